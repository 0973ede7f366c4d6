/*
 * Numeric keypad view that builds a decimal string from key presses, shows it in et_goods_number
 * and reports each change to an InputResultListener. init reads the hide_input attribute and the
 * saved layout type, inflates and binds the keys, then labels them for that type. OnClick routes
 * every key: digit and dot keys pass through addChar, which enforces the input rules; delete and
 * clear edit mResult directly; confirm and next only notify the listener. mResult, isReset, type
 * and maxLength are shared by these paths, and setDotEnable has to be reapplied whenever type
 * changes.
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

public class KeyBoardView1  extends ConstraintLayout {

    @BindView(R.id.et_goods_number)
    TextView et_goods_number;
    @BindView(R.id.tv_goods_unit)
    TextView tv_goods_unit;
    @BindView(R.id.tv_dot)
    TextView tv_dot;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_change)
    TextView tv_change;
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

    @BindView(R.id.iv_hide)
    ImageView iv_hide;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;


    /**
     * setDotEnable(false) sets this to 6 and setDotEnable(true) sets it back to -1; at the cap,
     * addChar shows a toast and drops the key.
     */
    private int maxLength = -1; //最大长度 默认-1 不做限制
    /**
     * The entered value, and the single source for both the display and onResult; clearText leaves
     * it empty.
     */
    private String mResult = "";
    /**
     * 0 puts 7 8 9 on the tv_7 row and 1 2 3 on the tv_1 row, with tv_0 as "0" and tv_dot as ".";
     * any other value swaps both rows and those two keys. It is read from UserUtil and written
     * back to it.
     */
    private int type;
    /**
     * True after setResultText, so the next digit or dot replaces the preset value instead of
     * appending to it; delete sets it false, so delete trims the preset instead.
     */
    private boolean isReset;
    private boolean mEnable = true;

    private InputResultListener inputResultListener;

    public void setInputResultListener(InputResultListener inputResultListener) {
        this.inputResultListener = inputResultListener;
    }

    public KeyBoardView1(Context context) {
        super(context);
        init(context,null);
    }

    public KeyBoardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public KeyBoardView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * The bound fields are null until the bind call, so inflating and binding must come before
     * labelling and the visibility changes. Inflating with this as root returns this, so the
     * keyboard is bound as its own view tree. type is loaded first so that the first labels match
     * it.
     */
    private void init(Context context, AttributeSet attrs) {
        //获取attrs.xml的属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyBoardView);
        // hide_input turns on popup mode, in which the hide and input rows are gone.
        boolean isPopupView = typedArray.getBoolean(R.styleable.KeyBoardView_hide_input, false);
        typedArray.recycle();

        type = UserUtil.getKeyboardType(context);


        //加载键盘布局到当前视图中
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.include_key_boardv_v3, this));
        refreshKeyboardView();

        ll_hide.setVisibility(isPopupView ? GONE : VISIBLE);
        ll_input.setVisibility(isPopupView ? GONE : VISIBLE);



        iv_hide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputResultListener != null) {
                    inputResultListener.onHide();
                }
            }
        });
    }

    /**
     * Relabels the eight keys that move between layouts; tv_4 to tv_6 are not touched. OnClick
     * applies the same type test, so each of these keys enters the character its label shows.
     */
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

    public void requestEditFocus() {
        et_goods_number.requestFocus();
    }


    public void setTitle(String text) {
        tv_goods_count.setText(text);
    }

    /**
     * Replaces the value without calling the listener and marks it as a preset: the next digit
     * starts a new number, while delete trims this text.
     */
    public void setResultText(String text) {
        mResult = text;
        isReset = true;
        et_goods_number.setText(text);
    }

    public void setUnit(String text) {
        tv_goods_unit.setText(text);
    }

    public String getResultText(){
        return mResult;
    }

    public View getConfirmView(){

        if(tv_confirm!=null){
            return tv_confirm;
        }

        return null;
    }


    @OnClick({R.id.tv_7, R.id.tv_8, R.id.tv_9,
            R.id.tv_4, R.id.tv_5, R.id.tv_6,
            R.id.tv_1, R.id.tv_2, R.id.tv_3,
            R.id.tv_0, R.id.tv_dot, R.id.tv_ac, R.id.iv_del, R.id.tv_confirm, R.id.tv_change, R.id.tv_next})
    public void OnClick(View view) {
        String resultStr = "";

        switch (view.getId()) {
            case R.id.tv_7:
                // With type 1, tv_7 enters "1" and tv_1 enters "7", matching the labels set by
                // refreshKeyboardView.
                resultStr = type == 0 ? "7" : "1";
                addChar(resultStr);

                break;
            case R.id.tv_8:
                resultStr = type == 0 ? "8" : "2";
                addChar(resultStr);

                break;
            case R.id.tv_9:
                resultStr = type == 0 ? "9" : "3";
                addChar(resultStr);

                break;
            case R.id.tv_4:
                resultStr = "4";
                addChar(resultStr);

                break;
            case R.id.tv_5:
                resultStr = "5";
                addChar(resultStr);

                break;
            case R.id.tv_6:
                resultStr = "6";
                addChar(resultStr);

                break;
            case R.id.tv_1:
                resultStr = type != 0 ? "7" : "1";
                addChar(resultStr);

                break;
            case R.id.tv_2:
                resultStr = type != 0 ? "8" : "2";
                addChar(resultStr);

                break;
            case R.id.tv_3:
                resultStr = type != 0 ? "9" : "3";
                addChar(resultStr);

                break;
            case R.id.tv_0:
                addChar(type == 0 ? "0" : ".");

                break;
            case R.id.tv_dot:
                resultStr = type != 0 ? "0" : ".";
                addChar(resultStr);

                break;
            case R.id.tv_ac:
                // mResult becomes empty while the display and the listener get "0", so pressing 5
                // next yields "5" rather than "05". isReset is left as it was.
                clearText();
                et_goods_number.setText("0");
                if (inputResultListener != null) {

                    inputResultListener.onResult("0");
                }
                break;
            case R.id.iv_del:
                // Delete edits whatever is present, including a preset; on an empty value it does
                // nothing and sends no onResult.
                isReset = false;
                if (mResult.length() > 0) {
                    mResult = mResult.substring(0, mResult.length() - 1);
                    // A value such as ".5" trims to ".", which is stored and shown as "0.".
                    if(mResult.equals(".")){
                        mResult = "0.";
                    }
                    if (inputResultListener != null) {
                        inputResultListener.onResult(mResult);
                    }
                    et_goods_number.setText(mResult);
                }
                break;

            case R.id.tv_confirm:
                if (inputResultListener != null) {
                    inputResultListener.onConfirm();
                }
                break;

            case R.id.tv_change:

                // Toggles between 0 and 1, saves the choice, relabels the keys, then reapplies the
                // dot state so that a disabled "." stays disabled on whichever key now shows it.
                type = type == 0 ? 1 : 0;
                UserUtil.saveKeyboardType(getContext(), type);
                refreshKeyboardView();
                setDotEnable(mEnable);

                break;
            case R.id.tv_next:

                if (inputResultListener != null) {
                    inputResultListener.onNext();
                }
                break;
        }


    }

    public void clearText() {
        mResult = "";

    }

    /**
     * false disables the key that shows "." for the current type (tv_dot for 0, tv_0 otherwise)
     * and caps input at 6 characters; true enables it and removes the cap. The other key of the
     * pair is set enabled in both cases, so after a switch the "0" key is never left disabled.
     */
    public void setDotEnable(boolean enable) {

        this.mEnable = enable;

        if(mEnable){
            maxLength = -1;
        }else {
            maxLength = 6;
        }

        if (type == 0) {
            tv_dot.setEnabled(enable);
            tv_0.setEnabled(true);
        } else {
            tv_0.setEnabled(enable);
            tv_dot.setEnabled(true);
        }
    }


    /**
     * 根据当前输入字符更新输入框
     *
     * @param input 当前输入字符char
     */
    private void addChar(String input) {
        if (isReset) {
            clearText();
            isReset = false;
        }

        // At most two decimals: "12.34" splits into "12" and "34", so any further key returns
        // early; "12." splits into just "12" and passes.
        if (mResult.contains(".")) {
            String[] s = mResult.split("\\.");

            if (s.length > 1) {
                if (s[1].length() == 2) {
                    return;
                }
            }
        }

        // With the cap at 6, "123456" refuses a seventh key; the check counts the "." and also
        // applies to a dot key.
        if (maxLength != -1 && mResult.length() >= maxLength ) {
            MyToast.showToast(getContext(),"最多只能输入6位");
            return;
        }

        if (mResult.contains(".") && input.equals(".")) { //No duplicate dots
            return;
        }

        if (mResult.equals(".")) {
            mResult = "0.";
        }

        mResult += input;

        // Leading zeros are stripped only while there is no dot: "0" then "5" gives "05", which
        // becomes "5", and "0" then "0" becomes empty; "0." keeps its zero.
        if (!mResult.contains(".")) {
            mResult = mResult.replaceAll("^(0+)", "");    //Remove heading "0"
        }



        // A lone "." is shown, stored and reported as "0.", so the next digit gives "0.5".
        if (mResult.equals(".")) {
            mResult = "0.";
        }
        et_goods_number.setText(mResult);

        if (inputResultListener != null) {
            inputResultListener.onResult(mResult);
        }




    }

}
