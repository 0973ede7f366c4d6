/*
 * Shows a consent prompt that outside touches cannot close, whose agree button stays disabled
 * during a six-tick countdown, with clickable links that open the user agreement and privacy pages
 * in PrivicyWebActivity. The countdown starts from initView during construction. Its subscription
 * is kept in the shared timer field, which the agree button, the user-agreement link and the
 * refuse button each dispose before acting. Agreeing records IS_READ_HTTP in SPUtils and hands
 * control to the InputEditListener without dismissing the dialog. Refusing dismisses the dialog
 * and finishes MainActivity.
 */
package com.mobile.lnappcompany.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.PrivicyWebActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.listener.InputEditListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HttpDialog extends Dialog {

    private TextView textView4;
    private TextView textView5;
    /**
     * Receives onResult("") when the user agrees; if it is null, agreeing only saves the flag.
     */
    private InputEditListener callListener;

    /**
     * Countdown subscription, set by countDown and nulled after disposal so that later clicks skip
     * the dispose step.
     */
    private Disposable timer;


    public void setcallListener(InputEditListener callListener) {
        this.callListener = callListener;
    }

    public HttpDialog(Context context, int themeResId) {
        super(context, R.style.ThemeOverlay_MaterialComponents_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_http_read);
        setCanceledOnTouchOutside(false);

        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);

        if (textView4 != null) {
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().put("IS_READ_HTTP", true);
                    if (timer != null && !timer.isDisposed()) {
                        timer.dispose();
                        timer = null;
                    }

                    // The dialog stays open here; closing it is left to the listener.
                    if (callListener != null)
                        callListener.onResult("");
                }
            });
        }

        final TextView mText3 = findViewById(R.id.textView3);
        if (mText3 != null) {
            // LinkMovementMethod is what makes the ClickableSpan links below respond to taps.
            mText3.setMovementMethod(LinkMovementMethod.getInstance());
            // Starts the lockout on the agree button as soon as the dialog is built, not when it
            // is shown.
            countDown(6,textView4);
            mText3.setText(new SpanUtils()
                    .append("感谢选择示例商户端APP!\n")
                    .append("我们非常重视您个人信息和隐私保护，为了更好地保障您的个人权益，在您使用我们产品前请认真阅读")
                    .append("《用户协议》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Opening the user agreement ends the lockout early: the timer is
                            // stopped and the agree button is enabled with the continue text right
                            // away.
                            if (timer != null && !timer.isDisposed()) {
                                timer.dispose();
                                timer = null;
                            }
                            // The page host comes from Pref, falling back to the default base URL
                            // when none is stored, and the page path is appended to it.
                            PrivicyWebActivity.start(context,Pref.getString(Pref.PAGE_HOST, context, "http://api.example/") + "static/userAgrren.html");
                            textView4.setEnabled(true);
                            textView4.setText("同意并继续");
                        }
                    })
                    .append("及")
                    .append("《隐私政策》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Unlike the agreement link, this one leaves the countdown running.
                            PrivicyWebActivity.start(context,Pref.getString(Pref.PAGE_HOST, context, "http://api.example/") + "static/privacy.html");
                        }
                    })
                    .append("内的所有条款,同意表示接受并理解相关条款。")
                    .create());
        }

        if (textView5 != null) {
            textView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timer != null && !timer.isDisposed()) {
                        timer.dispose();
                        timer = null;
                    }
                    dismiss();
                    // Declining closes MainActivity as well as the dialog.
                    ActivityUtils.finishActivity(MainActivity.class);
                }
            });
        }

    }

    /**
     * Emits ticks 0 to second-1 one second apart, starting immediately, produced on an io thread
     * and handled on the main thread so the views can be touched. With second = 6 the label reads
     * 5, 4, 3, 2, 1, 0 s, because secondShow is 5 minus the tick.
     */
    public void countDown(final int second, final TextView mText) {
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
               .take(second)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread()).subscribe(along -> {
            if (along < 6) {
                int secondShow = (int) (5 - along);
                LogTagUtils.logInfo("along= " +  along +" secondShow= " + secondShow);
                if (mText != null) {
                    mText.setText("同意 ("+secondShow+")s");
                    mText.setEnabled(false);
                }
                // The last tick (along 5, secondShow 0) turns the countdown label back into the
                // enabled continue button.
                if (secondShow == 0){
                    mText.setEnabled(true);
                    mText.setText("同意并继续");
                }
            } else {
                if (mText != null) {
                    mText.setEnabled(true);
                    mText.setText("同意并继续");
                }
            }
        });

    }
}
