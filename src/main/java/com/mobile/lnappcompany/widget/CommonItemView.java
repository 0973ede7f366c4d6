/*
 * A reusable row view that reads its own XML attributes (left icon, main text, right text, main
 * text color and two hide flags), inflates a shared row layout into itself and binds those values
 * to the child views. After construction, the setters change the texts, the right text color and
 * the divider's visibility, and getRightText reads the right text back trimmed.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mobile.lnappcompany.R;

public class CommonItemView extends ConstraintLayout {
    private TextView tvContent;
    private TextView tvRight;
    private View devideView;
    private ImageView ivRight;
    private int leftColor;

    public CommonItemView(Context context) {
        super(context);
        init(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is passed neither to the
     * superclass nor to the attribute lookup.
     */
    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // When attrs is null (the code-only constructor), no attribute is set, so every read below
        // falls back to its default: null drawable and texts, color B33, and both flags false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        Drawable drawableLeft = a.getDrawable(R.styleable.CommonItemView_left_icon);
        CharSequence content = a.getText(R.styleable.CommonItemView_text_content);
        CharSequence rightContent = a.getText(R.styleable.CommonItemView_right_text);
        leftColor = a.getColor(R.styleable.CommonItemView_left_text_color,getResources().getColor(R.color.B33));
        boolean hideLeftIcon = a.getBoolean(R.styleable.CommonItemView_hide_left_icon, false);
        boolean hideDevide = a.getBoolean(R.styleable.CommonItemView_hide_devide, false);
        // Recycled once all reads are done; the array must not be read after this.
        a.recycle();

        // Passing this as root attaches the inflated children directly to this view, so the
        // lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.include_user_bottom, this);
        ImageView ivLeft = view.findViewById(R.id.ivLeft);
        devideView = view.findViewById(R.id.devideView);
        tvContent = view.findViewById(R.id.tvContent);
        tvRight = view.findViewById(R.id.tvRight);
        ivRight = view.findViewById(R.id.ivRight);
        tvContent.setText(content);
        tvContent.setTextColor(leftColor);
        tvRight.setText(rightContent);
        ivLeft.setVisibility(hideLeftIcon ? GONE : VISIBLE);
        devideView.setVisibility(hideDevide ? GONE : VISIBLE);
        ivLeft.setImageDrawable(drawableLeft);
    }


    public void setRightText(String content){
        tvRight.setText(content);
    }
    public void setText(String content){
        tvContent.setText(content);
    }
    public String  getRightText(){
        // For example, " 12 " is returned as "12".
        return tvRight.getText().toString().trim();
    }

    public void setRightTextColor(int selectColor) {
        tvRight.setTextColor(selectColor);
    }

    /**
     * True removes the divider from layout entirely, rather than only hiding it.
     */
    public void setDevideGone(boolean gone) {
        devideView.setVisibility(gone ? GONE : VISIBLE);
    }
}
