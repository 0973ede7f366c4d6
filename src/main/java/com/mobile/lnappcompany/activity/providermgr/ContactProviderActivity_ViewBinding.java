/*
 * Binds the activity's annotated view fields and click handlers to views looked up by id, and
 * clears them again. The constructor fills target's fields and gives five views a debouncing
 * listener that forwards to target.OnClick. It keeps those five views so unbind can detach their
 * listeners and null every bound field. unbind may run once per binding; a second call throws.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class ContactProviderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ContactProviderActivity target;

  /**
   * These five fields hold the clickable views found in the constructor, the one bound to
   * image_back here, then text_back, tv_search, text_right and ll_parent, so unbind can remove
   * their listeners.
   */
  private View view7f0901df;

  private View view7f090460;

  private View view7f090617;

  private View view7f090467;

  private View view7f090304;

  public ContactProviderActivity_ViewBinding(ContactProviderActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ContactProviderActivity_ViewBinding(final ContactProviderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.mLayoutFuzzySearch = Utils.findRequiredViewAsType(source, R.id.layout_fuzzy_search, "field 'mLayoutFuzzySearch'", ViewGroup.class);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy_search_list, "field 'mRecyclerSearch'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right is bound both as a field and as a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view7f090467 = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, and each
    // forwarded click reaches OnClick with the tapped view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    view7f090460 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_parent, "method 'OnClick'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactProviderActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mEditSearchInput = null;
    target.mLayoutFuzzySearch = null;
    target.mRecyclerSearch = null;
    target.text_title = null;
    target.text_right = null;
    target.btn_add = null;

    // Removing the listeners stops the views from calling back into the activity after the
    // bindings are cleared.
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
