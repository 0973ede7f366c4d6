/*
 * Binds the views of an inflated layout to fields of the activity by resource id, type-checking
 * each one. Clicks from seven views are routed to the activity's single OnClick handler through
 * debouncing listeners. All lookups run when the binding is constructed, so the layout must
 * already hold every listed id or construction throws. Clickable views are kept in private fields
 * so unbind can detach their listeners. unbind then clears the activity's fields and its own
 * references, and a second call throws.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class SelfAddBatchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private SelfAddBatchGoodsActivity target;

  /**
   * Saved click sources; text_back, image_back, ll_time, cl_parent and tv_search have no field on
   * target, so these are the only references unbind has to them.
   */
  private View textRight1View;
  private View btnVoidView;
  private View textBackView;
  private View imageBackView;
  private View llTimeView;
  private View clParentView;
  private View tvSearchView;

  public SelfAddBatchGoodsActivity_ViewBinding(SelfAddBatchGoodsActivity target) {
    // Uses the window's decor view as the search root, which finds the ids only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelfAddBatchGoodsActivity_ViewBinding(final SelfAddBatchGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The id is text_right1 while the target field is text_right; the quoted description, shown in
    // the error if the lookup or cast fails, uses the field name.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right' and method 'OnClick'");
    target.text_right = Utils.castView(view, R.id.text_right1, "field 'text_right'", TextView.class);
    textRight1View = view;
    // Each listener forwards the clicked view to target.OnClick, the one handler for all seven
    // sources, so it must branch on the view's id. The debounce ignores a further click until
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_total_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_count, "field 'tv_total_goods_count'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // RefreshLayout is an interface from the SmartRefresh library; castView accepts any view that
    // implements it.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Looked up by R.id.imageView, not by an id matching the field name.
    target.iv_sale_over = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iv_sale_over'", ImageView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // btn_add is only stored; no listener is attached to it here, unlike btn_void below.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_void, "field 'btn_void' and method 'OnClick'");
    target.btn_void = Utils.castView(view, R.id.btn_void, "field 'btn_void'", Button.class);
    btnVoidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.ns_provider = Utils.findRequiredViewAsType(source, R.id.ns_provider, "field 'ns_provider'", BetterSpinner.class);
    // These five views are required and clickable but are not exposed as fields on the activity.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'OnClick'");
    llTimeView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeat call fail fast with
    // IllegalStateException.
    SelfAddBatchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty view fields on the activity; code that reads them after unbind gets null.
    target.text_title = null;
    target.text_right = null;
    target.tv_name = null;
    target.tv_car_no = null;
    target.tv_batch_no = null;
    target.tv_total_goods_count = null;
    target.tv_total_count = null;
    target.tv_total_weight = null;
    target.tv_total_money = null;
    target.cl_add = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.iv_sale_over = null;
    target.calendarList = null;
    target.tv_date = null;
    target.btn_add = null;
    target.btn_void = null;
    target.mEditSearchInput = null;
    target.ns_provider = null;

    // Detaching each listener before dropping the reference stops the view from keeping the
    // listener, and through it the activity, reachable.
    textRight1View.setOnClickListener(null);
    textRight1View = null;
    btnVoidView.setOnClickListener(null);
    btnVoidView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
