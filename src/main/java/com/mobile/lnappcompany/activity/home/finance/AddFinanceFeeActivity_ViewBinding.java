/*
 * Binds the add-fee activity's layout. The constructor finds each required view by id and assigns
 * it to the activity's field. It gives ten clickable views a debouncing listener that forwards the
 * clicked view to the activity's single OnClick. Six of those views are also activity fields; four
 * are reached only through the View fields cached here. unbind undoes this in one pass: it nulls
 * every activity field, then removes and drops each cached view's listener, and it throws if the
 * binding was already cleared.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AddFinanceFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a repeated call.
   */
  private AddFinanceFeeActivity target;

  /**
   * Each of the ten View fields below caches one clickable view, in binding order from cl_fee_name
   * to btn_add, so unbind can remove its listener; view7f090106 holds cl_fee_name.
   */
  private View view7f090106;

  private View view7f0900df;

  private View view7f0902d6;

  private View view7f0902d7;

  private View view7f0904b5;

  /**
   * view7f0900a8 holds btn_add_fee and view7f0900a6 holds btn_add; these are two different views
   * despite the similar names.
   */
  private View view7f0900a8;

  private View view7f0902b0;

  private View view7f0900e7;

  private View view7f0902b7;

  private View view7f0900a6;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, or
   * the first required lookup throws.
   */
  public AddFinanceFeeActivity_ViewBinding(AddFinanceFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or mistyped view with an exception. Fields
   * already assigned on the activity stay in place.
   */
  public AddFinanceFeeActivity_ViewBinding(final AddFinanceFeeActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup both finds and type-checks the view; the quoted text names the field in the
    // error it throws.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_in_out_title = Utils.findRequiredViewAsType(source, R.id.tv_in_out_title, "field 'tv_in_out_title'", TextView.class);
    target.recycler_view_fee_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_fee_type, "field 'recycler_view_fee_type'", RecyclerView.class);
    target.recycler_view_bank = Utils.findRequiredViewAsType(source, R.id.recycler_view_bank, "field 'recycler_view_bank'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // checked against its field type by castView, so the field and the listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.cl_fee_name, "field 'cl_fee_name' and method 'OnClick'");
    target.cl_fee_name = Utils.castView(view, R.id.cl_fee_name, "field 'cl_fee_name'", ConstraintLayout.class);
    view7f090106 = view;
    // The debouncing listener drops a second click that arrives before it has re-enabled itself on
    // the main thread, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_fee_name, "field 'cl_add_fee_name' and method 'OnClick'");
    target.cl_add_fee_name = Utils.castView(view, R.id.cl_add_fee_name, "field 'cl_add_fee_name'", ConstraintLayout.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_fee_in and ll_fee_out are separate click targets but reach the same OnClick, with the
    // clicked view as its only argument.
    view = Utils.findRequiredView(source, R.id.ll_fee_in, "field 'll_fee_in' and method 'OnClick'");
    target.ll_fee_in = Utils.castView(view, R.id.ll_fee_in, "field 'll_fee_in'", LinearLayout.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fee_out, "field 'll_fee_out' and method 'OnClick'");
    target.ll_fee_out = Utils.castView(view, R.id.ll_fee_out, "field 'll_fee_out'", LinearLayout.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display and input views with no listener are only assigned; unbind nulls them along with the
    // clickable fields.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_fee_name = Utils.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tv_fee_name'", TextView.class);
    target.tv_bank_account = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_fee, "field 'tv_add_fee' and method 'OnClick'");
    target.tv_add_fee = Utils.castView(view, R.id.tv_add_fee, "field 'tv_add_fee'", TextView.class);
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tv_service_fee'", TextView.class);
    target.tv_no_data_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'tv_no_data_tip'", TextView.class);
    target.tv_other_name_title = Utils.findRequiredViewAsType(source, R.id.tv_other_name_title, "field 'tv_other_name_title'", TextView.class);
    target.tv_bank_account_title = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_title, "field 'tv_bank_account_title'", TextView.class);
    target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
    target.et_other_name = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'et_other_name'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // btn_add_fee is the last view that is both field and click target; every view bound after it
    // is a click target only.
    view = Utils.findRequiredView(source, R.id.btn_add_fee, "field 'btn_add_fee' and method 'OnClick'");
    target.btn_add_fee = Utils.castView(view, R.id.btn_add_fee, "field 'btn_add_fee'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_back, cl_bank_account, ll_bottom_close and btn_add have no activity field. The
    // cached view is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bank_account, "method 'OnClick'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    view7f0902b7 = view;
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

  /**
   * Must be called at most once. Clearing this.target before touching the fields makes any second
   * call throw instead of repeating the clearing.
   */
  @Override
  public void unbind() {
    AddFinanceFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 activity fields assigned in the constructor are nulled here, in the same order they
    // were bound.
    target.text_title = null;
    target.tv_in_out_title = null;
    target.recycler_view_fee_type = null;
    target.recycler_view_bank = null;
    target.cl_fee_name = null;
    target.cl_add_fee_name = null;
    target.ll_fee_in = null;
    target.ll_fee_out = null;
    target.ll_no_data = null;
    target.tv_fee_name = null;
    target.tv_bank_account = null;
    target.tv_add_fee = null;
    target.tv_service_fee = null;
    target.tv_no_data_tip = null;
    target.tv_other_name_title = null;
    target.tv_bank_account_title = null;
    target.tv_money_title = null;
    target.et_other_name = null;
    target.et_money = null;
    target.et_remark = null;
    target.btn_add_fee = null;

    // Each listener captures target, so it is removed before the cached reference is dropped. This
    // still works after the activity fields above were nulled, because it goes through the cached
    // View.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    // The four listener-only views are released in the same way as the six field-backed ones
    // before them.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
