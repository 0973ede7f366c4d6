/*
 * Shows a paged, filterable list of payment records with running totals. initViews wires up
 * pull-to-refresh, load-more, the search box and the date picker, loads the shop users for the
 * receiver filter, and sets the date range to today. onResume then runs a search. Every filter
 * change (date, receiver, pay type, search text, online tag) resets to page 1 and goes through
 * getWholesaleGathering, which sends the current filter fields and page number. It then merges the
 * reply into mList, the list the record adapter displays. Tapping a record opens its detail screen
 * unless its getDe_audit_id value is above zero.
 */
package com.mobile.lnappcompany.activity.home.salerecord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSaleRecordList;
import com.mobile.lnappcompany.adapter.AdapterSaleRecordReceiverList;
import com.mobile.lnappcompany.dialog.PickDialog;
import com.mobile.lnappcompany.dialog.WindowParams;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.SaleRecordBean;
import com.mobile.lnappcompany.entity.ShopUserBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for record rows. The receiver list gets its own anonymous listener in
 * initRecycler.
 */
public class SaleRecordActivity extends BaseActivity implements ItemClickListener {


    @BindView(R.id.recycler_view_receiver)
    RecyclerView recycler_view_receiver;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_total_adjust_money)
    TextView tv_total_adjust_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tag_online)
    ItemBindTag tag_online;
    @BindView(R.id.tag_offline)
    ItemBindTag tag_offline;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Holds the most recently built pay-type dialog. It stays null until the dialog is first
     * opened, which is why dismiss() checks it.
     */
    private Dialog mPayDialog;

    /**
     * The same list object is handed to the record adapter in initRecycler and again on each
     * setNewData. A page-1 reply clears it; later pages append to it.
     */
    private List<SaleRecordBean.WgListBean> mList = new ArrayList<>();
    /**
     * Index 0 is the "all" entry with id 0 that getShopUsers inserts ahead of the server's users.
     */
    private List<ShopUserBean> mListShopUser = new ArrayList<>();
    private AdapterSaleRecordList adapter;
    private AdapterSaleRecordReceiverList adapterReceiver;
    /**
     * One-based page number sent with each request. Every filter change resets it to 1, and
     * load-more advances it.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size. The end-of-data check in onSuccess compares against a literal 20,
     * which matches this value.
     */
    private int pageSize = 20;
    /**
     * Sent as text in the online field of the request. 99 is the only value this code ever
     * assigns.
     */
    private int mIsOnLine=99;
    /**
     * Start and end dates come from CalendarList as strings. initViews replaces both empty
     * defaults with today's date.
     */
    private String mStartTime="";
    private String mEndTime="";
    /**
     * Copied from the edit box only in startSearch. Text typed afterwards is not applied by
     * pull-to-refresh or load-more until a search runs again.
     */
    private String mSearchKey="";
    //0 现金 1 支付宝 2 微信 3 银联卡
    private int mPayType=99;
    /**
     * 0 matches the id of the "all" receiver entry, so the first requests are not narrowed by
     * receiver.
     */
    private int mReceiverId=0;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("收款记录");
        initRecycler();
        // Pull-to-refresh reloads page 1 and clears the no-more-data flag, so load-more works
        // again after the last page was reached.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                refresh_layout.setNoMoreData(false);
                getWholesaleGathering(mIsOnLine);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. If the request fails, onFail
                // steps it back one page.
                pageIndex++;
                getWholesaleGathering(mIsOnLine);
            }
        });
        // Returns true for every editor action, so the view consumes all of them. Only the search
        // action actually starts a search.
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return true;
            }
        });
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        // Picking a range stores both ends, resets to page 1 and reloads. The label turns each
        // dash inside a date into a dot and joins the two dates with a hyphen.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                pageIndex=1;
                mStartTime=startDate;
                mEndTime=endDate;
                calendarList.setVisibility(View.GONE);
                tv_time.setText(startDate.replace("-",".")+"-"+endDate.replace("-","."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                refresh_layout.setNoMoreData(false);
                getWholesaleGathering(mIsOnLine);
            }

            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }
        });
        // Both ends are set to today, so the first search covers a single day.
        mStartTime = mEndTime = DateUtil.getCurrentDate();
        // The receiver list is fetched once per initViews. Filter taps later reuse that list.
        getShopUsers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen reloads page 1 with the
        // filters currently held.
        startSearch();
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Sets up two lists: payment records, whose rows call back into onItemClick, and the receiver
     * picker, which selects a user filter.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterSaleRecordList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        recycler_view_receiver.setLayoutManager(manager1);
        adapterReceiver = new AdapterSaleRecordReceiverList(mListShopUser);
        adapterReceiver.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // object is the tapped position. mLastSelectReceiver starts at 0, which matches
                // the "all" entry getShopUsers creates already selected, so the first tap
                // unselects that entry.
                mListShopUser.get(mLastSelectReceiver).setSelected(false);
                mLastSelectReceiver=(int)object;
                mListShopUser.get(mLastSelectReceiver).setSelected(true);
                adapterReceiver.setNewData(mListShopUser);
                pageIndex=1;
                recycler_view_receiver.setVisibility(View.GONE);
                calendarList.setVisibility(View.GONE);
                // The chosen user's id becomes the receiver filter. Choosing the "all" entry sends
                // 0 again.
                mReceiverId=mListShopUser.get(mLastSelectReceiver).getId();
                tv_receiver.setText(mListShopUser.get(mLastSelectReceiver).getUsername());
                tv_receiver.setTextColor(getResources().getColor(R.color.B33));
                refresh_layout.setNoMoreData(false);
                getWholesaleGathering(mIsOnLine);
            }
        });
        recycler_view_receiver.setAdapter(adapterReceiver);
    }

    /**
     * Builds a fresh view and dialog on every call. The option matching mPayType is marked
     * selected, so the dialog reflects the filter currently applied.
     */
    private void showPayTypeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_pay_type, null, false);
        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_cash = view.findViewById(R.id.tv_cash);
        TextView tv_wechat = view.findViewById(R.id.tv_wechat);
        TextView tv_zhifubao = view.findViewById(R.id.tv_zhifubao);
        TextView tv_bank_card = view.findViewById(R.id.tv_bank_card);
        TextView tv_multyple= view.findViewById(R.id.tv_multyple);
        TextView tv_qrcode= view.findViewById(R.id.tv_qrcode); 

        tv_all.setSelected(false);
        tv_cash.setSelected(false);
        tv_wechat.setSelected(false);
        tv_zhifubao.setSelected(false);
        tv_bank_card.setSelected(false);
        tv_multyple.setSelected(false);

        // Only codes 0 to 5 and 99 have a case. Any other value leaves no option marked.
        switch (mPayType) {
            case 0:
                tv_cash.setSelected(true);
                break;
            case 1:
                tv_zhifubao.setSelected(true);
                break;
            case 2:
                tv_wechat.setSelected(true);
                break;
            case 3:
                tv_bank_card.setSelected(true);
                break;
            case 4:
                tv_qrcode.setSelected(true);
                break;
            case 99:
                tv_all.setSelected(true);
                break;
            case 5:
                tv_multyple.setSelected(true);
                break;
        }

        RelativeLayout frame_height = view.findViewById(R.id.frame_height);
        tv_all.setOnClickListener(onClickListener);
        tv_cash.setOnClickListener(onClickListener);
        tv_wechat.setOnClickListener(onClickListener);
        tv_zhifubao.setOnClickListener(onClickListener);
        tv_bank_card.setOnClickListener(onClickListener);
        tv_qrcode.setOnClickListener(onClickListener);
        tv_multyple.setOnClickListener(onClickListener);
        frame_height.setOnClickListener(onClickListener);
        // Replaces any earlier dialog reference, so dismiss() acts on the newest one only.
        mPayDialog = new PickDialog.Builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)//点击外部不消失
                .setLayoutView(view)
                .setWindowParams(new WindowParams.Builder().setGravity(Gravity.TOP).build())
                .builder()
                .create(this);
    }

    /**
     * Shared by every option and by the backdrop view. Each option stores its code, closes the
     * dialog, updates the pay-type label and runs startSearch.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            MobclickAgent.onEvent(mContext, "tool-bianqiandayin-qiegaodu");
            // The no-more-data flag is cleared before the branch is chosen. A backdrop tap
            // therefore clears it even though it starts no search.
            refresh_layout.setNoMoreData(false);
            switch (v.getId()) {
                case R.id.tv_all:
                    mPayType=99;
                    dismiss();
                    tv_pay_type.setText("全部");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_cash:
                    mPayType=0;
                    dismiss();
                    tv_pay_type.setText("现金");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_wechat:
                    mPayType=2;
                    dismiss();
                    tv_pay_type.setText("微信");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_zhifubao:
                    mPayType=1;
                    dismiss();
                    tv_pay_type.setText("支付宝");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_bank_card:
                    mPayType=3;
                    dismiss();
                    tv_pay_type.setText("银行卡");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_multyple:
                    mPayType=5;
                    dismiss();
                    tv_pay_type.setText("综合支付");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                case R.id.tv_qrcode:
                    mPayType=4;
                    dismiss();
                    tv_pay_type.setText("二维码");
                    tv_pay_type.setSelected(true);
                    startSearch();
                    break;
                // A backdrop tap only closes the dialog and leaves the pay-type filter unchanged.
                case R.id.frame_height:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Position of the selected entry in mListShopUser. It is kept so the previous entry can be
     * unselected when another is tapped.
     */
    private int mLastSelectReceiver;

    private void dismiss() {
        if (mPayDialog != null) {
            mPayDialog.dismiss();
        }
    }

    /**
     * Opens this screen. No extras are needed, because every filter starts from its default.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SaleRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * pageIndex must be reset before getWholesaleGathering, because the request and the reply
     * handler both read it. Otherwise a search made after paging would ask for a later page.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getWholesaleGathering(mIsOnLine);
    }

    @OnClick({R.id.tag_online, R.id.tag_offline,R.id.tv_search,R.id.ll_receiver,R.id.ll_time,R.id.ll_pay_type,R.id.ll_back,R.id.cl_parent})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Both tags clear the online filter to 99 and reload from page 1.
            case R.id.tag_online:
            case R.id.tag_offline:
                mIsOnLine=99;
                pageIndex=1;
                refresh_layout.setNoMoreData(false);
                getWholesaleGathering(99);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.ll_receiver:
                // Toggles the receiver picker and closes any open pay-type dialog, so the two
                // never overlap.
                recycler_view_receiver.setVisibility(recycler_view_receiver.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                if (mPayDialog!=null){
                    mPayDialog.dismiss();
                }
                break;
            case R.id.ll_time:
                CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
                calendarList.setVisibility(View.VISIBLE);
                recycler_view_receiver.setVisibility(View.GONE);
                break;
            case R.id.ll_pay_type:
                CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
                showPayTypeDialog();
                recycler_view_receiver.setVisibility(View.GONE);
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
                recycler_view_receiver.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Sends one page request using the filter fields as they are when called. The reply either
     * replaces or extends mList, updates the totals, and decides between the list and the empty
     * view.
     */
    private void getWholesaleGathering(int isOnline) {
        // Remembers the page this request was for. A reply whose page no longer matches pageIndex
        // is dropped.
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                // For example, if load-more asks for page 3 and a refresh then resets pageIndex to
                // 1, the late page-3 reply is ignored. Only the page-1 reply is shown.
                if (requestPage != pageIndex) return;
                try {
                    MqResult<SaleRecordBean> resultBean = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<SaleRecordBean>>() {
                            });
                    SaleRecordBean data = resultBean.getData();
                    tv_total_money.setText(data.getTotalMoneys());
                    // Both totals come straight from the server as strings. The adjustment value
                    // is formatted into the adjust_money string resource.
                    tv_total_adjust_money.setText(mContext.getResources().getString(R.string.adjust_money, data.getTotal_adjustment_money()));
                    // The check compares text, so only a null value or the exact string "0" hides
                    // the adjustment line.
                    tv_total_adjust_money.setVisibility(data.getTotal_adjustment_money() != null && !data.getTotal_adjustment_money().equals("0")?View.VISIBLE:View.GONE);
                    List<SaleRecordBean.WgListBean> tempList = data.getWgList();
                    // A page-1 reply replaces the rows; any later page appends to them.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // A short page means the end of the data. For example, 13 rows is fewer than
                    // 20, so load-more is switched off until a refresh or a filter change clears
                    // the flag.
                    if (tempList.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    // A null list or missing data throws here or above. Both land in the catch,
                    // which ends the spinners and shows the parse-failure toast.
                    mList.addAll(tempList);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty view is decided only on page 1. An empty later page leaves the
                    // rows already shown.
                    if (pageIndex == 1) {
                        if (mList.size() == 0) {
                            // Pull-to-refresh is disabled while the list is empty. A later
                            // non-empty page-1 reply from any filter change enables it again.
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        } else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception err) {
                    LogTagUtils.logInfo("Exception" + err.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    MyToast.showToast(mContext, "数据解析失败");
                }

            }

            @Override
            public void onFail(String result) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                MyToast.showToast(mContext, result);
                // A failure during load-more steps back one page and keeps the rows shown. A
                // failure on page 1 clears every row shown, then shows the empty view.
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    pageIndex=1;
                    mList.clear();
                    adapter.setNewData(mList);
                    showEmptyView();
                }
            }
        };
        // Argument order: start date, end date, an always-empty field, receiver id as text, search
        // key, pay-type code, online value as text, page, and page size.
        RetrofitHelper.getInstance().getWholesaleGathering(callBack,mStartTime,mEndTime,"",mReceiverId+"",mSearchKey,mPayType,isOnline+"",pageIndex,pageSize);
    }

    /**
     * Fetches the users for the receiver picker and rebuilds mListShopUser on each success. A
     * failure leaves the picker as it was.
     */
    private void getShopUsers(){
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                try {
                    MqListResult<ShopUserBean> resultBean = JsonUtil.parseObject(result,
                            new TypeReference<MqListResult<ShopUserBean>>() {
                            });
                    List<ShopUserBean> listData = resultBean.getData();
                    mListShopUser.clear();
                    // A pseudo-user with id 0, already selected, is put at index 0. This matches
                    // the default mReceiverId and mLastSelectReceiver of 0.
                    mListShopUser.add(new ShopUserBean(0,"全部",true));
                    mListShopUser.addAll(listData);
                    adapterReceiver.setNewData(mListShopUser);
                } catch (Exception err) {
                    LogTagUtils.logInfo("Exception" + err.getMessage());
                    MyToast.showToast(mContext, "数据解析失败");
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getShopUsers(callBack);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }


    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        int i = (int) object;
        // object is the tapped row position in mList. Rows with a positive getDe_audit_id only
        // show a toast. Other rows open the detail screen, with the record id passed as a string.
        if (mList.get(i).getDe_audit_id()>0){
            MyToast.showToast(mContext, "支付反审核无详情");
        }else{
            SaleRecordDetailActivity.start(mContext,mList.get(i).getId()+"");
        }
    }
}
