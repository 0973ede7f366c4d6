/*
 * Connects the views of the customer form to EditCustomerActivity's fields and routes their clicks
 * to its OnClick method. The two-argument constructor looks up each view by id under a root and
 * casts it to the field's type. For clickable views it also sets a DebouncingOnClickListener and
 * keeps the view in a private field. The one-argument form uses the window's decor view as the
 * root. unbind may run once: it clears the activity's fields, removes the listeners and drops
 * every reference.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class EditCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private EditCustomerActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the two back controls have
   * no activity field, so these are their only references.
   */
  private View view7f09024a;

  private View view7f090214;

  private View view7f0900b7;

  private View view7f090515;

  private View view7f09034e;

  private View view7f0901df;

  private View view7f090460;

  public EditCustomerActivity_ViewBinding(EditCustomerActivity target) {
    // Searching from the decor view lets any view in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditCustomerActivity_ViewBinding(final EditCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error message.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_credit = Utils.findRequiredViewAsType(source, R.id.et_credit, "field 'et_credit'", EditText.class);
    // Layout id et_mark feeds the field et_remark.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_remark'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_max_day = Utils.findRequiredViewAsType(source, R.id.et_max_day, "field 'et_max_day'", EditText.class);
    // Clickable views are found and cast in separate steps, so the same View both receives the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'OnClick'");
    target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    view7f09024a = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, which stops a rapid double tap from running OnClick twice.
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
    // Id btn_return is bound to the field btn_save, and OnClick turns it into saveCustomer.
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btn_save' and method 'OnClick'");
    target.btn_save = Utils.castView(view, R.id.btn_return, "field 'btn_save'", TextView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_warm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tv_warm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_market, "field 'met_market' and method 'OnClick'");
    target.met_market = Utils.castView(view, R.id.met_market, "field 'met_market'", TextView.class);
    view7f09034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back image and back text bind only the click method, not a field.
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
  }

  @Override
  public void unbind() {
    EditCustomerActivity target = this.target;
    // Throws on a repeated unbind instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the layout.
    target.et_name = null;
    target.et_phone = null;
    target.et_credit = null;
    target.et_remark = null;
    target.et_address = null;
    target.et_max_day = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.btn_save = null;
    target.text_title = null;
    target.tv_warm = null;
    target.tv_delete = null;
    target.met_market = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f09034e.setOnClickListener(null);
    view7f09034e = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
  }
}
