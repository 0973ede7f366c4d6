/*
 * Shows a paged list of basket fee records for a date range, with three running totals, and opens
 * a record's detail screen when a row is tapped. Each trigger (pull to refresh, load more, search,
 * tag tap, date change, clearing the date, resume) sets pageIndex and calls
 * getBasketFeeListByDate. Its callback clears mList on page 1, appends each page, updates the
 * totals and switches the empty view. mList is the same list the adapter holds, so it backs both
 * the rows shown and the row taps. The host supplies the date range through setDate and is asked
 * to show a calendar through the BasketCallBack.
 */
package com.mobile.lnappcompany.fragment.home.basketfee;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.basket.BasketFeeDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterBasketList;
import com.mobile.lnappcompany.entity.BasketBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.BasketCallBack;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from AdapterBasketList through onItemClick, where the passed data is the row
 * position.
 */
public class BasketFeeByDateFragment extends BaseFragment implements ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.tag_all)
    ItemTextTag tag_all;
    @BindView(R.id.tag_bind)
    ItemTextTag tag_bind;
    @BindView(R.id.tag_unbind)
    ItemTextTag tag_unbind;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.itemTotalIn)
    ItemBasketMoney itemTotalIn;
    @BindView(R.id.itemTotalOut)
    ItemBasketMoney itemTotalOut;
    @BindView(R.id.itemTotalArrear)
    ItemBasketMoney itemTotalArrear;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_clear_time)
    ImageView iv_clear_time;

    private AdapterBasketList adapter;
    /**
     * Created here and handed to the adapter, so each clear and addAll below changes what it
     * shows. It is cleared only when a page 1 response arrives, so old rows stay visible while a
     * reload is in flight.
     */
    private List<BasketBean.ListBean> mList = new ArrayList<>();
    private String mSearchKey = "";
    private BasketCallBack mBasketCallBack;
    /**
     * 1-based page number of the latest request; every reset path sets it to 1 before calling
     * getBasketFeeListByDate.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Tab index 0, 1 or 2, matching the cases in setCurSelect.
     */
    private int mStatus = 0;
    /**
     * Date range sent with each request; clearTime sets both to the current date from DateUtil,
     * and setDate replaces them with the host's values.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Text colours of tv_time, read before any setDate call recolours the label, used to restore
     * its look once the range is cleared.
     */
    private ColorStateList mClearedTimeColors;

    /**
     * The host must set this before the calendar icon is tapped, because OnClick calls
     * onShowCalendar on it directly.
     */
    public void setBasketCallBack(BasketCallBack basketCallBack) {
        mBasketCallBack = basketCallBack;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basket_fee_mgr_date;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterBasketList(mList);
        adapter.setIsByDate(true);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // Pull to refresh restarts at page 1 and turns load more back on, since a short page may
        // have switched it off.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBasketFeeListByDate(pageIndex, pageSize);
            }
        });
        // Load more advances pageIndex before the request, and onFail steps it back if that
        // request fails.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getBasketFeeListByDate(pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but returning true consumes every editor
                // action, not just that one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return true;
            }
        });
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box reruns the search at once with the now-empty key; other edits
                // take effect only when a search is triggered.
                if (editable.toString().length() == 0) {
                    startSearch();
                }
            }
        });
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        // clearTime must run first so mStartTime holds the current date before tv_time is filled,
        // and the colours are read before setDate ever changes them. Start and end are equal here,
        // so the label shows the current date on both sides of the dash.
        clearTime();
        mClearedTimeColors = tv_time.getTextColors();
        tv_time.setText(mStartTime.replace("-", ".") + "-" + mStartTime.replace("-", "."));
    }

    /**
     * Applies a range from the host: shows the clear icon, shows the range with each '-' inside a
     * date turned into '.' so the one '-' left separates start from end, recolours the label and
     * reloads page 1.
     */
    public void setDate(String startDate, String endDate) {
        iv_clear_time.setVisibility(View.VISIBLE);
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime = endDate;
        tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
        tv_time.setTextColor(getResources().getColor(R.color.B33));
        refresh_layout.setNoMoreData(false);
        getBasketFeeListByDate(pageIndex, pageSize);
    }

    /**
     * Resets the range to the current date and hides the clear icon, but neither updates tv_time
     * nor requests data; the callers do that.
     */
    private void clearTime() {
        pageIndex = 1;
        mStartTime = DateUtil.getCurrentDate();
        mEndTime = DateUtil.getCurrentDate();
        iv_clear_time.setVisibility(View.GONE);
    }

    /**
     * Reads the key from the box when called, so mSearchKey holds the text present at that moment,
     * then reloads page 1.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getBasketFeeListByDate(pageIndex, pageSize);
    }

    /**
     * Highlights exactly one of the three tags for select 0, 1 or 2; any other value leaves all
     * three as they were.
     */
    private void setCurSelect(int select) {
        switch (select) {
            case 0:
                tag_all.setLayoutSelect(mContext, true);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, false);
                break;
            case 1:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, true);
                tag_unbind.setLayoutSelect(mContext, false);
                break;
            case 2:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, for example when returning from the detail screen.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBasketFeeListByDate(pageIndex, pageSize);
    }

    /**
     * One handler for the six views the binding class wires to it; each case is chosen by view id.
     */
    @OnClick({R.id.tag_all, R.id.tag_bind, R.id.tag_unbind, R.id.tv_search, R.id.iv_clear_time, R.id.iv_calendar})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Each tag tap stores its tab index, highlights that tag and reloads page 1 with load
            // more re-enabled.
            case R.id.tag_all:
                mStatus = 0;
                pageIndex = 1;
                setCurSelect(mStatus);
                refresh_layout.setNoMoreData(false);
                getBasketFeeListByDate(pageIndex, pageSize);
                break;
            case R.id.tag_bind:
                mStatus = 1;
                pageIndex = 1;
                setCurSelect(mStatus);
                refresh_layout.setNoMoreData(false);
                getBasketFeeListByDate(pageIndex, pageSize);
                break;
            case R.id.tag_unbind:
                mStatus = 2;
                pageIndex = 1;
                setCurSelect(mStatus);
                refresh_layout.setNoMoreData(false);
                getBasketFeeListByDate(pageIndex, pageSize);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            // Clearing reuses setDate for the label and the reload, then undoes its two visual
            // changes: it hides the icon setDate showed and restores the colours read in
            // initViews.
            case R.id.iv_clear_time:
                clearTime();
                setDate(mStartTime, mEndTime);
                iv_clear_time.setVisibility(View.GONE);
                tv_time.setTextColor(mClearedTimeColors);
                break;
            case R.id.iv_calendar:
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                mBasketCallBack.onShowCalendar();
                break;
        }
    }

    @Override
    protected void initDatas() {
        // Highlights the first tag, matching the starting mStatus of 0.
        setCurSelect(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * The parameters shadow the fields, which lets onFail compare the page this request asked for
     * with the field's value when the failure arrives.
     */
    private void getBasketFeeListByDate(final int pageIndex, final int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                // Ignores the response once the host activity is no longer alive, so no views are
                // touched after it is gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // A null data object, a null list or a parse error throws inside this block and is
                // passed to onFail, which ends both indicators.
                try {
                    MqResult<BasketBean> basketBeanMqResult = JsonUtil.parseObject(data, new TypeReference<MqResult<BasketBean>>() {
                    });
                    if (basketBeanMqResult != null) {
                        BasketBean basketBean = basketBeanMqResult.getData();
                        // Totals are taken from every response, so a load more page refreshes them
                        // too.
                        itemTotalIn.setSetCount(basketBean.getTotal_in_basket());
                        itemTotalOut.setSetCount(basketBean.getTotal_out_basket());
                        itemTotalArrear.setSetCount(basketBean.getTotal_surplus_basket());
                        List<BasketBean.ListBean> lists = basketBean.getList();
                        if (pageIndex == 1) {
                            mList.clear();
                        }
                        // A page shorter than pageSize ends paging: with pageSize 20, a reply of 7
                        // rows turns load more off until a reset calls setNoMoreData(false).
                        if (lists.size() < pageSize) {
                            refresh_layout.setNoMoreData(true);
                        }
                        mList.addAll(lists);
                        adapter.setNewData(mList);
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        // Only a first page chooses between the empty view and the list. An empty
                        // first page also disables pull to refresh, so the list then reloads only
                        // through the other triggers.
                        if (pageIndex == 1) {
                            if (mList.size() == 0) {
                                refresh_layout.setEnableRefresh(false);
                                showEmptyView();
                            } else {
                                refresh_layout.setEnableRefresh(true);
                                hideEmptyView();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                    onFail(ex.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                // Ends both indicators so the layout accepts another gesture. A failed load more
                // steps pageIndex back so the same page is requested again.
                if (pageIndex > 1 && BasketFeeByDateFragment.this.pageIndex == pageIndex) {
                    // Example: page 3 fails while the field is still 3, so the field becomes 2 and
                    // the next load more asks for 3 again; if a refresh has already reset the
                    // field to 1, it is left alone.
                    BasketFeeByDateFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getBasketFeeListByDate(callBack, mSearchKey, "" + mStartTime, mEndTime, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View v, Object data) {
        // The data is the tapped row's position boxed as an Integer; positions at or past mList's
        // size are ignored.
        int pos = (int) data;
        if (pos < mList.size()) {
            BasketFeeDetailActivity.start(mContext, mList.get(pos));
        }
    }
}
