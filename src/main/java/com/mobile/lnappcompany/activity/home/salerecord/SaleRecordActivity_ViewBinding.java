/*
 * Connects SaleRecordActivity's fields and click handling to views in its layout, using
 * ButterKnife's Utils helpers. The constructor finds each view by id in the source view, casts it,
 * and stores it in the activity's matching field. Eight of those views also get a debouncing click
 * listener, and every listener forwards to the activity's single OnClick method. unbind reverses
 * all of this: it clears the activity's fields and detaches the listeners, and it may run only
 * once per instance.
 */
package com.mobile.lnappcompany.activity.home.salerecord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SaleRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value means the bindings were
   * already cleared, and unbind checks for that.
   */
  private SaleRecordActivity target;

  /**
   * Click views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners. This includes views such as ll_back that are bound only for clicks and have no
   * field.
   */
  private View tvSearchClick;

  private View tagOnlineClick;

  private View tagOfflineClick;

  private View llBackClick;

  private View llTimeClick;

  private View llPayTypeClick;

  private View llReceiverClick;

  private View clParentClick;

  public SaleRecordActivity_ViewBinding(SaleRecordActivity target) {
    // Looks views up from the window's decor view, so they can be found anywhere in the activity's
    // content. The layout must already be set, because the required-view lookups throw when an id
    // is missing.
    this(target, target.getWindow().getDecorView());
  }

  public SaleRecordActivity_ViewBinding(final SaleRecordActivity target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_receiver = Utils.findRequiredViewAsType(source, R.id.recycler_view_receiver, "field 'recycler_view_receiver'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    // One local variable is reused for every clickable view. The description string names both the
    // field and the method, so a lookup failure reports which binding it was.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchClick = view;
    // Every listener calls the same target.OnClick, so the activity must tell the views apart by
    // id. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_total_adjust_money = Utils.findRequiredViewAsType(source, R.id.tv_total_adjust_money, "field 'tv_total_adjust_money'", TextView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tag_online, "field 'tag_online' and method 'OnClick'");
    target.tag_online = Utils.castView(view, R.id.tag_online, "field 'tag_online'", ItemBindTag.class);
    tagOnlineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_offline, "field 'tag_offline' and method 'OnClick'");
    target.tag_offline = Utils.castView(view, R.id.tag_offline, "field 'tag_offline'", ItemBindTag.class);
    tagOfflineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_back, ll_time, ll_pay_type, ll_receiver and cl_parent get listeners only; the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'OnClick'");
    llTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'OnClick'");
    llPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver, "method 'OnClick'");
    llReceiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. A second call
    // then throws instead of clearing twice.
    SaleRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no view references after
    // unbinding.
    target.text_title = null;
    target.recycler_view = null;
    target.recycler_view_receiver = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.calendarList = null;
    target.tv_time = null;
    target.tv_receiver = null;
    target.tv_pay_type = null;
    target.tv_search = null;
    target.tv_total_money = null;
    target.tv_total_adjust_money = null;
    target.mEditSearchInput = null;
    target.tag_online = null;
    target.tag_offline = null;

    // Detaching each listener drops its reference to the captured target before the stored click
    // view is forgotten.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tagOnlineClick.setOnClickListener(null);
    tagOnlineClick = null;
    tagOfflineClick.setOnClickListener(null);
    tagOfflineClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    llPayTypeClick.setOnClickListener(null);
    llPayTypeClick = null;
    llReceiverClick.setOnClickListener(null);
    llReceiverClick = null;
    clParentClick.setOnClickListener(null);
    clParentClick = null;
  }
}
