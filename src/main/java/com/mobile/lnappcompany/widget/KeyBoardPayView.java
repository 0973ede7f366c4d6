/*
 * Number pad for entering an amount with at most two decimal places, kept as the string mResult.
 * Key taps reach OnClick through KeyBoardPayView_ViewBinding; OnClick appends through addChar,
 * deletes, clears or confirms, and reports each new value to the InputResultListener.
 * setResultText preloads a value and arms isReset so the next key press starts a fresh value
 * instead of extending it. setDotEnable and setCommitEnable only toggle the enabled state of the
 * dot and confirm keys.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

public class KeyBoardPayView extends ConstraintLayout {


    @BindView(R.id.tv_dot)
    TextView tv_dot;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Set by setResultText and cleared by the next key press or delete, so a preloaded value is
     * replaced on the next key rather than extended.
     */
    private boolean isReset;
    private InputResultListener inputResultListener;

    public void setInputResultListener(InputResultListener inputResultListener) {
        this.inputResultListener = inputResultListener;
    }

    public KeyBoardPayView(Context context) {
        super(context);
        init(context, null);
    }

    public KeyBoardPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_key_board_pay_v2, this);
        // inflate with this as root returns this view, so ButterKnife binds the fields and click
        // handlers of this class to the inflated keys.
        ButterKnife.bind(view);
    }

    public void setResultText(String result) {
        LogTagUtils.logInfo("setResultText " + result);
        mResult = result;
        isReset = true;
    }

    public String getResultText() {
        return mResult;
    }

    public KeyBoardPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @OnClick({R.id.tv_ac, R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_dot, R.id.tv_confirm, R.id.iv_del})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                addChar("1");
                break;
            case R.id.tv_2:
                addChar("2");
                break;
            case R.id.tv_3:
                addChar("3");
                break;
            case R.id.tv_4:
                addChar("4");
                break;
            case R.id.tv_5:
                addChar("5");
                break;
            case R.id.tv_6:
                addChar("6");
                break;
            case R.id.tv_7:
                addChar("7");
                break;
            case R.id.tv_8:
                addChar("8");
                break;
            case R.id.tv_9:
                addChar("9");
                break;
            case R.id.tv_0:
                addChar("0");
                break;
            case R.id.tv_dot:
                addChar(".");
                break;
            case R.id.tv_ac:
                clearText();
                // Clear-all empties the stored value but reports "0" to the listener, then signals
                // onClearText.
                inputResultListener.onResult("0");
                inputResultListener.onClearText();
                break;
            case R.id.iv_del:
                // Deleting drops the reset flag, so a preloaded value is edited in place instead
                // of being replaced by the next key.
                isReset = false;
                if (mResult.length() > 0) {
                    mResult = mResult.substring(0, mResult.length() - 1);
                    //重置
                    if (mResult.equals("-")) {
                        clearText();
                    }
                    inputResultListener.onResult(mResult);

                }
                break;
            case R.id.tv_confirm:
                inputResultListener.onConfirm();
                break;
        }
    }

    private void clearText() {
        mResult = "";
    }


    private String mResult = "";


    public void setDotEnable(boolean enable) {
        tv_dot.setEnabled(enable);
    }

    public void setCommitEnable(boolean enable) {
        tv_confirm.setEnabled(enable);
    }

    private void addChar(String num) {
        if (isReset) {
            clearText();
            isReset = false;
        }
        // Input stops once two decimals exist: "12.34" ignores any key. split drops the trailing
        // empty piece, so "12." yields one element and still accepts digits.
        if (mResult.contains(".")) {
            String value[] = mResult.split("\\.");
            if (value.length > 1) {
                if (value[1].length() == 2) {
                    return;
                }
            }

        }

        // A second dot is ignored; a value keeps at most one.
        if (mResult.contains(".") && num.equals(".")) {
            return;
        }
        mResult += num;
        // A dot entered on an empty value becomes "0.".
        if (mResult.equals(".")) {
            mResult = "0.";
        }
        // Strips leading zeros from values not starting with "0.": "0" then "5" gives "05",
        // reported as "5", and a lone "0" becomes empty.
        if (!mResult.startsWith("0.")) {
            mResult = mResult.replaceAll("^(0+)", "");

        }
        if (inputResultListener != null) {
            inputResultListener.onResult(mResult);
        }

    }
}
