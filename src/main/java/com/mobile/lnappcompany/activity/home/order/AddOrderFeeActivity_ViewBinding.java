/*
 * Connects an AddOrderFeeActivity to its layout with ButterKnife. The constructor stores ten views
 * in the activity's fields and routes clicks on nine views to its single OnClick, which tells them
 * apart by view ID. Four views are both fields and click targets: the two inputs, the date label
 * and the add button. unbind undoes all of this and may run only once per binding.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.views.FlowLayout;
import com.mobile.lnappcompany.widget.CalendarList;

/**
 * 添加订单费用项目
 */
public class AddOrderFeeActivity_ViewBinding implements Unbinder {
    private AddOrderFeeActivity target;

    /**
     * Click targets kept only so unbind can remove their listeners.
     */
    private View viewEtFeeName;
    private View viewEtMoney;
    private View viewTvTime;
    private View viewBtnAdd;
    private View viewTvAddFee;
    private View viewLlClose;
    private View viewLlBottomClose;
    private View viewBtnSubmit;
    private View viewClParent;

    /**
     * Searches from the window's decor view, so setContentView must already have run, or the
     * required lookups fail.
     */
    public AddOrderFeeActivity_ViewBinding(AddOrderFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddOrderFeeActivity_ViewBinding(final AddOrderFeeActivity target, View source) {
        this.target = target;

        View view;
        target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
        target.cl_input_fee = Utils.findRequiredViewAsType(source, R.id.cl_input_fee, "field 'cl_input_fee'", ConstraintLayout.class);
        target.cl_input_fee_time = Utils.findRequiredViewAsType(source, R.id.cl_input_fee_time, "field 'cl_input_fee_time'", ConstraintLayout.class);
        target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
        // The view is found once and then cast, so the field and the click target are the same
        // EditText; castView fails if the view is of another type, and the description string
        // names both uses in that error.
        view = Utils.findRequiredView(source, R.id.et_fee_name, "field 'et_fee_name' and method 'OnClick'");
        target.et_fee_name = Utils.castView(view, R.id.et_fee_name, "field 'et_fee_name'", EditText.class);
        viewEtFeeName = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before passing the view
        // on to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'OnClick'");
        target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
        viewEtMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_money_title is only a field; initFeeList and chip clicks set its text.
        target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These click-only views get no field in the activity; OnClick handles them by their IDs.
        view = Utils.findRequiredView(source, R.id.tv_add_fee, "method 'OnClick'");
        viewTvAddFee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'OnClick'");
        viewLlClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
        viewLlBottomClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
        viewClParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddOrderFeeActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of acting on listeners
        // that are already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that uses them must run
        // before unbind.
        target.layout_bottom = null;
        target.cl_input_fee = null;
        target.cl_input_fee_time = null;
        target.flow_layout = null;
        target.calendarList = null;
        target.et_fee_name = null;
        target.et_money = null;
        target.tv_money_title = null;
        target.tv_time = null;
        target.btn_add = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        viewEtFeeName.setOnClickListener(null);
        viewEtFeeName = null;
        viewEtMoney.setOnClickListener(null);
        viewEtMoney = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewTvAddFee.setOnClickListener(null);
        viewTvAddFee = null;
        viewLlClose.setOnClickListener(null);
        viewLlClose = null;
        viewLlBottomClose.setOnClickListener(null);
        viewLlBottomClose = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewClParent.setOnClickListener(null);
        viewClParent = null;
    }
}
