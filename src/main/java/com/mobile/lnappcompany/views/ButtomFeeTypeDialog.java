/*
 * Shows a bottom sheet with three fee-type rows and a close row. Tapping a row passes a fixed code
 * to the subclass's positionBtnClick and then dismisses the sheet. Callers subclass it, construct
 * it, and then call show.
 */
package com.mobile.lnappcompany.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.lnappcompany.R;

public abstract class ButtomFeeTypeDialog {

    /**
     * Created once in the constructor and never reassigned, so the null check in show never fails
     * after construction.
     */
    private BottomSheetDialog dialog;
    private Context mContext;
    private LinearLayout ll_bottom_close;
    private ConstraintLayout cl_by_weight;
    private ConstraintLayout cl_by_money;
    private ConstraintLayout cl_by_amount;

    public ButtomFeeTypeDialog(Context context) {
        mContext = context;
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
        View diloagView = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_fee_type_bottom, null);
        ll_bottom_close = diloagView.findViewById(R.id.ll_bottom_close);
        cl_by_weight = diloagView.findViewById(R.id.cl_by_weight);
        cl_by_money = diloagView.findViewById(R.id.cl_by_money);
        cl_by_amount = diloagView.findViewById(R.id.cl_by_amount);

        ll_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The codes do not follow the order the listeners are set up in: weight is 1, money is 0
        // and amount is 2, so subclasses must switch on these exact values.
        cl_by_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the subclass handles the choice while the
                // sheet is still attached.
                positionBtnClick(1);
                dialog.dismiss();
            }
        });
        cl_by_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionBtnClick(0);
                dialog.dismiss();
            }
        });
        cl_by_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionBtnClick(2);
                dialog.dismiss();
            }
        });

        // This must come before the background change: setContentView gives diloagView its parent,
        // and before it getParent would return null and the cast call would throw.
        dialog.setContentView(diloagView);

        // 隐藏父类背景  可以使dialog看起来的圆角背景无背景色
        try {
            // 找到父类ViewGroup的背景 并设置为透明色
            ((ViewGroup) (diloagView.getParent())).setBackgroundResource(android.R.color.transparent);


        } catch (Exception e) {
            // A failure here is only printed; the sheet still opens, just with the container's
            // default background.
            e.printStackTrace();
        }
    }


    /**
     * Receives 0, 1 or 2, as set by the row listeners above.
     */
    public abstract void positionBtnClick(int type);

    /**
     * This method, setInputHint and setButtonTitle have empty bodies, so calling them changes
     * nothing on this sheet.
     */
    public void setTitle(String title) {
    }

    public void setInputHint(String hint) {
    }

    public void setButtonTitle(String name) {
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
