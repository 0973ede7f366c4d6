/*
 * Connects ProviderBillMgrActivity's annotated fields and click handler to the views in its
 * layout. The constructor finds each view under a root view and assigns it to the activity's
 * field. It also sets a debouncing click listener on the three tags, the back view and the add
 * button, and every listener calls the activity's OnClick, which switches on the view id. The
 * clickable views are kept here so unbind can detach their listeners and clear every reference.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProviderBillMgrActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how unbind rejects a second call.
   */
  private ProviderBillMgrActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View tagAllView;
  private View tagBindView;
  private View tagUnbindView;
  private View llBackView;
  private View btnAddView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public ProviderBillMgrActivity_ViewBinding(ProviderBillMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProviderBillMgrActivity_ViewBinding(final ProviderBillMgrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from the layout or the view has a different type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemBindTag.class);
    tagAllView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bind, "field 'tag_bind' and method 'OnClick'");
    target.tag_bind = Utils.castView(view, R.id.tag_bind, "field 'tag_bind'", ItemBindTag.class);
    tagBindView = view;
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
    // ll_back and btn_add have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProviderBillMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again.
    this.target = null;

    // Nulling the activity's view fields and the stored listeners drops the references this
    // binding set up.
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.text_title = null;
    target.tag_all = null;
    target.tag_bind = null;
    target.tag_unbind = null;

    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagBindView.setOnClickListener(null);
    tagBindView = null;
    tagUnbindView.setOnClickListener(null);
    tagUnbindView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
