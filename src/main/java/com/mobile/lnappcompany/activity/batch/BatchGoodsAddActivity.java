/*
 * An Android form for adding a goods item to a supplier's catalogue. The user picks package type,
 * count unit, weight unit, sale type and weight type, and the form then submits the item to the
 * server. Intent extras give the supplier id, supplier type and goods type; onCreate uses the
 * supplier type to hide or show fields. initViews sets up the unit grid and a watcher that derives
 * total weight from the amount. initDatas fills the units and applies the defaults. Click handlers
 * and the grid callback change the shared selection fields, and then refresh the labels through
 * setEntityUnit, setSaleTypeUnit and changeCountUnit. editProviderGoods checks and defaults the
 * inputs, then sends supplier type 0 to addGoods and every other type to addBatchGoods.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ItemClickListener so the unit grid adapter can report the tapped position back
 * through onItemClick.
 */
public class BatchGoodsAddActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;

    @BindView(R.id.ll_entity_weight)
    LinearLayout ll_entity_weight;

    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;

    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;

    @BindView(R.id.tv_code_title)
    TextView tv_code_title;

    @BindView(R.id.ev_goods_name)
    EditText ev_goods_name;

    @BindView(R.id.et_shop_code)
    EditText et_shop_code;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;

    @BindView(R.id.ll_weight_unit)
    LinearLayout ll_weight_unit;

    @BindView(R.id.ll_entity_price)
    LinearLayout ll_entity_price;

    @BindView(R.id.ll_entity_amount)
    LinearLayout ll_entity_amount;

    @BindView(R.id.et_entity_amount)
    EditText et_entity_amount;

    @BindView(R.id.et_entity_weight)
    EditText et_entity_weight;

    @BindView(R.id.tv_goods_type1)
    TextView tv_goods_type1;

    @BindView(R.id.tv_goods_type2)
    TextView tv_goods_type2;

    @BindView(R.id.tv_goods_type3)
    TextView tv_goods_type3;

    @BindView(R.id.et_standard)
    EditText et_standard;

    @BindView(R.id.tv_sale_unit)
    TextView tv_sale_unit;

    @BindView(R.id.ll_count_unit)
    LinearLayout ll_count_unit;

    @BindView(R.id.recycle_unit)
    RecyclerView recycle_unit;

    @BindView(R.id.tv_kg)
    TextView tv_kg;

    @BindView(R.id.tv_jin)
    TextView tv_jin;

    @BindView(R.id.tv_kg_unit)
    TextView tv_kg_unit;

    @BindView(R.id.tv_jin_unit)
    TextView tv_jin_unit;

    @BindView(R.id.tv_entity_unit)
    TextView tv_entity_unit;

    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;

    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;

    @BindView(R.id.et_entity_price)
    EditText et_entity_price;

    @BindView(R.id.et_price)
    EditText et_price;

    @BindView(R.id.tv_price_type_count)
    TextView tv_price_type_count;

    @BindView(R.id.tv_price_type_weight)
    TextView tv_price_type_weight;

    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;

    private AdapterUnits mAdapterUnits;
    //包装类型
    private int mPackType;
    /**
     * Index 0 starts selected, matching mLastSelected = 0; onItemClick keeps exactly one entry
     * flagged as selected, and that entry's unit text is sent to the server.
     */
    private List<UnitBean> mUnitList = new ArrayList<>();
    //记录最后一个被选中的
    private int mLastSelected = 0;
    //售卖类型 0 按件 1 按重
    private int mSaleType = 0;
    //如果是自产 传 0 否则传 1
    private int mGoodsType;
    //0 公斤 1 斤
    private int mWeightUnit;
    //0 毛重  1 净重
    private int mWeightType;
    //0 自产 1 批发 2 零售
    private int mProviderType;
    //供应商Id
    private int mProviderId;

    //包装类型 定装 非定装 散装
    private List<String> mPackTypeList = Arrays.asList("定装", "非定装", "散装");
    /**
     * Indexed by mWeightUnit, so only 0 and 1 are valid there; the chosen string is both shown in
     * labels and sent in requests.
     */
    private List<String> mWeightUnitList = Arrays.asList("公斤", "斤");

    /**
     * Without the extra values, onCreate reads providerType and goodsType as 0, so this entry
     * point always submits through addGoods with goods type "self".
     */
    public static void start(Context context, int providerId) {
        Intent intent = new Intent(context, BatchGoodsAddActivity.class);
        intent.putExtra("providerId", providerId);
        context.startActivity(intent);
    }

    public static void start(Context context, int providerId, int providerType, int goodsType) {
        Intent intent = new Intent(context, BatchGoodsAddActivity.class);
        intent.putExtra("providerId", providerId);
        intent.putExtra("providerType", providerType);
        intent.putExtra("goodsType", goodsType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_add_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 0, which for providerType means the self-produced layout and
        // the addGoods path.
        mProviderId = getIntent().getIntExtra("providerId", 0);
        mProviderType = getIntent().getIntExtra("providerType", 0);
        mGoodsType = getIntent().getIntExtra("goodsType", 0);
        //批发商 含有 件重金额算重的需要填
        if (mProviderType == 1) {
            ll_entity_amount.setVisibility(View.VISIBLE);
            ll_entity_price.setVisibility(View.VISIBLE);
            tv_code_title.setVisibility(View.GONE);
            et_shop_code.setVisibility(View.GONE);
        } else if (mProviderType == 2) {//零售商 编码可忽略
            ll_entity_price.setVisibility(View.GONE);
            ll_entity_amount.setVisibility(View.VISIBLE);
            tv_code_title.setVisibility(View.GONE);
            et_shop_code.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Four unit chips per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recycle_unit.setLayoutManager(manager);
        mAdapterUnits = new AdapterUnits(mUnitList);
        mAdapterUnits.setItemClickListener(this);
        recycle_unit.setAdapter(mAdapterUnits);

        //数量变化  联动 重量的变化
        et_entity_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the total weight as amount × per-unit standard every time the amount
                // changes, e.g. amount "3" and standard "2.5" give 7.5, formatted by format2 into
                // et_entity_weight. Editing the standard alone does not trigger this.
                String f = et_standard.getText().toString();
                String d = editable.toString();
                if (!TextUtils.isEmpty(f) && !TextUtils.isEmpty(d)) {
                    // Lets a half-typed standard such as "2." parse as "2" instead of throwing.
                    if (f.endsWith(".")) {
                        f = f.replace(".", "");
                    }
                    try {
                        double v = CommonUtil.mul(Double.parseDouble(d), Double.parseDouble(f));
                        et_entity_weight.setText(CommonUtil.format2(v));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // The first unit is created selected so the list agrees with mLastSelected = 0 before any
        // tap.
        mUnitList.add(new UnitBean("件", true));
        mUnitList.add(new UnitBean("包"));
        mUnitList.add(new UnitBean("袋"));
        mUnitList.add(new UnitBean("箱"));
        mUnitList.add(new UnitBean("捆"));
        // Units must be added before this call, because changePackType(0) reaches changeCountUnit,
        // which reads mUnitList.get(mLastSelected). Defaults: fixed pack, jin (1), net weight (1),
        // sale by count.
        changePackType(0);
        changeWeightUnit(1);
        changeWeightType(1);
        setSaleTypeUnit();
        setEntityUnit();
        tv_amount_unit.setText(mUnitList.get(mLastSelected).getUnit());
    }

    @OnClick({R.id.image_back, R.id.tv_goods_type1, R.id.tv_jin, R.id.tv_kg, R.id.tv_goods_type2,
            R.id.tv_goods_type3, R.id.tv_kg_unit, R.id.tv_jin_unit, R.id.tv_price_type_count,
            R.id.tv_price_type_weight, R.id.btn_add, R.id.tv_tare_weight, R.id.tv_gross_weight,
            R.id.cl_parent, R.id.text_back
    })
    public void OnClick(View view) {
        // The fixed-pack case calls setEntityUnit itself because changePackType(0) does not reach
        // it. The other two pack cases get it through changeWeightUnit.
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back: {
                finish();
            }
            break;
            case R.id.tv_goods_type1: {
                changePackType(0);
                setSaleTypeUnit();
                setEntityUnit();
            }
            break;
            case R.id.tv_goods_type2: {
                changePackType(1);
                setSaleTypeUnit();
            }
            break;
            case R.id.tv_goods_type3: {
                changePackType(2);
                setSaleTypeUnit();
            }
            break;
            case R.id.tv_price_type_count: {
                // The count/weight sale choice is only visible in fixed pack mode, but the field
                // keeps its value when another pack type is chosen.
                mSaleType = 0;
                setSaleTypeUnit();
                setEntityUnit();
            }
            break;
            case R.id.tv_price_type_weight: {
                mSaleType = 1;
                setSaleTypeUnit();
                setEntityUnit();
            }
            break;
            case R.id.tv_kg:
            case R.id.tv_kg_unit: {
                changeWeightUnit(0);
            }
            break;
            case R.id.tv_jin:
            case R.id.tv_jin_unit: {
                changeWeightUnit(1);
            }
            break;
            case R.id.btn_add: {//新增按钮
                editProviderGoods();
            }
            break;
            // The tare-weight view selects type 1 (net weight) and the gross-weight view selects
            // type 0, per the field's 0/1 meaning.
            case R.id.tv_tare_weight: {
                changeWeightType(1);
            }
            break;
            case R.id.tv_gross_weight: {
                changeWeightType(0);
            }
            break;
            case R.id.cl_parent:{
               CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
            }
            break;
        }
    }

    /**
     * Clears both options first so only the one matching type stays highlighted; a value other
     * than 0 or 1 is stored but highlights neither.
     */
    private void changeWeightType(int type) {
        mWeightType = type;
        tv_gross_weight.setSelected(false);
        tv_tare_weight.setSelected(false);
        switch (type) {
            case 0:
                tv_gross_weight.setSelected(true);
                break;
            case 1:
                tv_tare_weight.setSelected(true);
                break;
        }
    }

    /**
     * type indexes mWeightUnitList, so it must be 0 or 1. mWeightUnit is set before setEntityUnit
     * runs so the labels pick up the new unit.
     */
    private void changeWeightUnit(int type) {
        mWeightUnit = type;
        // Overwrites any per-count label left by changeCountUnit; in fixed pack mode this view is
        // hidden anyway.
        tv_sale_unit.setText("元/" + mWeightUnitList.get(mWeightUnit));
        setEntityUnit();
        switch (type) {
            case 0: { //公斤
                tv_kg_unit.setSelected(true);
                tv_kg.setSelected(true);
                tv_jin.setSelected(false);
                tv_jin_unit.setSelected(false);
                tv_price_type_weight.setText("元/公斤");
            }
            break;
            case 1: { //斤
                tv_kg_unit.setSelected(false);
                tv_kg.setSelected(false);
                tv_jin.setSelected(true);
                tv_jin_unit.setSelected(true);
                tv_price_type_weight.setText("元/斤");
            }
            break;

        }
    }

    /**
     * Chooses the per-entity price label: fixed pack sold by count prices per count unit (e.g.
     * "元/箱"); everything else prices per weight unit (e.g. "元/斤").
     */
    private void setEntityUnit() {
        switch (mPackType) {
            case 0:
                if (mSaleType == 1) {
                    tv_entity_unit.setText("元/" + mWeightUnitList.get(mWeightUnit));
                } else {
                    tv_entity_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
                }
                tv_weight_unit.setText(mWeightUnitList.get(mWeightUnit));
                break;
            default:
                tv_entity_unit.setText("元/" + mWeightUnitList.get(mWeightUnit));
                tv_weight_unit.setText(mWeightUnitList.get(mWeightUnit));
                break;
        }
    }

    /**
     * Fixed pack shows the count/weight toggle and hides the single per-weight label; other pack
     * types do the reverse.
     */
    private void setSaleTypeUnit() {
        switch (mPackType) {
            case 0: {//定装
                tv_price_type_count.setVisibility(View.VISIBLE);
                tv_price_type_weight.setVisibility(View.VISIBLE);
                tv_sale_type.setVisibility(View.VISIBLE);
                tv_sale_unit.setVisibility(View.GONE);
            }
            break;
            default: {
                tv_price_type_count.setVisibility(View.GONE);
                tv_price_type_weight.setVisibility(View.GONE);
                tv_sale_type.setVisibility(View.GONE);
                tv_sale_unit.setVisibility(View.VISIBLE);
            }

        }
        // Selection flags are refreshed even while hidden, so switching back to fixed pack shows
        // the last choice.
        tv_price_type_count.setSelected(mSaleType == 0);
        tv_price_type_weight.setSelected(mSaleType == 1);
        tv_sale_type.setText(getResources().getString(mSaleType == 0 ? R.string.sale_by_count : R.string.sale_by_weight));
    }

    /**
     * Both labels follow the currently selected count unit, e.g. "元/袋" after tapping the bag chip.
     */
    private void changeCountUnit() {
        tv_sale_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
        tv_price_type_count.setText("元/" + mUnitList.get(mLastSelected).getUnit());
    }

    /**
     * 0 定装
     * 1 非定装
     * 2 散装
     */
    public void changePackType(int type) {
        // Case 2 leaves ll_entity_amount as it was, so its visibility depends on the previous
        // state and on onCreate. Case 0 rewrites the price labels per count unit; cases 1 and 2
        // reset them per weight unit through changeWeightUnit.
        mPackType = type;
        switch (type) {
            case 0:
                ll_entity_amount.setVisibility(View.VISIBLE);
                ll_standard.setVisibility(View.VISIBLE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.GONE);
                tv_goods_type1.setSelected(true);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(false);
                changeCountUnit();
                break;
            case 1:
                ll_entity_amount.setVisibility(View.VISIBLE);
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.VISIBLE);
                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(true);
                tv_goods_type3.setSelected(false);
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
     * Only the goods name is required. An empty standard (fixed pack), an empty price and an empty
     * entity price (supplier type 1) become "0". Amount and weight are trimmed but sent as typed,
     * and may be empty.
     */
    private void editProviderGoods() {
        String goodsName = ev_goods_name.getText().toString();
        String code = et_shop_code.getText().toString();
        String standard = et_standard.getText().toString();
        String price = et_price.getText().toString();
        String entityPrice = et_entity_price.getText().toString();
        String entityAmount = et_entity_amount.getText().toString().trim();
        String entityWeight = et_entity_weight.getText().toString().trim();
        if (TextUtils.isEmpty(goodsName)) {
            MyToast.showToast(mContext, "货品名不能为空");
            return;
        }
        if (mPackType == 0 && TextUtils.isEmpty(standard)) {
            standard = "0";
        }
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (mProviderType == 1 && TextUtils.isEmpty(entityPrice)) {
            entityPrice = "0";
        }
        if (mProviderType == 0) {//自产
            addGoods(goodsName, code, standard, price);
        } else {
            addBatchGoods(goodsName, code, standard, price, entityWeight, entityAmount, entityPrice);
        }
    }

    /**
     * Submits through editProviderGoods. An empty onFail means a failed request leaves the form
     * open with no message.
     */
    private void addGoods(String goodsName, String code, String standard, String price) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                MyToast.showToast(mContext, "添加成功");
                finish();
            }

            @Override
            public void onFail(String error) {

            }
        };
        // The sale type is "amount" only for fixed pack sold by count; any other combination is
        // sent as "weight".
        String mSaleTypeString = mPackType == 0 && mSaleType == 0 ? "amount" : "weight";
        RetrofitHelper.getInstance().editProviderGoods(callBack, 0, mProviderId, code, goodsName
                , mPackTypeList.get(mPackType), standard, mUnitList.get(mLastSelected).getUnit()
                , mWeightUnitList.get(mWeightUnit), price, mGoodsType == 0 ? "self" : "other", 0, mSaleTypeString);
    }

    /**
     * Submits the fuller record, including entity weight, amount, price and weight type, through
     * addProviderGoods.
     */
    private void addBatchGoods(String goodsName, String code, String standard, String price, String entityWeight, String entityAmount, String entityPrice) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                // A null parse result skips the toast and keeps the form open; a parse exception
                // is only printed.
                try {
                    MqResult<GoodsListBean.ProviderGoodsListBean> mqResult =
                            JsonUtil.parseObject(data, new TypeReference<MqResult<GoodsListBean.ProviderGoodsListBean>>() {
                            });
                    if (null != mqResult) {
                        MyToast.showToast(mContext, "添加成功");
                        GoodsListBean.ProviderGoodsListBean bean = mqResult.getData();
                        // Hands the created item to EventBus subscribers as a Message; listeners
                        // have to match what == 10003 and cast obj to ProviderGoodsListBean.
                        Message message = new Message();
                        message.what = 10003;
                        message.obj = bean;
                        EventBus.getDefault().post(message);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String error) {

            }
        };
        // Same mapping as in addGoods, written as a nested conditional: only fixed pack sold by
        // count gives "amount".
        String mSaleTypeString = mPackType == 0 ? (mSaleType == 0 ? "amount" : "weight") : "weight";
        // mWeightType 0 is sent as "gross" and 1 as "weight".
        RetrofitHelper.getInstance().addProviderGoods(callBack, mProviderId, code, "", goodsName
                , mPackTypeList.get(mPackType), standard, mUnitList.get(mLastSelected).getUnit()
                , mWeightUnitList.get(mWeightUnit), price, mGoodsType == 0 ? "self" : "other"
                , entityWeight, entityAmount, entityPrice, mSaleTypeString, mWeightType == 0 ? "gross" : "weight");
    }

    /**
     * equipment is the tapped position cast to int. The old entry is deselected before
     * mLastSelected changes, so only one chip stays selected.
     */
    @Override
    public void onItemClick(View view, Object equipment) {
        mUnitList.get(mLastSelected).setSelected(false);
        mLastSelected = (int) equipment;
        mUnitList.get(mLastSelected).setSelected(true);
        mAdapterUnits.refreshList(mUnitList);
        // Unit-dependent labels are rewritten only in fixed pack mode, since the other modes price
        // by weight and do not show per-count units.
        if (mPackType == 0) {
            tv_kg_unit.setText("公斤/" + mUnitList.get(mLastSelected).getUnit());
            tv_jin_unit.setText("斤/" + mUnitList.get(mLastSelected).getUnit());
            setEntityUnit();
            tv_amount_unit.setText(mUnitList.get(mLastSelected).getUnit());
            tv_sale_unit.setText("元/" + mUnitList.get(mLastSelected).getUnit());
            changeCountUnit();
        }
    }
}
