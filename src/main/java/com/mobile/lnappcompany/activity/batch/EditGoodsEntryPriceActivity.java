/*
 * Screen for editing one goods line of a batch, chiefly its entry price, using a custom numeric
 * keyboard view as the only input. One of two start methods packs the goods bean and either a
 * self-run flag or provider and batch beans into the intent. initViews reads them back, fills the
 * count, weight, price and unit labels, and decides whether the provider type is "自营", which shows
 * the entry-price row. Keyboard callbacks arrive through InputResultListener: onResult writes the
 * typed text into the field chosen by mIndex, and onConfirm sends the entry price to the server.
 * Both exits, back and delete, post an EventBus Message and then finish.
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

import com.blankj.utilcode.util.ActivityUtils;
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

public class EditGoodsEntryPriceActivity extends BaseActivity implements InputResultListener {
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.cl_count)
    ConstraintLayout cl_count;
    @BindView(R.id.cl_weight)
    ConstraintLayout cl_weight;
    @BindView(R.id.cl_in_price)
    ConstraintLayout cl_in_price;
    @BindView(R.id.cl_sale_price)
    ConstraintLayout cl_sale_price;
    @BindView(R.id.line_count)
    View line_count;
    @BindView(R.id.line_weight)
    View line_weight;
    @BindView(R.id.line_in_price)
    View line_in_price;
    @BindView(R.id.line_sale_price)
    View line_sale_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_in_price)
    TextView tv_in_price;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.tv_count_unit)
    TextView tv_count_unit;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.tv_in_unit)
    TextView tv_in_unit;
    @BindView(R.id.tv_sale_unit)
    TextView tv_sale_unit;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_pack_type)
    TextView tv_pack_type;
    @BindView(R.id.ll_gross_weight)
    LinearLayout ll_gross_weight;
    @BindView(R.id.ll_tare_weight)
    LinearLayout ll_tare_weight;
    @BindView(R.id.view_gross)
    View view_gross;
    @BindView(R.id.view_tare)
    View view_tare;
    @BindView(R.id.layout_key_board)
    KeyBoardView layout_key_board;
    /**
     * Goods being edited, read from the intent extra; its units, package standard and prices drive
     * every label on the screen.
     */
    private GoodsListBean.ProviderGoodsListBean mProviderGoodsBean;
    /**
     * Batch this goods belongs to; only the four-argument start supplies it, and without it the
     * confirm request is never sent.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;
    /**
     * Provider info from the four-argument start; when present, its provider type takes precedence
     * over both the self-run flag and the batch type.
     */
    private ProvideInfo mProviderInfo;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_goods_entry_edit;
    }
    /**
     * Starts as "自营" or "代办" from the isSelf extra and is then replaced by the provider or batch
     * type; only the exact value "自营" turns mIsZiYing on.
     */
    private String mProviderType;
    /**
     * Package type of the goods, compared with "散装", "定装" and "非定装" to choose unit labels and to
     * decide whether a count entry also recomputes the weight.
     */
    private String mPackageType;
    /**
     * Price basis for fixed-pack goods: any non-null value other than "weight" prices per amount
     * unit, while null or "weight" prices per weight unit.
     */
    private String price_type;
    private boolean mIsSelf;
    /**
     * True only when the provider type is "自营"; it decides whether the entry-price row is shown
     * and which field onNext and onResult target.
     */
    private boolean mIsZiYing;

    /**
     * For callers that only know whether the provider is self-run; no batch bean is passed, so
     * confirming on this screen shows the failure toast without making a request.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean mProviderGoodsBean, boolean isSelf) {
        Intent intent = new Intent(mContext, EditGoodsEntryPriceActivity.class);
        intent.putExtra("providerGoodsListBean", mProviderGoodsBean);
        intent.putExtra("isSelf", isSelf);
        mContext.startActivity(intent);
    }
    /**
     * For callers with provider and batch details; isSelf is not put in the intent, so it reads as
     * false and the provider type comes from providerInfo or batchBean.
     */
    public static void start(Activity mContext, GoodsListBean.ProviderGoodsListBean mProviderGoodsBean, ProvideInfo providerInfo, BatchBean.ProviderBatchListBean batchBean) {
        Intent intent = new Intent(mContext, EditGoodsEntryPriceActivity.class);
        intent.putExtra("providerGoodsListBean", mProviderGoodsBean);
        intent.putExtra("providerInfo", providerInfo);
        intent.putExtra("batchBean", batchBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 0 为件 1 为重量 2 为进货价格 3 为销售价格
        text_right2.setText("删除货品");
        mProviderGoodsBean = (GoodsListBean.ProviderGoodsListBean) getIntent().getSerializableExtra("providerGoodsListBean");
        mProviderInfo = (ProvideInfo) getIntent().getSerializableExtra("providerInfo");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mIsSelf = getIntent().getBooleanExtra("isSelf", false);
        if (mIsSelf) {
            mProviderType = "自营";
        } else {
            mProviderType = "代办";
        }
        // Provider info wins over the batch bean; the provider label set here is overwritten by
        // the goods bean's provider name whenever the goods bean is present.
        if (mProviderInfo != null) {
            tv_provider.setText(mProviderInfo.getProvider_name() + " " + mProviderInfo.getBatchno());
            mProviderType = mProviderInfo.getProvider_type();
        } else if (mBatchBean != null) {
            tv_provider.setText(mBatchBean.getProvider_name() + " " + mBatchBean.getBatchno());
            mProviderType = mBatchBean.getBatch_type();
        }
        if (mProviderGoodsBean != null) {
            mPackageType = mProviderGoodsBean.getPackage_type();
            tv_provider.setText(mProviderGoodsBean.getProvider_name());
            // Fixed-pack and other package types take the same path: the count row is shown, and
            // remaining amount is preferred over entry amount, with "0" only when both are null.
            if (mProviderGoodsBean.getPackage_type().equals("定装")) {
                cl_count.setVisibility(View.VISIBLE);
                if (mProviderGoodsBean.getRemain_amount() != null) {
                    tv_count.setText(mProviderGoodsBean.getRemain_amount() != null ? "" + mProviderGoodsBean
                                    .getRemain_amount() : "0");
                }else{
                    tv_count.setText(mProviderGoodsBean
                                    .getEntry_amount() != null ? "" + mProviderGoodsBean
                                    .getEntry_amount() : "0");
                }
            } else {
                cl_count.setVisibility(View.VISIBLE);
                if (mProviderGoodsBean.getRemain_amount() != null) {
                    tv_count.setText(mProviderGoodsBean.getRemain_amount() != null ? "" + mProviderGoodsBean
                            .getRemain_amount() : "0");
                }else{
                    tv_count.setText(mProviderGoodsBean
                            .getEntry_amount() != null ? "" + mProviderGoodsBean
                            .getEntry_amount() : "0");
                }
            }
            // Weight uses the same preference: remaining weight, then entry weight, then "0".
            if (mProviderGoodsBean.getRemain_weight() != null) {
                tv_weight.setText("" + mProviderGoodsBean.getRemain_weight());
            } else {
                tv_weight.setText(mProviderGoodsBean.getEntry_weight() != null ? "" + mProviderGoodsBean
                        .getEntry_weight() : "0");
            }
            // Seeds the keyboard with the count, but the onNext call at the end of initViews
            // replaces it with a price.
            layout_key_board.setResultText(tv_count.getText().toString().trim());
            // parseDouble throws on a null or non-numeric price string; a zero in any spelling,
            // such as "0.00", shows as "0", and any other value keeps its text, so "12.50" stays
            // "12.50".
            tv_in_price.setText(Double.parseDouble(mProviderGoodsBean
                    .getEntry_price()) == 0.0 ? "0" : "" + mProviderGoodsBean.getEntry_price());
            tv_sale_price.setText(Double.parseDouble(mProviderGoodsBean
                    .getSale_price()) == 0.0 ? "0" : "" + mProviderGoodsBean.getSale_price());
            // Any entry type other than "gross" selects tare (1); with no entry type, the default
            // 0 (gross) stays.
            if (mProviderGoodsBean.getEntry_type() != null && !TextUtils.isEmpty(mProviderGoodsBean.getEntry_type())) {
                mWeightType = mProviderGoodsBean.getEntry_type().equals("gross") ? 0 : 1;
                resetWeightType();
            }
        }
        // An empty type leaves mIsZiYing false, as do "代办" and every other value.
        if (!TextUtils.isEmpty(mProviderType)) {
            if (mProviderType.equals("自营")) {
                cl_in_price.setVisibility(View.VISIBLE);
                mIsZiYing = true;
            } else {
                mIsZiYing = false;
            }
        }

        // From here the goods bean and its package type are used without null checks, so this
        // screen requires both extras to be present.
        price_type = mProviderGoodsBean.getPrice_type();

        // Bulk goods use the weight unit for the count, the keyboard and both prices.
        if (mPackageType.equals("散装")) {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
            tv_sale_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
            tv_in_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
            tv_count_unit.setText("" + mProviderGoodsBean.getWeight_unit());
            layout_key_board.setUnit(""  + mProviderGoodsBean.getWeight_unit() );
        } else if (mPackageType.equals("定装")) {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
            tv_count_unit.setText("" + mProviderGoodsBean.getAmount_unit());
            layout_key_board.setUnit("" + mProviderGoodsBean.getAmount_unit() );
            if (price_type != null && !price_type.equals("weight")) {
                tv_sale_unit.setText("元/" + mProviderGoodsBean.getAmount_unit());
                tv_in_unit.setText("元/" + mProviderGoodsBean.getAmount_unit());
            } else {
                tv_in_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
                tv_sale_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
            }
            line_count.setSelected(true);
        } else {
            tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
            tv_sale_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
            tv_in_unit.setText("元/" + mProviderGoodsBean.getWeight_unit());
            tv_count_unit.setText("" + mProviderGoodsBean.getAmount_unit());
            layout_key_board.setUnit(""  + mProviderGoodsBean.getWeight_unit() );
            line_count.setSelected(true);
        }
        tv_weight_unit.setText("" + mProviderGoodsBean.getWeight_unit());
        tv_pack_type.setText(mPackageType);
        tv_goods_name.setText(mProviderGoodsBean.getProvider_goods_name());

        layout_key_board.setInputResultListener(this);

        layout_key_board.requestEditFocus();
        // Runs again so the gross/tare toggle shows a selection even when the entry type was
        // absent and the earlier call was skipped.
        resetWeightType();

        // Picks the first field to edit: entry price for self-run providers, sale price otherwise.
        onNext();
    }

    /**
     * Field index following the legend at the top of initViews; onNext always leaves it at 2.
     */
    private int mIndex = 1;

    @OnClick({R.id.ll_gross_weight, R.id.ll_tare_weight, R.id.cl_count, R.id.cl_weight, R.id.cl_in_price, R.id.cl_sale_price,
            R.id.ll_back, R.id.text_right2})
    public void OnClick(View v) {
        Message message;
        switch (v.getId()) {
            // Each row tap stores an index, but the onNext call right after resets mIndex to 2 and
            // reselects the price row, so the stored value does not last.
            case R.id.cl_count:
                if (mIsZiYing) {
                    mIndex = 3;

                } else {
                    mIndex = 2;

                }
                onNext();
                break;
            case R.id.cl_weight:
                if (mIsZiYing) {
                    mIndex = 0;
                } else {
                    mIndex = 0;
                }
                onNext();
                break;
            case R.id.cl_in_price:
                mIndex = 1;
                onNext();
                break;
            case R.id.cl_sale_price:
                if (mIsZiYing) {
                    mIndex = 2;
                } else {
                    mIndex = 1;
                }
                onNext();
                break;
            // Hands the bean, including any entry price the server accepted, to EventBus subscribers
            // under what 10023 before closing.
            case R.id.ll_back:
                message = new Message();
                message.what = 10023;
                message.obj = mProviderGoodsBean;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.ll_gross_weight:
                mWeightType = 0;
                resetWeightType();
                break;
            case R.id.ll_tare_weight:
                mWeightType = 1;
                resetWeightType();
                break;
            // Delete posts what 10003 with a null obj and closes; nothing identifying the goods
            // travels in the message.
            case R.id.text_right2:
                message = new Message();
                message.what = 10003;
                message.obj = null;
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }

    private int mWeightType = 0; // 0 为毛重 1 为皮重

    /**
     * Applies mWeightType to the two toggles: the chosen one is selected, and only its indicator
     * view is visible.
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


    @Override
    public void onHide() {

    }

    @Override
    public void onResult(String result) {
        // An empty keyboard result writes "0", which is the mirror of onNext showing a "0" field
        // as an empty keyboard.
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }

        // With mIndex at 2 after onNext, self-run input lands in tv_in_price, and other input
        // lands in tv_sale_price, which the non-self-run else branch takes for every index above
        // 1.
        if (mIsZiYing) {
            // Only the literal "非定装" skips the weight recomputation; "定装", "散装" and any other type
            // recompute the weight at index 0.
            if (mPackageType.equals("非定装")) {
                if (mIndex == 0) {
                    tv_count.setText("" + result);

                } else if (mIndex == 1) {
                    tv_weight.setText("" + result);
                } else if (mIndex == 2) {
                    tv_in_price.setText("" + result);
                } else {
                    tv_sale_price.setText("" + result);
                }
            } else {
                if (mIndex == 0) {
                    tv_count.setText("" + result);
                    // Weight is count times package standard, so count "3" with standard "20"
                    // gives 60 before format2; parseDouble throws if the standard is null or not
                    // numeric.
                    tv_weight.setText(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(result),Double
                                    .parseDouble(mProviderGoodsBean.getPackage_standard()))));
                } else if (mIndex == 1) {
                    tv_weight.setText("" + result);
                } else if (mIndex == 2) {
                    tv_in_price.setText("" + result);
                } else {
                    tv_sale_price.setText("" + result);
                }
            }
        } else {
            // Without self-run there is no entry-price field, so indexes 2 and 3 both write the
            // sale price.
            if (mPackageType.equals("非定装")) {
                if (mIndex == 0) {
                    tv_count.setText("" + result);
                } else if (mIndex == 1) {
                    tv_weight.setText("" + result);
                } else {
                    tv_sale_price.setText("" + result);
                }
            } else {
                if (mIndex == 0) {
                    tv_count.setText("" + result);
                    tv_weight.setText(CommonUtil.format2(CommonUtil.mul(Double.parseDouble(result),Double.parseDouble(mProviderGoodsBean.getPackage_standard()))));

                } else if (mIndex == 1) {
                    tv_weight.setText("" + result);
                } else {
                    tv_sale_price.setText("" + result);
                }
            }
        }
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onNext() {
        // Clears every underline first so that only one field ends up highlighted.
        line_count.setSelected(false);
        line_weight.setSelected(false);
        line_in_price.setSelected(false);
        line_sale_price.setSelected(false);
        // Both branches increment from 1, so mIndex is 2 on return: the entry-price slot in
        // onResult's self-run mapping and the sale-price fallback otherwise.
        mIndex = 1;
         if (!mIsZiYing) {
            mIndex++;
            line_sale_price.setSelected(true);
            layout_key_board.setDotEnable(true);
            // A price of "0" is shown as an empty keyboard; any other price is loaded as it is
            // displayed.
            layout_key_board.setResultText(tv_sale_price.getText().toString().equals("0") ? "" : tv_sale_price.getText()
                    .toString());
            layout_key_board.setTitle("销售单价");
        } else {
            mIndex++;
            line_in_price.setSelected(true);
            layout_key_board.setDotEnable(true);
            layout_key_board.setResultText(tv_in_price.getText().toString().equals("0") ? "" : tv_in_price.getText()
                    .toString());
            layout_key_board.setTitle("进货单价");
        }
    }

    @Override
    public void onConfirm() {

        // The bean takes the new entry price only once the server accepts it. This same object is
        // what the back button posts.
        modifySelfBatchGoodsEntryPrice();
    }

    private void modifySelfBatchGoodsEntryPrice() {
        // Captured before the request, so the bean later receives exactly the price that was sent,
        // even if the label changes before the response.
        final String entryPrice = tv_in_price.getText().toString();
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                // Set before the liveness check, so the bean is updated even when the screen has
                // already been closed.
                mProviderGoodsBean.setEntry_price(entryPrice);

                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                // A failure to show the toast is only logged.
                try {
                    MyToast.showToast(mContext, "修改成功");
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String data) {

            }
        };
        // The batch bean comes only from the four-argument start; without it the user sees a
        // failure toast and no request is made.
        if (mBatchBean == null) {
            MyToast.showToast(mContext, "修改失败");
            return;
        }
        // The request identifies the row by batch id and goods id, and carries the price text
        // exactly as displayed.
        RetrofitHelper.getInstance().modifySelfBatchGoodsEntryPrice(callBack, mBatchBean.getId(), mProviderGoodsBean
                .getId(), entryPrice);
    }


}
