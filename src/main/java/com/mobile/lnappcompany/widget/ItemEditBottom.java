/*
 * An icon-and-label item built from item_edit_bottom. init reads an icon, a background, a text
 * colour and text from the ItemEditBottom attributes and applies them to the inflated icon, label
 * and outer layout. After that, callers can swap the outer background by resource id or hide the
 * whole item. They can also mark it selected, which recolours the label and sets the icon's
 * selected state.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

public class ItemEditBottom extends FrameLayout {
    private LinearLayout frameLayout;
    private ImageView ivPic;
    private TextView tvContent;

    public ItemEditBottom(Context context) {
        super(context);
        init(context, null);
    }

    public ItemEditBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemEditBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Black is the text colour when it is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemEditBottom);
        Drawable pic = a.getDrawable(R.styleable.ItemEditBottom_item_icon);
        Drawable backgroud = a.getDrawable(R.styleable.ItemEditBottom_item_view_bg);
        int textColor = a.getColor(R.styleable.ItemEditBottom_item_text_color, Color.BLACK);
        CharSequence text = a.getText(R.styleable.ItemEditBottom_item_text);
        a.recycle();
        // With this as root, the layout's views are attached to this FrameLayout and the returned
        // view is this, so the lookups below find them.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_bottom, this);
        frameLayout = inflate.findViewById(R.id.layoutEditBottom);
        ivPic = inflate.findViewById(R.id.image);
        tvContent = inflate.findViewById(R.id.text);
        tvContent.setText(text);
        tvContent.setTextColor(textColor);
        frameLayout.setBackground(backgroud);
        ivPic.setImageDrawable(pic);
    }

    /**
     * Takes a drawable resource id and replaces the background set from item_view_bg.
     */
    public void setLayoutBg(int resId) {
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(resId);
        }
    }


    /**
     * GONE on the outer layout hides icon and label together and frees their space.
     */
    public void setPicVisible(boolean isVisible) {
        if (frameLayout != null) {
            frameLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }



    /**
     * The text is main_color when has is true and black otherwise. The icon's selected flag drives
     * any state-list drawable it holds.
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
