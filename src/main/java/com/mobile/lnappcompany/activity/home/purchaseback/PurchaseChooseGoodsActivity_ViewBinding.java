/*
 * Wires the goods-picking screen of PurchaseChooseGoodsActivity to its views. The two-argument
 * constructor finds each id under a root view, casts it to the field's type and stores it on the
 * activity. Thirteen views also get a debounced click listener that forwards to the activity's
 * single OnClick, which must tell them apart by view id. Each clickable view is also kept in a
 * private field here, because six of them have no field on the activity and unbind needs all of
 * them to detach listeners. unbind may run only once; after it, the activity's view fields are
 * null.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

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

public class PurchaseChooseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private PurchaseChooseGoodsActivity target;

  /**
   * These View fields exist only so unbind can remove listeners. Some mirror an activity field,
   * such as et_goods_name; others are the only reference to their view.
   */
  private View etGoodsNameView;

  private View btnConfirmView;

  private View textRight1View;

  private View editSearchInputView;

  private View clDetailView;

  private View clAddGoodsView;

  private View tvClearHistoryView;

  private View llBackView;

  private View tvAddGoodsView;

  private View llGoodsSelectCountView;

  private View llBottomCloseView;

  private View btnSubmitView;

  private View clParentView;

  /**
   * Uses the activity window's decor view as the search root, so build this only after the layout
   * is set. Any id that is not found throws at once.
   */
  public PurchaseChooseGoodsActivity_ViewBinding(PurchaseChooseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseChooseGoodsActivity_ViewBinding(final PurchaseChooseGoodsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, then cast for the
    // activity's field and kept for unbind.
    View view;
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    // The description string is used only in the exception message when et_goods_name is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.et_goods_name, "field 'et_goods_name' and method 'OnClick'");
    target.et_goods_name = Utils.castView(view, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    etGoodsNameView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has handled its next message. A fast double tap therefore reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_show_detail = Utils.findRequiredViewAsType(source, R.id.iv_show_detail, "field 'iv_show_detail'", ImageView.class);
    // btn_confirm must be a Button, or a subclass of it, in the layout; castView throws for any
    // other class.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'OnClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search input is an EditText that is also clickable, so taps on it reach OnClick as well.
    view = Utils.findRequiredView(source, R.id.edit_search_input, "field 'mEditSearchInput' and method 'OnClick'");
    target.mEditSearchInput = Utils.castView(view, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    editSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Ids and fields do not pair in order: recycler_view1 feeds recyclerSearch, recycler_view3
    // feeds recyclerSeleteDetail and recycler_view2 feeds recyclerHistory. Keep this mapping when
    // renaming layout ids.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerSearch'", RecyclerView.class);
    target.recyclerSeleteDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerSeleteDetail'", RecyclerView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerHistory'", RecyclerView.class);
    target.cl_history = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'cl_history'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_detail, "field 'cl_detail' and method 'OnClick'");
    target.cl_detail = Utils.castView(view, R.id.cl_detail, "field 'cl_detail'", ConstraintLayout.class);
    clDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tv_clear_history' and method 'OnClick'");
    target.tv_clear_history = Utils.castView(view, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
    // side_bar must be a SideGoodsBar in the layout; any other widget class makes the cast throw.
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideGoodsBar.class);
    // From here on, views get only a click listener and no activity field. These binding fields
    // are the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_goods_select_count, "method 'OnClick'");
    llGoodsSelectCountView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // cl_parent is clickable as well, so taps on the background area also arrive at OnClick with
    // that view.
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
    // Copies target to a local and clears the field before any other work, so a repeated call hits
    // the exception instead of clearing twice.
    PurchaseChooseGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity instance
    // lives on.
    target.tv_goods_name = null;
    target.tv_select_count = null;
    target.et_goods_name = null;
    target.iv_show_detail = null;
    target.btn_confirm = null;
    target.recycler_view = null;
    target.text_title = null;
    target.text_right1 = null;
    target.mEditSearchInput = null;
    target.recyclerSearch = null;
    target.recyclerSeleteDetail = null;
    target.recyclerHistory = null;
    target.cl_history = null;
    target.cl_detail = null;
    target.cl_unsearch_goods = null;
    target.cl_add_goods = null;
    target.tv_clear_history = null;
    target.tv_search_title = null;
    target.side_bar = null;

    // Each anonymous listener captured target. Removing it stops the view from holding the
    // activity, and nulling the field releases the view from this binding.
    etGoodsNameView.setOnClickListener(null);
    etGoodsNameView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    editSearchInputView.setOnClickListener(null);
    editSearchInputView = null;
    clDetailView.setOnClickListener(null);
    clDetailView = null;
    clAddGoodsView.setOnClickListener(null);
    clAddGoodsView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    llGoodsSelectCountView.setOnClickListener(null);
    llGoodsSelectCountView = null;
    llBottomCloseView.setOnClickListener(null);
    llBottomCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
