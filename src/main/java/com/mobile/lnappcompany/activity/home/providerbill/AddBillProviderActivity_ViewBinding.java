/*
 * Binds the views of AddBillProviderActivity's layout to its fields and routes taps to its OnClick
 * method. The constructor looks up each required view under the given root and assigns it to the
 * matching activity field. It also installs a DebouncingOnClickListener on the seven clickable
 * views and keeps a reference to each. unbind reverses this by nulling the activity fields,
 * removing the listeners and dropping its own references, and it can run only once.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;

/**
 * Each View field below holds a clickable view only so that unbind can remove its listener later.
 */
public class AddBillProviderActivity_ViewBinding implements Unbinder {
  private AddBillProviderActivity target;

  private View layoutSelectTypeView;

  private View layoutSelectProviderView;

  private View layoutSelectTimeView;

  private View layoutSelectBatchView;

  private View btnAddView;

  private View textBackView;

  private View imageBackView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  public AddBillProviderActivity_ViewBinding(AddBillProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBillProviderActivity_ViewBinding(final AddBillProviderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, so a layout change shows up at bind time.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_choose_provider = Utils.findRequiredViewAsType(source, R.id.tv_choose_provider, "field 'tv_choose_provider'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for unbinding. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.layout_select_type, "field 'layout_select_type' and method 'OnClick'");
    target.layout_select_type = Utils.castView(view, R.id.layout_select_type, "field 'layout_select_type'", CommonItemView.class);
    layoutSelectTypeView = view;
    // Every listener calls the same target.OnClick, which switches on the view id. The debouncing
    // base class ignores a tap that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_provider, "field 'layout_select_provider' and method 'OnClick'");
    target.layout_select_provider = Utils.castView(view, R.id.layout_select_provider, "field 'layout_select_provider'", CommonItemView.class);
    layoutSelectProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layout_select_time' and method 'OnClick'");
    target.layout_select_time = Utils.castView(view, R.id.layout_select_time, "field 'layout_select_time'", CommonItemView.class);
    layoutSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_batch, "field 'layout_select_batch' and method 'OnClick'");
    target.layout_select_batch = Utils.castView(view, R.id.layout_select_batch, "field 'layout_select_batch'", CommonItemView.class);
    layoutSelectBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two back views get a listener but no field, so this binder holds the only references to
    // them.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBillProviderActivity target = this.target;
    // A second call to unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_num1 = null;
    target.tv_choose_provider = null;
    target.tv_bill_no = null;
    target.layout_select_type = null;
    target.layout_select_provider = null;
    target.layout_select_time = null;
    target.layout_select_batch = null;
    target.calendarList = null;
    target.btn_add = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    layoutSelectTypeView.setOnClickListener(null);
    layoutSelectTypeView = null;
    layoutSelectProviderView.setOnClickListener(null);
    layoutSelectProviderView = null;
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    layoutSelectBatchView.setOnClickListener(null);
    layoutSelectBatchView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
