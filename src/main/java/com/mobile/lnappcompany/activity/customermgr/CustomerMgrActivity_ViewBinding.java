/*
 * Wires CustomerMgrActivity to its layout. Six views are looked up into the activity's fields, and
 * text_right, btn_add, ll_back and tv_search each get a debouncing listener that hands the clicked
 * view to OnClick. The four clickable views are also kept here so unbind can detach their
 * listeners after nulling the fields; unbind works once and throws afterwards.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.widget.ClearEditText;

public class CustomerMgrActivity_ViewBinding implements Unbinder {
  private CustomerMgrActivity target;

  private View viewTextRight;

  private View viewBtnAdd;

  private View viewLlBack;

  private View viewTvSearch;

  public CustomerMgrActivity_ViewBinding(CustomerMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMgrActivity_ViewBinding(final CustomerMgrActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right is both a field and a click source: one lookup finds it, castView checks that it
    // is a TextView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These lookups throw if the layout lacks the id or holds a different type, e.g. a side_bar
    // that is not a SideGoodsBar.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideGoodsBar.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_back and tv_search have no field in the activity, so only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before any other step, so a repeated call hits the exception instead
    // of nulling the fields twice.
    CustomerMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right = null;
    target.mEditSearchInput = null;
    target.listView = null;
    target.sideBar = null;
    target.btn_add = null;

    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
