/*
 * Connects a FragmentIndex instance to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by id in source and stores twelve of them on the fragment's
 * fields. It also gives fifteen views a debouncing click listener, and every one of them forwards
 * to the single target.OnClick(View). That method must therefore tell the clicks apart by the
 * view's id. unbind() reverses all of this: it nulls the fragment's fields, detaches every
 * listener and drops the kept views, and it may run only once per binding.
 */
package com.mobile.lnappcompany.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemEditBottom;
import com.mobile.lnappcompany.widget.ItemSales;
import com.mobile.lnappcompany.widget.ItemSales1;

public class FragmentIndex_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null and uses that null to detect that the
   * bindings are already cleared.
   */
  private FragmentIndex target;

  /**
   * Each View field below holds a clicked view only so that unbind() can remove its listener.
   * Eight of them, customerView through financeManagerView, are not stored on the fragment at all,
   * so this is the only reference kept to them here.
   */
  private View itemTotalSaleView;

  private View itemTodaySaleView;

  private View itemTodayInView;

  private View locateView;

  private View notifyView;

  private View personManageView;

  private View printerSettingView;

  private View customerView;

  private View basketFeeView;

  private View saleStatisticView;

  private View ownerManagerView;

  private View goodsManagerView;

  private View stockManagerView;

  private View purchaseBackView;

  private View financeManagerView;

  /**
   * Every lookup is required. If the layout behind source lacks any of these ids, or holds a view
   * of another type, the constructor throws with the quoted description in the message, and the
   * binding is left incomplete.
   */
  @UiThread
  public FragmentIndex_ViewBinding(final FragmentIndex target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Reused for each clickable view: the view is looked up untyped, cast into the fragment field
    // where there is one, remembered in its own field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.itemTotalSale, "field 'itemTotalSale' and method 'OnClick'");
    target.itemTotalSale = Utils.castView(view, R.id.itemTotalSale, "field 'itemTotalSale'", ItemSales.class);
    itemTotalSaleView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the last accepted click
    // has finished being handled, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTodaySale, "field 'itemTodaySale' and method 'OnClick'");
    target.itemTodaySale = Utils.castView(view, R.id.itemTodaySale, "field 'itemTodaySale'", ItemSales1.class);
    itemTodaySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTodayIn, "field 'itemTodayIn' and method 'OnClick'");
    target.itemTodayIn = Utils.castView(view, R.id.itemTodayIn, "field 'itemTodayIn'", ItemSales.class);
    itemTodayInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_locate, "field 'tv_locate' and method 'OnClick'");
    target.tv_locate = Utils.castView(view, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_work_time, tv_notify_count and ll_setting are bound for display only and get no listener.
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.tv_notify_count = Utils.findRequiredViewAsType(source, R.id.tv_notify_count, "field 'tv_notify_count'", TextView.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_notify, "field 'cl_notify' and method 'OnClick'");
    target.cl_notify = Utils.castView(view, R.id.cl_notify, "field 'cl_notify'", ConstraintLayout.class);
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_manage, "field 'btn_person_manage' and method 'OnClick'");
    target.btn_person_manage = Utils.castView(view, R.id.btn_person_manage, "field 'btn_person_manage'", ItemEditBottom.class);
    personManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_printer_setting, "field 'btn_printer_setting' and method 'OnClick'");
    target.btn_printer_setting = Utils.castView(view, R.id.btn_printer_setting, "field 'btn_printer_setting'", ItemEditBottom.class);
    printerSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_unuse is bound without a click listener, unlike the two ItemEditBottom buttons above it.
    target.btn_unuse = Utils.findRequiredViewAsType(source, R.id.btn_unuse, "field 'btn_unuse'", ItemEditBottom.class);
    // From here on the views are wired for clicks only. The description names just the method, no
    // fragment field receives them, and OnClick can recognise them only by their ids.
    view = Utils.findRequiredView(source, R.id.btnCustomer, "method 'OnClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBasketFee, "method 'OnClick'");
    basketFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaleStatistic, "method 'OnClick'");
    saleStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOwnerManager, "method 'OnClick'");
    ownerManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoodsManager, "method 'OnClick'");
    goodsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStockManager, "method 'OnClick'");
    stockManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPurchaseBack, "method 'OnClick'");
    purchaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinanceManager, "method 'OnClick'");
    financeManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Meant to be called once, when the fragment's view is torn down. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    FragmentIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means the check above fails on every later call.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a destroyed layout. Any
    // fragment code that touches them after this sees null.
    target.recycler = null;
    target.itemTotalSale = null;
    target.itemTodaySale = null;
    target.itemTodayIn = null;
    target.tv_locate = null;
    target.tv_work_time = null;
    target.tv_notify_count = null;
    target.ll_setting = null;
    target.cl_notify = null;
    target.btn_person_manage = null;
    target.btn_printer_setting = null;
    target.btn_unuse = null;

    // Each listener captures target, so the listeners are removed before the references are
    // dropped. Otherwise a view still referenced elsewhere would keep the fragment reachable and
    // could call OnClick on it after unbind.
    itemTotalSaleView.setOnClickListener(null);
    itemTotalSaleView = null;
    itemTodaySaleView.setOnClickListener(null);
    itemTodaySaleView = null;
    itemTodayInView.setOnClickListener(null);
    itemTodayInView = null;
    locateView.setOnClickListener(null);
    locateView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    personManageView.setOnClickListener(null);
    personManageView = null;
    printerSettingView.setOnClickListener(null);
    printerSettingView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    basketFeeView.setOnClickListener(null);
    basketFeeView = null;
    saleStatisticView.setOnClickListener(null);
    saleStatisticView = null;
    ownerManagerView.setOnClickListener(null);
    ownerManagerView = null;
    goodsManagerView.setOnClickListener(null);
    goodsManagerView = null;
    stockManagerView.setOnClickListener(null);
    stockManagerView = null;
    purchaseBackView.setOnClickListener(null);
    purchaseBackView = null;
    financeManagerView.setOnClickListener(null);
    financeManagerView = null;
  }
}
