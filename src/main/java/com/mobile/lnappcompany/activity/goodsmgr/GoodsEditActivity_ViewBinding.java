/*
 * Binds the views of a goods-edit layout to the fields of a GoodsEditActivity and routes every
 * clickable view to that activity's single OnClick method, which tells the source apart by the
 * view it receives. The constructor looks up each view by id, casts it into the activity's field,
 * and for clickable views attaches a listener that forwards to OnClick. It keeps its own reference
 * to each view that got a listener so that unbind can detach them later. unbind must run at most
 * once: it nulls the activity's view fields, removes all listeners and then rejects any further
 * call.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

/**
 * ButterKnife-style Unbinder; the activity calls unbind when its views should be released.
 */
public class GoodsEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are being filled; unbind resets it to null, which is how a repeat call
     * is detected.
     */
    private GoodsEditActivity target;
    /**
     * This group of view references exists only so unbind can detach the listeners. Nothing else
     * reads them.
     */
    private View tvKgView;
    private View tvKgUnitView;
    private View tvJinView;
    private View tvJinUnitView;
    private View tvGoodsType1View;
    private View tvGoodsType2View;
    private View tvGoodsType3View;
    private View tvPriceTypeWeightView;
    private View tvPriceTypeCountView;
    private View textRightView;
    private View btnDeleteView;
    private View tvSaveView;
    private View tvDeleteView;
    private View imageBackView;
    private View textBackView;

    /**
     * Uses the window's decor view as the search root, so any id in the whole window can be found.
     * It has to run after the activity's content view is set, or every required lookup fails.
     */
    public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field or method when the id is
     * absent or the view has the wrong type. The layout in the source tree must therefore contain
     * every id bound below.
     */
    public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
        this.target = target;

        // Display-only views use findRequiredViewAsType, which finds and casts in one step and
        // attaches no listener.
        target.ev_goods_name = Utils.findRequiredViewAsType(source, R.id.ev_goods_name, "field 'ev_goods_name'", EditText.class);
        target.et_shop_code = Utils.findRequiredViewAsType(source, R.id.et_shop_code, "field 'et_shop_code'", EditText.class);
        target.et_standard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'et_standard'", EditText.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // Scratch variable reused for each clickable view in turn.
        View view;
        // Same four steps for every clickable view: find it, cast it into the activity's field,
        // remember it in a member for unbind, then attach a listener. The description text names
        // both field and method, so a lookup failure says which binding broke.
        view = Utils.findRequiredView(source, R.id.tv_kg, "field 'tv_kg' and method 'OnClick'");
        target.tv_kg = Utils.castView(view, R.id.tv_kg, "field 'tv_kg'", TextView.class);
        tvKgView = view;
        // The debounced listener drops rapid repeat taps. It captures the final target and passes
        // the clicked view on, so OnClick must switch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kg_unit, "field 'tv_kg_unit' and method 'OnClick'");
        target.tv_kg_unit = Utils.castView(view, R.id.tv_kg_unit, "field 'tv_kg_unit'", TextView.class);
        tvKgUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jin, "field 'tv_jin' and method 'OnClick'");
        target.tv_jin = Utils.castView(view, R.id.tv_jin, "field 'tv_jin'", TextView.class);
        tvJinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jin_unit, "field 'tv_jin_unit' and method 'OnClick'");
        target.tv_jin_unit = Utils.castView(view, R.id.tv_jin_unit, "field 'tv_jin_unit'", TextView.class);
        tvJinUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_sale_unit is bound for display only; it gets no click handler.
        target.tv_sale_unit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tv_sale_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_type1, "field 'tv_goods_type1' and method 'OnClick'");
        target.tv_goods_type1 = Utils.castView(view, R.id.tv_goods_type1, "field 'tv_goods_type1'", TextView.class);
        tvGoodsType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_type2, "field 'tv_goods_type2' and method 'OnClick'");
        target.tv_goods_type2 = Utils.castView(view, R.id.tv_goods_type2, "field 'tv_goods_type2'", TextView.class);
        tvGoodsType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_type3, "field 'tv_goods_type3' and method 'OnClick'");
        target.tv_goods_type3 = Utils.castView(view, R.id.tv_goods_type3, "field 'tv_goods_type3'", TextView.class);
        tvGoodsType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_sale_type is display-only, placed between the goods-type and price-type clickables.
        target.tv_sale_type = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price_type_weight, "field 'tv_price_type_weight' and method 'OnClick'");
        target.tv_price_type_weight = Utils.castView(view, R.id.tv_price_type_weight, "field 'tv_price_type_weight'", TextView.class);
        tvPriceTypeWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_type_count, "field 'tv_price_type_count' and method 'OnClick'");
        target.tv_price_type_count = Utils.castView(view, R.id.tv_price_type_count, "field 'tv_price_type_count'", TextView.class);
        tvPriceTypeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
        target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
        textRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_warm is display-only.
        target.tv_warm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tv_warm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'OnClick'");
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These views get no listeners. cl_button is cast to LinearLayout, so that id must be a
        // LinearLayout or a subclass in the layout.
        target.recycle_unit = Utils.findRequiredViewAsType(source, R.id.recycle_unit, "field 'recycle_unit'", RecyclerView.class);
        target.ll_standard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
        target.ll_weight_unit = Utils.findRequiredViewAsType(source, R.id.ll_weight_unit, "field 'll_weight_unit'", LinearLayout.class);
        target.ll_count_unit = Utils.findRequiredViewAsType(source, R.id.ll_count_unit, "field 'll_count_unit'", LinearLayout.class);
        target.cl_button = Utils.findRequiredViewAsType(source, R.id.cl_button, "field 'cl_button'", LinearLayout.class);
        // tv_save, tv_delete, image_back and text_back are click-only: no activity field is
        // assigned, and only the member reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'OnClick'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
        textBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Releases the bindings set up by the constructor; the activity's view fields are unusable
     * afterwards.
     */
    @Override
    public void unbind() {
        GoodsEditActivity target = this.target;
        // A second call finds target already null and throws rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if a later step throws, the binding counts
        // as released.
        this.target = null;

        // After these assignments, any activity code that touches these fields gets a
        // NullPointerException.
        target.ev_goods_name = null;
        target.et_shop_code = null;
        target.et_standard = null;
        target.et_price = null;
        target.text_title = null;
        target.tv_kg = null;
        target.tv_kg_unit = null;
        target.tv_jin = null;
        target.tv_jin_unit = null;
        target.tv_sale_unit = null;
        target.tv_goods_type1 = null;
        target.tv_goods_type2 = null;
        target.tv_goods_type3 = null;
        target.tv_sale_type = null;
        target.tv_price_type_weight = null;
        target.tv_price_type_count = null;
        target.text_right = null;
        target.tv_warm = null;
        target.btn_delete = null;
        target.recycle_unit = null;
        target.ll_standard = null;
        target.ll_weight_unit = null;
        target.ll_count_unit = null;
        target.cl_button = null;

        // Each anonymous listener holds the activity through target. Removing the listeners and
        // dropping the view references breaks that link from the view tree to the activity.
        tvKgView.setOnClickListener(null);
        tvKgView = null;
        tvKgUnitView.setOnClickListener(null);
        tvKgUnitView = null;
        tvJinView.setOnClickListener(null);
        tvJinView = null;
        tvJinUnitView.setOnClickListener(null);
        tvJinUnitView = null;
        tvGoodsType1View.setOnClickListener(null);
        tvGoodsType1View = null;
        tvGoodsType2View.setOnClickListener(null);
        tvGoodsType2View = null;
        tvGoodsType3View.setOnClickListener(null);
        tvGoodsType3View = null;
        tvPriceTypeWeightView.setOnClickListener(null);
        tvPriceTypeWeightView = null;
        tvPriceTypeCountView.setOnClickListener(null);
        tvPriceTypeCountView = null;
        textRightView.setOnClickListener(null);
        textRightView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        textBackView.setOnClickListener(null);
        textBackView = null;
    }
}
