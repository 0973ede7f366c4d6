/*
 * Shows a bottom sheet for picking a bill type: batch 0, date 1, batch plus date 2. Unlike the
 * payment sheet, tapping a row reports the code through setCurSelect and closes the sheet right
 * away. btn_add also reports the last stored code. The same instance can be shown again, and the
 * rows keep their selected state between showings.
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

public abstract class ButtomSelectBillTypeDialog {

    private BottomSheetDialog dialog;
    private Context mContext;
    private LinearLayout ll_bottom_close;
    private ConstraintLayout cl_by_batch;
    private ConstraintLayout cl_by_date;
    private ConstraintLayout cl_by_batch_date;
    private Button btn_add;
    /**
     * Despite its name, this holds the bill-type code. It defaults to 0, so pressing btn_add
     * before any row tap reports the batch code.
     */
    private int payType = 0;
    private TextView tv_title;

    public ButtomSelectBillTypeDialog(Context context) {
        mContext = context;
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
        View diloagView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_bill_type_bottom, null);
        ll_bottom_close = diloagView.findViewById(R.id.ll_bottom_close);
        cl_by_batch = diloagView.findViewById(R.id.cl_by_batch);
        cl_by_date = diloagView.findViewById(R.id.cl_by_date);
        cl_by_batch_date = diloagView.findViewById(R.id.cl_by_batch_date);
        btn_add = diloagView.findViewById(R.id.btn_add);
        tv_title = diloagView.findViewById(R.id.tv_title);


        ll_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cl_by_batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(0);
            }
        });
        cl_by_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(1);
            }
        });
        cl_by_batch_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurSelect(2);
            }
        });
        // Reports the code from the most recent row tap without changing it.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            e.printStackTrace();
        }
    }

    /**
     * Sets the highlight, then reports and dismisses in the same call. The highlight is therefore
     * seen only when this instance is shown again. A code with no case clears all three rows but
     * is still reported.
     */
    private void setCurSelect(int type) {
        payType = type;
        cl_by_batch.setSelected(false);
        cl_by_date.setSelected(false);
        cl_by_batch_date.setSelected(false);
        switch (type) {
            case 0:
                cl_by_batch.setSelected(true);
                break;
            case 1:
                cl_by_date.setSelected(true);
                break;
            case 2:
                cl_by_batch_date.setSelected(true);
                break;
        }
        // The callback runs before dismiss, as in the other sheets here.
        positionBtnClick(payType);
        dialog.dismiss();

    }


    public abstract void positionBtnClick(int position);


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Only setTitle has an effect; the two setters below are empty.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setInputHint(String hint) {
    }

    public void setButtonTitle(String name) {
    }
}
