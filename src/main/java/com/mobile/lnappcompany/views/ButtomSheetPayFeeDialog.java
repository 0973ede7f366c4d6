/*
 * Shows a bottom-sheet settlement form that splits one collected amount across four payment fields
 * (wechat, cash, zhifubao, bank card), backed by a PayMulBean that holds every amount as text. The
 * constructor inflates the layout, wires the close and submit buttons, hooks each payment field to
 * the bean and fills the three total labels. setIsEdit and setIsNegative then switch the form
 * between editable, read-only and return display, and show opens it. Each edit goes into the bean
 * through calOther, and the field is then rewritten from the bean's value. Submit succeeds only
 * when the four amounts add up to the collected amount, and then hands the bean to the subclass.
 */
package com.mobile.lnappcompany.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PayMulBean;
import com.mobile.lnappcompany.listener.InputEditListener;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.ItemPayEdit;
import com.mobile.lnappcompany.widget.ItemTotal;

/**
 * 底部弹出综合结算
 */

public abstract class ButtomSheetPayFeeDialog {
    /**
     * Holds all amounts as strings. Every listener reads this field at event time, so a bean
     * swapped in later through setmPayBean is the one validated and passed on submit, while the
     * total labels keep what initContent wrote from the first bean.
     */
    private PayMulBean mPayBean;

    private boolean changable;
    private BottomSheetDialog dialog;
    private Context mContext;

    private LinearLayout ll_dialog_close;
    private LinearLayout ll_total;
    private TextView tv_type_title;
    private TextView tv_tip;
    private ItemTotal item_receivable_money, item_gathering_money, item_jiezhuan_money;
    private ItemPayEdit item_wechat, item_cash, item_zhifubao, item_bank_card, item_adjust;
    private Button btnAdd;
    private int mType;

    public ButtomSheetPayFeeDialog(Context context, PayMulBean bean) {
        this.mContext = context;
        this.mPayBean = bean;

        // Touches outside the sheet do not dismiss it. The only ways out are the close row, which
        // also calls tipClick, and a submit that passes the sum check.
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buttom_pay_fee, null);
        ll_dialog_close = view.findViewById(R.id.ll_close);
        ll_total = view.findViewById(R.id.ll_total);
        tv_type_title = view.findViewById(R.id.tv_type_title);
        tv_tip = view.findViewById(R.id.tv_tip);

        item_receivable_money = view.findViewById(R.id.item_receivable_money);
        item_gathering_money = view.findViewById(R.id.item_gathering_money);
        item_jiezhuan_money = view.findViewById(R.id.item_jiezhuan_money);
        item_wechat = view.findViewById(R.id.item_wechat);
        item_cash = view.findViewById(R.id.item_cash);
        item_zhifubao = view.findViewById(R.id.item_zhifubao);
        item_bank_card = view.findViewById(R.id.item_bank_card);
        item_adjust = view.findViewById(R.id.item_adjust);
        btnAdd = view.findViewById(R.id.btn_submit);

        // Calls tipClick before dismissing, so the subclass callback runs while the sheet is still
        // on screen.
        ll_dialog_close.setOnClickListener(v -> {
            tipClick();
            dialog.dismiss();
        });

        btnAdd.setOnClickListener(v -> {
            // Compares the sum that getMulSum returns for the four amounts with the collected
            // amount parsed as a double. For example, 30 + 20 + 0 + 50 against "100" passes, while
            // a sum of 99.5 shows the toast and keeps the sheet open. parseDouble throws
            // NumberFormatException if the collected amount is not numeric.
            if(mPayBean.getMulSum(mPayBean.getWechat(), mPayBean.getCash(),
                    mPayBean.getZhifubao(), mPayBean.getBankCard()) != Double.parseDouble(mPayBean.getGatheringMoney())) {
                MyToast.showToast(mContext, "输入金额必须等于实收金额");
                return;
            }
            // The subclass gets the bean only after the sum check passes, and the sheet closes
            // afterwards.
            positionBtnClick(mPayBean);
            dialog.dismiss();
        });
        dialog.setContentView(view);
        // After setContentView the inflated view sits inside the sheet's container, and clearing
        // that parent's background lets the layout's own shape show. Any exception here is printed
        // and ignored, so construction still completes.
        try {
            ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are attached before the totals are filled. initContent writes only to the
        // three total labels, not to the payment fields.
        initEditListener();
        initContent();
    }

    public void setmPayBean(PayMulBean bean) {
        this.mPayBean = bean;
    }

