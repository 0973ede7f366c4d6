/*
 * Shows a title and value pair read from XML attributes, inflated from the item_total layout into
 * this FrameLayout. Every constructor ends in init, which reads the text, colours and sizes from
 * the ItemTotal styleable and pushes them into the two TextViews. Missing sizes fall back to 18sp
 * and missing colours to resource colours. setTitle and setContent replace the text later, and a
 * tap on the row hides the soft keyboard.
 */
package com.mobile.lnappcompany.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;

public class ItemTotal extends FrameLayout {

    private TextView tvTitle;
    private TextView tvCount;

    private LinearLayout ll_item;

    public ItemTotal(Context context) {
        super(context);
        init(context, null);
    }

    public ItemTotal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemTotal(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Default size for both texts when the attribute is absent, already converted to pixels so
        // getDimensionPixelSize can return it unchanged.
        int spSize = sp2px(getContext(), 18);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemTotal);
        CharSequence title = typedArray.getText(R.styleable.ItemTotal_tv_title);

        CharSequence content = typedArray.getText(R.styleable.ItemTotal_tv_content);
        int titleTextColor = typedArray.getColor(R.styleable.ItemTotal_title_color, getResources().getColor(R.color.color_666666));

        int contentTextColor = typedArray.getColor(R.styleable.ItemTotal_content_color, getResources().getColor(R.color.main_color));


        // getDimensionPixelSize returns pixels, which is why the setTextSize calls below use
        // COMPLEX_UNIT_PX; the sp unit there would scale the size a second time.
        float titleSize = typedArray.getDimensionPixelSize(R.styleable.ItemTotal_title_size, spSize);
        float contentSize = typedArray.getDimensionPixelSize(R.styleable.ItemTotal_content_size, spSize);

        // Recycled before inflation because every value needed has already been copied into
        // locals.
        typedArray.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.item_total, this);

        tvTitle = contentView.findViewById(R.id.tv_title);
        tvCount = contentView.findViewById(R.id.tv_content);
        ll_item = contentView.findViewById(R.id.ll_item);

        tvTitle.setText(title);
        tvTitle.setTextColor(titleTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        tvCount.setText(content);
        tvCount.setTextColor(contentTextColor);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);

        ll_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row container hides any open soft keyboard for the window of the
                // tapped view.
                KeyboardUtils.hideSoftInput(v);
            }
        });


    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String count) {
        if (tvCount != null) {
            tvCount.setText(count);
        }
    }


    /**
     * sp转px
     *
     * @param context
     * @param spVal
     * @return
     */
    private int sp2px(Context context, float spVal) {
        // Scales by the display's font scaling; for example 18sp at a scaled density of 2.0 gives
        // 36.0, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }
}
