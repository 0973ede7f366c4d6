/*
 * Connects a BasketFeeByDateFragment to its inflated layout. The constructor looks up each
 * required view in source and stores it in the matching fragment field. For the six clickable ids
 * it installs a debouncing listener that forwards to the fragment's OnClick. It keeps its own
 * references to those clickable views so that unbind can detach their listeners after it nulls the
 * fragment's fields. The constructor must run before the fragment uses any bound field.
 */
package com.mobile.lnappcompany.fragment.home.basketfee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BasketFeeByDateFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a second unbind is detected.
   */
  private BasketFeeByDateFragment target;

  /**
   * These six references exist only so unbind can remove each listener without going through the
   * fragment's fields, which unbind nulls first.
   */
  private View tagAllView;

  private View tagBindView;

  private View tagUnbindView;

  private View tvSearchView;

  private View ivClearTimeView;

  private View ivCalendarView;

  public BasketFeeByDateFragment_ViewBinding(final BasketFeeByDateFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing from source
    // or the view has another type, so a layout mismatch surfaces at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    View view;
    // The view is looked up once and serves both the field and the click listener; castView checks
    // its type separately.
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemTextTag.class);
    tagAllView = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a burst
    // of taps on a tag does not start a reload for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_bind, "field 'tag_bind' and method 'OnClick'");
    target.tag_bind = Utils.castView(view, R.id.tag_bind, "field 'tag_bind'", ItemTextTag.class);
    tagBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_unbind, "field 'tag_unbind' and method 'OnClick'");
    target.tag_unbind = Utils.castView(view, R.id.tag_unbind, "field 'tag_unbind'", ItemTextTag.class);
    tagUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.itemTotalIn = Utils.findRequiredViewAsType(source, R.id.itemTotalIn, "field 'itemTotalIn'", ItemBasketMoney.class);
    target.itemTotalOut = Utils.findRequiredViewAsType(source, R.id.itemTotalOut, "field 'itemTotalOut'", ItemBasketMoney.class);
    target.itemTotalArrear = Utils.findRequiredViewAsType(source, R.id.itemTotalArrear, "field 'itemTotalArrear'", ItemBasketMoney.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_time, "field 'iv_clear_time' and method 'OnClick'");
    target.iv_clear_time = Utils.castView(view, R.id.iv_clear_time, "field 'iv_clear_time'", ImageView.class);
    ivClearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_calendar has no field on the fragment, so only its listener is installed and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'OnClick'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketFeeByDateFragment target = this.target;
    // A second unbind throws rather than doing nothing, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds any view from this layout; any fragment code that
    // reads these fields later gets null.
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.tag_all = null;
    target.tag_bind = null;
    target.tag_unbind = null;
    target.tv_search = null;
    target.mEditSearchInput = null;
    target.itemTotalIn = null;
    target.itemTotalOut = null;
    target.itemTotalArrear = null;
    target.tv_time = null;
    target.iv_clear_time = null;

    // Removing the listeners cuts the path from the views to the inner classes, which capture
    // target.
    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagBindView.setOnClickListener(null);
    tagBindView = null;
    tagUnbindView.setOnClickListener(null);
    tagUnbindView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearTimeView.setOnClickListener(null);
    ivClearTimeView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
