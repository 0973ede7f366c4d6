/*
 * Shows a paged list of fee-type dictionary entries and lets the user add top-level or child
 * entries and delete entries, each through a server call. getFeeList fetches the page at
 * pageIndex. Refresh, onResume and a successful add or delete reset pageIndex to 1 before calling
 * it, while load-more raises it by one. Adding goes through the bottom-sheet dialog, whose confirm
 * sets mCurType and calls addFeeDict with mCurType and mParentName. Deleting stores deleteId from
 * a child click and waits for confirmation in mDialogDelete before deleteDict runs.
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
import com.mobile.lnappcompany.adapter.AdapterFinanceFeeTypeMgr;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.FinanceFeeTypeCallBack;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomSheetFeeInputDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FinanceFeeTypeFragment extends BaseFragment implements ItemBatchClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    private AdapterFinanceFeeTypeMgr adapter;
    /**
     * Sent as the type of a new entry by addFeeDict; it is overwritten by the dialog confirm,
     * onItemClick and setData.
     */
    private String mCurType;//infee outfee
    /**
     * The same list object is handed to the adapter: page 1 clears it and later pages append to
     * it.
     */
    private List<FinanceFeeTypeBean.FirstListBean>mList=new ArrayList<>();
    /**
     * One-based page number; after two load-mores it is 3 and the request asks for the third page
     * of pageSize entries.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this marks the end: a page of 13 entries calls setNoMoreData(true).
     */
    private int pageSize = 20;
    private CustomOrderDialog mDialogDelete;
    private ButtomSheetFeeInputDialog buttomSheetInputDialog;
    private FinanceFeeTypeCallBack mFinanceCallBack;
    public void setmFinanceCallBack(FinanceFeeTypeCallBack mFinanceCallBack) {
        this.mFinanceCallBack = mFinanceCallBack;
    }

    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * Parent name sent with addFeeDict; onItemClick sets it to the tapped entry's name and
     * addAccount clears it, so a stale parent is not sent with a top-level add.
     */
    private String mParentName="";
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
                // Clearing the no-more-data flag lets load-more work again after an earlier short
                // page had ended the list.
                pageIndex=1;
                refresh_layout.setNoMoreData(false);
                getFeeList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onFail steps it back so the same page
                // is asked for on the next load.
                pageIndex++;
                getFeeList();
            }
        });

        buttomSheetInputDialog = new ButtomSheetFeeInputDialog(mContext) {
            @Override
            public void positionBtnClick(String content,int type) {
                LogTagUtils.logInfo(content);
                // Dialog type 0 maps to "infee" and any other value to "outfee", replacing
                // whatever onItemClick or setData stored.
                mCurType=type==0?"infee":"outfee";
                addFeeDict(content);
            }

            @Override
            public void tipClick() {

            }
        };

        mDialogDelete=new CustomOrderDialog(mContext,CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                deleteDict();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("\u786e\u5b9a\u5220\u9664\u5417\uff1f");
        mDialogDelete.setPositive("\u786e\u5b9a");
        // The window attributes are changed in place and set back, which sizes the dialog to 80%
        // of the screen width: 1080 px gives 864.
        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(p);
    }

    private void iniRecyclerView(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter=new AdapterFinanceFeeTypeMgr(mList) ;
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // Up to 5 off-screen item views are kept before being recycled.
        recycler_view.setItemViewCacheSize(5);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so the list is rebuilt after returning to this
        // fragment.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getFeeList();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_finance_fee_type_mgr;
    }
/**
 * Stores the type and sends the add request at once, with typeName as the entry name and the
 * current mParentName as its parent.
 */
public  void setData(String type,String typeName){
        this.mCurType=type;
        addFeeDict(typeName);
}
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    private void  getFeeList(){
        // Captures the page being requested, so onFail can tell whether pageIndex has moved since
        // the call was sent.
        final int requestPage = pageIndex;
        ICallBack callBack=new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses that arrive after the hosting activity is gone are dropped before any
                // view is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<FinanceFeeTypeBean> mqResult = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<FinanceFeeTypeBean>>() {
                            });
                    FinanceFeeTypeBean financeFeeTypeBean = mqResult.getData();
                    List<FinanceFeeTypeBean.FirstListBean> tmp_list=financeFeeTypeBean.getFirstList();
                    // A first-page result replaces the list and re-enables load-more.
                    if (pageIndex == 1) {
                        mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    if (tmp_list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(tmp_list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    // The empty state is judged only on the first page; an empty result shows
                    // layNoData, and a non-empty one hides it and redraws the list.
                    if (pageIndex == 1) {
                        if (mList.size() == 0) {
                            refresh_layout.setEnableRefresh(false);//没数据禁止刷新
                            showEmptyView();
                        } else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                    // A parse error is sent to onFail, so the spinners stop and a later page
                    // number is rolled back as on a network failure.
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // Both spinners are stopped because it is unknown whether a refresh or a load-more
                // started the request. A failed later page is asked for again on the next load.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getFeeDict(callBack,"",pageIndex, pageSize);
    }
    private void hideEmptyView(){
        layNoData.setVisibility(View.GONE);
    }
    private void showEmptyView(){
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The object is the tapped adapter position; that entry's name and type become the parent
        // and type of the child about to be added.
        int pos = (int) object;
        mParentName=mList.get(pos).getName();
        mCurType=mList.get(pos).getType_name();
        buttomSheetInputDialog.setChangable(false);
        // Uses the same mapping as positionBtnClick in reverse: "infee" gives 0 and any other type
        // gives 1.
        buttomSheetInputDialog.setmType(mCurType.equals("infee")?0:1);
        buttomSheetInputDialog.setTitle("\u4e0b\u7ea7\u8d39\u7528\u540d\u79f0");

        buttomSheetInputDialog.show();
    }

    /**
     * Id of the entry to delete, set by either child click and read by deleteDict once the user
     * confirms.
     */
    private int deleteId;
    @Override
    public void onItemChildClick(View view, Object object) {
        deleteId = (int) object;
        mDialogDelete.show();

    }

    @Override
    public void onItemChild1Click(View view, Object object) {
        // Behaves the same as onItemChildClick: both clicks lead to the same delete confirmation.
        deleteId = (int) object;
        mDialogDelete.show();
    }

    private void addFeeDict(String name){
        ICallBack callBack=new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // A successful add reloads the first page, so the new entry appears without a
                    // manual refresh.
                    pageIndex=1;
                    refresh_layout.setNoMoreData(false);
                    getFeeList();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
             // On failure the server's message is shown as a toast and the list is left as it is.
             MyToast.showToast(mContext,result);

            }
        };
        RetrofitHelper.getInstance().addFeeDict(callBack,name, mCurType,mParentName);
    }

    private void deleteDict(){
        ICallBack callBack=new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // After a successful delete the first page is reloaded, because the removed entry
                // may have been on any loaded page.
                MyToast.showToast(mContext,"\u5220\u9664\u6210\u529f");
                pageIndex=1;
                refresh_layout.setNoMoreData(false);
                getFeeList();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);

            }
        };
        RetrofitHelper.getInstance().deleteDict(callBack,deleteId);
    }
    /**
     * Starts a top-level add: it clears the parent, allows the type to be changed and defaults the
     * type to 0, which positionBtnClick turns into "infee".
     */
    public void addAccount(){
        mParentName="";
        buttomSheetInputDialog.setTitle("\u8d39\u7528\u540d\u79f0");
        buttomSheetInputDialog.setChangable(true);
        buttomSheetInputDialog.setmType(0);
        buttomSheetInputDialog.show();
    }
}
