/*
 * A text-only tag built from item_text_tag. init reads a background, a text colour (black if
 * unset) and text from the ItemEditBottom attributes, and reads no icon. Two methods style it.
 * setLayoutSelect changes colour, size and boldness together. setHasSelected only recolours the
 * text to main_color or black, so whichever runs last decides the colour.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

public class ItemTextTag extends FrameLayout {
    private LinearLayout frameLayout;
    private TextView tvContent;

    public ItemTextTag(Context context) {
        super(context);
        init(context, null);
    }

    public ItemTextTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemTextTag(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Black is the text colour when it is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEditBottom);
        Drawable backgroud = a.getDrawable(R.styleable.ItemEditBottom_item_view_bg);
        int textColor = a.getColor(R.styleable.ItemEditBottom_item_text_color, Color.BLACK);
        CharSequence text = a.getText(R.styleable.ItemEditBottom_item_text);
        a.recycle();
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // lookups below search the new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_tag, this);
        frameLayout = inflate.findViewById(R.id.layoutEditBottom);
        tvContent = inflate.findViewById(R.id.text);
        tvContent.setText(text);
        tvContent.setTextColor(textColor);
        frameLayout.setBackground(backgroud);
    }

    public void setLayoutBg(int resId) {
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(resId);
        }
    }

    /**
     * Selected gives B33 text at 16sp in bold, and unselected gives color_999999 at 14sp, regular.
     * The colours come from the given context's resources.
     */
    public void setLayoutSelect(Context context, boolean isShow) {
        if (tvContent != null) {
            tvContent.setTextColor(context.getResources().getColor(isShow ? R.color.B33 : R.color.color_999999));
            tvContent.setTextSize(isShow ? 16 : 14);
            TextPaint tp = tvContent.getPaint();
            // Bold is set as a paint flag, so it works with whatever typeface the layout gave the
            // text.
            tp.setFakeBoldText(isShow);
        }

    }

    /**
     * Despite the name, there is no picture here. GONE hides the whole outer layout and frees its
     * space.
     */
    public void setPicVisible(boolean isVisible) {
        if (frameLayout != null) {
            frameLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }



    /**
     * Replaces any colour set by setLayoutSelect but leaves size and boldness alone.
     */
    public void setHasSelected(boolean has) {
        if (tvContent != null) {
            tvContent.setTextColor(getResources().getColor(has ? R.color.main_color : R.color.black));
        }

    }


}
