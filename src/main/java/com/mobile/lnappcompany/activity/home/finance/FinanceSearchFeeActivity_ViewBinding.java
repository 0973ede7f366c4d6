/*
 * Connects a FinanceSearchFeeActivity to its layout with ButterKnife. The constructor looks up the
 * results list, the search input and the empty-state layout and stores them in the activity's
 * fields. It then routes clicks on three more views to the activity's single OnClick. unbind
 * reverses all of this and may run only once per binding; after it, the activity's view fields are
 * null.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

/**
 * 搜索财务费用
 */
public class FinanceSearchFeeActivity_ViewBinding implements Unbinder {
    private FinanceSearchFeeActivity target;

    private View view1399;
    private View view15a5;
    private View view0814;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs, or the required lookups fail.
     */
    public FinanceSearchFeeActivity_ViewBinding(FinanceSearchFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinanceSearchFeeActivity_ViewBinding(final FinanceSearchFeeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerSearch'", RecyclerView.class);
        target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        // Each click target is kept in a field only so unbind can detach its listener;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // OnClick.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
        view1399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
        view15a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
        view0814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinanceSearchFeeActivity target = this.target;
        // target is cleared first, so a second call fails here rather than touching listeners that
        // are already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearch = null;
        target.mEditSearchInput = null;
        target.layNoData = null;

        view1399.setOnClickListener(null);
        view1399 = null;
        view15a5.setOnClickListener(null);
        view15a5 = null;
        view0814.setOnClickListener(null);
        view0814 = null;
    }
}
