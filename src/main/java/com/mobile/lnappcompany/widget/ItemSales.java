/*
 * A three-text cell inflated from item_sales that fills a title, a count and a compare text from
 * the ItemSaleAccount attributes. Afterwards callers can replace the count and compare text. They
 * can also toggle the compare view's selected state, which no other view shares.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

public class ItemSales extends FrameLayout {
    private TextView tvTitle;
    private TextView tvCount;
    private TextView tvCompare;

    public ItemSales(Context context) {
        super(context);
        init(context, null);
    }

    public ItemSales(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is not applied.
     */
    public ItemSales(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // All three texts are read before recycle. Any attribute left out gives null and an empty
        // text view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSaleAccount);
        CharSequence title = a.getText(R.styleable.ItemSaleAccount_sale_title);
        CharSequence count = a.getText(R.styleable.ItemSaleAccount_sale_count);
        CharSequence compare = a.getText(R.styleable.ItemSaleAccount_sale_compare);
        a.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sales, this);
        tvTitle = inflate.findViewById(R.id.tv_sale_title);
        tvCount = inflate.findViewById(R.id.tv_sale_count);
        tvCompare = inflate.findViewById(R.id.tv_compare_yestoday);
        tvTitle.setText(title);
        tvCount.setText(count);
        tvCompare.setText(compare);
    }

    /**
     * Only the compare view gets the selected state, so only its state-dependent drawables or
     * colours change. The title and count stay as they are.
     */
    public void setHasSelected(boolean has) {
        if (tvCompare != null) {
            tvCompare.setSelected(has);
        }
    }

    public void setSetCount(String s) {
        if (tvCount != null) {
            tvCount.setText(s);
        }
    }

    /**
     * Replaces the compare text exactly as given, with no formatting.
     */
    public void setCompare(String s) {
        if (tvCompare != null) {
            tvCompare.setText(s);
        }

    }
}
