/*
 * Shows a membership-renewal notice with a confirm button and a cancel button, and its wording
 * depends on whether the membership is about to lapse or already has. The constructor inflates the
 * layout and calls setDate with the not-yet-expired wording. Callers can call setDate again with
 * isOverDue true to switch to the expired wording and title. Confirm records IS_READ_HTTP and
 * reports to the DialogCallBack without dismissing the dialog. Cancel dismisses the dialog and,
 * when overdue, also finishes MainActivity.
 */
package com.mobile.lnappcompany.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.listener.DialogCallBack;
import com.mobile.lnappcompany.tools.NoUnderlineSpan;

public class VipTipDialog extends Dialog {

    private TextView textView4;
    private TextView textView5;
    private TextView tv_phone;
    private TextView textView3;
    private TextView tv_title;

    private DialogCallBack callListener;

    /**
     * Set only by setDate; it decides whether cancel also closes MainActivity.
     */
    private boolean isOverDue;

    public void setcallListener(DialogCallBack callListener) {
        this.callListener = callListener;
    }

    public VipTipDialog(Context context,String date) {
        super(context, R.style.ThemeOverlay_MaterialComponents_Dialog);
        initView(context,date);
    }

    private void initView(Context context,String date) {
        setContentView(R.layout.dialog_vip_tip);
        setCanceledOnTouchOutside(false);

        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);
        tv_phone = findViewById(R.id.tv_phone);
        textView3 = findViewById(R.id.textView3);
        tv_title = findViewById(R.id.tv_title);

        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        // Only text that is already Spannable can take the span, which then covers the whole phone
        // text; plain text is left as it is.
        if (tv_phone.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) tv_phone.getText();
            spannable.setSpan(noUnderlineSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView4.setEnabled(true);

        if (textView4 != null) {
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().put("IS_READ_HTTP", true);
                    if (callListener != null)
                        callListener.onConfirm();
                }
            });
        }

        // Starts in the not-yet-expired state; isOverDue stays false until setDate is called with
        // true.
        setDate(date,false);

        if (textView5 != null) {
            textView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (isOverDue)
                        ActivityUtils.finishActivity(MainActivity.class);
                }
            });
        }

    }

    /**
     * Builds an HTML string that shows the date in bold green, renders it with Html.fromHtml, and
     * picks the sentence and the title from isOverDue. The date string is inserted as given.
     */
    public void setDate(String date ,boolean isOverDue) {
        this.isOverDue = isOverDue;
        if (textView3 != null) {
            textView3.setMovementMethod(LinkMovementMethod.getInstance());
            String mes = "";
            if (!isOverDue) {
                mes = "您好！非常感谢一直以来对示例科技的支持。因贵司会员将于<font color='#4ACF7C'><b>"+date+"</b></font>，" +
                        "为了不影响贵司系统正常使用，请您及时续费。如未能及时续费，系统将无法正常使用。敬请留意！\n" +
                        "\n" +
                        "如有任何疑问请拨打联系电话：";
                tv_title.setText("温馨提示");
            }else{
                mes = "您好！非常感谢一直以来对示例科技的支持。因贵司会员已于<font color='#4ACF7C'><b>"+date+"</b></font>，" +
                        "为了不影响贵司系统正常使用，请您及时续费。如未能及时续费，系统将无法正常使用。敬请留意！\n" +
                        "\n" +
                        "如有任何疑问请拨打联系电话：";
                tv_title.setText("会员已到期");
            }

            textView3.setText(Html.fromHtml(mes));
        }

        // The cancel label is set only in the not-expired case; otherwise the label is left as it
        // is.
        if (textView5 != null &&  !isOverDue) {
            textView5.setText("取消");
        }

    }
}
