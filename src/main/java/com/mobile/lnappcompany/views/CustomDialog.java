/*
 * Shows a centered dialog in one of two modes: CODE_CHOOSE with cancel and confirm buttons, or
 * CODE_TIPS with the confirm button alone. The layout is set and the buttons wired in the
 * constructor, so the setters work right after construction. Each button dismisses the dialog
 * first and then calls back into the subclass. Confirm calls positionBtnClick in choose mode and
 * tipClick in tips mode.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

/**
 * 2两种确认框
 */

public abstract class CustomDialog extends Dialog{
    public static final int CODE_CHOOSE = 1;
    public static final int CODE_TIPS = 2;

    private int code;
    private TextView titleText;
    private TextView tvContent;
    private Button btNegative;
    private Button btn_sure;

    public CustomDialog(Context context, int code) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog);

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
        // Any code other than CODE_TIPS, not just CODE_CHOOSE, keeps the cancel button visible.
        btNegative.setVisibility(code == CODE_TIPS ? View.GONE : View.VISIBLE);
        btNegative.setOnClickListener(v -> {
            dismiss();
            tipClick();
        });

        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(v -> {
            // The constructor's code argument, captured by the lambda, decides the callback. In
            // tips mode, confirm behaves like cancel and calls tipClick.
            if(code == CODE_TIPS) {
                dismiss();
                tipClick();
            } else {
                dismiss();
                positionBtnClick();
            }
        });
    }

    public void setTitle(String content) {
        if(titleText != null)
            titleText.setText(content);
    }

    public void setContent(String content) {
        // A null content is ignored and the previous text stays.
        if(content != null)
            tvContent.setText(content);
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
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

    public abstract void positionBtnClick();

    public abstract void tipClick();
}
