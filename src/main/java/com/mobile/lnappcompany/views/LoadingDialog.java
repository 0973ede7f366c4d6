/*
 * Builds a wait indicator entirely in code: a vertical panel holding a spinner and a caption on a
 * translucent rounded background. The panel sits in a window whose own background and dimming are
 * cleared, so only the panel is visible.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 接口调用时的等待提示: a spinner with "加载中..." on a dark rounded panel, built in code.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 20 dp to pixels; at density 3.0 this gives 60 px.
        int padding = (int) (20 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, so the black is roughly 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        TextView tip = new TextView(context);
        tip.setText("加载中...");
        tip.setTextColor(Color.WHITE);
        tip.setPadding(0, (int) (10 * density), 0, 0);
        panel.addView(tip);

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background lets the panel's rounded corners show, and zero dim
            // leaves the screen behind unchanged.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
