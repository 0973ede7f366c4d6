/*
 * Lets the user edit one goods entry of a batch (count, weight, purchase unit price and purchase
 * total) with an on-screen KeyBoardView, then hands the result back over EventBus. initViews reads
 * the goods, provider and batch extras, fills the rows, and uses the provider type to decide
 * whether the price rows join the input cycle. mIndex is shared by OnClick, onNext and onResult
 * and says which row keyboard input goes to. Each keyboard result is written straight into the
 * views; for 自营 providers it also goes into the goods bean, with totals recalculated. onConfirm
 * copies the view texts into the bean, and returnGoods posts it as a Message with code 10003
 * before closing.
 */
package com.mobile.lnappcompany.activity.batch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.KeyBoardView;

import org.greenrobot.eventbus.EventBus;

/**
 * 批次商品编辑
 */

public class EditGoodsActivity extends BaseActivity implements InputResultListener {
    /**
     * Which row the keyboard feeds, as set by onNext: 0 is count and 1 is weight, and for 自营
     * providers 2 is unit price and 3 is total. It starts at 0 to match the count row that
     * initViews selects.
     */
    private int mIndex = 0;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.view_gross)
    View view_gross;
    @BindView(R.id.ll_tare_weight)
    LinearLayout ll_tare_weight;
    @BindView(R.id.view_tare)
    View view_tare;
    /**
     * 0 selects gross weight and 1 selects net. It is read from the bean's entry type and written
     * back as "gross" or "weight".
     */
    private int mWeightType = 0;
    /**
     * Date part of the batch date. It is set only when a batch bean arrives without provider info,
     * and it is sent with updateSelfBatch.
     */
    private String mSelectDate;
    private boolean mIsSelf;//是自营还是代办
    /**
     * Starts from mIsSelf but is replaced by the provider info or batch bean type when either is
     * passed; mIsZiYing is derived from it.
     */
    private String mProviderType;//供应商类型 自营 代办
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.layout_key_board)
    KeyBoardView layout_key_board;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_pack_type)
    TextView tv_pack_type;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_unit)
    TextView tv_count_unit;
    @BindView(R.id.line_count)
    View line_count;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.line_weight)
    View line_weight;
    @BindView(R.id.tv_in_price)
    TextView tv_in_price;
    @BindView(R.id.tv_in_unit)
    TextView tv_in_unit;
    @BindView(R.id.line_in_price)
    View line_in_price;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.tv_sale_unit)
    TextView tv_sale_unit;
    @BindView(R.id.line_sale_price)
    View line_sale_price;
    private GoodsListBean.ProviderGoodsListBean mProviderGoodsBean;
    private String price_type;
    private String mPackageType;
    /**
     * True only when the goods bean is present and the provider type equals 自营. It enables the
     * four-row cycle and the bean recalculations in onResult.
     */
    private boolean mIsZiYing;
    @BindView(R.id.cl_count)
    ConstraintLayout cl_count;
    @BindView(R.id.cl_weight)
    ConstraintLayout cl_weight;
    @BindView(R.id.cl_in_price)
    ConstraintLayout cl_in_price;
    @BindView(R.id.cl_sale_price)
    ConstraintLayout cl_sale_price;
    private ProvideInfo mProviderInfo;
    private BatchBean.ProviderBatchListBean mBatchBean;

    /**
     * Opens the editor with a goods entry, its batch and an explicit 自营 flag. Without
     * providerInfo, initViews falls back to the batch's own type, label and date.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean providerGoodsListBean,
                             BatchBean.ProviderBatchListBean batchBean, boolean isSelf)
    {
        Intent intent = new Intent(mContext, EditGoodsActivity.class);
        intent.putExtra("providerGoodsListBean", providerGoodsListBean);
        intent.putExtra("batchBean", batchBean);
        intent.putExtra("isSelf", isSelf);
        mContext.startActivity(intent);
    }

    /**
     * Variant that passes provider info instead of the flag. initViews then takes the provider
     * type and label from providerInfo and leaves the selected date unset.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean providerGoodsListBean,
                             ProvideInfo providerInfo, BatchBean.ProviderBatchListBean batchBean)
    {
        Intent intent = new Intent(mContext, EditGoodsActivity.class);
        intent.putExtra("providerGoodsListBean", providerGoodsListBean);
        intent.putExtra("providerInfo", providerInfo);
        intent.putExtra("batchBean", batchBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_right2.setText("删除货品");

        mProviderGoodsBean = (GoodsListBean.ProviderGoodsListBean) getIntent().getSerializableExtra("providerGoodsListBean");
        mProviderInfo = (ProvideInfo) getIntent().getSerializableExtra("providerInfo");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mIsSelf = getIntent().getBooleanExtra("isSelf", false);
        // Default type from the flag; it is overridden below by whichever of providerInfo or
        // batchBean is present, with providerInfo checked first.
        if (mIsSelf) {
            mProviderType = "自营";
        } else {
            mProviderType = "代办";
        }

        if (mProviderInfo != null) {
            tv_provider.setText(mProviderInfo.getProvider_name() + " " + mProviderInfo.getBatchno());
            mProviderType = mProviderInfo.getProvider_type();
        } else if (mBatchBean != null) {
            // Keeps the text before the first "T", which is the date portion of a timestamp in
            // yyyy-MM-ddTHH:mm:ss form.
            mSelectDate = mBatchBean.getBatch_date().split("T")[0];
            tv_provider.setText(mBatchBean.getProvider_name() + " " + mBatchBean.getBatchno());
            mProviderType = mBatchBean.getBatch_type();
        }
        if (mProviderGoodsBean != null) {
            mPackageType = mProviderGoodsBean.getPackage_type();
            // Overwrites the provider and batch label set above with the goods bean's own provider
            // name.
            tv_provider.setText(mProviderGoodsBean.getProvider_name());
            // Both package types show the count row and prefill it from the entry amount, or "0"
            // when the amount is absent.
            if (mProviderGoodsBean.getPackage_type().equals("定装")) {
                cl_count.setVisibility(View.VISIBLE);
                tv_count.setText(mProviderGoodsBean.getEntry_amount() != null ? mProviderGoodsBean.getEntry_amount() + "" : "0");//数量
            } else {
                cl_count.setVisibility(View.VISIBLE);
                tv_count.setText(mProviderGoodsBean.getEntry_amount() != null ? mProviderGoodsBean.getEntry_amount() + "" : "0");//数量
            }
            tv_weight.setText(mProviderGoodsBean.getEntry_weight() != null ? mProviderGoodsBean.getEntry_weight() + "" : "0");//重量
            // The keyboard starts on the count row, matching mIndex 0 and the count underline
            // selected below.
            layout_key_board.setResultText(tv_count.getText().toString().trim());

            // The stored strings are parsed, so they must be numeric. A zero value is shown as
            // plain "0", which onNext later turns into an empty keyboard prefill. The sale price
            // view holds the entry money, the purchase total.
            tv_in_price.setText(Double.parseDouble(mProviderGoodsBean.getEntry_price()) == 0 ? "0" : (mProviderGoodsBean.getEntry_price() + ""));//进货单价
            tv_sale_price.setText(Double.parseDouble(mProviderGoodsBean.getEntry_money()) == 0 ? "0" : (mProviderGoodsBean.getEntry_money() + ""));//进货价格
            // Entry type "gross" selects gross weight; any other non-empty value, or no value at
            // all, selects net.
            if (mProviderGoodsBean.getEntry_type() != null && !TextUtils.isEmpty(mProviderGoodsBean.getEntry_type())) {
                if (mProviderGoodsBean.getEntry_type().equals("gross")) {
                    mWeightType = 0;
                } else {
                    mWeightType = 1;
                }
                resetWeightType();
            } else {
                mWeightType = 1;
                resetWeightType();
            }

            // The price rows are made visible only for 自营. mIsZiYing stays false for any other
            // type and also when the type is empty.
            if (!TextUtils.isEmpty(mProviderType)) {
                if (mProviderType.equals("自营")) {
                    cl_in_price.setVisibility(View.VISIBLE);
                    cl_sale_price.setVisibility(View.VISIBLE);
                    mIsZiYing = true;
                } else {
                    mIsZiYing = false;
                }
            }
            price_type = mProviderGoodsBean.getPrice_type();

            // 定装 goods are counted in the amount unit, so the keyboard shows that unit. Their unit
            // price is per amount unit unless price_type is null or "weight". Other package types
            // key in and price per weight unit.
            if (mPackageType.equals("定装")) {
                tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
                tv_count_unit.setText(mProviderGoodsBean.getAmount_unit() + "");
                layout_key_board.setUnit(mProviderGoodsBean.getAmount_unit() + "");

                if (price_type != null && !price_type.equals("weight")) {
                    tv_in_unit.setText("元/" + mProviderGoodsBean.getAmount_unit());
                } else {
                    tv_in_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
                }
                line_count.setSelected(true);
            } else {
                tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
                tv_in_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
                tv_count_unit.setText(mProviderGoodsBean.getAmount_unit() + "");
                layout_key_board.setUnit(mProviderGoodsBean.getWeight_unit() + "");
                line_count.setSelected(true);
            }
            tv_weight_unit.setText(mProviderGoodsBean.getWeight_unit() + "");
            tv_pack_type.setText(mPackageType);
            tv_goods_name.setText(mProviderGoodsBean.getProvider_goods_name());
        }
        // Registers this activity so keyboard events arrive at onResult, onNext and onConfirm.
        layout_key_board.setInputResultListener(this);
        layout_key_board.requestEditFocus();
        // Runs even without a goods bean, so the gross/net toggle always reflects mWeightType,
        // which is gross by default.
        resetWeightType();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_edit_v2;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Row taps set mIndex to the slot just before the wanted row and call onNext, which advances
     * into that row.
     */
    @OnClick({R.id.ll_tare_weight, R.id.ll_back, R.id.text_right2, R.id.ll_gross_weight, R.id.cl_in_price, R.id.cl_sale_price, R.id.cl_count, R.id.cl_weight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Deleting posts the same what code as returnGoods, but with a null obj instead of the
            // edited bean, then closes.
            case R.id.text_right2:
                Message message = new Message();
                message.what = 10003;
                message.obj = null;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.ll_gross_weight://毛重
                mWeightType = 0;
                resetWeightType();
                break;
            case R.id.ll_tare_weight://净重
                mWeightType = 1;
                resetWeightType();
                break;
            // mIndex 1 advances to 2, the unit price row. For non-自营 entries, onNext's two-row
            // cycle sends this to the count row instead.
            case R.id.cl_in_price:
                mIndex = 1;
                onNext();
                break;
            // For 自营, 2 advances to 3, the total row. Otherwise 1 falls into onNext's reset branch
            // and selects the count row.
            case R.id.cl_sale_price:
                if (mIsZiYing) {
                    mIndex = 2;
                } else {
                    mIndex = 1;
                }
                onNext();
                break;
            // Both types start at 0, so onNext lands on the weight row.
            case R.id.cl_weight:
                if (mIsZiYing) {
                    mIndex = 0;
                } else {
                    mIndex = 0;
                }
                onNext();
                break;
            // 3 (自营) and 2 (other) both reach onNext's final branch, which resets to 0 and selects
            // the count row.
            case R.id.cl_count:
                if (mIsZiYing) {
                    mIndex = 3;
                } else {
                    mIndex = 2;
                }
                onNext();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the selection and the marker view between the gross and net options. It is called
     * after every change to mWeightType.
     */
    private void resetWeightType() {
        if (mWeightType == 0) {
            ll_gross_weight.setSelected(true);
            ll_tare_weight.setSelected(false);
            view_gross.setVisibility(View.VISIBLE);
            view_tare.setVisibility(View.GONE);
        } else {
            ll_gross_weight.setSelected(false);
            ll_tare_weight.setSelected(true);
            view_gross.setVisibility(View.GONE);
            view_tare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the keyboard text for the row in mIndex and applies it at once. What happens
     * depends on whether the entry is 自营 and on its package type.
     */
    @Override
    public void onResult(String result) {
        // An empty keyboard counts as zero, so Double.parseDouble below gets "0" rather than
        // throwing on "".
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        // 自营 entries update the bean as the user types and recompute the total through
        // calcEntry_money. Other entries update only the views until onConfirm.
        if (mIsZiYing)//自营
        {
            // For non-定装 goods, count and weight are entered independently; neither one derives
            // the other.
            if (mPackageType.equals("非定装"))
            {
                switch (mIndex) {
                    case 0://数量
                        mProviderGoodsBean.setEntry_amount(result + "");
                        mProviderGoodsBean.calcEntry_money();
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        tv_count.setText(result + "");
                        break;
                    case 1://重量
                        mProviderGoodsBean.setEntry_weight(result + "");
                        mProviderGoodsBean.calcEntry_money();
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        tv_weight.setText(result + "");
                        break;
                    case 2://进货单价
                        mProviderGoodsBean.setEntry_price(result + "");
                        mProviderGoodsBean.calcEntry_money();
                        tv_in_price.setText(result + "");
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        break;
                    // Typing the total works backwards: calcEntry_Price derives the unit price
                    // from it. When that returns false, the keyboard is cleared and both price
                    // views keep their old text.
                    default://进货价格
                        mProviderGoodsBean.setEntry_money(result + "");
                        if (mProviderGoodsBean.calcEntry_Price(mContext)) {
                            tv_sale_price.setText(result + "");
                            tv_in_price.setText(mProviderGoodsBean.getEntry_price() + "");
                        } else {
                            layout_key_board.clearText();
                        }
                        break;
                }
            }
            else
            {
                switch (mIndex)
                {
                    case 0://数量
                        tv_count.setText(result + "");
                        mProviderGoodsBean.setEntry_amount(result + "");
                        // For these packages, weight follows count × package standard. For
                        // example, 3 units with a standard of "20" give 60, formatted by
                        // CommonUtil.format2 before being stored and shown. The package standard
                        // must parse as a number.
                        mProviderGoodsBean.setEntry_weight(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(result),Double.parseDouble(mProviderGoodsBean.getPackage_standard()))) + "");
                        tv_weight.setText(mProviderGoodsBean.getEntry_weight());
                        mProviderGoodsBean.calcEntry_money();
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        break;
                    case 1:
                        tv_weight.setText(result + "");
                        mProviderGoodsBean.setEntry_weight(result + "");
                        mProviderGoodsBean.calcEntry_money();
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        break;
                    case 2:
                        tv_in_price.setText(result + "");
                        mProviderGoodsBean.setEntry_price(result + "");
                        mProviderGoodsBean.calcEntry_money();
                        tv_sale_price.setText(mProviderGoodsBean.getEntry_money() + "");
                        break;
                    // Same backward calculation as in the non-定装 branch: the typed total yields
                    // the unit price, or clears the keyboard on failure.
                    default:
                        mProviderGoodsBean.setEntry_money(result + "");
                        if (mProviderGoodsBean.calcEntry_Price(mContext)) {
                            tv_sale_price.setText(result + "");
                            tv_in_price.setText(mProviderGoodsBean.getEntry_price() + "");
                        } else {
                            layout_key_board.clearText();
                        }
                        break;
                }
            }
        } else//代办
        {
            // Non-自营 input touches only the views; the bean is filled from them in onConfirm.
            if (mPackageType.equals("非定装")) {
                switch (mIndex) {
                    case 0:
                        tv_count.setText(result + "");
                        break;
                    case 1:
                        tv_weight.setText(result + "");
                        break;
                    default:
                        tv_sale_price.setText(result + "");
                        break;
                }
            } else {
                switch (mIndex) {
                    case 0:
                        tv_count.setText(result + "");
                        // Same count × package standard rule, applied to the weight view only.
                        tv_weight.setText(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(result), Double.parseDouble(mProviderGoodsBean.getPackage_standard()))));
                        break;
                    case 1:
                        tv_weight.setText(result + "");
                        break;
                    default:
                        tv_sale_price.setText(result + "");
                        break;
                }
            }
        }
    }

    @Override
    public void onClearText() {

    }

    /**
     * Moves keyboard focus to the next row and prefills the keyboard with that row's current text.
     * All four underlines are cleared first so that only one is selected afterwards.
     */
    @Override
    public void onNext() {
        line_count.setSelected(false);
        line_weight.setSelected(false);
        line_in_price.setSelected(false);
        line_sale_price.setSelected(false);

        // The non-自营 cycle alternates between count (0) and weight (1); any index other than 0
        // returns to count.
        if (!mIsZiYing) {
            if (mIndex == 0)//重量
            {
                mIndex++;
                line_weight.setSelected(true);
                // Dots are allowed for weight and prices but disabled for count below, so counts
                // are entered as whole numbers.
                layout_key_board.setDotEnable(true);
                // A "0" in the view becomes an empty prefill, so the keyboard starts empty instead
                // of showing a zero.
                layout_key_board.setResultText(tv_weight.getText().toString().equals("0") ? "" : tv_weight.getText().toString());
                layout_key_board.setTitle("重量库存");
            } else {
                mIndex = 0;
                line_count.setSelected(true);
                layout_key_board.setDotEnable(false);
                layout_key_board.setResultText(tv_count.getText().toString().equals("0") ? "" : tv_count.getText().toString());
                layout_key_board.setTitle("数量库存");
            }
        } else {
            // The 自营 cycle runs count → weight → unit price → total → count.
            if (mIndex == 0) {
                mIndex++;
                line_weight.setSelected(true);
                layout_key_board.setDotEnable(true);
                layout_key_board.setResultText(tv_weight.getText().toString().equals("0") ? "" : tv_weight.getText().toString());
                layout_key_board.setTitle("重量库存");
            } else if (mIndex == 1) {
                mIndex++;
                line_in_price.setSelected(true);
                layout_key_board.setDotEnable(true);
                layout_key_board.setResultText(tv_in_price.getText().toString().equals("0") ? "" : tv_in_price.getText().toString());
                layout_key_board.setTitle("进货单价");
            } else if (mIndex == 2) {
                mIndex++;
                line_sale_price.setSelected(true);
                layout_key_board.setDotEnable(true);
                layout_key_board.setResultText(tv_sale_price.getText().toString().equals("0") ? "" : tv_sale_price.getText().toString());
                layout_key_board.setTitle("进货价格");
            } else {
                mIndex = 0;
                line_count.setSelected(true);
                layout_key_board.setDotEnable(false);
                layout_key_board.setResultText(tv_count.getText().toString().equals("0") ? "" : tv_count.getText().toString());
                layout_key_board.setTitle("数量库存");
            }
        }
    }

    @Override
    public void onHide() {

    }

    /**
     * Reads the view texts rather than the bean fields, so non-自营 edits, which changed only the
     * views, are captured here.
     */
    @Override
    public void onConfirm() {
        // For 散装 the count row text is stored as the entry weight and the amount is left as it is.
        // Any other package type stores count and weight separately.
        if (mPackageType.equals("散装")) {
            mProviderGoodsBean.setEntry_weight(tv_count.getText().toString());
        } else {
            mProviderGoodsBean.setEntry_amount(tv_count.getText().toString());
            mProviderGoodsBean.setEntry_weight(tv_weight.getText().toString());
        }
        mProviderGoodsBean.setEntry_type(mWeightType == 0 ? "gross" : "weight");
        mProviderGoodsBean.setEntry_price(tv_in_price.getText().toString());
        // The total shown in tv_sale_price is stored as the sale price.
        mProviderGoodsBean.setSale_price(tv_sale_price.getText().toString());
        mProviderGoodsBean.setCheced(true);
        returnGoods();
    }

    /**
     * Posts the edited bean in a Message with what 10003 on the default EventBus, then closes the
     * screen.
     */
    private void returnGoods() {
        Message message = new Message();
        message.what = 10003;
        message.obj = mProviderGoodsBean;
        EventBus.getDefault().post(message);
        finish();
    }

    /**
     * Sends the provider and goods JSON strings with the batch id and mSelectDate through
     * RetrofitHelper, so mBatchBean must be set. On success it shows a toast and returns the
     * current bean through returnGoods.
     */
    private void updateSelfBatch(String jsonProviderStr, String jsonStr, boolean isDeleteSingle) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogTagUtils.logInfo(result);
                    MyToast.showToast(mContext, "操作成功");

                    returnGoods();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
                // Every failure message is shown as a toast. Only the server text saying the
                // edited data no longer exists also posts what 10024 and closes the screen.
                MyToast.showToast(mContext, result);
                if ("修改的数据已经不存在了".equals(result)) {
                    Message message = new Message();
                    message.what = 10024;
                    EventBus.getDefault().post(message);
                    finish();
                }
            }
        };
        RetrofitHelper.getInstance().updateSelfBatch(callBack, mBatchBean.getId(), jsonProviderStr, jsonStr, mSelectDate);
    }
}
