/*
 * Wires ArrearsDetailActivity to its layout. The constructor finds twenty views for the activity's
 * fields and attaches fourteen debouncing listeners that all pass the clicked view to the
 * activity's single OnClick. Six clickable views (ll_select_all, ll_select1, tv_time,
 * iv_clear_date, iv_clear_date1, btn_add) are also fields; the other eight are click-only. Each
 * clickable view is kept in its own field here so unbind can detach it after the activity's fields
 * are nulled; unbind works once.
 */
package com.mobile.lnappcompany.activity.home.arrears;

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

public class ArrearsDetailActivity_ViewBinding implements Unbinder {
  private ArrearsDetailActivity target;

  private View llSelectAllView;

  private View llSelect1View;

  private View tvTimeView;

  private View ivClearDateView;

  private View ivClearDate1View;

  private View btnAddView;

  private View imageBackView;

  private View tvChooseListView;

  private View btnPrintView;

  private View btnPayView;

  private View textBackView;

  private View textRightView;

  private View llBottomCloseView;

  private View llPayNowView;

  public ArrearsDetailActivity_ViewBinding(ArrearsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArrearsDetailActivity_ViewBinding(final ArrearsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found once, cast to LinearLayout for the field and given the listener, so the field and the
    // click source are the same view.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'OnClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    // The debouncing wrapper drops a click that arrives before an earlier click has been handled,
    // then forwards the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_select is a field only; unlike ll_select1, it gets no listener here.
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select1, "field 'll_select1' and method 'OnClick'");
    target.ll_select1 = Utils.castView(view, R.id.ll_select1, "field 'll_select1'", LinearLayout.class);
    llSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_time is clickable, while tv_time1 below is a field only.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    // iv_clear_date and iv_clear_date1 are each both a field and a click source, and both are
    // routed to OnClick.
    view = Utils.findRequiredView(source, R.id.iv_clear_date, "field 'iv_clear_date' and method 'OnClick'");
    target.iv_clear_date = Utils.castView(view, R.id.iv_clear_date, "field 'iv_clear_date'", ImageView.class);
    ivClearDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'OnClick'");
    target.iv_clear_date1 = Utils.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'", ImageView.class);
    ivClearDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_add is a Button field and also a click source.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The next twelve lookups fill fields only; each throws if its id is absent or the view is not
    // of the requested type.
    target.iv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // refresh_layout is checked against the RefreshLayout interface, and calendarList against the
    // app's CalendarList widget.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    // cl_button is requested as a LinearLayout while cl_bottom and cl_choose_pay_type are
    // ConstraintLayouts, so changing the layout type for any of them breaks this cast check.
    target.cl_button = Utils.findRequiredViewAsType(source, R.id.cl_button, "field 'cl_button'", LinearLayout.class);
    target.cl_choose_pay_type = Utils.findRequiredViewAsType(source, R.id.cl_choose_pay_type, "field 'cl_choose_pay_type'", ConstraintLayout.class);
    target.tv_total_arrears = Utils.findRequiredViewAsType(source, R.id.tv_total_arrears, "field 'tv_total_arrears'", TextView.class);
    target.text_total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'text_total'", TextView.class);
    target.tv_costomer_name = Utils.findRequiredViewAsType(source, R.id.tv_costomer_name, "field 'tv_costomer_name'", TextView.class);
    target.tv_list_title = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tv_list_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // From here on the views are click-only: the activity has no field for them, and they are
    // stored here just so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_choose_list, like image_back, fills no field, yet a layout without either id still makes
    // this constructor throw.
    view = Utils.findRequiredView(source, R.id.tv_choose_list, "method 'OnClick'");
    tvChooseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'OnClick'");
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_print and btn_pay, like the other click-only views, pass their own view to OnClick.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'OnClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // text_right and text_back both reach the same OnClick as the other buttons.
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    llBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_pay_now is the last listener bound; the binding order does not affect behaviour, since
    // each view has its own listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_now, "method 'OnClick'");
    llPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Single-use: clearing target first makes any later call throw IllegalStateException.
   */
  @Override
  public void unbind() {
    ArrearsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, including the six that double as click sources, before the
    // listeners are removed.
    target.ll_select_all = null;
    target.ll_select = null;
    target.ll_select1 = null;
    target.tv_time = null;
    target.tv_time1 = null;
    target.iv_clear_date = null;
    target.iv_clear_date1 = null;
    target.btn_add = null;
    target.iv_select_all = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.calendarList = null;
    target.cl_bottom = null;
    target.cl_button = null;
    target.cl_choose_pay_type = null;
    target.tv_total_arrears = null;
    target.text_total = null;
    target.tv_costomer_name = null;
    target.tv_list_title = null;
    target.layNoData = null;

    // Removing each listener drops its reference to target, and then the stored view is released;
    // the eight click-only views are reachable only through these fields.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llSelect1View.setOnClickListener(null);
    llSelect1View = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivClearDateView.setOnClickListener(null);
    ivClearDateView = null;
    ivClearDate1View.setOnClickListener(null);
    ivClearDate1View = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvChooseListView.setOnClickListener(null);
    tvChooseListView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    llPayNowView.setOnClickListener(null);
    llPayNowView = null;
  }
}
