/*
 * Connects AddPurchaseSelectProviderActivity to its layout. It finds the title text, the provider
 * and time rows, the calendar and the add button, and stores them in the activity's fields. Clicks
 * on the two rows, the add button and both back views are sent to the activity's OnClick through
 * debouncing listeners. Each clicked view is also kept in a field here so that unbind can remove
 * its listener, and unbind works only once.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;

public class AddPurchaseSelectProviderActivity_ViewBinding implements Unbinder {
  private AddPurchaseSelectProviderActivity target;

  private View view7f090281;

  private View view7f090282;

  private View view7f0900a6;

  private View view7f090460;

  private View view7f0901df;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public AddPurchaseSelectProviderActivity_ViewBinding(AddPurchaseSelectProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPurchaseSelectProviderActivity_ViewBinding(final AddPurchaseSelectProviderActivity target,
      View source) {
    this.target = target;

    // A missing view, or a view of another type, fails at once with an error that names the field.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_select_provider, "field 'layout_select_provider' and method 'OnClick'");
    target.layout_select_provider = Utils.castView(view, R.id.layout_select_provider, "field 'layout_select_provider'", CommonItemView.class);
    view7f090281 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layout_select_time' and method 'OnClick'");
    target.layout_select_time = Utils.castView(view, R.id.layout_select_time, "field 'layout_select_time'", CommonItemView.class);
    view7f090282 = view;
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
    // The back views are bound only for their clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPurchaseSelectProviderActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.layout_select_provider = null;
    target.layout_select_time = null;
    target.calendarList = null;
    target.btn_add = null;

    // Removing the listeners means the views no longer hold a reference to the activity after
    // unbinding.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
