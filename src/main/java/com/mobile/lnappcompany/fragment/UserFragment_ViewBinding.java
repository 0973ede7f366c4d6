/*
 * Connects UserFragment's annotated fields to views found in the inflated source layout. The six
 * clickable items get debounced listeners that all forward to the fragment's single OnClick
 * method. Each of those clickable views is also kept in a field of this class so that unbind can
 * remove its listener later. unbind nulls the fragment's view fields, detaches the listeners and
 * drops the stored views. A second unbind throws because target has already been cleared.
 */
package com.mobile.lnappcompany.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CommonItemView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a repeated call.
     */
    private UserFragment target;

    /**
     * These six references exist only so that unbind can remove the click listeners attached in
     * the constructor.
     */
    private View manageItemView;
    private View settingItemView;
    private View feedbackItemView;
    private View changeCountItemView;
    private View logoutItemView;
    private View customerServiceView;

    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source layout or the view is
        // of another type. The quoted text names the field in that error.
        target.iv_user_avator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'iv_user_avator'",
            ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'",
            TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'",
            TextView.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'",
            ImageView.class);
        View view;
        // One local is reused for each clickable view: find it, cast it into the fragment field,
        // remember it in this class, then attach a listener.
        view = Utils.findRequiredView(source, R.id.item_manage, "field 'item_manage' and method 'OnClick'");
        target.item_manage = Utils.castView(view, R.id.item_manage, "field 'item_manage'", CommonItemView.class);
        manageItemView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, and passes accepted clicks to the fragment's OnClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_setting, "field 'item_setting' and method 'OnClick'");
        target.item_setting = Utils.castView(view, R.id.item_setting, "field 'item_setting'", CommonItemView.class);
        settingItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_feedback, "field 'item_feedback' and method 'OnClick'");
        target.item_feedback = Utils.castView(view, R.id.item_feedback, "field 'item_feedback'", CommonItemView.class);
        feedbackItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_change_count, "field 'item_change_count' and method 'OnClick'");
        target.item_change_count = Utils.castView(view, R.id.item_change_count, "field 'item_change_count'", CommonItemView.class);
        changeCountItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_logout, "field 'item_logout' and method 'OnClick'");
        target.item_logout = Utils.castView(view, R.id.item_logout, "field 'item_logout'", CommonItemView.class);
        logoutItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_connect_customer_service, "field 'll_connect_customer_service' and method 'OnClick'");
        target.ll_connect_customer_service = Utils.castView(view, R.id.ll_connect_customer_service, "field 'll_connect_customer_service'", LinearLayout.class);
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserFragment target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment object itself lives on.
        target.iv_user_avator = null;
        target.tv_user_name = null;
        target.tv_user_phone = null;
        target.iv_vip = null;
        target.item_manage = null;
        target.item_setting = null;
        target.item_feedback = null;
        target.item_change_count = null;
        target.item_logout = null;
        target.ll_connect_customer_service = null;

        // Each listener captures the fragment as target, so listeners are removed before the
        // stored views are dropped. Otherwise a view would keep a reference to the fragment.
        manageItemView.setOnClickListener(null);
        manageItemView = null;
        settingItemView.setOnClickListener(null);
        settingItemView = null;
        feedbackItemView.setOnClickListener(null);
        feedbackItemView = null;
        changeCountItemView.setOnClickListener(null);
        changeCountItemView = null;
        logoutItemView.setOnClickListener(null);
        logoutItemView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;

    }
}
