/*
 * Connects SelfBatchMgrActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the matching activity field, and gives six views a debounced click listener that
 * forwards to the activity's OnClick. unbind reverses this: it nulls the fields, detaches those
 * listeners and refuses a second call.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class SelfBatchMgrActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SelfBatchMgrActivity target;

    /**
     * The six views that got click listeners, kept so unbind can detach them; in constructor order
     * they are tv_provider, iv_provider, text_right1, btn_add, cl_sum and ll_back.
     */
    private View view7f0905db;
    private View view7f090248;
    private View view7f090468;
    private View view7f0900a6;
    private View view7f090133;
    private View view7f0902b0;

    public SelfBatchMgrActivity_ViewBinding(SelfBatchMgrActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelfBatchMgrActivity_ViewBinding(final SelfBatchMgrActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has another type, and the description
        // string names the field in that error.
        target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
        // Views that are both a field and a click target are found as a plain View first and then
        // cast, so the same instance gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_provider, "field 'tv_provider' and method 'OnClick'");
        target.tv_provider = Utils.castView(view, R.id.tv_provider, "field 'tv_provider'", TextView.class);
        view7f0905db = view;
        // The debouncing listener ignores further clicks until the main thread resets it after the
        // first, so a double tap opens a screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_provider, "field 'iv_provider' and method 'OnClick'");
        target.iv_provider = Utils.castView(view, R.id.iv_provider, "field 'iv_provider'", ImageView.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
        target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sum, "field 'cl_sum' and method 'OnClick'");
        target.cl_sum = Utils.castView(view, R.id.cl_sum, "field 'cl_sum'", ConstraintLayout.class);
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        // ll_back has no field in the activity; it is looked up only to attach the back click.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfBatchMgrActivity target = this.target;
        // The target is read and then cleared before the fields are nulled, so any later call
        // throws instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ns_select_time = null;
        target.tv_provider = null;
        target.iv_provider = null;
        target.text_title = null;
        target.text_right1 = null;
        target.calendarList = null;
        target.recycler_view = null;
        target.refresh_layout = null;
        target.layNoData = null;
        target.btn_add = null;
        target.cl_sum = null;
        target.tv_total_money = null;

        // Each stored view has its listener removed before its reference is dropped, so no view
        // keeps a listener pointing at the activity.
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
    }
}
