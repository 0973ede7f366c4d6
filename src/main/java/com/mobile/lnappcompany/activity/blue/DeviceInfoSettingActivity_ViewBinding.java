/*
 * Binds the activity's views and click handlers. The constructor finds each required view in the
 * given root, stores it in the activity's field, and routes clicks on the six clickable views to
 * target.OnClick through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. The View fields here are kept only so unbind can detach those listeners. unbind also
 * nulls the activity's view fields and may run once.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class DeviceInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is how a second unbind is detected.
   */
  private DeviceInfoSettingActivity target;

  /**
   * Kept only so unbind can remove its listener; this same view is also cast into
   * target.tv_connect.
   */
  private View tvConnectView;
  private View llBackView;
  private View ivReduceView;
  private View ivAddView;
  private View llModelView;
  private View tvSaveView;

  public DeviceInfoSettingActivity_ViewBinding(DeviceInfoSettingActivity target) {
    // Searches the ids in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoSettingActivity_ViewBinding(final DeviceInfoSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not the expected type.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_mac = Utils.findRequiredViewAsType(source, R.id.tv_device_mac, "field 'tv_device_mac'", TextView.class);
    target.tv_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tv_connect_status'", TextView.class);
    View view;
    // tv_connect is looked up once and serves both as a field and as a click source; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tv_connect' and method 'OnClick'");
    target.tv_connect = Utils.castView(view, R.id.tv_connect, "field 'tv_connect'", TextView.class);
    tvConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_print_num = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tv_print_num'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.cl_device_info = Utils.findRequiredViewAsType(source, R.id.cl_device_info, "field 'cl_device_info'", ConstraintLayout.class);
    // These five views are click sources only and get no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'OnClick'");
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'OnClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_model, "method 'OnClick'");
    llModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceInfoSettingActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_device_name = null;
    target.tv_device_mac = null;
    target.tv_connect_status = null;
    target.tv_connect = null;
    target.tv_print_num = null;
    target.tv_model = null;
    target.tv_info = null;
    target.cl_device_info = null;

    // Removing the listeners drops their hold on the activity after it is unbound.
    tvConnectView.setOnClickListener(null);
    tvConnectView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llModelView.setOnClickListener(null);
    llModelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
