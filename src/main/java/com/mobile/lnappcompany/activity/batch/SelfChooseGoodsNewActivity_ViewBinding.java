/*
 * Connects SelfChooseGoodsNewActivity to its layout. The constructor looks up each required view
 * by id in source, casts it to its field type and assigns it to the activity. Four views forward
 * taps through debouncing listeners to the activity's single OnClick, and the binding keeps those
 * four views privately so that unbind can remove their listeners. unbind nulls every bound field
 * and throws if it is called a second time.
 */
package com.mobile.lnappcompany.activity.batch;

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
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;

public class SelfChooseGoodsNewActivity_ViewBinding implements Unbinder {
  private SelfChooseGoodsNewActivity target;

  private View btnAddView;

  private View llAddBatchView;

  private View clAddBatchGoodsView;

  private View llBackView;

  public SelfChooseGoodsNewActivity_ViewBinding(SelfChooseGoodsNewActivity target) {
    // Without an explicit source view, lookups search the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SelfChooseGoodsNewActivity_ViewBinding(final SelfChooseGoodsNewActivity target,
      View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    // Stored as recyclerViewRightLetter but typed as SideGoodsBar, so the layout view under this
    // id must be that class.
    target.recyclerViewRightLetter = Utils.findRequiredViewAsType(source, R.id.recyclerViewRightLetter, "field 'recyclerViewRightLetter'", SideGoodsBar.class);
    View view;
    // For views that are both fields and click targets, findRequiredView confirms presence, then
    // castView confirms the type before the field is set.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    // The debouncing listener drops quick repeat taps before they reach OnClick, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "field 'll_add_batch' and method 'OnClick'");
    target.ll_add_batch = Utils.castView(view, R.id.ll_add_batch, "field 'll_add_batch'", LinearLayout.class);
    llAddBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods' and method 'OnClick'");
    // The cast target is LinearLayout, so changing this view to another layout type in the XML
    // makes binding fail at startup.
    target.cl_add_batch_goods = Utils.castView(view, R.id.cl_add_batch_goods, "field 'cl_add_batch_goods'", LinearLayout.class);
    clAddBatchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three containers and the search box are only looked up; they get no click handling and
    // so no private references.
    target.cl_batch = Utils.findRequiredViewAsType(source, R.id.cl_batch, "field 'cl_batch'", ConstraintLayout.class);
    target.cl_self_batch = Utils.findRequiredViewAsType(source, R.id.cl_self_batch, "field 'cl_self_batch'", ConstraintLayout.class);
    target.cl_add_batch = Utils.findRequiredViewAsType(source, R.id.cl_add_batch, "field 'cl_add_batch'", ConstraintLayout.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    // The back row has no activity field; it exists here only to carry the shared click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfChooseGoodsNewActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recycler_view = null;
    target.recyclerViewRight = null;
    target.recyclerViewRightLetter = null;
    target.btn_add = null;
    target.ll_add_batch = null;
    target.cl_add_batch_goods = null;
    target.cl_batch = null;
    target.cl_self_batch = null;
    target.cl_add_batch = null;
    target.mEditSearchInput = null;

    // Listeners are removed from the four clickable views so none keeps a reference to the
    // activity after unbinding.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llAddBatchView.setOnClickListener(null);
    llAddBatchView = null;
    clAddBatchGoodsView.setOnClickListener(null);
    clAddBatchGoodsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
