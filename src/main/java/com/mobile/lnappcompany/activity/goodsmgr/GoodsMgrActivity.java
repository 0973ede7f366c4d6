/*
 * Lists the goods of either the user's own catalogue ("self") or a chosen provider ("other"), with
 * paging, pull-to-refresh, keyword search and tabs that switch between the two modes. Every
 * trigger (resume, refresh, load-more, search, tab switch, provider-change event) adjusts
 * pageIndex, mSearchKey, mGoodsType or mProviderId and then calls getProviderGoodsList. That
 * request reads those fields when it is sent and when its callback runs. The callback appends the
 * page to mList, splits all accumulated items into status-1 items followed by the rest, and
 * refills mShowList, the list the adapter was built on. Tapping a row opens the edit screen for
 * the goods item at that position in mShowList.
 */
package com.mobile.lnappcompany.activity.goodsmgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterGoodsList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ItemClickListener so the adapter can report row taps through onItemClick.
 */
public class GoodsMgrActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tag_self)
    ItemBindTag tag_self;
    @BindView(R.id.tag_other)
    ItemBindTag tag_other;
    @BindView(R.id.cl_name)
    ConstraintLayout cl_name;
    //搜索框
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    /**
     * All items loaded so far across pages; it is cleared whenever a page-1 result arrives.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mList = new ArrayList<>();
    /**
     * Backing list handed to the adapter: status-1 items first, then the others. It is refilled in
     * place so the adapter keeps seeing the same list object.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mShowList = new ArrayList<>();
    /**
     * Items from mList whose status is not 1, rebuilt on every successful response.
     */
    private List<GoodsListBean.ProviderGoodsListBean> filterList = new ArrayList<>();
    /**
     * Items from mList whose status is 1, rebuilt on every successful response.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mNormalList = new ArrayList<>();

    private AdapterGoodsList adapter ;
    /**
     * 0 selects the own-catalogue tab and 1 the provider tab; the value is stored and restored
     * through UserUtil.
     */
    private int mGoodsType;
    /**
     * 0 means no provider chosen. In provider mode, adding goods is refused while it is 0.
     */
    private int mProviderId= 0;
    /**
     * 1-based page number sent with each request; load-more increments it and a failed load rolls
     * it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Number of status-1 items at the front of mShowList, passed to the adapter.
     */
    private int mNormalSize = 0;
    /**
     * Keyword sent with every request; it stays empty until a search runs and is reset on a tab
     * switch.
     */
    private String mSearchKey = "";
    private ProvideInfo mProvideInfo;

    /**
     * Opens the screen without a provider, so mProviderId stays 0 until one arrives through
     * onEvent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsMgrActivity.class);
        context.startActivity(starter);
    }
    /**
     * The extra key must match the one initViews reads with getSerializableExtra.
     */
    public static void start(Context context, ProvideInfo providerInfo) {
        Intent intent = new Intent(context, GoodsMgrActivity.class);
        intent.putExtra("provideInfo",providerInfo);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_mgr;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("货品管理");
        // Null when the screen was opened through the one-argument start.
        mProvideInfo = (ProvideInfo)getIntent().getSerializableExtra("provideInfo");
        if(mProvideInfo != null ){
            mProviderId = mProvideInfo.getId();
            tv_name.setText(getResources().getString(R.string.provider_name,mProvideInfo.getProvider_name()));
            LogTagUtils.logInfo("mProviderId "+mProviderId);
            // The saved mode is read before loading, so this request uses the same self/other mode
            // as the tab shown.
            mGoodsType = UserUtil.getGoodsType(mContext);
            getProviderGoodsList(mProviderId);
        }
        // The empty view starts hidden; only a page-1 result with no items shows it.
        hideEmptyView();
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on mShowList, so later updates mutate that list rather than
        // replacing it.
        adapter = new AdapterGoodsList(mShowList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which an earlier
                // short page may have turned off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getProviderGoodsList(mProviderId);
            }
        });
        // Load-more asks for the next page; onFail undoes the increment if the request fails.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            getProviderGoodsList(mProviderId);
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Returns true for every editor action, so the text field's default action handling
            // never runs.
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    startSearch();
                }
                return true;
            }
        });
        // Losing focus hides the soft keyboard.
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        // Highlights the tab for the stored mode and shows the provider row only in provider mode.
        mGoodsType = UserUtil.getGoodsType(mContext);
        setCurSelect(mGoodsType);
    }
    @Override
    protected void initDatas() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        mList.clear();
        pageIndex = 1;
        getProviderGoodsList(mProviderId);
    }
    /**
     * EventBus subscriber called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg){
        switch (msg.what){
            case 10002:
                //重刷数据
                User user = (User)msg.obj;
                // What 10002 carries: a User whose id becomes the provider for all later requests.
                mProviderId = user.getId();

                tv_name.setText(getResources().getString(R.string.provider_name,user.getName()));
                LogTagUtils.logInfo("mProviderId "+mProviderId);
                // Reloads with the current pageIndex and search key unchanged.
                getProviderGoodsList(mProviderId);
                break;
        }
    }
    @OnClick({R.id.tag_self, R.id.tag_other, R.id.cl_name,R.id.tv_search ,
            R.id.btn_add, R.id.text_back,R.id.image_back})

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Own-catalogue mode opens the add screen with provider id 0. Provider mode
                // requires a chosen provider and shows a toast otherwise.
                if(mGoodsType == 0){//完全自定义
                    GoodsAddActivity.start(mContext,0,"",false);
                }else {
                    if(mProviderId != 0){
                        GoodsAddActivity.start(mContext,mProviderId,"",false);
                    }else {
                        MyToast.showToast(mContext,"请先选择货主");
                    }
                }
                break;
            case R.id.cl_name:
                // Opens the provider list to pick a provider; the choice is expected to come back
                // through onEvent.
                ProviderMgrActivity.start(mContext,true, 1);
                break;
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.tag_other:
                // Switching tabs clears the search, restarts paging at 1 and saves the new mode so
                // it is restored next time.
                mSearchKey = "";
                mEditSearchInput.setText("");
                mGoodsType = 1;
                setCurSelect(1);
                mList.clear();
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getProviderGoodsList(mProviderId);
                UserUtil.saveGoodsType(mContext,mGoodsType);
                break;
            case R.id.tag_self:
                mSearchKey = "";
                mEditSearchInput.setText("");
                mGoodsType = 0;
                setCurSelect(0);
                mList.clear();
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getProviderGoodsList(mProviderId);
                UserUtil.saveGoodsType(mContext,mGoodsType);
                break;
            case R.id.tv_search:
                startSearch();
                break;
        }
    }
    /**
     * Starts a new search from page 1 using the field's current text.
     */
    private void startSearch(){
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        getProviderGoodsList(mProviderId);
    }
    /**
     * Index 0 shows the own-catalogue tab and hides the provider row; 1 does the reverse. Any
     * other value changes nothing.
     */
    private void setCurSelect(int index) {
        switch (index){
            case 0:
                tag_self.setLayoutSelect(mContext, true);
                tag_other.setLayoutSelect(mContext, false);
                cl_name.setVisibility(View.GONE);
                break;
            case 1:
                tag_self.setLayoutSelect(mContext, false);
                tag_other.setLayoutSelect(mContext, true);
                cl_name.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Sends one page request. The callback reads pageIndex when the response arrives, not when the
     * request was sent.
     */
    private void getProviderGoodsList(int provideinfo_id){
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Skips all UI work if the activity is gone by the time the response arrives.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    GoodsListBean goodsListBean= JsonUtil.parseObject(result, new TypeReference<MqResult<GoodsListBean>>() {}).getData();
                    List<GoodsListBean.ProviderGoodsListBean> ProviderGoodsList = goodsListBean.getProviderGoodsList();
                    //结果集赋值
                    filterList.clear();
                    mNormalList.clear();
                    // A page-1 result replaces everything loaded before; later pages are appended.
                    if(pageIndex == 1){
                        mList.clear();
                    }
                    mNormalSize = -1;
                    LogTagUtils.logInfo(ProviderGoodsList.size()+"");
                    // A page shorter than pageSize marks the end. For example, 13 items against 20
                    // turns off load-more.
                    if(ProviderGoodsList.size()<pageSize){
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(ProviderGoodsList);
                    //拆分数据
                    for(GoodsListBean.ProviderGoodsListBean bean:mList){
                        if(bean.getStatus() == 1){
                            mNormalList.add(bean);
                        }else{
                            filterList.add(bean);
                        }
                    }
                    mNormalSize = mNormalList.size();
                    // Sets the normal count before the data so the adapter has it when it redraws.
                    adapter.setNormalSize(mNormalSize);
                    mShowList.clear();
                    mShowList.addAll(mNormalList);
                    mShowList.addAll(filterList);
                    adapter.setNewData(mShowList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // Empty and non-empty handling only happens for page 1. An empty page-1 result
                    // also disables pull-to-refresh.
                    if(pageIndex == 1){
                        if(mList.size() == 0){
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        }else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // A response that fails to parse, or has no goods list, only ends the refresh
                    // and load-more animations; the lists keep their previous contents.
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }
            @Override
            public void onFail(String msg) {
                // Rolls back the load-more increment so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if(pageIndex > 1){
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // Own-catalogue mode always sends provider id 0 and "self"; provider mode sends the given
        // id and "other".
        RetrofitHelper.getInstance().getProviderGoodsList(iCallBack,mSearchKey,
                (mGoodsType== 0)?0:provideinfo_id,(mGoodsType== 0)?"self":"other",99,pageIndex,pageSize);
    }
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }
    @Override
    public void onItemClick(View view, Object object) {
        //进入详情
        int position = (int)object;
        // The adapter reports the row position as the object; it indexes mShowList, the same
        // ordering the adapter shows.
        GoodsEditActivity.start(mContext,mShowList.get(position).getId(),mProviderId);
    }
}
