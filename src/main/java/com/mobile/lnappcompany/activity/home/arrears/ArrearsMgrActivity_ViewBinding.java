/*
 * Connects ArrearsMgrActivity to its layout. The constructor looks up each required view by id and
 * stores most of them in the activity's fields. It also routes clicks on ten views to the single
 * target.OnClick method. The views that carry listeners are kept in this object so that unbind can
 * detach them later. Binding happens once, in the constructor, and unbind then clears both the
 * activity's fields and these references.
 */
package com.mobile.lnappcompany.activity.home.arrears;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ArrearsMgrActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private  ArrearsMgrActivity target;
  /**
   * Views that received a click listener, held only so unbind can remove those listeners. The five
   * assigned from ll_back onward have no matching field on the activity.
   */
  private View clFeeCaseView,tvSearchView,ivMoreCaseView,ivClearTimeView,btnAddView,llBackView,clDateView,clParentView
      ,tvReset1View,tvSaveView;

  /**
   * Binds against the window's decor view, so every id below must be findable in the activity's
   * whole view tree once its content view is set.
   */
  public ArrearsMgrActivity_ViewBinding(ArrearsMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrearsMgrActivity_ViewBinding(final ArrearsMgrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class.
    // The quoted text names the field in that error message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_date = Utils.findRequiredViewAsType(source, R.id.recycler_view_date, "field 'recycler_view_date'", RecyclerView.class);
    target.recycler_view_money = Utils.findRequiredViewAsType(source, R.id.recycler_view_money, "field 'recycler_view_money'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // A view that has both a field and a click handler is fetched once as a plain View and kept
    // for unbind. It is then cast for the activity field.
    clFeeCaseView = Utils.findRequiredView(source, R.id.cl_fee_case, "field 'cl_fee_case' and method 'OnClick'");
    target.cl_fee_case = Utils.castView(clFeeCaseView, R.id.cl_fee_case, "field 'cl_fee_case'", ConstraintLayout.class);
    // The debouncing listener drops taps that arrive in rapid succession, so a double tap reaches
    // OnClick once. The clicked view is forwarded so OnClick can branch on its id.
    clFeeCaseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(tvSearchView, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    ivMoreCaseView = Utils.findRequiredView(source, R.id.iv_more_case, "field 'iv_more_case' and method 'OnClick'");
    target.iv_more_case = Utils.castView(ivMoreCaseView, R.id.iv_more_case, "field 'iv_more_case'", ImageView.class);
    ivMoreCaseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ivClearTimeView = Utils.findRequiredView(source, R.id.iv_clear_time, "field 'iv_clear_time' and method 'OnClick'");
    // iv_clear_time is bound as a LinearLayout, so the layout must declare it as one or castView
    // throws.
    target.iv_clear_time = Utils.castView(ivClearTimeView, R.id.iv_clear_time, "field 'iv_clear_time'", LinearLayout.class);
    ivClearTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    btnAddView = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(btnAddView, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, the views only get a click handler. No activity field receives them, so only
    // this object holds them.
    llBackView = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    clDateView = Utils.findRequiredView(source, R.id.cl_date, "method 'OnClick'");
    clDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    clParentView = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    clParentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    tvReset1View = Utils.findRequiredView(source, R.id.tv_reset1, "method 'OnClick'");
    tvReset1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    tvSaveView = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    tvSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArrearsMgrActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recycler_view = null;
    target.recycler_view_date = null;
    target.recycler_view_money = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.cl_fee_case = null;
    target.tv_time = null;
    target.tv_date = null;
    target.tv_search = null;
    target.tv_total_money = null;
    target.tv_total_count = null;
    target.mEditSearchInput = null;
    target.calendarList = null;
    target.iv_more_case = null;
    target.iv_clear_time = null;
    target.btn_add = null;

    // Removing each listener drops the view's link to the anonymous listener, which holds the
    // activity. The view reference itself is nulled right after.
    clFeeCaseView.setOnClickListener(null);
    clFeeCaseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivMoreCaseView.setOnClickListener(null);
    ivMoreCaseView = null;
    ivClearTimeView.setOnClickListener(null);
    ivClearTimeView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    clDateView.setOnClickListener(null);
    clDateView = null;
    clParentView.setOnClickListener(null);
    clParentView = null;
    tvReset1View.setOnClickListener(null);
    tvReset1View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
