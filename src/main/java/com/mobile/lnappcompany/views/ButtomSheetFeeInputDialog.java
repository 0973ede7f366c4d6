/*
 * Shows a bottom sheet for entering a fee name and choosing one of two directions. tv_in sets code
 * 0 and tv_out sets code 1. The direction toggles respond only after setChangable(true); setmType
 * can set the type at any time. Submit rejects a name that is empty after trimming. A valid submit
 * reports the name and type, dismisses, and clears the field. Touches outside the sheet are
 * ignored, so the close row and submit are the on-screen ways out.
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

public abstract class ButtomSheetFeeInputDialog {

    private BottomSheetDialog dialog;
    private Context mContext;
    private LinearLayout ll_dialog_close;
    private TextView tv_service_fee;
    private TextView tv_in;
    private TextView tv_out;
    private EditText etContent;
    private Button btnAdd;
    /**
     * 0 matches tv_in and 1 matches tv_out, as mapped by setInOrOut. The value survives dismissal
     * and is not reset after submit.
     */
    private int mType = 0;

    /**
     * Defaults to false, so taps on tv_in/tv_out do nothing until setChangable(true) is called.
     */
    private boolean changable;

    public ButtomSheetFeeInputDialog(Context context) {
        mContext = context;
        dialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
        dialog.setCanceledOnTouchOutside(false);
        View diloagView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buttom_input_fee, null);
        ll_dialog_close = diloagView.findViewById(R.id.ll_dialog_close);
        tv_service_fee = diloagView.findViewById(R.id.tv_service_fee);
        tv_in = diloagView.findViewById(R.id.tv_in);
        tv_out = diloagView.findViewById(R.id.tv_out);
        etContent = diloagView.findViewById(R.id.et_fee_name);
        btnAdd = diloagView.findViewById(R.id.btn_submit);

        ll_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close path notifies the subclass through tipClick, then dismisses. It clears
                // the text so a reused instance opens empty.
                tipClick();
                dialog.dismiss();
                etContent.setText("");

            }
        });
        tv_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changable){
                    mType = 0;
                    setInOrOut();
                }
            }
        });
        tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(changable){
                    mType = 1;
                    setInOrOut();
                }
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input such as "  " becomes empty. That shows the toast and
                // returns with the sheet still open.
                String s = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    MyToast.showToast(mContext, "请输入费用名称");
                    return;
                }
                positionBtnClick(s, mType);
                dialog.dismiss();

                // Cleared after dismiss so the next show starts blank. mType is kept.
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
        // Runs last so the first showing highlights tv_in, matching the default mType of 0.
        setInOrOut();
    }


    /**
     * A value other than 0 or 1 leaves both labels unselected. positionBtnClick would still
     * receive that value.
     */
    public void setInOrOut(){
        tv_in.setSelected(mType == 0);
        tv_out.setSelected(mType == 1);
    }

    public abstract void positionBtnClick(String content, int type);

    public abstract void tipClick();


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setTitle(String title) {
        tv_service_fee.setText(title);
    }

    public void setChangable(boolean changable) {
        this.changable = changable;

    }

    /**
     * Bypasses the changable check, so callers can preset or lock in a type that users cannot
     * toggle.
     */
    public void setmType(int mType) {
        this.mType = mType;
        setInOrOut();
    }

    public void setInputHint(String hint) {
        etContent.setHint(hint);
    }
    public void setButtonTitle(String name) {
        btnAdd.setText(name);
    }

}
