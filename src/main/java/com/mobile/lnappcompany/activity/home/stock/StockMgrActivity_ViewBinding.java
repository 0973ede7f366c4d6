/*
 * Connects StockMgrActivity's views to its fields and sends clicks on nine views to its single
 * OnClick method; unbind later undoes all of it. The constructor looks up each view by id under
 * one root view. It stores the typed reference on the activity. For each clickable view it also
 * keeps the View in a private field, so unbind can remove the listener later. unbind works only
 * once: it clears target first, so a second call throws.
 */
package com.mobile.lnappcompany.activity.home.stock;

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

public class StockMgrActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its being null is how unbind detects a repeated
   * call.
   */
  private StockMgrActivity target;

  /**
   * Held only so unbind can remove each listener. Four of these (ll_back, ll_bottom_close,
   * cl_buttom_content, cl_parent) have no matching field on the activity.
   */
  private View textRight1View;
  private View btnAddView;
  private View btnSubmitView;
  private View layoutBottomView;
  private View etStockNameView;
  private View llBackView;
  private View llBottomCloseView;
  private View clButtomContentView;
  private View clParentView;

  public StockMgrActivity_ViewBinding(StockMgrActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public StockMgrActivity_ViewBinding(final StockMgrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type. A layout change therefore breaks at bind time, not later at
    // first use.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The lookup and the cast are separate steps here because the same View is needed three times:
    // as the typed field, in textRight1View, and as the listener owner.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // Every listener forwards to the same target.OnClick, so OnClick must tell the views apart by
    // their id. The debouncing base class can drop a tap that comes before an earlier debounced
    // click has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The EditText also gets a click listener, so a tap on the field reaches OnClick as well as
    // giving it focus.
    view = Utils.findRequiredView(source, R.id.et_stock_name, "field 'et_stock_name' and method 'OnClick'");
    target.et_stock_name = Utils.castView(view, R.id.et_stock_name, "field 'et_stock_name'", EditText.class);
    etStockNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound only for the method: no activity field is set, and llBackView holds the only
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    view = Utils.findRequiredView(source, R.id.cl_buttom_content, "method 'OnClick'");
    clButtomContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the nulling steps below
    // still reach it.
    StockMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so it no longer points at views from this layout after
    // unbinding.
    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.layNoData = null;
    target.btn_add = null;
    target.btn_submit = null;
    target.layout_bottom = null;
    target.et_stock_name = null;

    // The anonymous listeners capture the activity through the final target parameter. Removing
    // them cuts the link from each view back to the activity.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    etStockNameView.setOnClickListener(null);
    etStockNameView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    clButtomContentView.setOnClickListener(null);
    clButtomContentView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
