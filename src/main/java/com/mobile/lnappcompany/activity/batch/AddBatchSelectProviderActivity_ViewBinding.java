/*
 * Connects AddBatchSelectProviderActivity's annotated fields and its OnClick handler to the views
 * of its layout. The constructor looks up each view by id under the given root, stores it in the
 * matching activity field and, for clickable views, installs a DebouncingOnClickListener that
 * forwards the click to OnClick. Each clicked view is also kept in a View field of this class.
 * unbind undoes all of this exactly once: it clears the activity's fields, detaches every
 * listener, and a second call throws IllegalStateException.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;

public class AddBatchSelectProviderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null marks the binding as already
   * released.
   */
  private AddBatchSelectProviderActivity target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can remove
   * it later.
   */
  private View view7f090131;

  private View view7f0900ff;

  private View view7f09018a;

  private View view7f0902ca;

  private View view7f0900a6;

  private View view7f0902b0;

  private View view7f090124;

  private View view7f09011e;

  public AddBatchSelectProviderActivity_ViewBinding(AddBatchSelectProviderActivity target) {
    // Uses the activity window's decor view as the search root, so every bound id has to be inside
    // the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddBatchSelectProviderActivity_ViewBinding(final AddBatchSelectProviderActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or its view has another type, so the layout
    // and the activity fields must stay in step.
    target.tv_provider_type = Utils.findRequiredViewAsType(source, R.id.tv_provider_type, "field 'tv_provider_type'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_batch_no_title = Utils.findRequiredViewAsType(source, R.id.tv_batch_no_title, "field 'tv_batch_no_title'", TextView.class);
    target.tv_provider_title = Utils.findRequiredViewAsType(source, R.id.tv_provider_title, "field 'tv_provider_title'", TextView.class);
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.tv_stock_title = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tv_stock_title'", TextView.class);
    target.tv_stock_title_tip = Utils.findRequiredViewAsType(source, R.id.tv_stock_title_tip, "field 'tv_stock_title_tip'", TextView.class);
    target.tv_date_title = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tv_date_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Views that are both fields and click targets are found once, cast into the field, stored for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.cl_stock, "field 'cl_stock' and method 'OnClick'");
    target.cl_stock = Utils.castView(view, R.id.cl_stock, "field 'cl_stock'", ConstraintLayout.class);
    view7f090131 = view;
    // The debouncing listener drops further clicks that come in quick succession, so a rapid
    // double tap is forwarded to OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_date_title, "field 'cl_date_title' and method 'OnClick'");
    target.cl_date_title = Utils.castView(view, R.id.cl_date_title, "field 'cl_date_title'", ConstraintLayout.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_car_no, "field 'et_car_no' and method 'OnClick'");
    target.et_car_no = Utils.castView(view, R.id.et_car_no, "field 'et_car_no'", EditText.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ic_arrow and calendarList below are bound as fields only; they get no click listener.
    target.ic_arrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ic_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete_stock, "field 'll_delete_stock' and method 'OnClick'");
    target.ll_delete_stock = Utils.castView(view, R.id.ll_delete_stock, "field 'll_delete_stock'", LinearLayout.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_back, cl_provider and cl_parent have no field in the activity; only their views are kept
    // here so the listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_provider, "method 'OnClick'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field nulled before cleanup, so any later call fails the
    // check above instead of running twice.
    AddBatchSelectProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding its views after unbinding.
    target.tv_provider_type = null;
    target.tv_provider_name = null;
    target.tv_batch_no = null;
    target.tv_batch_no_title = null;
    target.tv_provider_title = null;
    target.tv_stock_name = null;
    target.tv_stock_title = null;
    target.tv_stock_title_tip = null;
    target.tv_date_title = null;
    target.tv_date = null;
    target.cl_stock = null;
    target.cl_date_title = null;
    target.et_car_no = null;
    target.ic_arrow = null;
    target.ll_delete_stock = null;
    target.calendarList = null;
    target.btn_add = null;

    // Removing each listener stops clicks on these views from calling into the activity once
    // unbound.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
