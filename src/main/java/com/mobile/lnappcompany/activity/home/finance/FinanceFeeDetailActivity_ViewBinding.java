/*
 * Connects FinanceFeeDetailActivity's annotated fields and its OnClick handler to the views in its
 * layout. The constructor looks up each required view, stores it in the activity, and sets click
 * listeners on the three clickable views. It keeps those three views so that unbind can remove
 * their listeners and clear every reference again.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class FinanceFeeDetailActivity_ViewBinding implements Unbinder {

    private FinanceFeeDetailActivity target;

    /**
     * Hold the clickable views (text_right2, ll_back, btn_add in that order) so unbind can remove
     * their listeners.
     */
    private View view7f090469;
    private View view7f0902b0;
    private View view7f0900a6;

    public FinanceFeeDetailActivity_ViewBinding(FinanceFeeDetailActivity target) {
        // Binds against the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public FinanceFeeDetailActivity_ViewBinding(final FinanceFeeDetailActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has
        // the wrong type, so a layout change that drops one of these ids fails at bind time.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // text_right2 is both stored in a field and wired to OnClick; ll_back and btn_add are only
        // wired to OnClick.
        View view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right2' and method 'OnClick'");
        target.text_right2 = Utils.castView(view, R.id.text_right2, "field 'text_right2'", TextView.class);
        view7f090469 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so one tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_fee_name = Utils.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tv_fee_name'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_other_name = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tv_other_name'", TextView.class);
        target.tv_operator_name = Utils.findRequiredViewAsType(source, R.id.tv_operator_name, "field 'tv_operator_name'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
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
        FinanceFeeDetailActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.text_right2 = null;
        target.tv_time = null;
        target.tv_fee_name = null;
        target.tv_money = null;
        target.tv_no = null;
        target.tv_account = null;
        target.tv_other_name = null;
        target.tv_operator_name = null;
        target.tv_remark = null;

        // Removing the listeners stops the views from holding on to the activity through the
        // anonymous click classes.
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
