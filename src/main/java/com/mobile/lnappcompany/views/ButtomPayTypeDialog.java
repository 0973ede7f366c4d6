/*
 * Shows a bottom sheet for picking a payment method. Tapping a row only records and highlights the
 * choice. The confirm button sends the recorded code to positionBtnClick and closes the sheet. The
 * codes are cash 0, alipay 1, wechat 2, bank card 3 and multiple 5; no row produces 4. The
 * constructor flag decides whether the multiple row exists for the user at all.
 */
package com.mobile.lnappcompany.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.lnappcompany.R;

public abstract class ButtomPayTypeDialog {

    private BottomSheetDialog dialog;
    private Context mContext;
    private LinearLayout ll_bottom_close;
    private ConstraintLayout cl_wechat;
    private ConstraintLayout cl_cash;
    private ConstraintLayout cl_alipay;
    private ConstraintLayout cl_bank_card;
    private ConstraintLayout cl_multyple;
    private Button btn_add;
    /**
     * Starts at 0 with no row highlighted, so confirming without tapping a row reports 0, the cash
     * code.
     */
    private int payType = 0;
    private TextView tv_title;

    public ButtomPayTypeDialog(Context context, boolean containMul) {
        mContext = context;
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
        View diloagView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_pay_type_bottom, null);
        ll_bottom_close = diloagView.findViewById(R.id.ll_bottom_close);
        cl_wechat = diloagView.findViewById(R.id.cl_wechat);
        cl_cash = diloagView.findViewById(R.id.cl_cash);
        cl_alipay = diloagView.findViewById(R.id.cl_alipay);
        cl_bank_card = diloagView.findViewById(R.id.cl_bank_card);
        cl_multyple = diloagView.findViewById(R.id.cl_multyple);
        btn_add = diloagView.findViewById(R.id.btn_add);
        tv_title = diloagView.findViewById(R.id.tv_title);
        // GONE removes the row from layout and touch, so when containMul is false the code 5 can
        // never be produced.
        cl_multyple.setVisibility(containMul?View.VISIBLE:View.GONE);

        ll_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Row taps leave the sheet open; only btn_add reports the choice and dismisses.
        cl_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(2);
            }
        });
        cl_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(0);
            }
        });
        cl_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(1);
            }
        });
        cl_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(3);
            }
        });

        cl_multyple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(5);
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback comes before dismiss and gets whatever setCurSelect last stored.
                positionBtnClick(payType);
                dialog.dismiss();
            }
        });

        dialog.setContentView(diloagView);


        // 隐藏父类背景  可以使dialog看起来的圆角背景无背景色
        try {
            // 找到父类ViewGroup的背景 并设置为透明色
            ((ViewGroup) (diloagView.getParent())).setBackgroundResource(android.R.color.transparent);


        } catch (Exception e) {
            // A failure only prints the trace; selection and confirm still work.
            e.printStackTrace();
        }
    }

    /**
     * Clears all five rows before setting one, so at most one row looks selected. For a value with
     * no case, such as 4, every row is cleared but payType still stores 4 and confirm would report
     * it.
     */
    private void setCurSelect(int type) {
        payType = type;
        cl_alipay.setSelected(false);
        cl_wechat.setSelected(false);
        cl_bank_card.setSelected(false);
        cl_cash.setSelected(false);
        cl_multyple.setSelected(false);
        switch (type) {
            case 0:
                cl_cash.setSelected(true);
                break;
            case 1:
                cl_alipay.setSelected(true);
                break;
            case 2:
                cl_wechat.setSelected(true);
                break;
            case 3:
                cl_bank_card.setSelected(true);
                break;
            case 5:
                cl_multyple.setSelected(true);
                break;
        }
    }


    /**
     * Gets the code stored by the last row tap, or 0 if none was tapped.
     */
    public abstract void positionBtnClick(int position);


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Only setTitle affects this sheet; setInputHint and setButtonTitle are empty.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setInputHint(String hint) {
    }

    public void setButtonTitle(String name) {
    }
}
