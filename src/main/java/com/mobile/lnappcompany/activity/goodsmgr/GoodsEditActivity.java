/*
 * Lets the user view and edit one supplier goods item, and change its sale status or delete it,
 * through server calls made with RetrofitHelper. start passes the item and provider ids as extras.
 * initDatas reads them, fills the five count units, applies default pack and weight choices, and
 * then requests the item. The success callback copies server values into the fields, selects the
 * matching unit, pack type, weight unit and price type, and switches the on-sale or off-sale
 * layout. Click handlers change those selections and redraw labels through changePackType,
 * changeWeightUnit, changeCountUnit and setSaleTypeUnit. Saving sends all current selections back.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterUnits;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself with the unit grid adapter, so taps on a unit arrive in onItemClick.
 */
public class GoodsEditActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.cl_button)
    LinearLayout cl_button;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.ev_goods_name)
    EditText ev_goods_name;
    @BindView(R.id.et_standard)
    EditText et_standard;
    @BindView(R.id.tv_goods_type1)
    TextView tv_goods_type1;
    @BindView(R.id.tv_goods_type2)
    TextView tv_goods_type2;
    @BindView(R.id.tv_goods_type3)
    TextView tv_goods_type3;
    @BindView(R.id.recycle_unit)
    RecyclerView recycle_unit;
    @BindView(R.id.tv_jin)
    TextView tv_jin;
    @BindView(R.id.tv_jin_unit)
    TextView tv_jin_unit;
    @BindView(R.id.tv_kg)
    TextView tv_kg;
    @BindView(R.id.tv_kg_unit)
    TextView tv_kg_unit;
    @BindView(R.id.et_price)
    EditText et_price;

    private AdapterUnits mAdapterUnits;
    /**
     * The adapter shares this list, so selection flags are changed on its items in place and then
     * refreshList redraws the grid.
     */
    private List<UnitBean> mUnitList = new ArrayList<>();
    /**
     * Index into mPackTypeList, from 0 to 2; it also decides which sections changePackType shows.
     */
    private int mPackType;
    /**
     * The order must match the indices used by changePackType and getProviderGoods, because
     * editProviderGoods sends the text at mPackType to the server.
     */
    private List<String> mPackTypeList = Arrays.asList("定装", "非定装", "散装");
    /**
     * Index 0 is 公斤 and index 1 is 斤, matching case 0 (kg views) and case 1 (jin views) in
     * changeWeightUnit.
     */
    private List<String> mWeightUnitList = Arrays.asList("公斤", "斤");
    private int mWeightUnit;
    //选择的下标
    private int mLastSelected;
    /**
     * Stays 0 when the starting intent carries no such extra.
     */
    private int mProviderGoodsId;
    @BindView(R.id.tv_warm)
    TextView tv_warm;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.ll_count_unit)
    LinearLayout ll_count_unit;
    @BindView(R.id.ll_weight_unit)
    LinearLayout ll_weight_unit;
    @BindView(R.id.tv_sale_unit)
    TextView tv_sale_unit;
    @BindView(R.id.et_shop_code)
    EditText et_shop_code;
    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;
    /**
     * Read once in initViews; editProviderGoods sends "self" when it is 0 and "other" for any
     * other value.
     */
    private double mGoodsType;
    private int mProviderId;
    @BindView(R.id.tv_price_type_count)
    TextView tv_price_type_count;
    @BindView(R.id.tv_price_type_weight)
    TextView tv_price_type_weight;
    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;
    //货物计量方式
    private int mSaleType = 0;//0按件 1按重量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Lays out the count units four to a row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycle_unit.setLayoutManager(manager);
        mAdapterUnits = new AdapterUnits(mUnitList);
        mAdapterUnits.setItemClickListener(this);
        recycle_unit.setAdapter(mAdapterUnits);

        mGoodsType = UserUtil.getGoodsType(mContext);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        mProviderGoodsId = intent.getIntExtra("providerGoodsId", 0);
        mProviderId = intent.getIntExtra("providerId", 0);
        // Pre-selecting the first unit keeps the initial mLastSelected of 0 pointing at a selected
        // item.
        mUnitList.add(new UnitBean("件", true));
        mUnitList.add(new UnitBean("包"));
        mUnitList.add(new UnitBean("袋"));
        mUnitList.add(new UnitBean("箱"));
        mUnitList.add(new UnitBean("捆"));
        // The units must be added first, because changePackType(0) calls changeCountUnit, which
        // reads mUnitList.get(mLastSelected) and would throw on an empty list.
        changePackType(0);
        changeWeightUnit(0);
        // The request is asynchronous, so the screen shows these defaults until the success
        // callback replaces them.
        getProviderGoods(mProviderGoodsId);
    }

    /**
     * The extra keys written here are the ones initDatas reads.
     */
    public static void start(Context context, int id, int providerId) {
        Intent starter = new Intent(context, GoodsEditActivity.class);
        starter.putExtra("providerGoodsId", id);
        starter.putExtra("providerId", providerId);
        context.startActivity(starter);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.text_right, R.id.tv_goods_type1, R.id.tv_goods_type2, R.id.tv_goods_type3,
            R.id.tv_kg, R.id.tv_kg_unit, R.id.tv_jin, R.id.tv_jin_unit, R.id.tv_delete, R.id.btn_delete, R.id.tv_save,
            R.id.tv_price_type_count, R.id.tv_price_type_weight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.text_right:
                // The label works as a toggle: while it reads "开售" a click sends status 1, and
                // with any other label it sends 0.
                if (text_right.getText().equals("开售"))
                    setUpSaleStatus(mProviderGoodsId, 1);
                else
                    setUpSaleStatus(mProviderGoodsId, 0);
                break;
            case R.id.tv_goods_type1:
                changePackType(0);
                setSaleTypeUnit();
                break;
            case R.id.tv_goods_type2:
                changePackType(1);
                setSaleTypeUnit();
                break;
            case R.id.tv_goods_type3:
                changePackType(2);
                setSaleTypeUnit();
                break;
            case R.id.tv_kg_unit:
            case R.id.tv_kg:
                changeWeightUnit(0);
                break;
            case R.id.tv_jin:
            case R.id.tv_jin_unit:
                changeWeightUnit(1);
                break;
            case R.id.tv_delete:
            case R.id.btn_delete:
                // Deletion uses the same status call with -1, and on success the screen closes.
                setUpSaleStatus(mProviderGoodsId, -1);
                break;
            case R.id.tv_save:
                editProviderGoods();
                break;
            case R.id.tv_price_type_count:
                // mSaleType only changes labels here; it reaches the server only through
                // priceType, and only when the pack type is 0.
                mSaleType=0;
                setSaleTypeUnit();
                break;
            case R.id.tv_price_type_weight:
                mSaleType=1;
                setSaleTypeUnit();
                break;
        }
    }

    /**
     * With pack type 0 the by-count and by-weight price choices are shown and the single sale-unit
     * label is hidden. Other pack types show the reverse. Selection and caption are updated from
     * mSaleType either way, so they are already right if the views become visible later.
     */
    private void setSaleTypeUnit() {
        if(mPackType==0){
            tv_price_type_count.setVisibility(View.VISIBLE);
            tv_price_type_weight.setVisibility(View.VISIBLE);
            tv_sale_type.setVisibility(View.VISIBLE);
            tv_sale_unit.setVisibility(View.GONE);
        }else{
            tv_price_type_count.setVisibility(View.GONE);
            tv_price_type_weight.setVisibility(View.GONE);
            tv_sale_type.setVisibility(View.GONE);
            tv_sale_unit.setVisibility(View.VISIBLE);
        }
        tv_price_type_count.setSelected(mSaleType == 0);
        tv_price_type_weight.setSelected(mSaleType == 1);
        tv_sale_type.setText(getResources().getString(mSaleType == 0 ? R.string.sale_by_count : R.string.sale_by_weight));
    }

    /**
     * Sends the new status, which is 1, 0 or -1. Only the success path changes the screen; onFail
     * is empty, so a failure leaves the screen unchanged with no message.
     */
    private void setUpSaleStatus(final int providerGoodsId, final int status) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // For -1 the screen closes. For 0 the off-sale layout shows the warning and delete
                // button. Any other status shows the on-sale layout.
                if (status == -1) {
                    MyToast.showToast(mContext, "删除货品成功");
                    finish();
                } else if (status == 0) {
                    cl_button.setVisibility(View.GONE);
                    tv_warm.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.VISIBLE);
                    text_right.setText("开售");
                } else {
                    tv_warm.setVisibility(View.GONE);
                    cl_button.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.GONE);
                    text_right.setText("停售");
                }
                // This sets the final label after the branches above: 1 gives "停售" and every other
                // status gives "开售", which is what the toggle at the click handler reads next
                // time.
                if (status == 1)
                    text_right.setText("停售");
                else
                    text_right.setText("开售");
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().setUpSaleStatus(callBack, providerGoodsId, status);
    }

    /**
     * Loads the item and pushes its values into every field and selection. Nothing happens on an
     * empty result or on failure.
     */
    private void getProviderGoods(int providerGoodsId) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // An empty result is ignored. A parsing failure leaves the screen partly filled
                // and shows a toast.
                if(!TextUtils.isEmpty(result)){
                    try {
                        MqResult<GoodsListBean.ProviderGoodsListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<GoodsListBean.ProviderGoodsListBean>>() {});
                        GoodsListBean.ProviderGoodsListBean goodsBean = mqResult.getData();
                        // Concatenating with "" makes text out of numeric fields. A null goods
                        // code or standard shows as empty text.
                        ev_goods_name.setText(goodsBean.getProvider_goods_name() + "");
                        et_shop_code.setText(goodsBean.getGoods_code() == null ? "" : goodsBean.getGoods_code() + "");
                        et_standard.setText(goodsBean.getPackage_standard() == null ? "" : goodsBean.getPackage_standard() + "");
                        et_price.setText(goodsBean.getSale_price() + "");
                        int status = goodsBean.getStatus();
                        String packageType = goodsBean.getPackage_type();//定装 非定装 散装
                        String unit = goodsBean.getAmount_unit();//件包袋箱捆
                        String unit_weight = goodsBean.getWeight_unit();//公斤 斤
                        String price_type=goodsBean.getPrice_type();//amount weight
                        // Moves the selection to the unit whose name matches the server value. If
                        // no unit matches, including a null unit, the previous selection stays,
                        // which on first load is 件 at index 0.
                        for (int i = 0; i < mUnitList.size(); i++) {
                            if (mUnitList.get(i).getUnit().equals(unit)) {
                                mUnitList.get(mLastSelected).setSelected(false);
                                mLastSelected = i;
                                mUnitList.get(mLastSelected).setSelected(true);
                                mAdapterUnits.refreshList(mUnitList);
                            }
                        }
                        // For 定装 the unit-dependent labels are rebuilt for the chosen unit, for
                        // example 箱 gives "公斤/箱", "斤/箱" and "元/箱".
                        if ("定装".equals(packageType)) {
                            mPackType = 0;
                            for (int i = 0; i < mUnitList.size(); i++) {
                                if (mUnitList.get(i).getUnit().equals(unit)) {
                                    mUnitList.get(mLastSelected).setSelected(false);
                                    mLastSelected = i;
                                    mUnitList.get(mLastSelected).setSelected(true);
                                    mAdapterUnits.refreshList(mUnitList);
                                }
                            }
                            if(mPackType==0){
                                // "amount" or a missing value means pricing by count (0). Any
                                // other value means by weight (1).
                                mSaleType=(price_type == null || price_type.equals("amount"))?0:1;
                            }
                            tv_kg_unit.setText("公斤/" + mUnitList.get(mLastSelected).getUnit());
                            tv_jin_unit.setText("斤/" + mUnitList.get(mLastSelected).getUnit());
                            tv_sale_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
                            setSaleTypeUnit();
                            changeCountUnit();
                        } else if ("非定装".equals(packageType)) {
                            // mSaleType keeps its current value here, and editProviderGoods sends
                            // "weight" for this pack type regardless of it.
                            mPackType = 1;

                        } else {
                            // Any other value, including null, is treated as 散装.
                            mPackType = 2;
                        }
                        // A missing value keeps 公斤. Any other value than 公斤 maps to index 1 (斤).
                        if (unit_weight == null || unit_weight.equals("公斤")) {
                            mWeightUnit = 0;
                        } else {
                            mWeightUnit = 1;
                        }
                        // Status 1 means on sale: the action buttons are shown, the warning and
                        // delete button are hidden, and the toggle offers "停售".
                        if (status == 1) {
                            tv_warm.setVisibility(View.GONE);
                            cl_button.setVisibility(View.VISIBLE);
                            btn_delete.setVisibility(View.GONE);
                            text_right.setText("停售");
                        } else {
                            cl_button.setVisibility(View.GONE);
                            tv_warm.setVisibility(View.VISIBLE);
                            btn_delete.setVisibility(View.VISIBLE);
                            text_right.setText("开售");
                        }
                        // changeWeightUnit runs after changePackType and overwrites tv_sale_unit
                        // with the weight unit. That label is hidden for pack type 0, and
                        // setSaleTypeUnit runs last, so the visibility ends up matching the loaded
                        // pack type.
                        changePackType(mPackType);
                        changeWeightUnit(mWeightUnit);
                        setSaleTypeUnit();
                    }catch (Exception e){
                        MyToast.showToast(mContext, "加载货品失败");
                    }
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getProviderGoods(callBack, providerGoodsId);
    }

    /**
     * type must be 0 or 1, because mWeightUnitList.get throws for any other index before the
     * switch is reached. The method stores the choice and updates the sale-unit label, the kg and
     * jin highlights, and the by-weight price caption.
     */
    private void changeWeightUnit(int type) {
        mWeightUnit = type;
        tv_sale_unit.setText("元/" + mWeightUnitList.get(mWeightUnit));
        switch (type) {
            case 0:
                tv_kg_unit.setSelected(true);
                tv_kg.setSelected(true);
                tv_jin.setSelected(false);
                tv_jin_unit.setSelected(false);
                tv_price_type_weight.setText("元/公斤");
                break;
            case 1:
                tv_kg_unit.setSelected(false);
                tv_kg.setSelected(false);
                tv_jin.setSelected(true);
                tv_jin_unit.setSelected(true);
                tv_price_type_weight.setText("元/斤");
                break;
        }
    }
    /**
     * Writes the selected count unit into both the sale-unit label and the by-count price caption,
     * for example "元/袋".
     */
    private void changeCountUnit() {
        tv_sale_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
        tv_price_type_count.setText("元/" + mUnitList.get(mLastSelected).getUnit());
    }

    /**
     * Pack type 0 shows the standard and count units. Type 1 shows the count and weight units.
     * Type 2 shows only the weight unit. Values outside 0 to 2 only store mPackType and change no
     * view.
     */
    public void changePackType(int type) {
        mPackType = type;
        switch (mPackType) {
            case 0:
                ll_standard.setVisibility(View.VISIBLE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.GONE);
                tv_goods_type1.setSelected(true);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(false);
                changeCountUnit();
                break;
            case 1:
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.VISIBLE);
                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(true);
                tv_goods_type3.setSelected(false);
                // Re-applying the current weight unit replaces the count-unit text that type 0 may
                // have left in tv_sale_unit.
                changeWeightUnit(mWeightUnit);
                break;
            case 2:
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.GONE);
                ll_weight_unit.setVisibility(View.VISIBLE);
                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(true);
                changeWeightUnit(mWeightUnit);
                break;
        }
    }

    /**
     * Validates the form and sends the full item. On success the screen shows a message and
     * closes; onFail does nothing.
     */
    private void editProviderGoods() {
        String goodsName = ev_goods_name.getText().toString();
        String goodsCode = et_shop_code.getText().toString();
        String standard = et_standard.getText().toString();
        String price = et_price.getText().toString();
        if (TextUtils.isEmpty(goodsName)) {
            MyToast.showToast(mContext, "货品名不能为空");
            return;
        }
        // Standard rules: type 0 with an empty field sends "0", type 1 always sends "0", and type
        // 2 sends the field text unchanged, even though that field is hidden.
        if (mPackType == 0 && TextUtils.isEmpty(standard)) {
            standard = "0";
        }
        if (mPackType == 1) {
            standard = "0";
        }
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        // Only 定装 priced by count sends "amount". For example, 定装 with mSaleType 1, or any 散装
        // item, sends "weight".
        String priceType=(mPackType == 0&&mSaleType==0)?"amount":"weight";
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String result) {
            }
        };
        // Pack type and weight unit are sent as their text from the lists, and the count unit is
        // sent as the name of the selected grid item.
        RetrofitHelper.getInstance().editProviderGoods(callBack, mProviderGoodsId, mProviderId, goodsCode, goodsName,
                mPackTypeList.get(mPackType), standard, mUnitList.get(mLastSelected).getUnit(),
                mWeightUnitList.get(mWeightUnit), price, mGoodsType == 0 ? "self" : "other", 0,priceType);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj must be an Integer position inside mUnitList; the cast fails otherwise. The old item
        // is cleared before the new one is set, so only one unit stays selected.
        mUnitList.get(mLastSelected).setSelected(false);
        mLastSelected = (int) obj;
        mUnitList.get(mLastSelected).setSelected(true);
        mAdapterUnits.refreshList(mUnitList);

        // Only 定装 rebuilds the unit-dependent labels. For other pack types the new unit is stored
        // and reaches the server only on save.
        if (mPackType == 0) {
            tv_kg_unit.setText("公斤/" + mUnitList.get(mLastSelected).getUnit());
            tv_jin_unit.setText("斤/" + mUnitList.get(mLastSelected).getUnit());
            tv_sale_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
            changeCountUnit();
        }
    }
}
