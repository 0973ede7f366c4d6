/*
 * Connects the two clickable views of VertifyActivity to its OnClick method and later releases
 * them. Each view is looked up by id under the source view and kept in a field. Each also gets a
 * debouncing listener that forwards the clicked view, so OnClick can switch on its id. unbind
 * clears the target and both listeners and may succeed only once.
 */
package com.mobile.lnappcompany.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class VertifyActivity_ViewBinding implements Unbinder {
    private VertifyActivity target;

    private View llBack;
    private View connect;

    /**
     * Looks views up from the window's decor view, so the activity's layout must already be set
     * when this runs.
     */
    public VertifyActivity_ViewBinding(VertifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VertifyActivity_ViewBinding(final VertifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        llBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.connect, "method 'OnClick'");
        connect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        llBack.setOnClickListener(null);
        llBack = null;
        connect.setOnClickListener(null);
        connect = null;
    }
}
