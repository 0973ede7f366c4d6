/*
 * Shows one warehouse's stock in one of two modes kept in mBindStatus: 0 lists goods grouped under
 * keys with a letter side bar, and 1 lists purchase batches. Both modes share one RecyclerView,
 * one refresh layout and the pageIndex and pageSize fields. onResume and the two tab clicks call
 * setCurSelect to reset paging, then call the loader for the current mode. Pull-down resets to
 * page 1 and pull-up moves to the next page. Each loader's callback ignores results that arrive
 * after the screen is gone or the mode has changed, clears its list only on page 1, and puts its
 * own adapter into the view. The title-bar action switches the warehouse between status -1 and 0
 * through setWarehouseStatus, and asks for confirmation only before stopping sales.
 */
package com.mobile.lnappcompany.activity.home.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.AddBatchSelectProviderActivity;
import com.mobile.lnappcompany.activity.batch.SelfAddBatchGoodsActivity;
import com.mobile.lnappcompany.adapter.AdapterStockBatchList;
import com.mobile.lnappcompany.adapter.AdapterStockGoodsList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.entity.StockGoodsListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
库存详情
 */
public class StockDetailActivity extends BaseActivity {
    //                适配器
    private AdapterStockGoodsList adapter;
    /**
     * Created with mList in initViews, but after each batch load it is given mListBatch through
     * setNewData.
     */
    private AdapterStockBatchList adapterBatch;
    //          实体类
    private SelectStockBean mStockListBean;
    //          当前页码
    private int pageIndex = 1;
    /**
     * setCurSelect overwrites this before every load: 10000 in goods mode and 20 in batch mode. A
     * loaded page shorter than this tells the refresh layout that there is no more data.
     */
    private int pageSize = 20;
    //                0代表货品列表，1代表批次列表
    private int mBindStatus;
    @BindView(R.id.text_title)
    TextView text_title;//       标题
    @BindView(R.id.text_right1)
    TextView text_right1;//       右边第一项
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.tag_all)
    ItemBindTag tag_all;
    @BindView(R.id.tag_unbind)
    ItemBindTag tag_unbind;
    @BindView(R.id.side_bar)
    SideGoodsBar side_bar;

    /**
     * Goods groups in the order the adapter shows them. The side bar matches a group's key to find
     * its position, and item clicks open the child row at groupPositions/childPosition.
     */
    private List<StockGoodsListBean.ListKeyBean> mList = new ArrayList<>();
    /**
     * Batches for mode 1. A batch click uses its index to pick an element from this list.
     */
    private List<BatchBean.ProviderBatchListBean> mListBatch = new ArrayList<>();
    private CustomOrderDialog mDialogStopStock;//     确定停售库存的弹框

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock_detail;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // start() puts this extra. If it is null, the header stays unset and onResume loads
        // nothing.
        mStockListBean = (SelectStockBean) getIntent().getSerializableExtra("stockListBean");
        if (mStockListBean != null) {
            text_title.setText(mStockListBean.getWarehouse_name());
            // Status -1 means sales are stopped, so the action offers to reopen. Any other value
            // offers to stop.
            text_right1.setText(mStockListBean.getStatus() == -1 ? "开售仓库" : "停售仓库");
            text_right1.setTextColor(getResources().getColor(R.color.red_EE2746));
            text_right1.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterStockGoodsList(mList);
        adapterBatch = new AdapterStockBatchList(mList);
        //              点击事件
        adapter.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onCopyItem(int position) {

            }

            @Override
            public void onDeleteItem(int position) {

            }

            @Override
            public void onDeleteSingleItem(int position) {

            }

            @Override
            public void onRemarkItem(int position) {

            }

            @Override
            public void onItemTitle(View view, String title, String value, String unit) {

            }

            @Override
            public void onItemClick(View view, int groupPositions, int childPosition) {
                // The try turns an out-of-range group or child index, or a null child list, into a
                // logged stack trace instead of a crash.
                try {
                    StockGoodsChangeHistoryActivity.start(mContext, mList.get(groupPositions).getList().get(childPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        recycler_view.setAdapter(adapter);

        adapterBatch.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object position) {
                // The adapter reports the row index boxed as an Object. It is unboxed to pick the
                // batch that the editor opens with the other arguments fixed at null, true, false,
                // true.
                int index = (int) position;
                SelfAddBatchGoodsActivity.start(mContext, null,
                        mListBatch.get(index), null, true, false, true);
            }

            @Override
            public void onItemChildClick(View view, Object position) {

            }

            @Override
            public void onItemChild1Click(View view, Object position) {

            }
        });

        //              确定停售弹框
        mDialogStopStock = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {

            }

            @Override
            public void positionBtnClick() {
                // Reached only after the user confirms. The dialog is shown only while the
                // warehouse status is not -1, so confirming always stops sales.
                setWarehouseStatus();
            }
        };
        //              下拉刷新
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the callback clear the current list before adding.
                // setNoMoreData(false) turns load-more back on after an earlier short page.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                if (mBindStatus == 0) {
                    getWarehouseStockBookList();
                } else {
                    getWarehouseBatch();
                }
            }
        });
        //              上拉加载
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // onFail undoes this increment, so a failed load-more asks for the same page again
                // next time.
                pageIndex++;
                if (mBindStatus == 0) {
                    getWarehouseStockBookList();
                } else {
                    getWarehouseBatch();
                }
            }

        });

        mDialogStopStock.setContent(getResources().getString(R.string.tip_stop_batch_goods));
        mDialogStopStock.setPositive("确定停售");
        Window window = mDialogStopStock.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕宽度的0.8
        window.setAttributes(p);

        side_bar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans for the first group whose key equals the picked letter, ignoring case, and
                // scrolls to that position. If no group matches, the list does not move. The bar
                // is visible only in goods mode.
                for (int i = 0; i < mList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mList.get(i).getKey())) {
                        recycler_view.getLayoutManager().scrollToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {

    }


    @Override
    protected void onResume() {
        // Runs on first show and again on every return to this screen, so the current list reloads
        // after edits elsewhere. setCurSelect sets page 1 first, so the reload replaces the list
        // instead of appending to it.
        super.onResume();
        setCurSelect();
        if (mBindStatus == 0) {
            if (mStockListBean != null)
                getWarehouseStockBookList();
        } else {
            if (mStockListBean != null)
                getWarehouseBatch();
        }
    }

    /**
     * Passes the bean as a Serializable extra under the key stockListBean, which initViews reads
     * back.
     */
    public static void start(Context context, SelectStockBean stockListBean) {
        Intent intent = new Intent(context, StockDetailActivity.class);
        intent.putExtra("stockListBean", stockListBean);
        context.startActivity(intent);
    }

    //      选择重置
    private void setCurSelect() {
        // Page 1 makes the next load replace the list. The switch sets the page size, tab
        // highlight, add-button label and side-bar visibility for the mode. Any value other than 0
        // or 1 only resets the page.
        pageIndex = 1;
        switch (mBindStatus) {
            case 0:
                pageSize = 10000;
                tag_all.setLayoutSelect(mContext, true);
                tag_unbind.setLayoutSelect(mContext, false);
                btn_add.setText("添加货品");
                side_bar.setVisibility(View.VISIBLE);
                refresh_layout.setNoMoreData(false);
                break;
            case 1:
                pageSize = 20;
                tag_all.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, true);
                btn_add.setText("添加采购单");
                side_bar.setVisibility(View.GONE);
                refresh_layout.setNoMoreData(false);
                break;
        }
    }

    /**
     * Handles all six views that the view binding wires here.
     */
    @OnClick({R.id.btn_add, R.id.tag_all, R.id.tag_unbind, R.id.text_right1, R.id.ll_back, R.id.cl_parent})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                // Tapping the background hides the soft keyboard.
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.tag_all:
                // The mode must be set before setCurSelect, because that method reads mBindStatus
                // to choose the page size and the highlight.
                mBindStatus = 0;
                refresh_layout.setNoMoreData(false);
                setCurSelect();
                getWarehouseStockBookList();
                break;
            case R.id.tag_unbind:
                mBindStatus = 1;
                refresh_layout.setNoMoreData(false);
                setCurSelect();
                getWarehouseBatch();
                break;
            //          仓库停售开售
            case R.id.text_right1:
                //停售
                if (mStockListBean.getStatus() != -1) {
                    // Stopping waits for the dialog's confirm button. Reopening (status -1) calls
                    // the server at once.
                    mDialogStopStock.show();
                    //开售
                } else {
                    setWarehouseStatus();
                }
                break;
            case R.id.btn_add:
                // Batch mode opens the provider picker with 0 as the second argument. Any other
                // mode opens the goods picker for this warehouse.
                if (mBindStatus == 1) {
                    AddBatchSelectProviderActivity.start(mContext, 0, mStockListBean);
                } else {
                    //库存中添加商品 mBindStatus==0或其他
                    StockChooseGoodsActivity.start(mContext, mStockListBean);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Requests page pageIndex of grouped goods for this warehouse with pageSize rows and an empty
     * string as the third argument. The callback merges the result into mList.
     */
    private void getWarehouseStockBookList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // A response that arrives after the screen closed, or after the user switched to
                // batch mode, is dropped so it cannot replace the batch adapter or list.
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                if (mBindStatus != 0) return;

                try {
                    StockGoodsListBean bean = JsonUtil.parseObject(result, new TypeReference<MqResult<StockGoodsListBean>>() {
                    }).getData();
                    List<StockGoodsListBean.ListKeyBean> list = bean.getListKey();
                    // Page 1 replaces the list and re-enables load-more. Later pages append.
                    if (pageIndex == 1) {
                        mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    // A short page ends paging. For example, 37 entries against pageSize 10000
                    // sets no more data. A null list is treated the same way.
                    if (list == null || list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    if (list != null)
                        mList.addAll(list);
                    // The adapter is set again on every load because the batch loader may have
                    // swapped its own adapter into the shared view.
                    recycler_view.setAdapter(adapter);
                    adapter.setNewData(mList);//设置分组数据
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is decided only on page 1. An empty first page also disables
                    // pull-to-refresh, and the next non-empty first page turns it back on.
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
                    // Parse failures, including null data, are only logged and stop the spinners.
                    // The list keeps what it had.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                if (!ActivityUtils.isActivityAlive(mContext) || mBindStatus != 0) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Undoes the load-more increment so the same page is requested again. Page 1 stays
                // 1.
                if (pageIndex > 1) pageIndex--;
            }
        };
        RetrofitHelper.getInstance().getWarehouseStockBookList(callBack, mStockListBean.getId(), "", pageIndex, pageSize);
    }

    /**
     * Works like the goods loader, but for batches: it fills mListBatch and uses adapterBatch. The
     * calls are pageIndex and pageSize with an empty string as the third argument.
     */
    private void getWarehouseBatch() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // BatchBean reads its array as providerBatchList, so the response key list is
                // renamed first. The replace works on the text, so every "list": key in the JSON
                // is renamed, nested ones too.
                String resultStr = result.replace("\"list\":", "\"providerBatchList\":");
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                // Dropped if the user switched back to goods mode while the request was pending.
                if (mBindStatus != 1) return;

                try {
                    BatchBean bean = JsonUtil.parseObject(resultStr, new TypeReference<MqResult<BatchBean>>() {
                    }).getData();
                    List<BatchBean.ProviderBatchListBean> list = bean.getProviderBatchList();
                    if (pageIndex == 1) {
                        mListBatch.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    // With pageSize 20, a page of 12 batches sets no more data. A full page of 20
                    // leaves load-more on.
                    if (list == null || list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    if (list != null)
                        mListBatch.addAll(list);
                    // Puts the batch adapter into the shared RecyclerView, replacing the goods
                    // adapter.
                    recycler_view.setAdapter(adapterBatch);
                    adapterBatch.setNewData(mListBatch);//设置分组数据
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    if (pageIndex == 1) {
                        if (mListBatch.size() == 0) {
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        } else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapterBatch.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }

            }

            @Override
            public void onFail(String result) {
                if (!ActivityUtils.isActivityAlive(mContext) || mBindStatus != 1) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Undoes the load-more increment so a retry asks for the same page.
                if (pageIndex > 1) pageIndex--;
            }
        };
        RetrofitHelper.getInstance().getWarehouseBatch(callBack, mStockListBean.getId(), "", pageIndex, pageSize);
    }

    /**
     * Sends the opposite of the current status: -1 becomes 0, and any other value becomes -1. The
     * local bean changes only in onSuccess, so the label and the next toggle change only after the
     * server accepts.
     */
    private void setWarehouseStatus() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext))
                    return;
                try {
                    // Flips with the same rule as the request. For example, status 0 sends -1, and
                    // on success the bean becomes -1 and the label shows the reopen text.
                    if (mStockListBean.getStatus() == -1) {
                        mStockListBean.setStatus(0);
                        MyToast.showToast(mContext, "开售成功");
                    } else {
                        mStockListBean.setStatus(-1);
                        MyToast.showToast(mContext, "停售成功");
                    }
                    text_right1.setText(mStockListBean.getStatus() == -1 ? "开售仓库" : "停售仓库");
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }

            @Override
            public void onFail(String result) {
                // On failure the status stays as it was and the failure text is shown as a toast.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().setWarehouseStatus(callBack, mStockListBean.getId(), mStockListBean.getStatus() == -1 ? 0 : -1);
    }


    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    /**
     * Called only from page-1 results, so a failed or empty later page never shows the no-data
     * layout.
     */
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }
}
