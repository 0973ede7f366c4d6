/*
 * Binds the activity's view fields and click handlers. The constructor finds each required view in
 * the given root, by default the window's decor view, casts it into the activity's field, and
 * wires six views to OnClick through debouncing listeners. unbind reverses this once: it nulls the
 * activity's fields, removes every click listener and drops the stored views. A second call
 * throws.
 */
package com.mobile.lnappcompany.activity.home.stock;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StockDetailActivity_ViewBinding implements Unbinder {
  private StockDetailActivity target;

  /**
   * Kept only so unbind can remove their click listeners. ll_back and cl_parent have no field in
   * the activity.
   */
  private View textRight1View;
  private View btnAddView;
  private View tagAllView;
  private View tagUnbindView;
  private View llBackView;
  private View clParentView;

  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    // Searches the decor view, so it must run after the content view is set. Otherwise the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    textRight1View = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the next main-thread
    // post, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemBindTag.class);
    tagAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_unbind, "field 'tag_unbind' and method 'OnClick'");
    target.tag_unbind = Utils.castView(view, R.id.tag_unbind, "field 'tag_unbind'", ItemBindTag.class);
    tagUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideGoodsBar.class);
    // Bound only for its click. The activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    StockDetailActivity target = this.target;
    // target is cleared just below, so a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.btn_add = null;
    target.tag_all = null;
    target.tag_unbind = null;
    target.side_bar = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagUnbindView.setOnClickListener(null);
    tagUnbindView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
