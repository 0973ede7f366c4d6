/*
 * Lets the user pick goods for an order on a two-pane screen. The left list holds a common-goods
 * entry, built locally at index 0, followed by batch/warehouse entries fetched from the server.
 * The right list shows the active entry's goods grouped under letter keys, and a side letter bar
 * jumps between groups. Tapping a right row flips its select flag, adjusts the left entry's
 * counter, mirrors the flag into the other cached lists and records the goods either in
 * orderDetailBean's details (modify mode) or in mListSelect. Goods are fetched per entry and
 * cached on that entry, and EventBus messages trigger reloads, resets and selection syncs, all
 * keyed on mLastSelected.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.AddBatchGoodsActivity;
import com.mobile.lnappcompany.activity.batch.AddBatchSelectProviderActivity;
import com.mobile.lnappcompany.activity.batch.SelfAddBatchGoodsActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterBatchLeftList;
import com.mobile.lnappcompany.adapter.AdapterBatchRightList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.dialog.PickDialog;
import com.mobile.lnappcompany.dialog.WindowParams;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.entity.PaySuccessTipBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * @Function: 进货管理
 */
public class BatchGoodsMgrActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_add_batch)
    LinearLayout ll_add_batch;

    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.recyclerViewRightLetter)
    SideGoodsBar recyclerViewRightLetter;

    @BindView(R.id.tv_add_goods)
    TextView tv_add_goods;

    private AdapterBatchLeftList adapter;
    private AdapterBatchRightList adapterRight;
    /**
     * Left pane entries. Index 0 is the common-goods entry that getBatchList prepends, and later
     * indices are server batch/warehouse entries. Each entry caches its loaded goods groups via
     * getList/setList and carries a select flag, a check flag and a selected-goods counter.
     */
    private List<OrderBatchBean.ProviderBatchListBean> mList = new ArrayList<>();

    private List<OrderBatchBean.ProviderBatchListBean> mListCollect = new ArrayList<>();
    /**
     * Goods groups shown in the right pane. Once a cached entry is opened, this is the same list
     * object as that entry's getList(), so select flags toggled on the right also change the
     * cache.
     */
    private List<BatchGoodsBean> mListRight = new ArrayList<>();
    /**
     * Keys of mListRight in the same order, so a position in the side letter bar equals a group
     * position in the right list.
     */
    private List<String> mListRightLetter = new ArrayList<>();

    /**
     * Index into mList of the active left entry; 0 means the common-goods entry.
     */
    private int mLastSelected = 0;
    private int pageSize = 20;

    @BindView(R.id.cl_add_batch_goods)
    LinearLayout cl_add_batch_goods;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    @BindView(R.id.cl_batch)
    ConstraintLayout cl_batch;
    @BindView(R.id.cl_self_batch)
    ConstraintLayout cl_self_batch;
    @BindView(R.id.cl_add_batch)
    ConstraintLayout cl_add_batch;
    @BindView(R.id.btn_add)
    Button btn_add;
    private Dialog successDialog;

    /**
     * Group index, and item index within that group, of the right-pane row last tapped; selectItem
     * is that row's goods and is read by refreshAllList and the sync helpers.
     */
    private int mPos1, mPos2;
    private BatchGoodsBean.ProviderGoodsListBean selectItem;

    /**
     * Selected goods when no order is being modified; deselecting removes every entry with the
     * tapped goods_type_id.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect = new ArrayList<>();
    /**
     * Copy of the modified order's detail lines, refilled whenever a new orderDetailBean arrives.
     */
    private List<OrderDetailBean.DetailsBean> mListModifySelect = new ArrayList<>();
    private OrderDetailBean orderDetailBean;//修改获取到物料的id的时候

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_goods_mgr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("选择货品");

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterBatchLeftList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // A non-null extra switches the screen to modify mode: selections are written into
        // orderDetailBean's details instead of mListSelect, and the button label counts those
        // details. An order with no details still takes the modify paths elsewhere, even though
        // the pending-orders link is shown for it here.
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        if (orderDetailBean == null || orderDetailBean.getDetails().size() <= 0) {
            //非修改订单就展示
            text_right1.setText("我的挂单");
            text_right1.setVisibility(View.VISIBLE);
        } else {
            mListModifySelect.clear();
            for (int i = 0; i < orderDetailBean.getDetails().size(); i++) {
                mListModifySelect.add(orderDetailBean.getDetails().get(i));
            }
        }

        //绑定字母列表
        recyclerViewRightLetter.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(final int index, String selectStr) {
                // The bar reports the index of the tapped key. Because refreshLetter builds the
                // keys from mListRight in order, that index is also the group position to scroll
                // to. The size check ignores an index past the current list.
                if (index < mListRight.size()) {
                    recyclerViewRight.scrollToPosition(index);
                }
            }
        });

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterBatchRightList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int pos2) {
                // position is the group index in mListRight and pos2 the goods index inside that
                // group. isSelect is the state before this tap, so refreshAllList treats true as a
                // deselect. Any exception from the lookup or the toggle is printed and swallowed
                // here.
                try {
                    mPos1 = position;
                    mPos2 = pos2;
                    selectItem = mListRight.get(mPos1).getProviderGoodsList().get(mPos2);
                    boolean isSelect = selectItem.isSelect();//传进来选中状态，判断是否点击
                    refreshAllList(isSelect);

                    setSelectCountView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDeleteItem(int pos2) {

            }

            @Override
            public void onDeleteSingleItem(int pos2) {

            }

            @Override
            public void onRemarkItem(int pos2) {

            }

            /**
             * 物料复制
             * @param pos2
             */
            @Override
            public void onCopyItem(int pos2) {
            }

            @Override
            public void onItemTitle(View view, String headStr, String timeStr, String companyStr) {
            }
        });

        recyclerViewRight.setAdapter(adapterRight);

        // The left list is fetched first; its callback prepends the common entry and starts
        // loading the common goods.
        getBatchList();
    }

    /**
     * 判断所有list中是否已经选中(有可能其他地方已经选中，但是列表没刷新，怎么办？)，防止添加重复数据
     * @param isSelect
     */
    private boolean refreshAllList(boolean isSelect) {
        // Order matters here. setLeftCheck moves the active entry's counter using the old state
        // before the row's flag is flipped, and the mirroring below reads the new flag from
        // selectItem.
        setLeftCheck(isSelect);

        selectItem.setSelect(!isSelect);//默认初始化
        adapterRight.setNewData(mListRight);

        // Guard for an index past the end of mList: returns true without touching the mirrors or
        // the selection lists.
        if (mLastSelected > mList.size()) {//防止数据溢出
            return true;
        }
        // A change made on the common entry is pushed to every batch entry holding the same goods
        // via refreshOther. A change made on a batch entry updates the common list's copies via
        // refreshCollect.
        if (mLastSelected == 0) {//常用清单
            refreshOther(selectItem);
            adapter.setNewData(mList);
        } else {//本车次，同步常用清单、本车次的列表状态
            int index = hasContainKey(mPos1);
            refreshCollect(index);
        }

        if (orderDetailBean != null) {
            if (isSelect == true) {
                // Deselect in modify mode removes every detail line with this goods_type_id; i--
                // compensates for the shift after remove, so adjacent lines with the same id are
                // not skipped.
                for (int i = 0; i < orderDetailBean.getDetails().size(); i++) {
                    if (selectItem.getGoods_type_id().equals(orderDetailBean.getDetails().get(i).getGoods_type_id())) {//反选
                        orderDetailBean.getDetails().remove(i);
                        i--;
                    }
                }
            } else {
                // Select in modify mode appends a new detail line built from the goods row.
                // Integer.parseInt throws NumberFormatException when the count string is not a
                // whole number, for example "1.5", and the exception goes up to the catch in the
                // row tap handler.
                OrderDetailBean.DetailsBean bean = new OrderDetailBean.DetailsBean(
                        selectItem.getWarehouse_id(),
                        selectItem.getGoods_type_id(),
                        selectItem.getPrice_type(),
                        selectItem.getBatch_id(),
                        selectItem.getProvider_goods_id(),//goods_id
                        selectItem.getId(),//id
                        selectItem.getBatchno(),
                        selectItem.getProvider_id(),
                        selectItem.getProvider_name(),//一级供应商
                        selectItem.getGoods_code(),
                        selectItem.getPackage_type(),
                        selectItem.getPackage_standard(),
                        selectItem.getAmount_unit(),//单位
                        selectItem.getWeight_unit(),
                        Integer.parseInt(selectItem.getCount()),//默认大件数量
                        selectItem.getWeight(),
                        selectItem.getSale_price(),
                        selectItem.getTotalMoney(), //默认为0，不同为总价
                        selectItem.getProvider_goods_name(),
                        selectItem.getShow_name());
                orderDetailBean.getDetails().add(bean);
            }
        } else {
            if (isSelect == true) {
                // Without an order, deselect drops every mListSelect entry with the same
                // goods_type_id. Select appends the row object itself, so later changes to that
                // row are seen through mListSelect.
                for (int i = 0; i < mListSelect.size(); i++) {
                    if (mListSelect.get(i).getGoods_type_id().equals(selectItem.getGoods_type_id())) {//反选
                        mListSelect.remove(i);
                        i--;
                    }
                }
            } else {
                mListSelect.add(selectItem);
            }
        }
        return false;
    }

    /**
     * 常用清单、本车次，同步一起
     * @param index
     */
    private void refreshCollect(int index) {
        // Scans every group of the common entry and, in each group, copies selectItem's new flag
        // onto the first goods with the same goods_type_id; the break only leaves that group's
        // inner loop. The common entry's list must be loaded, since getList() is dereferenced.
        for (int i = 0; i < mList.get(0).getList().size(); i++) {
            for (int j = 0; j < mList.get(0).getList().get(i).getProviderGoodsList().size(); j++) {
                if (mList.get(0).getList().get(i).getProviderGoodsList().get(j).getGoods_type_id().equals(selectItem.getGoods_type_id())) {//常用清单要显示
                    mList.get(0).getList().get(i).getProviderGoodsList().get(j).setSelect(selectItem.isSelect());
                    break;
                }
            }
        }
    }

    /**
     * 是否包含key
     * @param position
     * @return
     */
    private int hasContainKey(int position) {
        // Takes the group at position in the active entry and returns the index of the common-list
        // group with an equal key, or -1 when none matches. For example, a group keyed "B" found
        // at common index 2 gives 2.
        for (int i = 0; i < mList.get(0).getList().size(); i++) {
            if (mList.get(mLastSelected).getList().get(position).getKey().equals(mList.get(0).getList().get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 选中是否
     * @param item
     */
    private void refreshOther(BatchGoodsBean.ProviderGoodsListBean item) {
        // Goods with a batch_id of 0 are matched to left entries by warehouse_id, all others by
        // batch_id. In a matching entry whose goods are loaded, every goods with the same
        // goods_type_id takes the new flag and moves the entry counter by one; one goods listed in
        // two groups therefore moves it by 2.
        if (item.getBatch_id() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (item.getBatch_id() == mList.get(i).getBatch_id()) {
                    if (mList.get(i).getList() != null) {
                        for (int j = 0; j < mList.get(i).getList().size(); j++) {
                            for (int k = 0; k < mList.get(i).getList().get(j).getProviderGoodsList().size(); k++) {
                                if (item.getGoods_type_id().equals(mList.get(i).getList().get(j).getProviderGoodsList().get(k).getGoods_type_id())) {//常用清单要显示
                                    mList.get(i).getList().get(j).getProviderGoodsList().get(k).setSelect(item.isSelect());
                                    if (item.isSelect()) {
                                        mList.get(i).addNum();
                                    } else {
                                        mList.get(i).reduceNum();
                                    }
                                }
                            }
                        }
                    } else {
                        // Entry goods not loaded yet: only the counter changes by 1, so the
                        // entry's count follows the selection before its list is fetched.
                        if (item.isSelect()) {
                            mList.get(i).addNum();
                        } else {
                            mList.get(i).reduceNum();
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (item.getWarehouse_id() == mList.get(i).getWarehouse_id()) {
                    if (mList.get(i).getList() != null) {
                        for (int j = 0; j < mList.get(i).getList().size(); j++) {
                            for (int k = 0; k < mList.get(i).getList().get(j).getProviderGoodsList().size(); k++) {
                                if (item.getGoods_type_id().equals(mList.get(i).getList().get(j).getProviderGoodsList().get(k).getGoods_type_id())) {//常用清单要显示
                                    mList.get(i).getList().get(j).getProviderGoodsList().get(k).setSelect(item.isSelect());
                                    if (item.isSelect()) {
                                        mList.get(i).addNum();
                                    } else {
                                        mList.get(i).reduceNum();
                                    }
                                }
                            }
                        }
                    } else {
                        if (item.isSelect()) {
                            mList.get(i).addNum();
                        } else {
                            mList.get(i).reduceNum();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a text id from the batch and warehouse ids; for example, batch 3 and warehouse 5 give
     * "b3w5".
     */
    private String getLeftId(OrderBatchBean.ProviderBatchListBean item) {
        return "b" + item.getBatch_id() + "w" + item.getWarehouse_id();
    }

    /**
     * Builds a top-anchored dialog showing the collected amount. Tapping its body opens the sale
     * record detail when the tip carries a non-empty gathering id.
     */
    private void showSuccessTip(final PaySuccessTipBean paySuccessTipBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_success, null);
        TextView tv_money = view.findViewById(R.id.tv_money);
        RelativeLayout frame_height = view.findViewById(R.id.frame_height);
        tv_money.setText(paySuccessTipBean.getGatheringMoney() + "元");
        frame_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (paySuccessTipBean != null && paySuccessTipBean.getGatheringId() != null && !TextUtils.isEmpty(paySuccessTipBean.getGatheringId())) {
                        SaleRecordDetailActivity.start(mContext, paySuccessTipBean.getGatheringId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        successDialog = new PickDialog.Builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setLayoutView(view).setWindowParams(new WindowParams.Builder()
                        .setGravity(Gravity.TOP)
                        .setAnimationStyle(R.style.TopDownAnimation)
                        .build())
                .builder().create(this);

        // The dialog is captured in a final local, so the delayed task closes this dialog even if
        // successDialog is replaced by a later tip. The no-argument Handler uses the calling
        // thread's looper, which is the main thread because onEvent runs there, and the task fires
        // after 2000 ms.
        final Dialog dialog = successDialog;
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Adjusts the active left entry's counter for one tap: true (was selected) subtracts 1, false
     * adds 1. The entry's check mark is then on while the counter is above 0, and the left list
     * and button label are redrawn. For example, a counter of 1 with isSelect true drops to 0 and
     * clears the check.
     */
    private void setLeftCheck(boolean isSelect) {
        if (isSelect == true) {//选中，减1
            mList.get(mLastSelected).reduceNum();
        } else {
            mList.get(mLastSelected).addNum();
        }

        setSelectCountView();
        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);
        adapter.setNewData(mList);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Pass null for a fresh selection or an order to edit; initViews reads it back from the same
     * extra key.
     */
    public static void start(Context context, OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, BatchGoodsMgrActivity.class);
        intent.putExtra("orderDetailBean", orderDetailBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.text_right1, R.id.ll_back, R.id.ll_search, R.id.ll_add_batch,
            R.id.btn_add, R.id.cl_add_batch_goods, R.id.ll_bottom_close,
            R.id.cl_batch, R.id.cl_self_batch, R.id.cl_add_batch, R.id.btn_add_collect
    })
    public void OnClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.text_right1://我的挂单
                OrderHandUpActivity.start(mContext);
                break;
            case R.id.ll_back:
                finish();
                break;
            // The finish button and search both move on to the next screen. The mode decides
            // whether mListSelect or orderDetailBean is handed on, and in normal mode only the
            // finish path requires a non-empty selection.
            case R.id.btn_add://添加完成
                if (orderDetailBean == null) {
                    getSelect(false);
                } else {
                    modifyJump2Next(false);//打开编辑订单
                }
                break;
            case R.id.ll_search://搜索添加
                if (orderDetailBean == null) {
                    getSelect(true);
                } else {
                    modifyJump2Next(true);//打开编辑订单
                }
                break;

            case R.id.cl_add_batch_goods://添加常用货品或者本车次货品
            case R.id.btn_add_collect://添加常用货品或者本车次货品
                // On the common entry this opens the common-goods manager. On a batch entry it
                // needs batch-manage permission 1, then picks the self-run or agency add screen
                // from the entry's batch_type and passes the entry itself.
                if (mLastSelected == 0) {//常用清单
                    BatchGoodsCollectMgrActivity.start(mContext);
                } else {
                    if (UserUtil.getBatchManage(mContext) == 1) {
                        if (mLastSelected < mList.size()) {
                            if (mList.get(mLastSelected).getBatch_type().equals("自营")) {
                                SelfAddBatchGoodsActivity.start(mContext, null, mList.get(mLastSelected), null, true, true);
                            } else {
                                AddBatchGoodsActivity.start(mContext, null, null, mList.get(mLastSelected), true, false);
                            }
                        }
                    } else {
                        MyToast.showToast(mContext, "暂无权限，请联系管理员");
                    }
                }
                break;
            // cl_add_batch is an overlay with two choices. Tapping the overlay or its close button
            // hides it, and each choice hides it before opening provider selection with 1 for
            // cl_batch and 0 for cl_self_batch.
            case R.id.ll_add_batch://添加车次
                if (UserUtil.getBatchManage(mContext) == 1) {
                    cl_add_batch.setVisibility(View.VISIBLE);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.cl_add_batch:
                cl_add_batch.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_close:
                cl_add_batch.setVisibility(View.GONE);
                break;
            case R.id.cl_batch:
                cl_add_batch.setVisibility(View.GONE);
                AddBatchSelectProviderActivity.start(mContext, 1, true);
                break;
            case R.id.cl_self_batch:
                cl_add_batch.setVisibility(View.GONE);
                AddBatchSelectProviderActivity.start(mContext, 0, true);
                break;
        }
    }

    /**
     * Modify-mode counterpart of getSelect. It refuses an empty detail list and resets
     * isRefreshLeft so the next left fetch rebuilds. On the edit path it finishes any running
     * OrderGoodsChangeEditActivity before starting a new one with the updated order.
     */
    private void modifyJump2Next(boolean isJumpSearch) {
        if (orderDetailBean.getDetails() == null || orderDetailBean.getDetails().size() == 0) {
            MyToast.showToast(mContext, "请选择货品");
            return;
        }

        isRefreshLeft = false;

        setSelectCountView();
        if (isJumpSearch) {
            OrderSearchGoodsActivity.start(mContext, null, orderDetailBean);
        } else {
            ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);//需要finish更新列表，否则点击返回，因为列表没更新又要重新添加
            OrderGoodsChangeEditActivity.start(mContext, orderDetailBean, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        switch (event.what) {
            // Appends the batch entry carried in obj to the end of the left list without selecting
            // it or loading its goods.
            case 10004://新增车次
                {
                    OrderBatchBean.ProviderBatchListBean batchBean = (OrderBatchBean.ProviderBatchListBean) event.obj;
                    mList.add(batchBean);
                    adapter.setNewData(mList);
                }
                break;
            case 10005:
                {
                    mList.get(mLastSelected).setSelect(false);//其实是更新常用清单，但是第0位有可能被伪"常用清单"取代
                    mLastSelected = 0;
                    isRefreshLeft = true;
                    getBatchList();
                }
                break;
            case 10034:
                {
                    // Selections are dropped and getBatchList rebuilds the left list from scratch,
                    // because isRefreshLeft is expected to be false here. mLastSelected is reset
                    // to the common list.
                    mList.clear();
                    mLastSelected = 0;
                    mListRight.clear();
                    mList.clear();
                    mListSelect.clear();

                    setSelectCountView();

                    getBatchList();
                }
                break;
            case 10017://更新列表
                {
                    // The tip is shown only for a non-null bean whose customer is not one-time.
                    // Afterwards the whole selection state is reset and the left list is
                    // refetched, as in the reset case above.
                    PaySuccessTipBean paySuccessTipBean = (PaySuccessTipBean) event.obj;
                    if (paySuccessTipBean != null && !paySuccessTipBean.isOnceCustomer()) {//非一次性客户才显示
                        try {
                            showSuccessTip(paySuccessTipBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    mList.clear();
                    mListRight.clear();
                    mList.clear();
                    mListSelect.clear();
                    mLastSelected = 0;

                    setSelectCountView();
                    getBatchList();
                }
                break;
            case 10033:
                {
                    // Reloads the common goods with isRefreshList true, so selected goods are
                    // flagged again without raising any counter a second time.
                    getUserCollectionGoods(true);
                }
                break;
            case 10011:
                {
                    // isRefreshRight makes the response copy select flags from the active entry's
                    // cached goods onto the fresh list before it replaces the cache.
                    isRefreshRight = true;
                    getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), mList.get(mLastSelected).getWarehouse_id());
                }
                break;
            case 10013:
                {
                    // obj is the updated order, which puts or keeps the screen in modify mode. The
                    // right pane and the left list are cleared and rebuilt with the common entry
                    // selected.
                    orderDetailBean = (OrderDetailBean) event.obj;
                    if (orderDetailBean.getDetails() != null) {
                        mListModifySelect.clear();
                        for (int i = 0; i < orderDetailBean.getDetails().size(); i++) {
                            mListModifySelect.add(orderDetailBean.getDetails().get(i));
                        }
                    }
                    mListRight.clear();
                    mLastSelected = 0;

                    mList.clear();
                    getBatchList();
                }
                break;
            case 10010:
                {
                    try {
                        // obj carries the selection made elsewhere and the order date. Every
                        // loaded goods in every left entry is flagged again: a goods whose
                        // goods_type_id appears in the new selection is replaced in its group by
                        // the selection's object and flagged, and any other goods is unflagged.
                        // Counters are not recomputed here.
                        OrderSelectBean obj = (OrderSelectBean) event.obj;
                        mListSelect = obj.getListSelect();
                        mOrderDate = obj.getOrderDate();
                        for (int i = 0; i < mList.size(); i++) {//batchIndex
                            if (mList.get(i).getList() != null) {
                                for (BatchGoodsBean dataBean : mList.get(i).getList()) {
                                    for (int j = 0; j < dataBean.getProviderGoodsList().size(); j++) {
                                        if (mListSelect != null && mListSelect.size() > 0) {
                                            // For one goods, each non-matching selection entry
                                            // unflags it until a match flags it and breaks, so the
                                            // final flag is true exactly when some entry matches.
                                            for (int k = 0; k < mListSelect.size(); k++) {//batchGoodsIndex
                                                if (dataBean.getProviderGoodsList().get(j).getGoods_type_id().equals(mListSelect.get(k).getGoods_type_id())) {
                                                    LogTagUtils.logInfo(dataBean.getProviderGoodsList().get(j).getGoods_type_id() + " true   " + dataBean.getProviderGoodsList().get(j).getProvider_goods_name());
                                                    dataBean.getProviderGoodsList().set(j, mListSelect.get(k));
                                                    dataBean.getProviderGoodsList().get(j).setSelect(true);
                                                    break;
                                                } else {
                                                    LogTagUtils.logInfo(dataBean.getProviderGoodsList().get(j).getGoods_type_id() + " false   " + dataBean.getProviderGoodsList().get(j).getProvider_goods_name());
                                                    dataBean.getProviderGoodsList().get(j).setSelect(false);
                                                }
                                            }
                                        } else {
                                            dataBean.getProviderGoodsList().get(j).setSelect(false);
                                        }
                                    }
                                }
                            }
                        }

                        // Selecting the same index again redraws both panes from the re-flagged
                        // caches.
                        refreshList(mLastSelected);
                        setSelectCountView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10022://重新搜索选择必须选择，未选择不可以提交，选择了就显示不显示数量
                {
                    // obj is a warehouse id, and only the first left entry with that warehouse is
                    // refreshed. The active entry gets a full reload, any other entry goes through
                    // getOpenOrderGoodsBookNoRefresh, and an entry whose goods were never loaded
                    // is skipped.
                    int warehouseId = (int) event.obj;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getWarehouse_id() == warehouseId) {
                            if (i == mLastSelected) {
                                getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), warehouseId);
                            } else {
                                if (mList.get(i).getList() == null) {
                                    return;
                                }
                                getOpenOrderGoodsBookNoRefresh(mList.get(i).getBatch_id(), warehouseId, i);
                            }
                            return;
                        }
                    }
                }
                break;
        }
    }

    /**
     * The label shows the selection size for the current mode: detail lines in modify mode,
     * mListSelect otherwise. For example, 3 gives "选好了 （3)" and 0 gives the bare label.
     */
    private void setSelectCountView() {
        int size = 0;
        if (orderDetailBean != null) {
            size = orderDetailBean.getDetails().size();
        } else {
            size = mListSelect.size();
        }
        if (size == 0) {
            btn_add.setText("选好了");
        } else {
            btn_add.setText("选好了 （" + size + ")");
        }
    }

    /**
     * 选好了，保存选择的list，进入下单或搜索页面
     */
    private void getSelect(boolean isJumpSearch) {
        // Search may open with nothing selected; the finish path may not. mOrderDate stays null
        // until a selection message sets it.
        if (mListSelect.size() == 0 && isJumpSearch == false) {
            MyToast.showToast(mContext, "请选择货品");
            return;
        }

        OrderSelectBean erpGoods = new OrderSelectBean(mListSelect);
        erpGoods.setOrderDate(mOrderDate);
        if (isJumpSearch) {
            OrderSearchGoodsActivity.start(mContext, erpGoods, null);
        } else {
            OrderGoodsEditActivity.start(mContext, erpGoods);
        }
    }

    /**
     * Returns the index of the first listSelect entry with dataBean's goods_type_id, or -1.
     */
    private int hasContain(BatchGoodsBean.ProviderGoodsListBean dataBean, List<BatchGoodsBean.ProviderGoodsListBean> listSelect) {
        for (int j = 0; j < listSelect.size(); j++) {
            if (dataBean.getGoods_type_id().equals(listSelect.get(j).getGoods_type_id())) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first detail line whose id equals detailsBean's id under ==, or -1.
     */
    private int hasContainModify(OrderDetailBean.DetailsBean detailsBean, List<OrderDetailBean.DetailsBean> listSelect) {
        for (int j = 0; j < listSelect.size(); j++) {
            if (detailsBean.getId() == listSelect.get(j).getId()) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, Object data) {
        int position = (int) data;
        if (position < mList.size()) {
            refreshList(position);
        }
    }

    /**
     * Makes position the active left entry. It moves the select flag and switches the add-goods
     * text and add-batch button between common and batch mode. The add-goods bar is shown only for
     * batch_type "代办".
     */
    private void refreshList(int position) {
        try {
            if (position < mList.size()) {
                mList.get(mLastSelected).setSelect(false);//上一个不选中
                mLastSelected = position;

                if (position == 0) {
                    ll_add_batch.setVisibility(View.GONE);
                    tv_add_goods.setText("添加常用货品");
                } else {
                    ll_add_batch.setVisibility(View.VISIBLE);
                    tv_add_goods.setText("添加本车次货品");
                }

                mList.get(mLastSelected).setSelect(true);
                adapter.setNewData(mList);
                adapterRight.setCollectList(mLastSelected == 0);
                cl_add_batch_goods.setVisibility(mList.get(mLastSelected).getBatch_type().equals("代办") ? View.VISIBLE : View.GONE);

                LogTagUtils.logInfo(mLastSelected + " ***************** " + mList.contains(mLastSelected));
                // A missing or empty cached list counts as not loaded, so it is requested again on
                // every visit and drawn by the callback; a non-empty cache is shown directly.
                if (mList.get(mLastSelected).getList() == null || mList.get(mLastSelected).getList().size() == 0) {
                    if (mLastSelected == 0) {
                        getUserCollectionGoods(true);
                    } else {
                        getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), mList.get(mLastSelected).getWarehouse_id());
                    }
                } else {
                    // mListRight now aliases the entry's cached list, so right-pane toggles change
                    // the cache too.
                    mListRight = mList.get(mLastSelected).getList();
                    adapterRight.setNewData(mListRight);
                    refreshLetter();
                }

                // Here the empty view is shown only for an empty common entry and is hidden for
                // any batch entry.
                if (mLastSelected == 0) {
                    if (mList.get(0).getList() == null || mList.get(0).getList().size() == 0) {
                        showEmptyView();
                    }
                } else {
                    hideEmptyView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the side bar from the right list's group keys in order, one key per group, so the
     * bar index matches the group index used for scrolling.
     */
    private void refreshLetter() {
        try {
            mListRightLetter.clear();
            for (int i = 0; i < mListRight.size(); i++) {
                mListRightLetter.add(mListRight.get(i).getKey());
            }
            recyclerViewRightLetter.setDataResource(mListRightLetter.toArray(new String[mListRightLetter.size()]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取仓库列表
     */
    private void getBatchList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                // A response that arrives after the activity is gone is dropped before any view is
                // touched; the other request callbacks do the same.
                if (ActivityUtils.isActivityAlive(mContext) == false) {
                    return;
                }

                try {
                    MqListResult<OrderBatchBean.ProviderBatchListBean> orderResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<OrderBatchBean.ProviderBatchListBean>>() {
                    });
                    List<OrderBatchBean.ProviderBatchListBean> listNew = orderResult.getData();
                    // Full rebuild: the common entry is created locally with batch type "代办",
                    // inserted at index 0 of the server list and selected, and its goods are
                    // requested. That request's callback writes into mList.get(0), so it expects
                    // this entry to be at index 0 when it answers.
                    if (isRefreshLeft == false) {
                        mList.clear();
                        listNew.add(0, new OrderBatchBean.ProviderBatchListBean("常用清单", "代办"));  //补上常用清单

                        listNew.get(0).setSelect(true);
                        cl_add_batch_goods.setVisibility(listNew.get(0).getWarehouse_id() > 0 ? View.GONE : View.VISIBLE);
                        getUserCollectionGoods(false);
                    }

                    List<OrderBatchBean.ProviderBatchListBean> listCount = listNew;
                    if (isRefreshLeft == false) {
                        mList.addAll(listNew);
                    } else {
                        List<OrderBatchBean.ProviderBatchListBean> listNew1 = new ArrayList<>();
                        for (int i = 0; i < listNew.size(); i++) {
                            // Each server entry not already in mList, matched by batch_id, is
                            // inserted at index 1, so new entries end up in reverse server order:
                            // new A then B gives [common, B, A, ...]. Known entries are swapped in
                            // listNew for the existing objects but are not added again.
                            if (hasContainLeft(listNew, i) == false) {//不包含
                                mList.add(1, listNew.get(i));
                                listNew1.add(listNew.get(i));
                            }
                        }
                        // Only the newly inserted entries receive the modify-mode counts below, so
                        // existing entries keep their counters.
                        listCount = listNew1;

                        isRefreshLeft = false;
                        // Index 1 is selected and loaded. After insertion this is the last new
                        // entry in server order, or the entry already at index 1 when nothing was
                        // new.
                        mLastSelected = 1;//不选中常用清单
                        mList.get(mLastSelected).setSelect(true);
                        getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), mList.get(mLastSelected).getWarehouse_id());
                    }

                    // In modify mode, every detail line adds 1 to each newly listed entry that
                    // shares its batch_id, or its warehouse_id when the line has no batch.
                    if (orderDetailBean != null && orderDetailBean.getDetails() != null) {
                        for (OrderDetailBean.DetailsBean detailsBean : orderDetailBean.getDetails()) {
                            if (detailsBean.getBatch_id() != 0) {
                                for (int i = 0; i < listCount.size(); i++) {
                                    if (detailsBean.getBatch_id() == listCount.get(i).getBatch_id()) {
                                        listCount.get(i).addNum();
                                    }
                                }
                            } else {
                                for (int i = 0; i < listCount.size(); i++) {
                                    if (detailsBean.getWarehouse_id() == listCount.get(i).getWarehouse_id()) {
                                        listCount.get(i).addNum();
                                    }
                                }
                            }
                        }
                    }
                    adapter.setNewData(mList);

                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getFirstList(callBack);
    }

    /**
     * Returns true when any mList entry shares listNew[i]'s batch_id. Slot i is then replaced by
     * the existing object (the last match when several share the id), so cached goods and counters
     * survive the merge.
     */
    private boolean hasContainLeft(List<OrderBatchBean.ProviderBatchListBean> listNew, int i) {
        boolean hasContain = false;
        for (int j = 0; j < mList.size(); j++) {//不能只是关键词没有，要所有都没有
            if (listNew.get(i).getBatch_id() == mList.get(j).getBatch_id()) {
                listNew.set(i, mList.get(j));
                hasContain = true;
            }
        }
        return hasContain;
    }

    /**
     * 获取代办清单（本车次）
     * @param batchId
     * @param warehouseId
     */
    private void getOpenOrderGoodsBook(final int batchId, final int warehouseId) {
        // Remembers which entry was active when the request was made. The response is discarded if
        // the selection has moved to another entry or out of range, so an answer for an entry that
        // is no longer active does not overwrite the right pane.
        final OrderBatchBean.ProviderBatchListBean requestEntry = mList.get(mLastSelected);
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (ActivityUtils.isActivityAlive(mContext) == false) {
                    return;
                }

                try {
                    MqListResult<BatchGoodsBean> orderResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<BatchGoodsBean>>() {
                    });
                    List<BatchGoodsBean> listNew = orderResult.getData();

                    LogTagUtils.logInfo(mList.size() + "");
                    if (mLastSelected >= mList.size() || mList.get(mLastSelected) != requestEntry) {
                        return;
                    }
                    mListRight = listNew;

                    //选中修改内
                    if (orderDetailBean != null) {
                        for (BatchGoodsBean dataBean : mListRight) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (OrderDetailBean.DetailsBean dataBean2 : orderDetailBean.getDetails()) {
                                    if (dataBean1.getGoods_type_id().equals(dataBean2.getGoods_type_id())) {
                                        dataBean1.setSelect(true);

                                        boolean hasContainCollect = false;
                                        for (int i = 0; i < mList.get(0).getList().size(); i++) {
                                            for (int j = 0; j < mList.get(0).getList().get(i).getProviderGoodsList().size(); j++) {
                                                if (dataBean1.getGoods_type_id().equals(mList.get(0).getList().get(i).getProviderGoodsList().get(j).getGoods_type_id())) {
                                                    hasContainCollect = true;
                                                }
                                            }
                                        }
                                        if (hasContainCollect == false) { //如果不包含常用清单，则需要添加
                                            mList.get(mLastSelected).addNum();
                                        }
                                        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);

                                        setSelectCountView();
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.setNewData(mList);
                    }

                    // One-shot flag set by the reload message. Flags are carried over from the
                    // entry's cached goods, then the cached list object is refilled in place. The
                    // flag stays set when the response is discarded above.
                    if (isRefreshRight == true) {
                        isRefreshRight = false;

                        for (BatchGoodsBean dataBean : mListRight) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (BatchGoodsBean dataBean2 : mList.get(mLastSelected).getList()) {
                                    for (BatchGoodsBean.ProviderGoodsListBean dataBean3 : dataBean2.getProviderGoodsList()) {
                                        if (dataBean1.getGoods_type_id().equals(dataBean3.getGoods_type_id()) && dataBean3.isSelect()) {//如果为选中，那么同步
                                            dataBean1.setSelect(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        mList.get(mLastSelected).getList().clear();
                        mList.get(mLastSelected).getList().addAll(mListRight);
                    }

                    //右边刷新
                    if (orderDetailBean == null && mListSelect != null && mListSelect.size() > 0) {
                        for (BatchGoodsBean dataBean : mListRight) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (BatchGoodsBean.ProviderGoodsListBean dataBean2 : mListSelect) {
                                    if (dataBean1.getGoods_type_id().equals(dataBean2.getGoods_type_id())) {
                                        dataBean1.setSelect(true);
                                        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);
                                        setSelectCountView();
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.setNewData(mList);
                    }

                    //更新右边list
                    LogTagUtils.logInfo("************* " + mLastSelected);

                    adapterRight.setNewData(mListRight);
                    refreshLetter();

                    // The fresh list becomes the entry's cache, so a later refreshList shows it
                    // without a new request.
                    mList.get(mLastSelected).setList(listNew);
                    if (mListRight.size() != 0) {
                        adapterRight.notifyDataSetChanged();
                        refreshLetter();
                    }
                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getOpenOrderGoodsBook(callBack, batchId, warehouseId);
    }

    /**
     * When true, the next getBatchList merges new entries instead of rebuilding mList. It is set
     * by the reload message and cleared by getBatchList and modifyJump2Next.
     */
    private boolean isRefreshLeft = false;
    /**
     * Set by the right-reload message and consumed by the next getOpenOrderGoodsBook response that
     * is applied.
     */
    private boolean isRefreshRight = false;
    /**
     * Order date received with a selection message; getSelect passes it on together with
     * mListSelect.
     */
    private String mOrderDate;

    /**
     * 获取常用清单，本车次同步勾选，右边同步勾选
     */
    private void getUserCollectionGoods(boolean isRefreshList) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (ActivityUtils.isActivityAlive(mContext) == false) {
                    return;
                }

                try {
                    MqListResult<BatchGoodsBean> orderResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<BatchGoodsBean>>() {
                    });
                    List<BatchGoodsBean> listNew = orderResult.getData();

                    LogTagUtils.logInfo(mList.size() + "");
                    // The response replaces the right pane only while the common entry is active,
                    // but it is cached into entry 0 either way.
                    if (mLastSelected == 0) {//选中常用清单
                        mListRight = listNew;
                    }

                    //选中修改内（常用清单，本车次）
                    if (orderDetailBean != null) {
                        for (BatchGoodsBean dataBean : listNew) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (OrderDetailBean.DetailsBean dataBean2 : orderDetailBean.getDetails()) {
                                    if (dataBean1.getGoods_type_id().equals(dataBean2.getGoods_type_id())) {
                                        dataBean1.setSelect(true);
                                        mList.get(0).addNum();
                                        mList.get(0).setCheck(mList.get(0).getSelectNum() > 0);

                                        setSelectCountView();
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.setNewData(mList);
                    }

                    //右边刷新
                    if (orderDetailBean == null && mListSelect != null && mListSelect.size() > 0) {
                        for (BatchGoodsBean dataBean : listNew) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (BatchGoodsBean.ProviderGoodsListBean dataBean2 : mListSelect) {
                                    if (dataBean1.getGoods_type_id().equals(dataBean2.getGoods_type_id())) {
                                        dataBean1.setSelect(true);
                                        // isRefreshList false (the first load from getBatchList)
                                        // adds 1 per matching goods to the active entry's counter.
                                        // true (a reload) only sets the flags again, so counts are
                                        // not raised twice.
                                        if (isRefreshList == false) {
                                            mList.get(mLastSelected).addNum();
                                            mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);

                                            setSelectCountView();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.setNewData(mList);
                    }

                    //更新右边list
                    LogTagUtils.logInfo("************* " + mLastSelected);
                    // The adapter is switched to common mode and given mListRight. That is the
                    // fresh list when entry 0 is active, and otherwise the active batch entry's
                    // goods.
                    adapterRight.setCollectList(true);
                    adapterRight.setNewData(mListRight);
                    refreshLetter();

                    //刷新完了要mList.set，防止错乱
                    mList.get(0).setList(listNew);
                    // The empty view appears only when the common entry is active and the right
                    // list is empty.
                    if (mListRight.size() == 0) {
                        if (mLastSelected == 0) {
                            showEmptyView();
                        }
                    } else {
                        hideEmptyView();
                        adapterRight.notifyDataSetChanged();
                        refreshLetter();
                    }
                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getUserCollectionGoods(callBack);
    }

    /**
     * 刷新非当前车次的货品选中状态
     * @param batchId
     * @param warehouseId
     * @param batchIndex
     */
    private void getOpenOrderGoodsBookNoRefresh(final int batchId, final int warehouseId, int batchIndex) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (ActivityUtils.isActivityAlive(mContext) == false) {
                    return;
                }

                try {
                    MqListResult<BatchGoodsBean> orderResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<BatchGoodsBean>>() {
                    });
                    List<BatchGoodsBean> listNew = orderResult.getData();

                    //选中修改内
                    if (orderDetailBean != null) {
                        for (BatchGoodsBean dataBean : listNew) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (OrderDetailBean.DetailsBean dataBean2 : orderDetailBean.getDetails()) {
                                    if (dataBean1.getGoods_type_id().equals(dataBean2.getGoods_type_id())) {
                                        dataBean1.setSelect(true);
                                        if (!isCachedSelect(mList.get(batchIndex).getList(), dataBean1)) {
                                            mList.get(batchIndex).addNum();
                                        }

                                        mList.get(batchIndex).setCheck(mList.get(batchIndex).getSelectNum() > 0);
                                        setSelectCountView();
                                        break;
                                    }
                                }
                            }
                        }
                        // The cached list object is refilled in place rather than replaced, so
                        // anything holding that list sees the fresh goods. The right pane is not
                        // redrawn because this entry is not the active one.
                        mList.get(batchIndex).getList().clear();
                        mList.get(batchIndex).getList().addAll(listNew);
                        adapter.setNewData(mList);
                    } else {
                        // Normal mode: flags are carried over from cached goods with the same
                        // goods_type_id that are flagged.
                        for (BatchGoodsBean dataBean : listNew) {
                            for (BatchGoodsBean.ProviderGoodsListBean dataBean1 : dataBean.getProviderGoodsList()) {
                                for (BatchGoodsBean dataBean2 : mList.get(batchIndex).getList()) {
                                    for (BatchGoodsBean.ProviderGoodsListBean dataBean3 : dataBean2.getProviderGoodsList()) {
                                        if (dataBean1.getGoods_type_id().equals(dataBean3.getGoods_type_id()) && dataBean3.isSelect()) {//如果为选中，那么同步
                                            dataBean1.setSelect(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        mList.get(batchIndex).getList().clear();
                        mList.get(batchIndex).getList().addAll(listNew);
                    }
                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getOpenOrderGoodsBook(callBack, batchId, warehouseId);
    }

    /**
     * Returns true when any goods in any group of list has bean's goods_type_id and is flagged.
     */
    private boolean isCachedSelect(List<BatchGoodsBean> list, BatchGoodsBean.ProviderGoodsListBean bean) {
        for (BatchGoodsBean group : list) {
            for (BatchGoodsBean.ProviderGoodsListBean item : group.getProviderGoodsList()) {
                if (bean.getGoods_type_id().equals(item.getGoods_type_id()) && item.isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取仓库分组
     * @param warehouseId
     * @param max_id
     */
    private void getNewStockGoodsBook(final int warehouseId, final int max_id) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (ActivityUtils.isActivityAlive(mContext) == false) {
                    return;
                }

                try {
                    MqListResult<BatchGoodsBean> orderResult = JsonUtil.parseObject(response, new TypeReference<MqListResult<BatchGoodsBean>>() {
                    });
                    List<BatchGoodsBean> listNew = orderResult.getData();

                    LogTagUtils.logInfo(mList.size() + "");
                    // Merges the fetched groups into the common entry's cached list by key. A
                    // group whose key already exists has its goods appended to that group,
                    // duplicates included, and a new key is appended as a new group at the end.
                    // The right pane is then redrawn from mListRight.
                    for (int j = 0; j < listNew.size(); j++) {
                        boolean keyExists = false;
                        for (int i = 0; i < mList.get(0).getList().size(); i++) {//对比key
                            if (listNew.get(j).getKey().equals(mList.get(0).getList().get(i).getKey())) {
                                keyExists = true;
                                mList.get(0).getList().get(i).getProviderGoodsList().addAll(listNew.get(j).getProviderGoodsList());
                                break;
                            }
                        }
                        if (keyExists == false) {
                            mList.get(0).getList().add(listNew.get(j));
                        }
                    }
                    adapterRight.setNewData(mListRight);
                    refreshLetter();

                } catch (Exception ex) {
                    LogTagUtils.logInfo("Exception" + ex.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getNewStockGoodsBook(callBack, warehouseId, max_id);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    /**
     * Only called on paths where the common entry is active and has no goods.
     */
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }
}
