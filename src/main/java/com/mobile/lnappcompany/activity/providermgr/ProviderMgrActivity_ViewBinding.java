/*
 * Binds the supplier management screen of ProviderMgrActivity. The constructor assigns seven views
 * for the list, the title bar and the fuzzy search to activity fields. It routes clicks from six
 * views (add, right title text, two back controls, search and the parent container) to the
 * activity's single OnClick. unbind clears the fields and the six listeners and rejects a second
 * call.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ClearEditText;

public class ProviderMgrActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind.
   */
  private ProviderMgrActivity target;

  /**
   * The view7f fields hold the clickable views only for unbind. They pair in assignment order:
   * view7f0900a6 is btn_add, view7f090467 is text_right, view7f090460 is text_back, view7f0901df
   * is image_back, view7f090617 is tv_search and view7f09011e is cl_parent.
   */
  private View view7f0900a6;

  private View view7f090467;

  private View view7f090460;

  private View view7f0901df;

  private View view7f090617;

  private View view7f09011e;

  /**
   * Uses the decor view of the activity's window, so the layout must be set first, or required
   * lookups throw.
   */
  public ProviderMgrActivity_ViewBinding(ProviderMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProviderMgrActivity_ViewBinding(final ProviderMgrActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    // btn_add is both an activity field and a click source, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // mEditSearchInput is typed ClearEditText, so the layout's edit_search_input must be that
    // widget or a subclass, or binding throws.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy_search_list, "field 'mRecyclerSearch'", RecyclerView.class);
    // Declared as ViewGroup, so any container class can serve as layout_fuzzy_search.
    target.mLayoutFuzzySearch = Utils.findRequiredViewAsType(source, R.id.layout_fuzzy_search, "field 'mLayoutFuzzySearch'", ViewGroup.class);
    // text_back and image_back both call the same OnClick and have no activity field.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProviderMgrActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the seven view fields so the activity no longer holds its views.
    target.listView = null;
    target.btn_add = null;
    target.text_right = null;
    target.text_title = null;
    target.mEditSearchInput = null;
    target.mRecyclerSearch = null;
    target.mLayoutFuzzySearch = null;

    // Listeners are removed before the references are dropped, because each one captured target.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
