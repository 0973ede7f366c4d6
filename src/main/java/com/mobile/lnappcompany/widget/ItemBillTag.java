/*
 * A selectable tag that copies an icon, a background, a text colour and text from the
 * ItemEditBottom attributes onto the views of item_bill_tag. Callers then change its look in one
 * of two ways. setLayoutSelect changes text size, weight and colour and shows or hides the icon.
 * setHasSelected only recolours the text and toggles the icon's selected state. setLayoutBg and
 * setPicVisible act on the outer layout, which holds both icon and text.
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

public class ItemBillTag extends FrameLayout {
    private LinearLayout frameLayout;
    private ImageView ivPic;
    private TextView tvContent;

    public ItemBillTag(Context context) {
        super(context);
        init(context, null);
    }

    public ItemBillTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemBillTag(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the two-argument constructor, so defStyleAttr is not passed on.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The text colour falls back to black when it is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEditBottom);
        Drawable pic = a.getDrawable(R.styleable.ItemEditBottom_item_icon);
        Drawable backgroud = a.getDrawable(R.styleable.ItemEditBottom_item_view_bg);
        int textColor = a.getColor(R.styleable.ItemEditBottom_item_text_color, Color.BLACK);
        CharSequence text = a.getText(R.styleable.ItemEditBottom_item_text);
        a.recycle();
        // Passing this as root attaches the inflated views to this FrameLayout, and the call
        // returns this, so the findViewById calls below search the new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bill_tag, this);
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
     * Selected gives 16sp bold text in main_color with the icon visible. Otherwise the text is
     * 14sp regular in B33 and the icon is INVISIBLE, so it still keeps its layout space.
     */
    public void setLayoutSelect(Context context, boolean isShow) {
        if (tvContent != null) {
            if (isShow) {
                tvContent.setTextSize(16);
                TextPaint tp = tvContent.getPaint();
                // Bold is set as a paint flag, so it works with whatever typeface the layout gave
                // the text.
                tp.setFakeBoldText(true);
                tvContent.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                tvContent.setTextSize(14);
                TextPaint tp = tvContent.getPaint();
                tp.setFakeBoldText(false);
                tvContent.setTextColor(context.getResources().getColor(R.color.B33));
            }
        }
        if (ivPic != null) {
            ivPic.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Despite the name, this hides the whole outer layout, text included. GONE also frees its
     * space.
     */
    public void setPicVisible(boolean isVisible) {
        if (frameLayout != null) {
            frameLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The colour is main_color when has is true and black otherwise. setSelected on the icon
     * switches any state-list drawable it holds.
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
