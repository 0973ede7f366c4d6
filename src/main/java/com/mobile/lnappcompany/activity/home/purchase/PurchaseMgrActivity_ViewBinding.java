/*
 * Connects PurchaseMgrActivity to its layout. The constructor looks up each view by id under the
 * source view and stores it in the activity's field. For clickable views it also installs a
 * debounced listener that forwards the click to target.OnClick, and keeps the view in a field of
 * this class. unbind then nulls the activity's fields and detaches all fourteen listeners. It may
 * run once after construction; a second call throws.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PurchaseMgrActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private PurchaseMgrActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, whether or not the activity
   * also holds it, so unbind can detach the listener.
   */
  private View view7f090444;

  private View view7f090445;

  private View view7f09044e;

  private View view7f090103;

  private View view7f09023f;

  private View view7f090225;

  private View view7f090617;

  private View view7f0900a6;

  private View view7f0902b0;

  private View view7f0900fe;

  private View view7f0905ff;

  private View view7f090616;

  private View view7f090104;

  private View view7f09011e;

  public PurchaseMgrActivity_ViewBinding(PurchaseMgrActivity target) {
    // Binds against the activity's window decor view, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseMgrActivity_ViewBinding(final PurchaseMgrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or of the
    // wrong type, so a layout that lacks any of these views fails at binding.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to the field type,
    // recorded for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemBindTag.class);
    view7f090444 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and forwards
    // one to the activity's single OnClick handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bind, "field 'tag_bind' and method 'OnClick'");
    target.tag_bind = Utils.castView(view, R.id.tag_bind, "field 'tag_bind'", ItemBindTag.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_unbind, "field 'tag_unbind' and method 'OnClick'");
    target.tag_unbind = Utils.castView(view, R.id.tag_unbind, "field 'tag_unbind'", ItemBindTag.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    view = Utils.findRequiredView(source, R.id.cl_fee_case, "field 'cl_fee_case' and method 'OnClick'");
    target.cl_fee_case = Utils.castView(view, R.id.cl_fee_case, "field 'cl_fee_case'", ConstraintLayout.class);
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_case, "field 'iv_more_case' and method 'OnClick'");
    target.iv_more_case = Utils.castView(view, R.id.iv_more_case, "field 'iv_more_case'", ImageView.class);
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_time, "field 'iv_clear_time' and method 'OnClick'");
    target.iv_clear_time = Utils.castView(view, R.id.iv_clear_time, "field 'iv_clear_time'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views only get a click listener. The activity keeps no field for them, so
    // only this class holds them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_date, "method 'OnClick'");
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset1, "method 'OnClick'");
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fee_case_content, "method 'OnClick'");
    view7f090104 = view;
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
    PurchaseMgrActivity target = this.target;
    // Checking target first makes a second unbind fail at once instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any activity code that
    // reads them after unbind gets null.
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.text_title = null;
    target.tag_all = null;
    target.tag_bind = null;
    target.tag_unbind = null;
    target.calendarList = null;
    target.cl_fee_case = null;
    target.iv_more_case = null;
    target.iv_clear_time = null;
    target.tv_search = null;
    target.mEditSearchInput = null;
    target.tv_date = null;
    target.btn_add = null;

    // Each listener is removed before the view is forgotten, so the views no longer reference the
    // activity through their handlers.
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
