/*
 * Connects a BasketFeeByCustomerFragment to the views of its layout, and later disconnects it. The
 * constructor fills eleven fragment fields by id. It gives the three tags and the search text a
 * debouncing listener that forwards to the fragment's OnClick, covering the same four ids that
 * method lists in @OnClick and switches on. unbind() clears those fields and listeners and may run
 * only once.
 */
package com.mobile.lnappcompany.fragment.home.basketfee;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BasketFeeByCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which relies on that null to reject a second call.
   */
  private BasketFeeByCustomerFragment target;

  /**
   * These four fields are kept only so that unbind() can remove the click listeners from these
   * views.
   */
  private View tagAllView;

  private View tagBindView;

  private View tagUnbindView;

  private View tvSearchView;

  /**
   * Every lookup is required. A layout missing one of these ids, or holding a view of another
   * type, makes construction throw with the quoted description in the message.
   */
  @UiThread
  public BasketFeeByCustomerFragment_ViewBinding(final BasketFeeByCustomerFragment target,
      View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Looked up through the RefreshLayout interface type, so the view with this id must implement
    // that interface.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tag_all, "field 'tag_all' and method 'OnClick'");
    target.tag_all = Utils.castView(view, R.id.tag_all, "field 'tag_all'", ItemTextTag.class);
    tagAllView = view;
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
    // The search box gets its editor, text and focus listeners from the fragment's initViews
    // rather than here; the three totals get no listener.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.itemTotalIn = Utils.findRequiredViewAsType(source, R.id.itemTotalIn, "field 'itemTotalIn'", ItemBasketMoney.class);
    target.itemTotalOut = Utils.findRequiredViewAsType(source, R.id.itemTotalOut, "field 'itemTotalOut'", ItemBasketMoney.class);
    target.itemTotalArrear = Utils.findRequiredViewAsType(source, R.id.itemTotalArrear, "field 'itemTotalArrear'", ItemBasketMoney.class);
  }

  @Override
  public void unbind() {
    BasketFeeByCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() hits the check above.
    this.target = null;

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

    // Each listener captures target. Removing the listeners keeps a surviving view from calling
    // OnClick on the fragment after unbind.
    tagAllView.setOnClickListener(null);
    tagAllView = null;
    tagBindView.setOnClickListener(null);
    tagBindView = null;
    tagUnbindView.setOnClickListener(null);
    tagUnbindView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
