/*
 * Butter Knife binding for NetDeviceInfoSettingActivity: finds each bound field in the activity's
 * view tree and sends clicks from seven views to the activity's single OnClick handler. The
 * constructor wires every view in one pass. unbind later clears the fields and listeners, and may
 * run only once.
 */
package com.mobile.lnappcompany.activity.blue;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class NetDeviceInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. It serves as the flag that makes a second unbind throw.
   */
  private NetDeviceInfoSettingActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners, including views with no
   * field in the activity.
   */
  private View tvConnectView;
  private View clDeviceInfoView;
  private View llBackView;
  private View ivReduceView;
  private View ivAddView;
  private View llModelView;
  private View tvSaveView;

  public NetDeviceInfoSettingActivity_ViewBinding(NetDeviceInfoSettingActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NetDeviceInfoSettingActivity_ViewBinding(final NetDeviceInfoSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time rather than later.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_mac_title = Utils.findRequiredViewAsType(source, R.id.tv_mac_title, "field 'tv_mac_title'", TextView.class);
    target.tv_device_mac = Utils.findRequiredViewAsType(source, R.id.tv_device_mac, "field 'tv_device_mac'", TextView.class);
    target.tv_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tv_connect_status'", TextView.class);
    // tv_connect is both a field and a click source, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tv_connect' and method 'OnClick'");
    target.tv_connect = Utils.castView(view, R.id.tv_connect, "field 'tv_connect'", TextView.class);
    tvConnectView = view;
    // The debouncing listener ignores further clicks until the current one has been posted, so a
    // fast double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_print_num = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tv_print_num'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_device_info, "field 'cl_device_info' and method 'OnClick'");
    target.cl_device_info = Utils.castView(view, R.id.cl_device_info, "field 'cl_device_info'", ConstraintLayout.class);
    clDeviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound only for its click; the activity has no field for it.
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
    NetDeviceInfoSettingActivity target = this.target;
    // Guards against clearing twice; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_device_name = null;
    target.tv_mac_title = null;
    target.tv_device_mac = null;
    target.tv_connect_status = null;
    target.tv_connect = null;
    target.tv_print_num = null;
    target.tv_model = null;
    target.tv_info = null;
    target.cl_device_info = null;

    // Removes each listener before dropping the view reference, so the views no longer point back
    // at the activity.
    tvConnectView.setOnClickListener(null);
    tvConnectView = null;
    clDeviceInfoView.setOnClickListener(null);
    clDeviceInfoView = null;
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
