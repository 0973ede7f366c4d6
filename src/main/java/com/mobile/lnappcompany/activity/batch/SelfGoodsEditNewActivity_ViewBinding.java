/*
 * Wires SelfGoodsEditNewActivity to its layout with ButterKnife. The constructor fills ten of the
 * activity's view fields and makes nine views call its single OnClick(View) handler, and unbind()
 * undoes both. Lookups start at the activity's decor view unless a root view is passed in. Because
 * every tap goes through one handler, OnClick must tell the views apart by id. unbind() may run
 * only once; after it the activity's view fields are null and none of the nine views calls back
 * into the activity.
 */
package com.mobile.lnappcompany.activity.batch;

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
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.KeyBoardView1;

public class SelfGoodsEditNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private SelfGoodsEditNewActivity target;

  /**
   * Views held only so unbind() can detach their click listeners. The first four are also stored
   * in activity fields; the last five are bound for clicks alone.
   */
  private View editSearchInputView;

  private View layoutBottomView;

  private View llBackView;

  private View ivWeightStateView;

  private View btnSubmitView;

  private View llSelectDateView;

  private View llBottomCloseView;

  private View clParentView;

  private View llSearchView;

  public SelfGoodsEditNewActivity_ViewBinding(SelfGoodsEditNewActivity target) {
    // Uses the window's decor view as the search root, so each id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelfGoodsEditNewActivity_ViewBinding(final SelfGoodsEditNewActivity target, View source) {
    this.target = target;

    View view;
    // The field tv_date is filled from the view whose id is tv_select_date. The quoted string only
    // feeds the exception message thrown when the id is missing or the view has another type.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_date'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws IllegalStateException if the id is absent, so a layout without
    // edit_search_input fails here rather than later through a null field. Views looked up before
    // a failing lookup stay assigned.
    view = Utils.findRequiredView(source, R.id.edit_search_input, "field 'mEditSearchInput' and method 'OnClick'");
    target.mEditSearchInput = Utils.castView(view, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    editSearchInputView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable posted by the previous click. This holds across all debounced views, so a fast
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_label_length = Utils.findRequiredViewAsType(source, R.id.tv_label_length, "field 'tv_label_length'", TextView.class);
    target.layout_key_board = Utils.findRequiredViewAsType(source, R.id.layout_key_board, "field 'layout_key_board'", KeyBoardView1.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom' and method 'OnClick'");
    target.layout_bottom = Utils.castView(view, R.id.layout_bottom, "field 'layout_bottom'", ConstraintLayout.class);
    layoutBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight_state, "field 'iv_weight_state' and method 'OnClick'");
    target.iv_weight_state = Utils.castView(view, R.id.iv_weight_state, "field 'iv_weight_state'", ImageView.class);
    ivWeightStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_submit and the four views after it have no field in the activity. They exist here only
    // as click sources, and OnClick receives them as p0.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'OnClick'");
    llSelectDateView = view;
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
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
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
  }

  @Override
  public void unbind() {
    SelfGoodsEditNewActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the view tree. Any later use of
    // these fields in the activity sees null.
    target.tv_date = null;
    target.recyclerView = null;
    target.mEditSearchInput = null;
    target.tv_label_length = null;
    target.layout_key_board = null;
    target.layout_bottom = null;
    target.calendarList = null;
    target.text_title = null;
    target.ll_back = null;
    target.iv_weight_state = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity, so a
    // view that outlives the activity does not keep the activity reachable.
    editSearchInputView.setOnClickListener(null);
    editSearchInputView = null;
    layoutBottomView.setOnClickListener(null);
    layoutBottomView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivWeightStateView.setOnClickListener(null);
    ivWeightStateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
