/*
 * Keeps mList as the single list the adapter shows, filled page by page through
 * getBankAccountDict. pageIndex is shared by refresh, load-more, onResume and the add and delete
 * callbacks. All of these except load-more reset it to 1 and clear the no-more-data flag before
 * fetching. A successful fetch replaces the list when pageIndex is 1 and appends to it otherwise.
 * A failed load-more steps pageIndex back so the same page is asked for again. Both dialogs are
 * built once in initViews and reused. Add and delete each reload from page 1 on success.
 */
package com.mobile.lnappcompany.fragment.home.finance;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.adapter.AdapterFinanceBankAccountMgr;
import com.mobile.lnappcompany.entity.BankAccountListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomSheetInputDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算账号管理: paged list of settlement accounts. addAccount adds one by name, and a row's delete
 * view removes it after confirmation.
 */
public class FinanceBankAccountFragment extends BaseFragment implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private AdapterFinanceBankAccountMgr adapter;
    /**
     * This is the same list object handed to the adapter and to setNewData. It is cleared and
     * refilled in place, never replaced.
     */
    private List<BankAccountListBean.ListBean> mList = new ArrayList<>();
    /**
     * This is the 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private CustomOrderDialog mDialogDelete;
    private ButtomSheetInputDialog buttomSheetInputDialog;
    /**
     * onItemClick sets this and deleteDict reads it when the dialog is confirmed. It keeps the
     * last clicked value until the next click.
     */
    private int deleteId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_bank_account;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterFinanceBankAccountMgr(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the no-more-data flag turns load-more back on after an earlier short
                // page switched it off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBankAccountDict();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request is sent. onFail undoes this if that
                // request fails.
                pageIndex++;
                getBankAccountDict();
            }
        });

        buttomSheetInputDialog = new ButtomSheetInputDialog(mContext) {
            @Override
            public void positionBtnClick(String content) {
                addBankAccountDict(content);
            }
        };
        buttomSheetInputDialog.setTitle("账户名称");
        buttomSheetInputDialog.setInputHint("请输入账户名称");

        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                deleteDict();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("确定删除吗？");
        mDialogDelete.setPositive("确定");
        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog width is 80% of the screen width, for example 864 px on a screen 1080 px
        // wide.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(p);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards the loaded pages and fetches page 1 again.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBankAccountDict();
    }

    private void getBankAccountDict() {
        // This records which page the request is for, because pageIndex can change before the
        // answer arrives. For example, a refresh may set pageIndex to 1 while a load-more for page
        // 3 is still pending.
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The answer is dropped if mContext is no longer a live activity, so no view is
                // touched after the activity is gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // A null data or a null list throws here, and the catch hands that failure to
                    // onFail.
                    BankAccountListBean data = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<BankAccountListBean>>() {
                            }).getData();
                    List<BankAccountListBean.ListBean> tmp_list = data.getList();
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // A page shorter than pageSize is the last one.
                    if (tmp_list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(tmp_list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty view is decided only on page 1. An empty later page leaves its
                    // visibility as it was.
                    if (pageIndex == 1) {
                        layNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    // A parse error reuses onFail, which rolls back the page number and stops both
                    // indicators.
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // This rolls back only a load-more for the page that is still current. For
                // example, a failed page 3 while pageIndex is 3 sets it back to 2. A failure on
                // page 1, or a stale answer after a refresh, leaves pageIndex alone.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                // Both finish calls run so that whichever gesture started the request stops its
                // indicator.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getBankAccountDict(callBack, pageIndex, pageSize);
    }

    private void addBankAccountDict(String name) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // The list reloads from page 1 instead of inserting the new row locally.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBankAccountDict();
            }

            @Override
            public void onFail(String result) {
                // A failure only shows the message. The list and pageIndex stay unchanged.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().addBankAccountDict(callBack, name, "");
    }

    private void deleteDict() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                MyToast.showToast(mContext, "删除成功");
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBankAccountDict();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().deleteDict(callBack, deleteId);
    }

    /**
     * The adapter's delete view passes the account id.
     */
    @Override
    public void onItemClick(View view, Object object) {
        // object is unboxed as an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        deleteId = (int) object;
        mDialogDelete.show();
    }

    /**
     * Called from FinanceActivity's 添加 button while this tab is shown.
     */
    public void addAccount() {
        buttomSheetInputDialog.show();
    }
}
