/*
 * Looks up every view the purchase provider settlement screen needs under a root view and stores
 * it in the activity's fields. It also wires six clickable views to the activity's single OnClick
 * handler through debouncing listeners. The one-argument constructor uses the activity window's
 * decor view as the root, and the two-argument constructor does all the lookups. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the activity fields and these listeners, and a second call throws.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class PurchaseProviderSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null means the bindings are already cleared.
     */
    private PurchaseProviderSettlementActivity target;

    /**
     * Each of these six fields keeps a view that got a click listener, so unbind can remove it;
     * the ll_back, iv_clear_time and cl_parent views are held only here, not in the activity.
     */
    private View view7f09031a;
    private View view7f090468;
    private View view7f0900a6;
    private View view7f0902b0;
    private View view7f090225;
    private View view7f09011e;

    public PurchaseProviderSettlementActivity_ViewBinding(PurchaseProviderSettlementActivity target) {
        // Binds against the whole window content, so every id below must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseProviderSettlementActivity_ViewBinding(final PurchaseProviderSettlementActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used in the error raised when the id is missing or the view is
        // not of the requested class.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        target.ll_total_select_money = Utils.findRequiredViewAsType(source, R.id.ll_total_select_money, "field 'll_total_select_money'", LinearLayout.class);
        // The view is looked up once as a plain View, then cast for the activity field, and then
        // reused for the listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'OnClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        view7f09031a = view;
        // The debouncing listener filters out rapid repeated clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every handler forwards to the same target.OnClick, so that method has to tell
                // the source apart by the clicked view's id.
                target.OnClick(clickedView);
            }
        });
        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
        target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_unpay = Utils.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tv_unpay'", TextView.class);
        target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
        target.ns_pay_status = Utils.findRequiredViewAsType(source, R.id.ns_pay_status, "field 'ns_pay_status'", BetterSpinner.class);
        target.cl_sum = Utils.findRequiredViewAsType(source, R.id.cl_sum, "field 'cl_sum'", ConstraintLayout.class);
        target.cl_status = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'cl_status'", ConstraintLayout.class);
        target.tv_total_select_money = Utils.findRequiredViewAsType(source, R.id.tv_total_select_money, "field 'tv_total_select_money'", TextView.class);
        target.tv_total_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_money, "field 'tv_total_goods_money'", TextView.class);
        target.tv_total_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_money, "field 'tv_total_pay_money'", TextView.class);
        target.tv_total_unpay_money = Utils.findRequiredViewAsType(source, R.id.tv_total_unpay_money, "field 'tv_total_unpay_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // ll_back gets only a click handler and no activity field, so its only reference is
        // view7f0902b0.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_time, "method 'OnClick'");
        view7f090225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has already been
        // set to null.
        PurchaseProviderSettlementActivity target = this.target;
        // Calling unbind twice fails here instead of dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null drops the activity's references to the views so they are not used
        // after unbinding.
        target.recycler_view = null;
        target.refresh_layout = null;
        target.layNoData = null;
        target.ll_date = null;
        target.ll_total_select_money = null;
        target.ll_select_all = null;
        target.calendarList = null;
        target.text_title = null;
        target.text_right1 = null;
        target.tv_time = null;
        target.tv_unpay = null;
        target.ns_select_time = null;
        target.ns_pay_status = null;
        target.cl_sum = null;
        target.cl_status = null;
        target.tv_total_select_money = null;
        target.tv_total_goods_money = null;
        target.tv_total_pay_money = null;
        target.tv_total_unpay_money = null;
        target.btn_add = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the target activity.
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f090225.setOnClickListener(null);
        view7f090225 = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
    }
}
