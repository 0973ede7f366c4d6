/*
 * Connects a GoodsMgrActivity to its layout. The constructor looks up each view by id and stores
 * ten of them in the activity's fields. It also attaches a debouncing click listener to seven
 * views, and each listener forwards to the activity's single OnClick method. Those seven click
 * views are kept in private fields so that unbind can detach exactly their listeners. unbind must
 * run once, after the views exist: it clears the activity's fields and the listeners, and a second
 * call throws.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsMgrActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as cleared.
   */
  private GoodsMgrActivity target;

  /**
   * References to the views that received click listeners, kept only so unbind can remove them;
   * three of them (add, back image, back text) have no matching field on the activity.
   */
  private View viewTagSelf;

  private View viewTagOther;

  private View viewClName;

  private View viewTvSearch;

  private View viewBtnAdd;

  private View viewImageBack;

  private View viewTextBack;

  public GoodsMgrActivity_ViewBinding(GoodsMgrActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsMgrActivity_ViewBinding(final GoodsMgrActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view has another type, so the layout and the fields must stay in step.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The same view is found, then cast for the field, then given a listener; the description
    // names both uses so that a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tag_self, "field 'tag_self' and method 'OnClick'");
    target.tag_self = Utils.castView(view, R.id.tag_self, "field 'tag_self'", ItemBindTag.class);
    viewTagSelf = view;
    // Clicks pass through Butterknife's debouncing listener, so a burst of taps does not call
    // OnClick repeatedly; the activity tells the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_other, "field 'tag_other' and method 'OnClick'");
    target.tag_other = Utils.castView(view, R.id.tag_other, "field 'tag_other'", ItemBindTag.class);
    viewTagOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_name, "field 'cl_name' and method 'OnClick'");
    target.cl_name = Utils.castView(view, R.id.cl_name, "field 'cl_name'", ConstraintLayout.class);
    viewClName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    // Click-only view: no activity field is assigned, only the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    viewTextBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsMgrActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.text_title = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.tag_self = null;
    target.tag_other = null;
    target.cl_name = null;
    target.tv_search = null;
    target.mEditSearchInput = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    viewTagSelf.setOnClickListener(null);
    viewTagSelf = null;
    viewTagOther.setOnClickListener(null);
    viewTagOther = null;
    viewClName.setOnClickListener(null);
    viewClName = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextBack.setOnClickListener(null);
    viewTextBack = null;
  }
}
