/*
 * A compound view that inflates item_basket_money into itself and fills a title and a count from
 * the ItemSaleAccount attributes. After construction only the count changes, through setSetCount.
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

public class ItemBasketMoney extends FrameLayout {
    private TextView tvTitle;
    private TextView tvCount;

    public ItemBasketMoney(Context context) {
        super(context);
        init(context, null);
    }

    public ItemBasketMoney(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is never applied.
     */
    public ItemBasketMoney(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With a null attrs, as from the one-argument constructor, getText returns null and both
        // text views start empty. Both values must be read before recycle, because a recycled
        // TypedArray must not be read again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSaleAccount);
        CharSequence title = a.getText(R.styleable.ItemSaleAccount_sale_title);
        CharSequence count = a.getText(R.styleable.ItemSaleAccount_sale_count);
        a.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_basket_money, this);
        tvTitle = inflate.findViewById(R.id.tv_sale_title);
        tvCount = inflate.findViewById(R.id.tv_sale_count);
        tvTitle.setText(title);
        tvCount.setText(count);
    }

    /**
     * Replaces the count with s exactly as given, with no formatting.
     */
    public void setSetCount(String s) {
        if (tvCount != null) {
            tvCount.setText(s);
        }
    }
}
