/*
 * Shows a bottom sheet with one text field and a submit button. Submit trims the text. Empty text
 * shows a toast and keeps the sheet open. Otherwise the text goes to positionBtnClick, the sheet
 * closes and the field is cleared. The title, hint and button label can be set before or after
 * show.
 */
package com.mobile.lnappcompany.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.utils.MyToast;

public abstract class ButtomSheetInputDialog {

    private BottomSheetDialog dialog;
    private Context mContext;
    private LinearLayout ll_bottom_close;
    private TextView tv_service_fee;
    private EditText etContent;
    private Button btnAdd;

    public ButtomSheetInputDialog(Context context) {
        mContext = context;
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
        View diloagView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buttom_input, null);
        ll_bottom_close = diloagView.findViewById(R.id.ll_bottom_close);
        tv_service_fee = diloagView.findViewById(R.id.tv_service_fee);
        etContent = diloagView.findViewById(R.id.et_fee_name);
        btnAdd = diloagView.findViewById(R.id.btn_submit);

        ll_bottom_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses and keeps any typed text, so reopening the same instance
                // shows it again. The submit path is the one that clears the field.
                dialog.dismiss();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trimming, whitespace-only input counts as empty and is rejected.
                String s = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(s)){
                    MyToast.showToast(mContext,"请输入内容");
                    return;
                }
                // The callback gets the trimmed text, so "  abc " arrives as "abc".
                positionBtnClick(s);
                dialog.dismiss();

                etContent.setText("");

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


    public abstract void positionBtnClick(String content);


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The field is named for a service fee, but here it holds the sheet's title text.
     */
    public void setTitle(String title) {
        tv_service_fee.setText(title);
    }

    public void setInputHint(String hint) {
        etContent.setHint(hint);
    }

    public void setButtonTitle(String name) {
        btnAdd.setText(name);
    }

}
