/*
 * Connects ContactActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it into
 * the activity. It gives the five clickable views debounced listeners, and each forwards to
 * target.OnClick, which tells them apart by id. unbind undoes this and may be called only once.
 */
package com.mobile.lnappcompany.activity.customermgr;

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

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ContactActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners, including views with no
   * field on the activity.
   */
  private View textRightView;

  private View btnAddView;

  private View llBackView;

  private View tvSearchView;

  private View llParentView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, naming the field in
    // the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.mLayoutFuzzySearch = Utils.findRequiredViewAsType(source, R.id.layout_fuzzy_search, "field 'mLayoutFuzzySearch'", ViewGroup.class);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy_search_list, "field 'mRecyclerSearch'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right and btn_add are both stored and clickable, so one lookup serves the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // gives one OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_back, tv_search and ll_parent have no field on the activity; they are only wired to
    // OnClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent, "method 'OnClick'");
    llParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mEditSearchInput = null;
    target.mLayoutFuzzySearch = null;
    target.mRecyclerSearch = null;
    target.text_title = null;
    target.text_right = null;
    target.btn_add = null;

    // Removing each listener ends its hold on the activity through the captured target.
    textRightView.setOnClickListener(null);
    textRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llParentView.setOnClickListener(null);
    llParentView = null;
  }
}
