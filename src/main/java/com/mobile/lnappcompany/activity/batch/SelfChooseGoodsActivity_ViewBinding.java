/*
 * Connects SelfChooseGoodsActivity to its layout. The constructor finds each required view by id
 * in source, casts it to the field's declared type and assigns it to the activity. For every
 * clickable view it installs a debouncing listener that forwards the click to the one OnClick
 * method on the activity. The constructor keeps a private reference to each clicked view so that
 * unbind can detach exactly those listeners, and unbind may run only once.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;

public class SelfChooseGoodsActivity_ViewBinding implements Unbinder {
  private SelfChooseGoodsActivity target;

  /**
   * Each private View below mirrors one view that carries a click listener, including views with
   * no activity field, so unbind can reach them all.
   */
  private View textRight1View;

  private View clDetailView;

  private View clAddGoodsView;

  private View tvClearHistoryView;

  private View btnConfirmView;

  private View editSearchInputView;

  private View etGoodsNameView;

  private View llBackView;

  private View clParentView;

  private View llGoodsSelectCountView;

  private View tvAddGoodsView;

  private View btnSubmitView;

  private View llBottomCloseView;

  public SelfChooseGoodsActivity_ViewBinding(SelfChooseGoodsActivity target) {
    // Defaults the lookup root to the activity window's decor view, which needs the layout to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public SelfChooseGoodsActivity_ViewBinding(final SelfChooseGoodsActivity target, View source) {
    this.target = target;

    // Lookup fails with an IllegalStateException quoting this field description if the id is
    // missing or the view's class does not match.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    View view;
    // findRequiredView checks only that the view exists; castView then checks the type separately,
    // because the same view both fills a field and gets a listener.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // Every listener here calls the same OnClick, so that method must branch on the view's id to
    // tell the thirteen views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Field names differ from the layout ids here: recyclerSearch, recyclerHistory and
    // recyclerSeleteDetail are bound to recycler_view1, recycler_view2 and recycler_view3, so
    // renaming either side breaks the link.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerSearch'", RecyclerView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerHistory'", RecyclerView.class);
    target.recyclerSeleteDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerSeleteDetail'", RecyclerView.class);
    target.cl_history = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'cl_history'", ConstraintLayout.class);
    // cl_detail is both a field and a click target, so it follows the find, cast, store-reference,
    // listen sequence.
    view = Utils.findRequiredView(source, R.id.cl_detail, "field 'cl_detail' and method 'OnClick'");
    target.cl_detail = Utils.castView(view, R.id.cl_detail, "field 'cl_detail'", ConstraintLayout.class);
    clDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_unsearch_goods is only looked up and gets no listener, so it needs no private reference.
    target.cl_unsearch_goods = Utils.findRequiredViewAsType(source, R.id.cl_unsearch_goods, "field 'cl_unsearch_goods'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_add_goods, "field 'cl_add_goods' and method 'OnClick'");
    target.cl_add_goods = Utils.castView(view, R.id.cl_add_goods, "field 'cl_add_goods'", ConstraintLayout.class);
    clAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The side index is a custom SideGoodsBar, so the layout must declare that exact class or the
    // cast check fails.
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideGoodsBar.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tv_clear_history' and method 'OnClick'");
    target.tv_clear_history = Utils.castView(view, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
    target.iv_show_detail = Utils.findRequiredViewAsType(source, R.id.iv_show_detail, "field 'iv_show_detail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'OnClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search box is stored as mEditSearchInput although its id is edit_search_input, and a tap
    // on it is also passed to OnClick.
    view = Utils.findRequiredView(source, R.id.edit_search_input, "field 'mEditSearchInput' and method 'OnClick'");
    target.mEditSearchInput = Utils.castView(view, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    editSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Tapping the goods name input is routed to OnClick as well, in addition to normal text entry.
    view = Utils.findRequiredView(source, R.id.et_goods_name, "field 'et_goods_name' and method 'OnClick'");
    target.et_goods_name = Utils.castView(view, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    etGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The views from here on receive clicks only; the activity has no fields for them, so the
    // private references are the only handles on them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Taps on the parent container reach OnClick too, so its id must be handled there like the
    // other buttons.
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The selected-count row passes its taps to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_goods_select_count, "method 'OnClick'");
    llGoodsSelectCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'OnClick'");
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_submit is separate from btn_confirm above, and both rely on the same OnClick dispatch.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Closing the bottom panel is also dispatched through OnClick by id.
    view = Utils.findRequiredView(source, R.id.ll_bottom_close, "method 'OnClick'");
    llBottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfChooseGoodsActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running against
    // an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field lets the view tree be released while the activity object is
    // still referenced.
    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.recyclerSearch = null;
    target.recyclerHistory = null;
    target.recyclerSeleteDetail = null;
    target.cl_history = null;
    target.cl_detail = null;
    target.cl_unsearch_goods = null;
    target.cl_add_goods = null;
    target.side_bar = null;
    target.tv_clear_history = null;
    target.tv_select_count = null;
    target.tv_goods_name = null;
    target.tv_search_title = null;
    target.iv_show_detail = null;
    target.btn_confirm = null;
    target.mEditSearchInput = null;
    target.et_goods_name = null;

    // Each listener is detached before its reference is dropped, so no view keeps a path back to
    // the activity.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    clDetailView.setOnClickListener(null);
    clDetailView = null;
    clAddGoodsView.setOnClickListener(null);
    clAddGoodsView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    editSearchInputView.setOnClickListener(null);
    editSearchInputView = null;
    etGoodsNameView.setOnClickListener(null);
    etGoodsNameView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    llGoodsSelectCountView.setOnClickListener(null);
    llGoodsSelectCountView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
  }
}
