/*
 * Shows a centered order-action dialog from the dialog_order layout. In CODE_CHOOSE mode it has
 * cancel and confirm text buttons; in CODE_TIPS mode it has confirm alone. Both buttons dismiss
 * the dialog before calling back. Confirm calls positionBtnClick when choosing and tipClick in
 * tips mode, and cancel calls tipClick. The setters match CustomDialog but act on TextView
 * buttons.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

/**
 * 逻辑商家操作弹窗
 */

public abstract class CustomOrderDialog extends Dialog {
    public static final int CODE_CHOOSE = 1;
    public static final int CODE_TIPS = 2;

    private int code;
    private TextView titleText;
    private TextView tvContent;
    private TextView btNegative;
    private TextView btn_sure;

    public CustomOrderDialog(Context context, int code) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_order);

        initViewCode(code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViewCode(int code) {
        titleText = findViewById(R.id.title);
        tvContent = findViewById(R.id.name);

        btNegative = findViewById(R.id.btn_cancel);
        // Hidden only for CODE_TIPS; every other code shows it.
        btNegative.setVisibility(code == CODE_TIPS ? View.GONE : View.VISIBLE);
        // This listener is replaced by the one set further down, because a view keeps only one
        // click listener.
        btNegative.setOnClickListener(v -> {
            dismiss();
        });

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(v -> {
            if(code == CODE_TIPS) {
                dismiss();
                tipClick();
            } else {
                dismiss();
                positionBtnClick();
            }
        });

        // Set last, so this is the listener the cancel button keeps: dismiss, then tipClick, the
        // same callback that confirm uses in tips mode.
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                tipClick();
            }
        });
    }

    public void setTitle(String content) {
        if(titleText != null)
            titleText.setText(content);
    }

    public void setContent(String content) {
        // Null content leaves the existing text unchanged.
        if(content != null)
            tvContent.setText(content);
    }

    public void setNegative(int view) {
        if(btNegative != null)
            btNegative.setVisibility(view);
    }

    public void setNegative(String name) {
        if(btNegative != null)
            btNegative.setText(name);
    }

    public void setPositive(int view) {
        if(btn_sure != null)
            btn_sure.setVisibility(view);
    }

    public void setPositive(String name) {
        if(btn_sure != null)
            btn_sure.setText(name);
    }

    public void setPositiveColor(int color) {
        if(btn_sure != null)
            btn_sure.setTextColor(color);
    }

    public void setNegativeColor(int color) {
        if(btNegative != null)
            btNegative.setTextColor(color);
    }

    /**
     * Runs after dismissal when confirm is tapped with any code other than CODE_TIPS.
     */
    public abstract void positionBtnClick();

    public abstract void tipClick();
}
