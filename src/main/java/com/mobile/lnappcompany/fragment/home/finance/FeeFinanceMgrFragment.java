/*
 * Shows a paged list of finance fee records from the server and lets the user narrow it by an
 * all/income/expense tab, a date range, search text and a collapsible filter panel of operators,
 * fee types and bank accounts. Each change to a filter that reloads the list resets pageIndex to
 * 1, clears the refresh layout's no-more-data flag and calls getFeeList. Its callback replaces the
 * list on page 1 and appends on later pages. The three filter grids are filled by separate
 * dictionary requests in onResume and whenever the fragment becomes visible; each grid item keeps
 * its own selected flag, which tv_save folds into comma-joined strings sent with the list request.
 * The calendar is shown by a host FinanceCallBack, and the host passes the chosen range back
 * through setDate.
 */
package com.mobile.lnappcompany.fragment.home.finance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.finance.AddFinanceFeeActivity;
import com.mobile.lnappcompany.activity.home.finance.FinanceFeeDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterFinanceBankAccount;
import com.mobile.lnappcompany.adapter.AdapterFinanceFeeType;
import com.mobile.lnappcompany.adapter.AdapterFinanceList;
import com.mobile.lnappcompany.adapter.AdapterFinanceShopUser;
import com.mobile.lnappcompany.entity.BankAccountListBean;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.FinanceListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ShopUserBean;
import com.mobile.lnappcompany.listener.FinanceCallBack;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the row listener of the main list adapter; of the ItemBatchClickListener callbacks, only
 * onItemChildClick does anything.
 */
