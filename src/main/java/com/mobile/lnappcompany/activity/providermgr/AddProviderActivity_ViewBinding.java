/*
 * Connects AddProviderActivity's 14 view fields and sends clicks on five views to its OnClick
 * method. The constructor finds each view by id under a root view, casts it to the field's type
 * and stores it on the activity. For clickable views it also keeps the View here, so unbind can
 * remove the listener. The save button gets a field but no listener, because the activity handles
 * its clicks itself. unbind works only once and throws on a second call.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.SettingItemView;

public class AddProviderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; unbind checks this field to detect a repeated call.
   */
  private AddProviderActivity target;

  /**
   * Held only so unbind can remove their listeners. image_back, text_back and cl_parent have no
   * field on the activity.
   */
  private View layoutServiceTypeView;
  private View layoutProviderTypeView;
  private View imageBackView;
  private View textBackView;
  private View clParentView;

  public AddProviderActivity_ViewBinding(AddProviderActivity target) {
    // With no root given, the window's decor view is used, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddProviderActivity_ViewBinding(final AddProviderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // the wrong type. A layout mismatch therefore fails at bind time.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_rate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'et_rate'", EditText.class);
    target.et_sui_rate = Utils.findRequiredViewAsType(source, R.id.et_sui_rate, "field 'et_sui_rate'", EditText.class);
    target.et_unload_rate = Utils.findRequiredViewAsType(source, R.id.et_unload_rate, "field 'et_unload_rate'", EditText.class);
    target.et_goods_price = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'et_goods_price'", EditText.class);
    target.et_batch_no = Utils.findRequiredViewAsType(source, R.id.et_batch_no, "field 'et_batch_no'", EditText.class);
    // The field btn_save is bound to the id btn_return. No click listener is set here because the
    // activity takes this button's clicks through its own throttled subscription.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_save'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The picker rows are SettingItemView instances. Each gets both a field, used to show the
    // chosen text, and a listener that opens its picker through OnClick.
    view = Utils.findRequiredView(source, R.id.layout_service_type, "field 'layout_service_type' and method 'OnClick'");
    target.layout_service_type = Utils.castView(view, R.id.layout_service_type, "field 'layout_service_type'", SettingItemView.class);
    layoutServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_provider_type, "field 'layout_provider_type' and method 'OnClick'");
    target.layout_provider_type = Utils.castView(view, R.id.layout_provider_type, "field 'layout_provider_type'", SettingItemView.class);
    layoutProviderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_other_batch_view = Utils.findRequiredViewAsType(source, R.id.ll_other_batch_view, "field 'll_other_batch_view'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
    // These three views are bound only for clicks. The view is looked up, kept here and given a
    // listener, with no cast and no field on the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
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
    AddProviderActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so it no longer points at this layout's views after
    // unbinding.
    target.et_name = null;
    target.et_phone = null;
    target.et_rate = null;
    target.et_sui_rate = null;
    target.et_unload_rate = null;
    target.et_goods_price = null;
    target.et_batch_no = null;
    target.btn_save = null;
    target.text_title = null;
    target.layout_service_type = null;
    target.layout_provider_type = null;
    target.ll_other_batch_view = null;
    target.tv_unit = null;
    target.tv_unit1 = null;

    // Each listener captured the activity. Removing them leaves the views with no link back to it.
    layoutServiceTypeView.setOnClickListener(null);
    layoutServiceTypeView = null;
    layoutProviderTypeView.setOnClickListener(null);
    layoutProviderTypeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
  }
}
