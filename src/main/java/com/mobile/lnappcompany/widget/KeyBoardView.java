/*
 * Number pad with a title, an input row and a hide row; it holds the typed value in mResult and
 * echoes it to et_goods_number and the InputResultListener. Two key layouts are chosen by a stored
 * type. Type 0 is the standard order, and any other value swaps the 1–3 and 7–9 rows and exchanges
 * the 0 and dot keys. refreshKeyboardView sets the labels and OnClick maps each key id to its
 * character, so both must change together. setDotEnable(false) disables the decimal point and caps
 * the value at six characters, and a value set by setResultText is replaced on the next key press.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

public class KeyBoardView extends ConstraintLayout {

    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;

    @BindView(R.id.et_goods_number)
    TextView et_goods_number;

    @BindView(R.id.tv_dot)
    TextView tv_dot;

    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_goods_unit)
    TextView tv_goods_unit;

    @BindView(R.id.tv_7)
    TextView tv_7;

    @BindView(R.id.tv_8)
    TextView tv_8;

    @BindView(R.id.tv_9)
    TextView tv_9;

    @BindView(R.id.tv_0)
    TextView tv_0;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;

    @BindView(R.id.ll_input)
    LinearLayout ll_input;

    @BindView(R.id.iv_hide)
    ImageView iv_hide;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * -1 means no length limit; setDotEnable(false) sets it to 6.
     */
    private int maxLength = -1;

    private boolean isReset;
    private InputResultListener inputResultListener;

    public void setInputResultListener(InputResultListener inputResultListener) {
        this.inputResultListener = inputResultListener;
    }

    /**
     * Key layout: 0 for the standard order, anything else for the swapped one. It is read from
     * UserUtil at init and saved again whenever tv_change toggles it.
     */
    private int type = 0;

    public KeyBoardView(Context context) {
        super(context);
        init(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyBoardView);
        // hide_input hides the header and input rows.
        boolean isHideInput = typedArray.getBoolean(R.styleable.KeyBoardView_hide_input, false);
        typedArray.recycle();
        // Read before refreshKeyboardView, which labels the keys according to it.
        type = UserUtil.getKeyboardType(context);
        view = LayoutInflater.from(context).inflate(R.layout.include_key_boardv_v2, this);
        ButterKnife.bind(view);
        refreshKeyboardView();

        // The hide_input attribute hides both the hide row and the input row.
        ll_hide.setVisibility(isHideInput ? GONE : VISIBLE);
        ll_input.setVisibility(isHideInput ? GONE : VISIBLE);
        iv_hide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputResultListener != null) {
                    inputResultListener.onHide();
                }
            }
        });
    }

    private void refreshKeyboardView() {
        if (type == 0) {
            tv_7.setText("7");
            tv_8.setText("8");
            tv_9.setText("9");
            tv_0.setText("0");
            tv_1.setText("1");
            tv_2.setText("2");
            tv_3.setText("3");
            tv_dot.setText(".");

        } else {
            // Swapped layout: tv_7 to tv_9 show 1 to 3, tv_1 to tv_3 show 7 to 9, tv_0 shows the
            // dot and tv_dot shows 0; tv_4 to tv_6 keep their digits.
            tv_7.setText("1");
            tv_8.setText("2");
            tv_9.setText("3");
            tv_0.setText(".");
            tv_1.setText("7");
            tv_2.setText("8");
            tv_3.setText("9");
            tv_dot.setText("0");
        }
    }


    private View view;

    public void requestEditFocus() {
        et_goods_number.requestFocus();
    }

    public void setTitle(String title) {
        tv_goods_count.setText(title);
    }

    public void setResultText(String result) {
        mResult = result;
        isReset = true;
        et_goods_number.setText(result);
    }

    public void setUnit(String unit) {
        tv_goods_unit.setText(unit);
    }

    public String getResultText() {
        return mResult;
    }

    public KeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public View getConfirmView() {
        if (tv_confirm != null) {
            return tv_confirm;
        } else {
            return null;
        }
    }

    @OnClick({R.id.tv_ac, R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_dot, R.id.tv_confirm, R.id.iv_del, R.id.tv_change, R.id.tv_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                // Keys resolve to characters by layout, so tv_1 enters 7 in the swapped layout,
                // matching the label refreshKeyboardView gave it.
                addChar(type == 0 ? "1" : "7");
                break;
            case R.id.tv_2:
                addChar(type == 0 ? "2" : "8");
                break;
            case R.id.tv_3:
                addChar(type == 0 ? "3" : "9");
                break;
            case R.id.tv_change:
                // Any non-zero type switches back to 0. Dot enabling is reapplied because the dot
                // function has moved to the other key.
                type = type == 0 ? 1 : 0;
                UserUtil.saveKeyboardType(getContext(), type);
                refreshKeyboardView();
                setDotEnable(mEnable);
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
                addChar(type == 0 ? "7" : "1");
                break;
            case R.id.tv_8:
                addChar(type == 0 ? "8" : "2");
                break;
            case R.id.tv_9:
                addChar(type == 0 ? "9" : "3");
                break;
            case R.id.tv_0:
                addChar(type == 0 ? "0" : ".");
                break;
            case R.id.tv_dot:
                addChar(type == 0 ? "." : "0");
                break;
            case R.id.tv_ac:

                // Shows and reports the value with a leading minus sign, but mResult keeps no
                // sign, so the next digit is appended to the unsigned value and the display loses
                // the sign.
                et_goods_number.setText("-" + mResult);
                if (inputResultListener != null) {
                    inputResultListener.onResult("-" + mResult);
                }

                break;
            case R.id.iv_del:
                isReset = false;
                if (mResult.length() > 0) {
                    mResult = mResult.substring(0, mResult.length() - 1);
                    // Keeps a bare dot readable: ".5" after delete would be "." and becomes "0.".
                    if (mResult.equals(".")) {
                        mResult = "0.";
                    }
                    inputResultListener.onResult(mResult);
                    et_goods_number.setText(mResult);
                }
                break;
            case R.id.tv_next:
                if (inputResultListener != null) {
                    inputResultListener.onNext();
                }
                break;
            case R.id.tv_confirm:
                if (inputResultListener != null) {
                    inputResultListener.onConfirm();
                }

                break;
        }
    }

    public void clearText() {
        mResult = "";
    }

    private boolean mEnable = true;

    private String mResult = "";

    public void setDotEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            // With the dot allowed there is no length limit; without it the value stops at six
            // characters and a toast is shown.
            maxLength = -1;
        } else {
            maxLength = 6;
        }
        // The dot function sits on tv_dot in layout 0 and on tv_0 otherwise. Only that key is
        // toggled, and the other is re-enabled, which matters after tv_change swaps them.
        if (type == 0) {
            tv_dot.setEnabled(enable);
            tv_0.setEnabled(true);
        } else {
            tv_0.setEnabled(enable);
            tv_dot.setEnabled(true);
        }

    }

    private void addChar(String num) {
        if (isReset) {
            clearText();
            isReset = false;
        }
        // Two decimals end input: "3.25" ignores further keys, while "3." still takes digits
        // because split drops the trailing empty piece.
        if (mResult.contains(".")) {
            String value[] = mResult.split("\\.");
            if (value.length > 1) {
                if (value[1].length() == 2) {
                    return;
                }
            }

        }
        // The six-character limit counts every character in mResult, so "123456" rejects the next
        // key.
        if (maxLength != -1) {
            if (mResult.length() >= maxLength) {
                MyToast.showToast(getContext(), "最多只能输入6位");
                return;
            }
        }

        if (mResult.contains(".") && num.equals(".")) {
            return;
        }
        if (mResult.equals(".")) {
            mResult = "0.";
        }
        mResult = mResult + num;
        // Leading zeros are stripped only while there is no dot: "0" then "7" gives "7", "0." then
        // "5" stays "0.5", and a lone "0" becomes empty.
        if (!mResult.contains(".")) {
            mResult = mResult.replaceAll("^(0+)", "");

        }
        // A dot entered on an empty value yields "0.".
        if (mResult.equals(".")) {
            mResult = "0.";
        }
        et_goods_number.setText(mResult);



        if (inputResultListener != null) {
            inputResultListener.onResult(mResult);
        }

    }
}
