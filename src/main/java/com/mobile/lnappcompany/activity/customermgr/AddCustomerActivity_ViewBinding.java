/*
 * Connects AddCustomerActivity to its layout. The constructor looks up each view under a root,
 * stores it in the activity's annotated field, and gives each click target a
 * DebouncingOnClickListener that forwards to the activity's OnClick. Every view given a listener
 * is also kept in a private field, so unbind can detach the listeners and clear the activity
 * fields. Binding must happen after the layout exists, and unbind must be called once.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AddCustomerActivity_ViewBinding implements Unbinder {
  private AddCustomerActivity target;

  /**
   * Each viewXXXX field holds one view that received a click listener, so that unbind can remove
   * it later.
   */
  private View view7f09024a;

  private View view7f090214;

  private View view7f09034e;

  private View view7f0901df;

  private View view7f090460;

  private View view7f09011e;

  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_credit = Utils.findRequiredViewAsType(source, R.id.et_credit, "field 'et_credit'", EditText.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_max_day = Utils.findRequiredViewAsType(source, R.id.et_max_day, "field 'et_max_day'", EditText.class);
    // Views that are both fields and click targets are found once, cast into the field, and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'OnClick'");
    target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    view7f09024a = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'OnClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_save only gets its field bound here; its clicks are handled by the activity's Rx
    // subscription.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_save'", Button.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_market, "field 'met_market' and method 'OnClick'");
    target.met_market = Utils.castView(view, R.id.met_market, "field 'met_market'", TextView.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // image_back, text_back and cl_parent are click targets only, with no activity field.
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
    AddCustomerActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point to the old layout.
    target.et_name = null;
    target.et_phone = null;
    target.et_credit = null;
    target.et_mark = null;
    target.et_address = null;
    target.et_max_day = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.btn_save = null;
    target.text_title = null;
    target.met_market = null;

    // Each listener captures target, so removing it keeps the views from holding the activity.
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
