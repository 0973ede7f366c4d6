/*
 * Connects BatchGoodsMgrActivity to its layout. Thirteen views are found by id and stored in the
 * activity's fields. Eleven views send their taps to the activity's single OnClick, which must
 * tell them apart by view id. Seven of those clickable views are also fields, while ll_back,
 * ll_search, ll_bottom_close and btn_add_collect are bound for clicks only. unbind sets the
 * thirteen fields to null, then takes off all eleven listeners, and may run only once.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;

public class BatchGoodsMgrActivity_ViewBinding implements Unbinder {
  private BatchGoodsMgrActivity target;

  /**
   * Each of the eleven fields below holds one clickable view, kept only so unbind can take its
   * listener off. They are listed in the same order that unbind detaches them.
   */
  private View textRight1View;

  private View llAddBatchView;

  private View clAddBatchGoodsView;

  private View clBatchView;

  private View clSelfBatchView;

  private View clAddBatchView;

  private View btnAddView;

  private View llBackView;

  private View llSearchView;

  private View llBottomCloseView;

  private View btnAddCollectView;

  public BatchGoodsMgrActivity_ViewBinding(BatchGoodsMgrActivity target) {
    // The whole window's decor view is searched, so this form works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchGoodsMgrActivity_ViewBinding(final BatchGoodsMgrActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // When a view is both a field and a click source, one findRequiredView result is used twice.
    // castView checks its type for the field, and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // Every listener forwards to the same target.OnClick. DebouncingOnClickListener drops a tap
    // that comes too soon after the one before.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "field 'll_add_batch' and method 'OnClick'");
    target.ll_add_batch = Utils.castView(view, R.id.ll_add_batch, "field 'll_add_batch'", LinearLayout.class);
    llAddBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.recyclerViewRightLetter = Utils.findRequiredViewAsType(source, R.id.recyclerViewRightLetter, "field 'recyclerViewRightLetter'", SideGoodsBar.class);
    target.tv_add_goods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tv_add_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods' and method 'OnClick'");
    target.cl_add_batch_goods = Utils.castView(view, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods'", LinearLayout.class);
    clAddBatchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // layNoData is bound as a LinearLayout field only and takes no clicks.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // cl_batch, cl_self_batch and cl_add_batch are cast to ConstraintLayout, while ll_add_batch
    // and cl_add_batch_goods are cast to LinearLayout. A layout element of any other type makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.cl_batch, "field 'cl_batch' and method 'OnClick'");
    target.cl_batch = Utils.castView(view, R.id.cl_batch, "field 'cl_batch'", ConstraintLayout.class);
    clBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_self_batch, "field 'cl_self_batch' and method 'OnClick'");
    target.cl_self_batch = Utils.castView(view, R.id.cl_self_batch, "field 'cl_self_batch'", ConstraintLayout.class);
    clSelfBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_batch, "field 'cl_add_batch' and method 'OnClick'");
    target.cl_add_batch = Utils.castView(view, R.id.cl_add_batch, "field 'cl_add_batch'", ConstraintLayout.class);
    clAddBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound for clicks only have no field in the activity, so the binding's own field is the
    // only reference kept to them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_bottom_close and btn_add_collect follow the same pattern: a required view, a stored
    // reference and a listener that calls OnClick.
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    llBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_collect, "method 'OnClick'");
    btnAddCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchGoodsMgrActivity target = this.target;
    // The null check, together with setting target to null, makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound.
    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.ll_add_batch = null;
    target.recyclerViewRight = null;
    target.recyclerViewRightLetter = null;
    target.tv_add_goods = null;
    target.cl_add_batch_goods = null;
    target.layNoData = null;
    target.cl_batch = null;
    target.cl_self_batch = null;
    target.cl_add_batch = null;
    target.btn_add = null;

    // Each listener is set to null before its reference is dropped, so no view keeps the activity
    // reachable through its listener.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    llAddBatchView.setOnClickListener(null);
    llAddBatchView = null;
    clAddBatchGoodsView.setOnClickListener(null);
    clAddBatchGoodsView = null;
    clBatchView.setOnClickListener(null);
    clBatchView = null;
    clSelfBatchView.setOnClickListener(null);
    clSelfBatchView = null;
    clAddBatchView.setOnClickListener(null);
    clAddBatchView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    btnAddCollectView.setOnClickListener(null);
    btnAddCollectView = null;
  }
}
