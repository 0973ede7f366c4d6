/*
 * Wires PurchaseSettlementRecordDetailActivity's annotated fields and click handler to its views.
 * The constructor finds each required id under the source view, assigns it to the target's fields,
 * and routes clicks on three views through DebouncingOnClickListener to target.OnClick. unbind
 * reverses all of this, clearing the fields and listeners, and may run only once per binding.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class PurchaseSettlementRecordDetailActivity_ViewBinding implements Unbinder {
    private PurchaseSettlementRecordDetailActivity target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners after the
     * target fields are cleared.
     */
    private View view7f0902b0;
    private View view7f090468;
    private View view7f0900a6;

    public PurchaseSettlementRecordDetailActivity_ViewBinding(PurchaseSettlementRecordDetailActivity target) {
        // With no explicit root, ids are searched in the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseSettlementRecordDetailActivity_ViewBinding(final PurchaseSettlementRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // text_right1 is both a field and a click target, so it is found once, then cast and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
        target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
        view7f090468 = view;
        // The debouncing listener drops repeat clicks that arrive too quickly, so a double tap
        // does not open a dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_sale_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_sale_detail_title, "field 'tv_sale_detail_title'", TextView.class);
        target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
        target.tv_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_adjust_money, "field 'tv_adjust_money'", TextView.class);
        target.tv_total_gathering_money = Utils.findRequiredViewAsType(source, R.id.tv_total_gathering_money, "field 'tv_total_gathering_money'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // ll_back and btn_add have no fields in the activity; they are found only to attach the
        // click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseSettlementRecordDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.text_right1 = null;
        target.tv_sale_detail_title = null;
        target.tv_provider_name = null;
        target.tv_pay_type = null;
        target.tv_time = null;
        target.tv_order_money = null;
        target.tv_adjust_money = null;
        target.tv_total_gathering_money = null;
        target.tv_remark = null;
        target.recycler_view = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
