/*
 * Binds FeeFinanceMgrFragment's fields to views found under a layout root. It also routes clicks
 * on eleven views to the fragment's single OnClick method, which has to tell them apart by view
 * id. The constructor looks up each required view and casts it to its field's type. It also keeps
 * every click-bound view in a private field of its own. unbind reverses this: it nulls the
 * fragment's fields and detaches those listeners. Each binding object is built once and unbound
 * once, and a second unbind throws.
 */
package com.mobile.lnappcompany.fragment.home.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FeeFinanceMgrFragment_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and cleared first thing in unbind. A null value means the
   * bindings are already gone.
   */
  private FeeFinanceMgrFragment target;

  /**
   * The click-bound views are kept here so unbind can remove their listeners. This covers views
   * such as iv_calendar that have no field on the fragment.
   */
  private View tagAllView;

  private View tagInView;

  private View tagOutView;

  private View ivMoreCaseView;

  private View llOperatorView;

  private View llFeeTypeView;

  private View llBankAccountView;

  private View ivCalendarView;

  private View tvReset1View;

  private View tvSaveView;

  private View ivClearTimeView;

  public FeeFinanceMgrFragment_ViewBinding(final FeeFinanceMgrFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source or the view has the wrong type, the lookup throws an
    // exception that names the field. So the layout must contain every id bound here.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The description names both the field and the method. A failed lookup then reports every use
    // of the id.
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemTextTag.class);
    tagAllView = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, then calls
    // doClick. A fast double tap therefore normally reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same OnClick and passes the clicked
        // view. The fragment branches on that view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_in, "field 'tag_in' and method 'OnClick'");
    target.tag_in = Utils.castView(view, R.id.tag_in, "field 'tag_in'", ItemTextTag.class);
    tagInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_out, "field 'tag_out' and method 'OnClick'");
    target.tag_out = Utils.castView(view, R.id.tag_out, "field 'tag_out'", ItemTextTag.class);
    tagOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_case, "field 'iv_more_case' and method 'OnClick'");
    target.iv_more_case = Utils.castView(view, R.id.iv_more_case, "field 'iv_more_case'", ImageView.class);
    ivMoreCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cl_fee_case = Utils.findRequiredViewAsType(source, R.id.cl_fee_case, "field 'cl_fee_case'", ConstraintLayout.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_operator, "field 'll_operator' and method 'OnClick'");
    target.ll_operator = Utils.castView(view, R.id.ll_operator, "field 'll_operator'", LinearLayout.class);
    llOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view_operator = Utils.findRequiredViewAsType(source, R.id.recycler_view_operator, "field 'recycler_view_operator'", RecyclerView.class);
    target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fee_type, "field 'll_fee_type' and method 'OnClick'");
    target.ll_fee_type = Utils.castView(view, R.id.ll_fee_type, "field 'll_fee_type'", LinearLayout.class);
    llFeeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view_fee_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_fee_type, "field 'recycler_view_fee_type'", RecyclerView.class);
    target.tv_bank_account = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_account, "field 'll_bank_account' and method 'OnClick'");
    target.ll_bank_account = Utils.castView(view, R.id.ll_bank_account, "field 'll_bank_account'", LinearLayout.class);
    llBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view_bank_account = Utils.findRequiredViewAsType(source, R.id.recycler_view_bank_account, "field 'recycler_view_bank_account'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    // iv_calendar, tv_reset1, tv_save and iv_clear_time have no fragment field. They are looked up
    // only so the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'OnClick'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset1, "method 'OnClick'");
    tvReset1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_time, "method 'OnClick'");
    ivClearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeFinanceMgrFragment target = this.target;
    // This guard makes a second unbind fail loudly. Without it, the code below would call
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected even while the fragment
    // instance itself lives on.
    target.mEditSearchInput = null;
    target.layNoData = null;
    target.tag_all = null;
    target.tag_in = null;
    target.tag_out = null;
    target.tv_time = null;
    target.iv_more_case = null;
    target.cl_fee_case = null;
    target.tv_operator = null;
    target.ll_operator = null;
    target.recycler_view_operator = null;
    target.tv_fee_type = null;
    target.ll_fee_type = null;
    target.recycler_view_fee_type = null;
    target.tv_bank_account = null;
    target.ll_bank_account = null;
    target.recycler_view_bank_account = null;
    target.refresh_layout = null;
    target.recycler_view = null;
    target.ll_date = null;

    // Each anonymous listener holds the fragment through target. Leaving a listener attached would
    // keep the fragment reachable from its view, so every stored view is detached and then
    // dropped.
    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagInView.setOnClickListener(null);
    tagInView = null;
    tagOutView.setOnClickListener(null);
    tagOutView = null;
    ivMoreCaseView.setOnClickListener(null);
    ivMoreCaseView = null;
    llOperatorView.setOnClickListener(null);
    llOperatorView = null;
    llFeeTypeView.setOnClickListener(null);
    llFeeTypeView = null;
    llBankAccountView.setOnClickListener(null);
    llBankAccountView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    tvReset1View.setOnClickListener(null);
    tvReset1View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivClearTimeView.setOnClickListener(null);
    ivClearTimeView = null;
  }
}
