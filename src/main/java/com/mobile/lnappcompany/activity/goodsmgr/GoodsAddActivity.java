/*
 * Creates a goods item, either for a supplier through addGoods or for the self-run batch area
 * through the four-argument addBatchGoods, chosen by the isFromSelfBatch extra. Intent extras from
 * the start helpers decide which sections are shown. initDatas seeds the unit list and the default
 * pack, weight and pricing choices, and the click handlers keep mPackType, mWeightUnit, mSaleType
 * and mLastSelected in step with the labels. Those four indexes are shared state, read at submit
 * time to pick strings from mUnitList, mPackTypeList and mWeightUnitList. A warehouse is
 * preselected from the server list and the last saved id, and can be replaced through EventBus
 * messages.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.SelfSelectStockActivity;
import com.mobile.lnappcompany.adapter.AdapterUnits;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * 功能描述：添加商品的界面
 */
public class GoodsAddActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.text_title)
    TextView       text_title;
    @BindView(R.id.ev_goods_name)
    EditText       ev_goods_name;
    @BindView(R.id.et_shop_code)
    EditText       et_shop_code;
    @BindView(R.id.tv_code_title)
    TextView       tv_code_title;

    @BindView(R.id.tv_goods_type1)
    TextView tv_goods_type1;
    @BindView(R.id.tv_goods_type2)
    TextView tv_goods_type2;
    @BindView(R.id.tv_goods_type3)
    TextView tv_goods_type3;

    @BindView(R.id.recycle_unit)
    RecyclerView recycle_unit;
    /**
     * Grid adapter over mUnitList; onItemClick refreshes it after moving the selected flag, so the
     * list and adapter must stay the same instance.
     */
    private AdapterUnits mAdapterUnits;
    /**
     * Filled once in initDatas with five count units. Every index stored in mLastSelected must
     * stay inside this list.
     */
    private List<UnitBean> mUnitList = new ArrayList<>();

    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;
    @BindView(R.id.et_standard)
    EditText     et_standard;
    @BindView(R.id.ll_count_unit)
    LinearLayout ll_count_unit;
    @BindView(R.id.et_price)
    EditText     et_price;
    @BindView(R.id.ll_weight_unit)
    LinearLayout ll_weight_unit;
    @BindView(R.id.tv_kg)
    TextView     tv_kg;
    @BindView(R.id.tv_kg_unit)
    TextView     tv_kg_unit;
    @BindView(R.id.tv_jin)
    TextView     tv_jin;
    @BindView(R.id.tv_jin_unit)
    TextView     tv_jin_unit;

    /**
     * Index into mUnitList. It starts at 0, which matches the first unit being created already
     * selected.
     */
    private int                mLastSelected    = 0;//选中的商品单位信息
    /**
     * Index into mPackTypeList (0, 1 or 2). It is set only through changePackType, and submit
     * sends the string at this index as package_type.
     */
    private int                mPackType;//定装、非定装、散装
    /**
     * Index into mWeightUnitList, where 0 is 公斤 and 1 is 斤. initDatas sets it to 1 before any user
     * choice.
     */
    private int                mWeightUnit;//斤、公斤
    private List<String>       mPackTypeList    = Arrays.asList("定装", "非定装", "散装");
    private List<String>       mWeightUnitList  = Arrays.asList("公斤", "斤");
    @BindView(R.id.tv_sale_unit)
    TextView     tv_sale_unit;
    @BindView(R.id.tv_price_type_count)
    TextView     tv_price_type_count;
    @BindView(R.id.tv_price_type_weight)
    TextView     tv_price_type_weight;
    /**
     * Only offered to the user while mPackType is 0; for other pack types the price type is forced
     * to weight at submit regardless of this value.
     */
    private int                mSaleType        = 0;//计价方式，0 按件，1 按重量
    @BindView(R.id.ll_entity_price)
    LinearLayout ll_entity_price;
    @BindView(R.id.et_entity_price)
    EditText     et_entity_price;
    @BindView(R.id.tv_entity_unit)
    TextView     tv_entity_unit;
    @BindView(R.id.tv_sale_type)
    TextView     tv_sale_type;//计价方式

    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Decides at submit whether addGoods or the four-argument addBatchGoods runs, and hides the
     * warehouse section in onCreate.
     */
    private boolean isFromSelfBatch; //是否是从自营区添加商品
    private int     mProviderId;
    /**
     * Read from the extra; 1 shows entity amount and price, 2 shows only entity amount, and both
     * hide the shop code input. Any other value leaves the layout as inflated.
     */
    private int     mProviderType;

    @BindView(R.id.ll_entity_amount)
    LinearLayout ll_entity_amount;
    @BindView(R.id.tv_amount_unit)
    TextView     tv_amount_unit;
    @BindView(R.id.et_entity_amount)
    EditText     et_entity_amount;

    @BindView(R.id.tv_stock_name)
    TextView            tv_stock_name;
    private SelectStockBean mSelectStockBean;
    @BindView(R.id.ll_delete_stock)
    LinearLayout        ll_delete_stock;
    @BindView(R.id.ic_arrow)
    ImageView           ic_arrow;
    @BindView(R.id.ll_stock_title)
    LinearLayout        ll_stock_title;
    @BindView(R.id.cl_stock)
    ConstraintLayout    cl_stock;

    /**
     * Read from UserUtil in initViews; 0 is sent as goods_type "self", anything else as "other".
     */
    private int mGoodsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are dereferenced below, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Missing extras default to 0 and false, so the three-argument start yields providerType 0
        // and the two-argument start yields isFromSelfBatch false.
        mProviderId = getIntent().getIntExtra("providerId", 0);
        mProviderType = getIntent().getIntExtra("providerType", 0);
        isFromSelfBatch = getIntent().getBooleanExtra("isFromSelfBatch", false);
        String mGoodsName = getIntent().getStringExtra("goodsName");
        // goodsName is only put by the quick-create start, so the other start leaves the name
        // field empty.
        if (mGoodsName != null) {
            ev_goods_name.setText(mGoodsName);
        }
        // The warehouse picker is revealed only when there is no provider and the screen is not
        // for the self-run area. getWarehouse here runs in addition to the call made from
        // initViews.
        if (mProviderId == 0 && !isFromSelfBatch) {
            ll_stock_title.setVisibility(View.VISIBLE);
            cl_stock.setVisibility(View.VISIBLE);
            getWarehouse();
        }

        if (mProviderType == 1) {
            ll_entity_amount.setVisibility(View.VISIBLE);
            ll_entity_price.setVisibility(View.VISIBLE);
            tv_code_title.setVisibility(View.GONE);
            et_shop_code.setVisibility(View.GONE);
        } else if (mProviderType == 2) {
            ll_entity_price.setVisibility(View.GONE);
            ll_entity_amount.setVisibility(View.VISIBLE);
            tv_code_title.setVisibility(View.GONE);
            et_shop_code.setVisibility(View.GONE);
        }
        // onEvent only receives warehouse selections after this registration.
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //设置单位
        int spanCount = 4;//列表得列数
        // Four columns, so the five units wrap onto a second row. Nested scrolling is turned off
        // below so the grid scrolls with the page.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, spanCount);
        recycle_unit.setLayoutManager(mLayoutManager);
        mAdapterUnits = new AdapterUnits(mUnitList);
        mAdapterUnits.setItemClickListener(this);
        recycle_unit.setAdapter(mAdapterUnits);
        recycle_unit.setHasFixedSize(false);
        recycle_unit.setNestedScrollingEnabled(false);
        mGoodsType = UserUtil.getGoodsType(mContext);
        // Fetches warehouses and may preselect one, even when the warehouse section stays hidden.
        getWarehouse(); //获取仓仓库信息

        rxAndroidClick();
    }

    @Override
    protected void initDatas() {
        // Units must be added before the calls below, because changePackType(0) reaches
        // changeCountUnit, which reads mUnitList.get(mLastSelected) and would throw on an empty
        // list.
        mUnitList.add(new UnitBean("件", true));
        mUnitList.add(new UnitBean("包"));
        mUnitList.add(new UnitBean("袋"));
        mUnitList.add(new UnitBean("箱"));
        mUnitList.add(new UnitBean("捆"));
        // Order matters: the pack type sets the visible sections, changeWeightUnit(1) fills the
        // weight labels and entity unit, and setSaleTypeUnit then sets which price controls show.
        changePackType(0);
        changeWeightUnit(1);//默认是 斤
        setSaleTypeUnit();
        setEntityUnit();
        // setEntityUnit leaves tv_amount_unit untouched for a fixed pack, so it is set here to the
        // selected count unit, for example 件.
        tv_amount_unit.setText(mUnitList.get(mLastSelected).getUnit());
    }

    private void rxAndroidClick() {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so quick double taps on the add button submit only once.
        Observable.create(new MyOnSubscribe(btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override public void call(View myView) {
                        editProviderGoods();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_goods;
    }

    /**
     * 启动当前Activity
     *
     * @param context     上下文
     * @param providerId  当前货源id
     * @param goodsName   快速创建的商品名字
     * @param isSelfBatch 是否是从自营区添加商品
     */
    public static void start(Context context, int providerId, String goodsName, boolean isSelfBatch) {
        // Quick-create entry: providerType is not put, so it reads as 0 and the entity sections
        // stay as inflated.
        Intent intent = new Intent(context, GoodsAddActivity.class);
        intent.putExtra("providerId", providerId);
        intent.putExtra("isFromSelfBatch", isSelfBatch);
        intent.putExtra("goodsName", goodsName);
        context.startActivity(intent);
    }

    public static void start(Context context, int providerId, int providerType) {
        // Supplier entry: isFromSelfBatch is not put, so submit always goes through addGoods.
        Intent intent = new Intent(context, GoodsAddActivity.class);
        intent.putExtra("providerId", providerId);
        intent.putExtra("providerType", providerType);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // The what code 10020, marked as warehouse selection, carries a SelectStockBean in obj;
        // other codes are ignored.
        switch (message.what) {
            case 10020://选择仓库
                mSelectStockBean = (SelectStockBean) message.obj;
                setStockView();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.text_back, R.id.image_back, R.id.tv_kg, R.id.tv_jin, R.id.tv_goods_type1, R.id.tv_goods_type2, R.id.tv_goods_type3, R.id.tv_kg_unit, R.id.tv_jin_unit, R.id.tv_price_type_count, R.id.tv_price_type_weight, R.id.cl_parent, R.id.cl_stock, R.id.ll_delete_stock})
    public void OnClick(View view) {//点击事件
        // Each pack type button reapplies the dependent labels, because changePackType alone does
        // not refresh the price-type controls.
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.tv_goods_type1:
                changePackType(0);
                setSaleTypeUnit();
                setEntityUnit();
                // The fixed branch of setEntityUnit leaves tv_amount_unit alone, so it is reset
                // here from a possible weight unit back to the count unit.
                tv_amount_unit.setText(mUnitList.get(mLastSelected).getUnit());
                break;
            case R.id.tv_goods_type2:
                // The non-fixed branches need no extra setEntityUnit call, because changePackType
                // calls changeWeightUnit, which already does it.
                changePackType(1);
                setSaleTypeUnit();
                break;
            case R.id.tv_goods_type3:
                changePackType(2);
                setSaleTypeUnit();
                break;
            case R.id.tv_jin:
            case R.id.tv_jin_unit:
                changeWeightUnit(1);
                break;
            case R.id.tv_kg:
            case R.id.tv_kg_unit:
                changeWeightUnit(0);
                break;
            case R.id.tv_price_type_count:
                // Switching price type must also refresh the entity unit, which for a fixed pack
                // shows either the count unit or the weight unit.
                mSaleType = 0;
                setSaleTypeUnit();
                setEntityUnit();
                break;
            case R.id.tv_price_type_weight:
                mSaleType = 1;
                setSaleTypeUnit();
                setEntityUnit();
                break;
            case R.id.cl_stock:
                // Passes the current choice so the picker can show it; the result comes back
                // through onEvent.
                SelfSelectStockActivity.start(mContext, mSelectStockBean);
                break;
            case R.id.ll_delete_stock:
                // Clearing the selection makes submit send warehouse id 0. This case then falls
                // through to default, which only breaks.
                mSelectStockBean = null;
                setStockView();
            default:
                break;
        }
    }

    private void setStockView() {
        if (mSelectStockBean != null) {
            tv_stock_name.setText(mSelectStockBean.getWarehouse_name());
            // Name shown in a dark color when chosen, and a grey placeholder when not. Exactly one
            // of the delete button and the arrow is visible.
            tv_stock_name.setTextColor(getResources().getColor(R.color.B33));
        } else {
            tv_stock_name.setText("请先选择仓库");
            tv_stock_name.setTextColor(getResources().getColor(R.color.color_999999));
        }

        ll_delete_stock.setVisibility(mSelectStockBean != null ? View.VISIBLE : View.GONE);
        ic_arrow.setVisibility(mSelectStockBean != null ? View.GONE : View.VISIBLE);
    }

    /**
     * 选择售卖单位，角标
     *
     * @param which 0，公斤  1，斤
     */
    private void changeWeightUnit(int which) {
        // A value outside 0 and 1 throws at mWeightUnitList.get before the switch is reached, so
        // callers must pass a valid index.
        mWeightUnit = which;
        String weightUnit = mWeightUnitList.get(mWeightUnit);
        // For example, which = 0 gives 元/公斤 on tv_sale_unit.
        String saleTxt = "元/" + weightUnit;
        tv_sale_unit.setText(saleTxt);
        // Runs before the selection switch and uses the new mWeightUnit, so the entity unit and
        // amount unit already match the choice.
        setEntityUnit();
        switch (which) {
            case 0: //公斤
                tv_kg_unit.setSelected(true);
                tv_kg.setSelected(true);
                tv_jin.setSelected(false);
                tv_jin_unit.setSelected(false);
                tv_price_type_weight.setText("元/公斤");
                break;
            case 1://斤
                tv_kg_unit.setSelected(false);
                tv_kg.setSelected(false);
                tv_jin.setSelected(true);
                tv_jin_unit.setSelected(true);
                tv_price_type_weight.setText("元/斤");
                break;
            default:
                break;
        }
    }

    private void setEntityUnit() {
        // Worked case: pack 0, sale type 1 and weight unit 1 give 元/斤. Pack 0 with sale type 0 and
        // unit 箱 gives 元/箱. Any other pack gives 元/ plus the weight unit.
        if (mPackType == 0) {
            if (mSaleType == 1) {
                String entityUnit = "元/" + mWeightUnitList.get(mWeightUnit);
                tv_entity_unit.setText(entityUnit);
            } else {
                String entityUnit = "元/" + mUnitList.get(mLastSelected).getUnit();
                tv_entity_unit.setText(entityUnit);
            }
        } else {
            String entityUnit = "元/" + mWeightUnitList.get(mWeightUnit);
            tv_entity_unit.setText(entityUnit);
            // Only the non-fixed branches update tv_amount_unit. For a fixed pack it is set by
            // initDatas, onItemClick and the fixed-pack click.
            tv_amount_unit.setText(mWeightUnitList.get(mWeightUnit));
        }
    }

    //设置计价方式的单位
    private void setSaleTypeUnit() {
        // Only a fixed pack lets the user choose between count and weight pricing. Other packs
        // show the single per-weight label instead.
        if (mPackType == 0) {
            tv_price_type_count.setVisibility(View.VISIBLE);
            tv_price_type_weight.setVisibility(View.VISIBLE);
            tv_sale_type.setVisibility(View.VISIBLE);
            tv_sale_unit.setVisibility(View.GONE);
        } else {
            tv_price_type_count.setVisibility(View.GONE);
            tv_price_type_weight.setVisibility(View.GONE);
            tv_sale_type.setVisibility(View.GONE);
            tv_sale_unit.setVisibility(View.VISIBLE);
        }
        // Selection and text are updated even while hidden, so returning to a fixed pack shows the
        // earlier choice.
        tv_price_type_count.setSelected(mSaleType == 0);
        tv_price_type_weight.setSelected(mSaleType == 1);
        tv_sale_type.setText(getResources().getString(mSaleType == 0 ? R.string.sale_by_count : R.string.sale_by_weight));
    }

    /**
     * 选择商品单位后，设置售卖单位
     */
    private void changeCountUnit() {
        // Both labels get the same text, for example 元/袋 when the third unit is selected.
        String saleTxt = "元/" + mUnitList.get(mLastSelected).getUnit();
        tv_sale_unit.setText(saleTxt);
        String priceText = "元/" + mUnitList.get(mLastSelected).getUnit();
        tv_price_type_count.setText(priceText);
    }

    /**
     * 切换商品包装类型
     *
     * @param which              选中商品类型，0，定装，1，非定装，2，散装
     */
    public void changePackType(int which) {
        // Stored before the switch, so helpers called from the cases, such as setEntityUnit
        // through changeWeightUnit, already see the new pack type.
        mPackType = which;
        switch (which) {
            case 0://定装
                ll_standard.setVisibility(View.VISIBLE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.GONE);
                tv_goods_type1.setSelected(true);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(false);
                // A fixed pack prices by count, so only the count labels are refreshed here.
                changeCountUnit();
                break;
            case 1://非定装
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.VISIBLE);
                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(true);
                tv_goods_type3.setSelected(false);
                // Reapplies the current weight unit to refresh the sale label, the entity unit and
                // the amount unit for the new pack type.
                changeWeightUnit(mWeightUnit);
                break;
            case 2://散装
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.GONE);
                ll_weight_unit.setVisibility(View.VISIBLE);
                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(true);
                changeWeightUnit(mWeightUnit);
                break;
            default:
                break;
        }
    }

    private void editProviderGoods() {//添加商品
        String goodsname = ev_goods_name.getText().toString();
        String shopCode = et_shop_code.getText().toString();
        String standard = et_standard.getText().toString();
        String price = et_price.getText().toString();
        String entityPrice = et_entity_price.getText().toString();
        String entityAmount = et_entity_amount.getText().toString();
        if (TextUtils.isEmpty(goodsname)) {
            MyToast.showToast(mContext, "货品名不能为空");
            return;
        }
        // An empty standard on a fixed pack is sent as 0. A non-fixed pack always sends 0, and a
        // bulk pack sends whatever the hidden field holds.
        if (mPackType == 0) {//定装未填写规格时默认为0
            if (TextUtils.isEmpty(standard)) {
                standard = "0";
            }
        }
        if (mPackType == 1) {
            standard = "0";
        }

        // An empty price is sent as 0 rather than rejected; only an empty goods name stops the
        // submit.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (mProviderType == 1) {
            if (TextUtils.isEmpty(entityPrice)) {
                entityPrice = "0";
            }
        }

        if (mProviderType != 0) {
            if (TextUtils.isEmpty(entityAmount)) {
                entityAmount = "0";
            }
        }

        // The self-run path sends goods_type self no matter what mGoodsType is, while addGoods
        // sends self or other from mGoodsType.
        if (!isFromSelfBatch) {
            addGoods(goodsname, shopCode, standard, price);
        } else {
            addBatchGoods(goodsname, shopCode, standard, price);
        }

    }

    private void addGoods(String goodsName,
                          String shopCode, String standard, String price) {//货源添加商品
        String priceType;
        // Count pricing only applies to a fixed pack priced by count. For example, pack 1 with
        // mSaleType 0 still yields weight.
        if (mPackType == 0 && mSaleType == 0) {
            priceType = "amount";
        } else {
            priceType = "weight";
        }

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Saving the warehouse id lets getWarehouse preselect it next time. With no
                // warehouse chosen nothing is saved.
                MyToast.showToast(mContext, "添加成功");
                if (mSelectStockBean != null) {
                    UserUtil.saveLastStock(mContext, mSelectStockBean.getId() + "");
                }
                finish();
            }

            @Override
            public void onFail(String result) {
            }
        };
        // The leading 0 and the warehouse id 0 are passed as fixed values. The unit strings come
        // from the index fields at the moment of submit.
        RetrofitHelper.getInstance().editProviderGoods(iCallBack, 0,
                mProviderId, shopCode, goodsName,
                mPackTypeList.get(mPackType), standard, mUnitList.get(mLastSelected).getUnit(),
                mWeightUnitList.get(mWeightUnit), price,
                mGoodsType == 0 ? "self" : "other",
                mSelectStockBean == null ? 0 : mSelectStockBean.getId(), priceType);
    }

    private void addBatchGoods(String goodsName,
                               String shopCode,
                               String standard,
                               String price,
                               String entityWeight,
                               String entityAmount,
                               String entityPrice) {//自营区添加商品
        String priceType;
        // Same price-type rule as addGoods: amount only for pack 0 with mSaleType 0.
        if (mPackType == 0 && mSaleType == 0) {
            priceType = "amount";
        } else {
            priceType = "weight";
        }
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Parse errors are caught and printed, and the screen then stays open.
                try {
                    MqResult<GoodsListBean.ProviderGoodsListBean> jsonObject = JsonUtil.parseObject(result, new TypeReference<MqResult<GoodsListBean.ProviderGoodsListBean>>() {
                    });
                    if (jsonObject != null) {
                        MyToast.showToast(mContext, "添加成功");
                        GoodsListBean.ProviderGoodsListBean data = jsonObject.getData();
                        Message message = new Message();
                        // Posts the created item, marked as a list refresh, to EventBus before
                        // closing.
                        message.what = 10003; //通知刷新列表
                        message.obj = data;
                        EventBus.getDefault().post(message);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        // Sends the fields as separate arguments, passing an empty string after shopCode and a
        // fixed weight entry type.
        RetrofitHelper.getInstance().addProviderGoods(iCallBack, mProviderId, shopCode, "",
                goodsName, mPackTypeList.get(mPackType), standard, mUnitList.get(mLastSelected).getUnit(),
                mWeightUnitList.get(mWeightUnit), price, mGoodsType == 0 ? "self" : "other", entityWeight, entityAmount,
                entityPrice, priceType, "weight");
    }

    private void addBatchGoods(String goodsName,
                               String shopCode,
                               String standard,
                               String price) {//自营区添加商品
        String priceType;
        if (mPackType == 0 && mSaleType == 0) {
            priceType = "amount";
        } else {
            priceType = "weight";
        }
        StringBuilder builder = new StringBuilder();

        // Builds a query string in which the goods_code pair is omitted entirely when the shop
        // code is empty. For example, provider 5 and shop code A1 produce
        // providerinfo_id=5&goods_code=A1&goods_type=self and so on.
        builder.append("providerinfo_id=")
                .append(mProviderId)
                .append(TextUtils.isEmpty(shopCode) ? "" : ("&goods_code=" + shopCode))
                .append("&goods_type=self")
                .append("&provider_goods_name=")
                .append(goodsName)
                .append("&package_type=")
                .append(mPackTypeList.get(mPackType))
                .append("&package_standard=")
                .append(standard)
                .append("&amount_unit=")
                .append(mUnitList.get(mLastSelected).getUnit())
                .append("&weight_unit=")
                .append(mWeightUnitList.get(mWeightUnit))
                .append("&sale_price=")
                .append(price)
                .append("&price_type=")
                .append(priceType)
                .append("&entry_type=weight");
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<SelfShopGoodsBean.ShopGoodsListBean> jsonObject = JsonUtil.parseObject(result, new TypeReference<MqResult<SelfShopGoodsBean.ShopGoodsListBean>>() {
                    });
                    if (jsonObject != null) {
                        SelfShopGoodsBean.ShopGoodsListBean data = jsonObject.getData();
                        // editProviderGoods only calls this overload when isFromSelfBatch is true,
                        // so this check passes on that path.
                        if (isFromSelfBatch) {
                            Message message = new Message();
                            // Marked as a list refresh; the parsed item travels in obj, and the
                            // screen closes after posting.
                            message.what = 10021; //通知刷新列表
                            message.obj = data;
                            EventBus.getDefault().post(message);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().addProviderGoods(iCallBack, builder.toString());
    }

    private void getWarehouse() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Skips the work when the activity is no longer alive, so a late response cannot
                // touch views that are gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqListResult<SelectStockBean> jsonObject = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelectStockBean>>() {
                    });
                    // A null parse result throws here, and the catch below only logs it, leaving
                    // the stock view unchanged.
                    List<SelectStockBean> data = jsonObject.getData();
                    //处理本地仓库
                    String lastSelectedId = UserUtil.getLastStock(mContext);
                    if (data != null && data.size() > 0) {
                        if (!TextUtils.isEmpty(lastSelectedId)) {
                            // For example, a saved id of 7 and warehouse ids 3 and 7 select the
                            // second entry; a saved id of 9 with no match falls back to the first.
                            for (int i = 0; i < data.size(); i++) {
                                if (lastSelectedId.equals(data.get(i).getId() + "")) {
                                    mSelectStockBean = data.get(i);
                                    break;
                                }
                            }
                            // mSelectStockBean is not cleared before the loop, so a selection
                            // already held from an earlier response or from the picker keeps
                            // priority over data.get(0).
                            if (mSelectStockBean == null) {//本地仓库不存在的时候选用第一个仓库
                                mSelectStockBean = data.get(0);
                            }
                        } else {
                            mSelectStockBean = data.get(0);
                        }
                        setStockView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().getWarehouse(iCallBack, "self");
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj must be the Integer position of the tapped unit; the old flag is cleared before the
        // index moves, so only one unit stays selected.
        mUnitList.get(mLastSelected).setSelected(false);
        mLastSelected = (int) obj;
        mUnitList.get(mLastSelected).setSelected(true);
        mAdapterUnits.refreshList(mUnitList);
        // Labels are rewritten only for a fixed pack. For other packs the new unit is still stored
        // and sent as amount_unit. For example, choosing 箱 gives 公斤/箱 and 斤/箱.
        if (mPackType == 0) {
            tv_kg_unit.setText("公斤" + "/" + mUnitList.get(mLastSelected).getUnit());
            tv_jin_unit.setText("斤" + "/" + mUnitList.get(mLastSelected).getUnit());
            // Runs after mLastSelected changes, so when pricing is by count the entity unit
            // becomes 元/ plus the new unit.
            setEntityUnit();
            tv_amount_unit.setText(mUnitList.get(mLastSelected).getUnit());
            tv_sale_unit.setText("元" + "/" + mUnitList.get(mLastSelected).getUnit());
            changeCountUnit();
        }
    }
}
