/*
 * A selectable tag built from item_bind_tag. It copies an icon, a background, a text colour (black
 * if unset) and text from the ItemEditBottom attributes onto the inflated views. setLayoutSelect
 * changes only text size, boldness and icon visibility. The text colour is left to setHasSelected,
 * which sets main_color or black and the icon's selected state. setLayoutBg and setPicVisible act
 * on the outer layout, which holds both icon and text.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

public class ItemBindTag extends FrameLayout {
    private LinearLayout frameLayout;
    private ImageView ivPic;
    private TextView tvContent;

    public ItemBindTag(Context context) {
        super(context);
        init(context, null);
    }

    public ItemBindTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemBindTag(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every attribute is read before recycle, because a recycled TypedArray may be reused and
        // must not be read again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEditBottom);
        Drawable pic = a.getDrawable(R.styleable.ItemEditBottom_item_icon);
        Drawable backgroud = a.getDrawable(R.styleable.ItemEditBottom_item_view_bg);
        int textColor = a.getColor(R.styleable.ItemEditBottom_item_text_color, Color.BLACK);
        CharSequence text = a.getText(R.styleable.ItemEditBottom_item_text);
        a.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bind_tag, this);
        frameLayout = inflate.findViewById(R.id.layoutEditBottom);
        ivPic = inflate.findViewById(R.id.image);
        tvContent = inflate.findViewById(R.id.text);
        tvContent.setText(text);
        tvContent.setTextColor(textColor);
        frameLayout.setBackground(backgroud);
        ivPic.setImageDrawable(pic);
    }

    public void setLayoutBg(int resId) {
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(resId);
        }
    }

    /**
     * Selected gives 16sp bold text and a visible icon. Otherwise the text is 14sp regular and the
     * icon is INVISIBLE but keeps its space. The context argument is not read here.
     */
    public void setLayoutSelect(Context context, boolean isShow) {
        if (tvContent != null) {
            if (isShow) {
                tvContent.setTextSize(16);
                TextPaint tp = tvContent.getPaint();
                tp.setFakeBoldText(true);
            } else {
                tvContent.setTextSize(14);
                TextPaint tp = tvContent.getPaint();
                tp.setFakeBoldText(false);
            }
        }
        if (ivPic != null) {
            ivPic.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Despite the name, this hides the whole outer layout with GONE, text included.
     */
    public void setPicVisible(boolean isVisible) {
        if (frameLayout != null) {
            frameLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The colour is looked up in resources on each call: main_color when has is true, black
     * otherwise. The icon's selected flag drives any state-list drawable it holds.
     */
    public void setHasSelected(boolean has) {
        if (tvContent != null) {
            tvContent.setTextColor(getResources().getColor(has ? R.color.main_color : R.color.black));
        }
        if (ivPic != null) {
            ivPic.setSelected(has);
        }
    }


}