    /**
     * Gives each payment field a listener that pushes the typed text into the bean under a fixed
     * index (1 wechat, 2 cash, 3 zhifubao, 4 bank card). It then shows back whatever the bean now
     * holds, so the bean, not the raw input, decides the field's final text.
     */
    private void initEditListener() {
        /*
        设置监听事件，通过输入联动
         */
        item_wechat.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String name) {
                mPayBean.calOther(mContext, 1, name);
                //如果中途暂无输入设为初始状态
                if(!mPayBean.getWechat().equals("0")) {
                    item_wechat.setAutoFix(true);
                    item_wechat.setContent(mPayBean.getWechat());
                    item_wechat.setAutoFix(false);
                } else {
                    item_wechat.setAutoFix(true);
                    item_wechat.setContent("");
                    item_wechat.setAutoFix(false);
                }
            }
        });

        item_cash.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String name) {
                mPayBean.calOther(mContext, 2, name);
                //如果中途暂无输入设为初始状态
                if(!mPayBean.getCash().equals("0")) {
                    item_cash.setAutoFix(true);
                    item_cash.setContent(mPayBean.getCash());
                    item_cash.setAutoFix(false);
                } else {
                    item_cash.setAutoFix(true);
                    item_cash.setContent("");
                    item_cash.setAutoFix(false);
                }
            }
        });

        item_zhifubao.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String name) {
                mPayBean.calOther(mContext, 3, name);
                //如果中途暂无输入设为初始状态
                if(!mPayBean.getZhifubao().equals("0")) {
                    item_zhifubao.setAutoFix(true);
                    item_zhifubao.setContent(mPayBean.getZhifubao());
                    item_zhifubao.setAutoFix(false);
                } else {
                    item_zhifubao.setAutoFix(true);
                    item_zhifubao.setContent("");
                    item_zhifubao.setAutoFix(false);
                }
            }
        });

        item_bank_card.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String name) {
                mPayBean.calOther(mContext, 4, name);
                //如果中途暂无输入设为初始状态
                if(!mPayBean.getBankCard().equals("0")) {
                    item_bank_card.setAutoFix(true);
                    item_bank_card.setContent(mPayBean.getBankCard());
                    item_bank_card.setAutoFix(false);
                } else {
                    item_bank_card.setAutoFix(true);
                    item_bank_card.setContent("");
                    item_bank_card.setAutoFix(false);
                }
            }
        });

        // The adjust field starts non-editable and non-focusable; setIsEdit can later make it
        // editable.
        item_adjust.setEditable(false);
        item_adjust.setContentFocusable(false);
        item_adjust.setRemoveListener(true);
    }

    private void initContent() {
        // With a null bean the three total labels keep their layout defaults.
        if (mPayBean != null) {
            item_receivable_money.setContent(mPayBean.getReceivableMoney());
            item_gathering_money.setContent(mPayBean.getGatheringMoney());
            item_jiezhuan_money.setContent(mPayBean.getArrearMoney());
        }
    }

    //只做显示
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    //是否可修改金额控制
    public void setChangable(boolean changable) {
        this.changable = changable;
    }

    /**
     * 设置是否可编辑,确认以及收银一样的显示
     * @param isEdit
     */
    public void setIsEdit(boolean isEdit) {
        // Needs a non-null bean, since both branches read amounts from it without a check. All
        // four payment fields get setRemoveListener(true) in both modes, before the branch runs.
        item_adjust.setEditable(isEdit);
        item_wechat.setRemoveListener(true);
        item_cash.setRemoveListener(true);
        item_zhifubao.setRemoveListener(true);
        item_bank_card.setRemoveListener(true);

        // Edit mode clears the four payment fields and shows the title, tip, totals and submit
        // button. It makes the fields editable and focusable, and calls resetGatheringMoney on the
        // bean. The adjust amount is still loaded from the bean.
        if(isEdit) {
            tv_type_title.setText("综合支付修改");
            tv_tip.setVisibility(View.VISIBLE);
            ll_total.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);

            item_wechat.setContent("");
            item_cash.setContent("");
            item_zhifubao.setContent("");
            item_bank_card.setContent("");
            item_adjust.setContent(mPayBean.getAdjustMoney());
            item_wechat.setEditable(true);
            item_cash.setEditable(true);
            item_zhifubao.setEditable(true);
            item_bank_card.setEditable(true);
            item_wechat.setContentFocusable(true);
            item_cash.setContentFocusable(true);
            item_zhifubao.setContentFocusable(true);
            item_bank_card.setContentFocusable(true);
            mPayBean.resetGatheringMoney();
        } else {
            // Read-only mode hides the tip, totals and submit button. It shows each stored amount
            // as is, including "0", unlike the edit listeners, which show "0" as empty.
            tv_type_title.setText("综合支付");
            tv_tip.setVisibility(View.GONE);
            ll_total.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            item_wechat.setContent(mPayBean.getWechat());
            item_cash.setContent(mPayBean.getCash());
            item_zhifubao.setContent(mPayBean.getZhifubao());
            item_bank_card.setContent(mPayBean.getBankCard());
            item_adjust.setContent(mPayBean.getAdjustMoney());
            item_wechat.setEditable(false);
            item_cash.setEditable(false);
            item_zhifubao.setEditable(false);
            item_bank_card.setEditable(false);
            item_wechat.setContentFocusable(false);
            item_cash.setContentFocusable(false);
            item_zhifubao.setContentFocusable(false);
            item_bank_card.setContentFocusable(false);
        }
    }

    /**
     * 设置退货模式
     */
    public void setIsNegative() {
        // Turns on the sign on all five amount fields and prefixes the three totals with a minus;
        // for example, a receivable of "120.00" becomes "-120.00". With a null bean only the signs
        // change.
        item_wechat.setSignVisible();
        item_cash.setSignVisible();
        item_zhifubao.setSignVisible();
        item_bank_card.setSignVisible();
        item_adjust.setSignVisible();

        if (mPayBean != null) {
            item_receivable_money.setContent("-" + mPayBean.getReceivableMoney());
            item_gathering_money.setContent("-" + mPayBean.getGatheringMoney());
            item_jiezhuan_money.setContent("-" + mPayBean.getArrearMoney());
        }
    }

    public void setButtonTitle(String name) {
        btnAdd.setText(name);
    }

    public void setInputHint(String name) {
        
    }

    /**
     * Receives the bean after the sum check passes, just before the sheet dismisses.
     */
    public abstract void positionBtnClick(PayMulBean bean);

    /**
     * Runs when the close row is tapped, before the sheet dismisses.
     */
    public abstract void tipClick();
}
