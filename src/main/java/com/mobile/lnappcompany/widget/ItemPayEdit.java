/*
 * An amount input row inflated from item_pay_edit, with a title, an optional sign view, an
 * EditText and an underline, styled from the ItemTotal attributes. Gaining focus colours the text
 * and line main_color and attaches the text watcher. Losing focus reverts the colours and detaches
 * the watcher. Typed values therefore reach the InputEditListener only while the field has focus,
 * or after setRemoveListener(false). The watcher turns each edit into a decimal string with at
 * most two fractional digits and no leading zeros before reporting it.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.listener.InputEditListener;

public class ItemPayEdit extends FrameLayout {
    private TextView tvTitle;
    private TextView tv_sign;
    private EditText etCount;
    private LinearLayout ll_item;
    private View line;
    private View.OnFocusChangeListener mFocusChangedListener;
    private boolean isAutoFix;

    public void setItemClickListener(InputEditListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the normalised content from the watcher. When it is null, results are dropped.
     */
    private InputEditListener itemClickListener;

    public ItemPayEdit(Context context) {
        super(context);
        init(context, null);
    }

    public ItemPayEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemPayEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int textSize = sp2px(getContext(), 18);
        TypedArray a = context.obtainStyledAttributes(attrs
                , R.styleable.ItemTotal);
        CharSequence title = a.getText(R.styleable.ItemTotal_tv_title);
        CharSequence count = a.getText(R.styleable.ItemTotal_tv_content);
        CharSequence hint = a.getText(R.styleable.ItemTotal_content_hint);
        int titleColor = a.getColor(R.styleable.ItemTotal_title_color,
                getResources().getColor(R.color.color_666666));
        int contentColor = a.getColor(R.styleable.ItemTotal_content_color,
                getResources().getColor(R.color.main_color));
        // getDimensionPixelSize returns pixels, and the 18sp fallback is converted to pixels too.
        // That is why setTextSize below uses COMPLEX_UNIT_PX: the sp default would scale the value
        // a second time.
        float titleSize = a.getDimensionPixelSize(R.styleable.ItemTotal_title_size, textSize);
        float contentSize = a.getDimensionPixelSize(R.styleable.ItemTotal_content_size, textSize);


        a.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pay_edit, this);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tv_sign = inflate.findViewById(R.id.tv_sign);
        etCount = inflate.findViewById(R.id.et_content);
        ll_item = inflate.findViewById(R.id.ll_item);
        line = inflate.findViewById(R.id.line);
        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
        etCount.setText(count);
        etCount.setHint(hint);
        etCount.setTextColor(contentColor);
        etCount.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentSize);

        // This listener reads mTwContent only when focus changes, so creating the watcher after it
        // is fine. Both exist before the listener is registered below.
        mFocusChangedListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    setSelect(true);
                    etCount.addTextChangedListener(mTwContent);
                } else {
                    setSelect(false);
                    etCount.removeTextChangedListener(mTwContent);
                }
            }
        };

        mTwContent = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Auto-fix mode skips normalisation and the callback entirely and only moves the
                // cursor after the last character.
                if (isAutoFix) {
                    etCount.setSelection(editable.toString().length());
                    return;
                }
                String content = editable.toString();
                // Cuts the part after the first dot to two digits. For example, "12.345" splits
                // into "12" and "345" and becomes "12.34".
                if (content.contains(".")) {
                    String s[] = content.split("\\.");
                    if (s.length > 1) {
                        String s2 = s[1];
                        if (s2.length() > 2) {
                            content = s[0] + "." + s2.substring(0, 2);
                        }
                    }
                }
                if (content.startsWith(".")) {
                    content = "0" + content;
                }
                // Because && binds tighter than ||, two kinds of input return without a callback:
                // an unfinished number ending in a dot, such as "12." or "." (already turned into
                // "0."), and a lone "-".
                if (content.contains(".") && content.endsWith(".") || content.equals("-")) {
                    return;
                }
                // "0.5" keeps its zero and "007" becomes "7". "000" becomes empty, and the next
                // step turns that into "0".
                if (!content.startsWith("0.")) {
                    content = content.replaceAll("^(0+)", "");//设置不能0开头
                }
                if (TextUtils.isEmpty(content)) {
                    content = "0";
                }

                // The result goes only to the listener and the EditText keeps what was typed. For
                // example, "12.345" stays on screen while "12.34" is reported.
                if (itemClickListener != null) {
                    itemClickListener.onResult(content);
                }

            }
        };
        etCount.setOnFocusChangeListener(mFocusChangedListener);
        ll_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the row hides the soft keyboard.
                KeyboardUtils.hideSoftInput(view);
            }
        });


    }

    /**
     * Switches the field to plain text input, replacing the input type the layout gave it.
     */
    public void setContentInputType() {
        etCount.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * setText fires the watcher only while it is attached. The listener therefore hears this value
     * only when the field has focus or after setRemoveListener(false).
     */
    public void setContent(String content) {
        if (etCount != null) {
            etCount.setText(content);
        }
    }

    //设置可编辑
    public void setEditable(boolean isEditable) {
        // A disabled field is greyed to color_999999, and an enabled one goes back to B33.
        etCount.setEnabled(isEditable);
        etCount.setTextColor(getResources().getColor(isEditable ? R.color.B33 : R.color.color_999999));
    }

    public void setSignVisible() {
        tv_sign.setVisibility(View.VISIBLE);
    }


    public void setAutoFix(boolean autoFix) {
        isAutoFix = autoFix;
    }

    private TextWatcher mTwContent;

    /**
     * Attaches or detaches the same watcher that the focus listener manages. For example,
     * detaching it before setContent keeps that value from reaching the listener.
     */
    public void setRemoveListener(boolean isRemove) {
        if (isRemove) {
            etCount.removeTextChangedListener(mTwContent);
        } else {
            etCount.addTextChangedListener(mTwContent);
        }
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Selected colours both the text and the underline main_color. Unselected uses B33 text and an
     * E5E5E5 line.
     */
    public void setSelect(boolean isSelect) {
        if (etCount != null) {
            etCount.setTextColor(getResources().getColor(isSelect ? R.color.main_color : R.color.B33));
        }
        if (line != null) {
            line.setBackgroundColor(getResources().getColor(isSelect ? R.color.main_color : R.color.E5E5E5));
        }
    }

    /**
     * Sets both focus flags together. The line is reset to its unselected colour, but the text
     * colour is left as it is.
     */
    public void setContentFocusable(boolean focusableInTouchMode) {
        if (etCount != null) {
            etCount.setFocusableInTouchMode(focusableInTouchMode);
            etCount.setFocusable(focusableInTouchMode);
        }
        if (line != null) {
            line.setBackgroundColor(getResources().getColor(R.color.E5E5E5));
        }
    }

    /**
     * Converts sp to pixels with the display metrics and truncates. With a scaled density of 2,
     * 18sp gives 36.
     */
    private int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }


}