public class FeeFinanceMgrFragment extends BaseFragment implements ItemBatchClickListener {


    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.tag_all)
    ItemTextTag tag_all;
    @BindView(R.id.tag_in)
    ItemTextTag tag_in;
    @BindView(R.id.tag_out)
    ItemTextTag tag_out;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_more_case)
    ImageView iv_more_case;
    @BindView(R.id.cl_fee_case)
    ConstraintLayout cl_fee_case;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_operator)
    LinearLayout ll_operator;
    @BindView(R.id.recycler_view_operator)
    RecyclerView recycler_view_operator;

    @BindView(R.id.tv_fee_type)
    TextView tv_fee_type;
    @BindView(R.id.ll_fee_type)
    LinearLayout ll_fee_type;
    @BindView(R.id.recycler_view_fee_type)
    RecyclerView recycler_view_fee_type;
    @BindView(R.id.tv_bank_account)
    TextView tv_bank_account;
    @BindView(R.id.ll_bank_account)
    LinearLayout ll_bank_account;
    @BindView(R.id.recycler_view_bank_account)
    RecyclerView recycler_view_bank_account;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;//选择的时间区域


    private List<FinanceListBean.ListBean> mList = new ArrayList<>(); //列表数据
    private List<ShopUserBean> mListShopUser = new ArrayList<>(); //经办人数据
    private List<FinanceFeeTypeBean.FirstListBean.ChildrenBean> mListFeeType = new ArrayList<>(); //费用类型数据
    private List<BankAccountListBean.ListBean> mListBankAccount = new ArrayList<>(); //银行账户数据
    private AdapterFinanceList adapter;
    private AdapterFinanceShopUser adapterShopUser; //经办人数据
    private AdapterFinanceFeeType adapterFeeType; //费用类型数据
    private AdapterFinanceBankAccount adapterBankAccount; //银行账户数据
    /**
     * Last parsed fee dictionary; resetFeeTypeView treats non-null as already loaded and skips the
     * fetch.
     */
    private FinanceFeeTypeBean mFeeDict;

    /**
     * Set by the host; while it is null, the calendar icon only hides the keyboard.
     */
    private FinanceCallBack mFinanceCallBack;
    /**
     * Whether cl_fee_case is shown; only showOrHideMore flips it, so every call to that method
     * toggles the panel.
     */
    private boolean mSelectCase;
    /**
     * pageIndex is the 1-based page getFeeList asks for, and pageSize is both the request size and
     * the end-of-data threshold. mPayType holds the tab as 2 all, 1 income, 0 expense.
     */
    private int pageIndex = 1, pageSize = 20, mPayType;
    /**
     * Empty start and end times mean no range is sent. mSearchKey follows every keystroke but goes
     * out only with the next getFeeList call.
     */
    private String mStartTime = "", mEndTime = "", mSearchKey = "";
    /**
     * Built only in the tv_save branch and cleared on every resume or visible again; see OnClick
     * for their format.
     */
    private String mBankAccountStr = "", mFeeNameStr = "", mOperateIdStr = "";

    /**
     * mFeeType is the tab value the list request carries: empty for all, "infee" or "outfee". The
     * other two are passed to the request as they stand.
     */
    private String mFeeType = "", mBankAccount = "", mFeeName = "";

    public void setmFinanceCallBack(FinanceCallBack mFinanceCallBack) {
        this.mFinanceCallBack = mFinanceCallBack;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_fee_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogTagUtils.logInfo("initViews");
        iniRecyclerView();
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over at page 1 and clears no-more-data so load-more works again
                // after the last page was reached.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getFeeList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; if it fails, onFail steps it back so the
                // same page is asked for again.
                pageIndex += 1;
                getFeeList();
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, from page 1. Returning true for every action
                // means the editor never runs its default handling for Enter or other keys.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    refresh_layout.setNoMoreData(false);
                    getFeeList();
                    KeyboardUtils.hideSoftInput(v);
                }
                return true;
            }

        });
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the key; the list is not refetched until a search action or
                // another reload.
                mSearchKey = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Header selected state drives the expand/collapse toggles in the reset*View methods, so
        // all three start collapsed.
        ll_operator.setSelected(false);
        ll_fee_type.setSelected(false);
        ll_bank_account.setSelected(false);
        // Highlights the All tab, which matches the initial empty mFeeType.
        setCurSelect(0);
    }

    /**
     * Sets up the vertical main list and three 4-column filter grids. A grid tap flips the tapped
     * item's selected flag and rebinds the whole list. The choice affects the request only after
     * tv_save rebuilds the filter strings.
     */
    private void iniRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterFinanceList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recycler_view_operator.setLayoutManager(gridLayoutManager);
        adapterShopUser = new AdapterFinanceShopUser(mListShopUser);
        adapterShopUser.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The adapter passes the tapped position as an Integer, used as an index into the
                // backing list.
                int position = (Integer) object;
                mListShopUser.get(position).setSelected(!mListShopUser.get(position).isSelected());
                adapterShopUser.setNewData(mListShopUser);
            }
        });
        recycler_view_operator.setAdapter(adapterShopUser);

        GridLayoutManager gridLayoutManager01 = new GridLayoutManager(mContext, 4);
        recycler_view_fee_type.setLayoutManager(gridLayoutManager01);
        adapterFeeType = new AdapterFinanceFeeType(mListFeeType);
        adapterFeeType.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                int position = (Integer) object;
                mListFeeType.get(position).setSelected(!mListFeeType.get(position).isSelected());
                adapterFeeType.setNewData(mListFeeType);
            }
        });
        recycler_view_fee_type.setAdapter(adapterFeeType);

        GridLayoutManager gridLayoutManager02 = new GridLayoutManager(mContext, 4);
        recycler_view_bank_account.setLayoutManager(gridLayoutManager02);
        adapterBankAccount = new AdapterFinanceBankAccount(mListBankAccount);
        adapterBankAccount.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                int position = (Integer) object;
                mListBankAccount.get(position).setSelected(!mListBankAccount.get(position).isSelected());
                adapterBankAccount.setNewData(mListBankAccount);
            }
        });
        recycler_view_bank_account.setAdapter(adapterBankAccount);
    }

    @Override
    public void onResume() {
        // Reloads the first page with the filter strings cleared, plus all three dictionaries; the
        // four requests are independent and may finish in any order. The tab, search key and date
        // range stay as they were, while the dictionary reloads replace the grid lists with
        // freshly parsed items.
        super.onResume();
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        mBankAccountStr = "";
        mFeeNameStr = "";
        mOperateIdStr = "";
        getFeeList();
        getShopUsers();
        getFeeDict();
        getBankAccountDict();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against the bound view not being set when the fragment pauses.
        if (mEditSearchInput != null) {
            KeyboardUtils.hideSoftInput(mEditSearchInput);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, this does the same reloads as onResume, starting again at page 1. When
        // hidden, it only hides the keyboard.
        if (isVisibleToUser) {
            pageIndex = 1;
            mBankAccountStr = "";
            mFeeNameStr = "";
            mOperateIdStr = "";
            getFeeList();
            getShopUsers();
            getFeeDict();
            getBankAccountDict();
        } else {
            if (mEditSearchInput != null) {
                KeyboardUtils.hideSoftInput(mEditSearchInput);
            }
        }
    }

    /**
     * Called by the host after a calendar pick. Both dates go to the request unchanged, while the
     * label swaps hyphens for dots and joins them with a hyphen, e.g. "Y-M-D" and "Y-M-E" show as
     * "Y.M.D-Y.M.E".
     */
    public void setDate(final String startDate, final String endDate) {
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime = endDate;
        tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
        // getResources needs the fragment to be attached to a context when this is called.
        tv_time.setTextColor(getResources().getColor(R.color.B33));
        ll_date.setVisibility(View.VISIBLE);
        refresh_layout.setNoMoreData(false);
        getFeeList();
    }

    /**
     * Highlights one tag: 0 all, 1 income, 2 expense; any other value changes nothing.
     */
    private void setCurSelect(int pos) {
        switch (pos) {
            case 0:
                tag_all.setLayoutSelect(mContext, true);
                tag_in.setLayoutSelect(mContext, false);
                tag_out.setLayoutSelect(mContext, false);
                break;
            case 1:
                tag_all.setLayoutSelect(mContext, false);
                tag_in.setLayoutSelect(mContext, true);
                tag_out.setLayoutSelect(mContext, false);
                break;
            case 2:
                tag_all.setLayoutSelect(mContext, false);
                tag_in.setLayoutSelect(mContext, false);
                tag_out.setLayoutSelect(mContext, true);
                break;
        }
    }

    private void setData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    @OnClick({R.id.iv_more_case, R.id.tag_all, R.id.tag_in, R.id.tag_out, R.id.iv_calendar,
            R.id.ll_operator, R.id.ll_fee_type, R.id.ll_bank_account,
            R.id.tv_reset1, R.id.tv_save, R.id.iv_clear_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar:
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                if (mFinanceCallBack != null) {
                    mFinanceCallBack.onShowCalendar();
                }
                break;
            case R.id.iv_clear_time:
                // clearTime resets the page and hides the date row but does not reload or clear
                // no-more-data, so both happen here.
                clearTime();
                refresh_layout.setNoMoreData(false);
                getFeeList();
                break;
            case R.id.iv_more_case:
                showOrHideMore();
                break;
            case R.id.tag_all:
                pageIndex = 1;
                // Each tab stores its code in mPayType and the matching mFeeType, highlights
                // itself and reloads page 1.
                mPayType = 2;
                mFeeType = "";
                setCurSelect(0);
                refresh_layout.setNoMoreData(false);
                getFeeList();
                break;
            case R.id.tag_in:
                pageIndex = 1;
                mPayType = 1;
                mFeeType = "infee";
                setCurSelect(1);
                refresh_layout.setNoMoreData(false);
                getFeeList();
                break;
            case R.id.tag_out:
                pageIndex = 1;
                mPayType = 0;
                mFeeType = "outfee";
                setCurSelect(2);
                refresh_layout.setNoMoreData(false);
                getFeeList();
                break;
            case R.id.ll_operator:
                // These three headers only expand or collapse their grid; they do not change the
                // query.
                resetOperatorView();
                break;
            case R.id.ll_fee_type:
                resetFeeTypeView();
                break;
            case R.id.ll_bank_account:
                resetBankAccountView();
                break;
            case R.id.tv_reset1:
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                // resetCondition also toggles the filter panel before the reload.
                resetCondition();
                getFeeList();
                break;
            case R.id.tv_save:
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                // Every filter string is cleared first, so items deselected since the last save
                // drop out of the query.
                mFeeName = "";
                mBankAccount = "";
                mBankAccountStr = "";
                mFeeNameStr = "";
                mOperateIdStr = "";
                for (FinanceFeeTypeBean.FirstListBean.ChildrenBean item : mListFeeType) {
                    if (item.isSelected()) {
                        if (TextUtils.isEmpty(mFeeNameStr)) {
                            // Names are wrapped in single quotes and comma-joined; selected fee
                            // types A and B give "'A','B'". Bank account names below follow the
                            // same pattern.
                            mFeeNameStr = "'" + item.getName() + "'";
                        } else {
                            mFeeNameStr = mFeeNameStr + ",'" + item.getName() + "'";
                        }
                    }
                }
                for (ShopUserBean item : mListShopUser) {
                    if (item.isSelected()) {
                        if (TextUtils.isEmpty(mOperateIdStr)) {
                            // Operator ids are joined without quotes, so ids 3 and 7 give "3,7".
                            mOperateIdStr = item.getId() + "";
                        } else {
                            mOperateIdStr = mOperateIdStr + "," + item.getId();
                        }
                    }
                }
                for (BankAccountListBean.ListBean item : mListBankAccount) {
                    if (item.isSelected()) {
                        if (TextUtils.isEmpty(mBankAccountStr)) {
                            mBankAccountStr = "'" + item.getName() + "'";
                        } else {
                            mBankAccountStr = mBankAccountStr + ",'" + item.getName() + "'";
                        }
                    }
                }
                getFeeList();
                // Toggles the filter panel after the reload has been requested, hiding it after a
                // save.
                showOrHideMore();
                break;

        }
    }

    /**
     * Clears the three filter strings and every grid item's selected flag, then rebinds the grids
     * so the checkmarks vanish. It toggles the panel but does not reload; the caller does.
     */
    private void resetCondition() {
        mBankAccountStr = "";
        mFeeNameStr = "";
        mOperateIdStr = "";
        showOrHideMore();
        for (FinanceFeeTypeBean.FirstListBean.ChildrenBean item : mListFeeType) {
            item.setSelected(false);
        }
        for (ShopUserBean item : mListShopUser) {
            item.setSelected(false);
        }
        for (BankAccountListBean.ListBean item : mListBankAccount) {
            item.setSelected(false);
        }
        adapterFeeType.setNewData(mListFeeType);
        adapterShopUser.setNewData(mListShopUser);
        adapterBankAccount.setNewData(mListBankAccount);
    }

    /**
     * Drops the date range and restarts paging; callers decide whether to reload. The null check
     * covers a call before the views are bound.
     */
    private void clearTime() {
        pageIndex = 1;
        mStartTime = "";
        mEndTime = "";
        if (ll_date != null) {
            ll_date.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard, then flips the panel's visibility and the arrow icon's selected state
     * together.
     */
    private void showOrHideMore() {
        KeyboardUtils.hideSoftInput(mEditSearchInput);
        mSelectCase = !mSelectCase;
        iv_more_case.setSelected(mSelectCase);
        cl_fee_case.setVisibility(mSelectCase ? View.VISIBLE : View.GONE);
    }

    /**
     * Expands or collapses the operator grid. On expand with no operators yet, it starts a fetch.
     * The grid shows at once and stays empty until the response rebinds it.
     */
    private void resetOperatorView() {
        if (ll_operator.isSelected()) {
            ll_operator.setSelected(false);
            tv_operator.setText("展开");
            recycler_view_operator.setVisibility(View.GONE);
        } else {
            if (mListShopUser.size() == 0) {
                getShopUsers();
            }

            ll_operator.setSelected(true);
            tv_operator.setText("收起");
            recycler_view_operator.setVisibility(View.VISIBLE);
        }
    }

    private void resetBankAccountView() {
        if (ll_bank_account.isSelected()) {
            ll_bank_account.setSelected(false);
            tv_bank_account.setText("展开");
            recycler_view_bank_account.setVisibility(View.GONE);
        } else {
            if (mListBankAccount.size() == 0) {
                getBankAccountDict();
            }

            ll_bank_account.setSelected(true);
            tv_bank_account.setText("收起");
            recycler_view_bank_account.setVisibility(View.VISIBLE);
        }
    }

    private void resetFeeTypeView() {
        if (ll_fee_type.isSelected()) {
            ll_fee_type.setSelected(false);
            tv_fee_type.setText("展开");
            recycler_view_fee_type.setVisibility(View.GONE);
        } else {
            // Unlike the other two sections, this checks whether the dictionary object was loaded,
            // not whether the list is empty, so a loaded but empty dictionary is not fetched
            // again.
            if (mFeeDict == null) {
                getFeeDict();
            }

            ll_fee_type.setSelected(true);
            tv_fee_type.setText("收起");
            recycler_view_fee_type.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends every current filter with pageIndex. The page is captured as requestPage so a failure
     * can roll back only the page this call asked for.
     */
    private void getFeeList() {
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Results arriving after the activity has gone are dropped before any view is
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    FinanceListBean bean = JsonUtil.parseObject(result, new TypeReference<MqResult<FinanceListBean>>() {
                    }).getData();
                    List<FinanceListBean.ListBean> dataList = bean.getList();
                    // Page 1 replaces the list and re-enables load-more; later pages append to it.
                    if (pageIndex == 1) {
                        mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    // A short page marks the end: 13 items with pageSize 20 sets no-more-data. A
                    // full page of 20 leaves load-more on, so one further request is needed to
                    // learn the list has ended.
                    if (dataList.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(dataList);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // Empty state is decided only on page 1. An empty result also turns off
                    // pull-to-refresh until a later page-1 load returns rows.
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
                } catch (Exception e) {
                    // Parse or null errors go through onFail so the spinners stop and the page
                    // rolls back, the same as a network failure.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // On failure the spinners stop and the list is kept; a failed later page is asked
                // for again on the next load.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getFeeList(callBack, mFeeType, 0, mStartTime, mEndTime, mBankAccount,
                mFeeName, 0, mSearchKey, pageIndex, pageSize, mBankAccountStr, mFeeNameStr, mOperateIdStr);
    }

    /**
     * Replaces the operator grid with the server list, dropping any earlier selection. A request
     * failure shows the message as a toast, while a parse error is only logged.
     */
    private void getShopUsers() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    List<ShopUserBean> dataList = JsonUtil.parseObject(result, new TypeReference<MqListResult<ShopUserBean>>() {
                    }).getData();
                    mListShopUser.clear();
                    mListShopUser.addAll(dataList);
                    adapterShopUser.setNewData(mListShopUser);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getShopUsers(callBack);
    }

    /**
     * Flattens the two-level fee dictionary into one grid list. Each first-level entry is copied
     * into a ChildrenBean and followed by its children, so P with children c1 and c2, then Q
     * without children, gives P, c1, c2, Q.
     */
    private void getFeeDict() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<FinanceFeeTypeBean>>() {
                    });
                    mFeeDict = (FinanceFeeTypeBean) mqResult.getData();
                    // A response with no data leaves both mFeeDict and the current grid unchanged.
                    if (mFeeDict != null) {
                        List<FinanceFeeTypeBean.FirstListBean> firstList = mFeeDict.getFirstList();
                        mListFeeType.clear();
                        for (int i = 0; i < firstList.size(); i++) {
                            mListFeeType.add(new FinanceFeeTypeBean.FirstListBean.ChildrenBean(firstList.get(i).getId(),
                                    firstList.get(i).getType(), firstList.get(i).getType_name(),
                                    firstList.get(i).getName(), firstList.get(i).getValue()));
                            if (firstList.get(i).getChildren() != null) {
                                for (int j = 0; j < firstList.get(i).getChildren().size(); j++) {
                                    mListFeeType.add(firstList.get(i).getChildren().get(j));
                                }
                            }
                        }
                        adapterFeeType.setNewData(mListFeeType);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getFeeDict(callBack, "", 1, 10000);
    }

    /**
     * Replaces the bank account grid with the server list; a response without data leaves the
     * previous list in place.
     */
    private void getBankAccountDict() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BankAccountListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BankAccountListBean>>() {
                    });
                    BankAccountListBean bean = mqResult.getData();
                    if (bean != null) {
                        List<BankAccountListBean.ListBean> list = bean.getList();
                        mListBankAccount.clear();
                        mListBankAccount.addAll(list);
                        adapterBankAccount.setNewData(mListBankAccount);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getBankAccountDict(callBack, 1, 10000);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the detail screen for the tapped record. The position indexes mList, which holds every
     * page loaded so far.
     */
    @Override
    public void onItemChildClick(View view, Object object) {
        int position = (Integer) object;
        FinanceFeeDetailActivity.start(mContext, mList.get(position).getId());
    }

    /**
     * Clears the search key and date range before opening the add screen; when the user returns,
     * onResume reloads from page 1 with these cleared values.
     */
    public void addAccount() {
        mSearchKey = "";
        clearTime();
        KeyboardUtils.hideSoftInput(mEditSearchInput);
        AddFinanceFeeActivity.start(mContext);
    }

    /**
     * Row taps reach onItemChildClick instead; this callback and onItemChild1Click do nothing.
     */
    @Override
    public void onItemClick(View view, Object object) {

    }

    @Override
    public void onItemChild1Click(View view, Object object) {

    }

}
