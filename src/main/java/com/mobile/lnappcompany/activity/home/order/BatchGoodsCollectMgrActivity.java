/*
 * Lets the user build a list of favourite goods. The left list holds the server's batch and
 * warehouse entries, plus an entry added at index 0 for the user's current favourites. The right
 * list shows the goods of the chosen entry in lettered groups, with a letter side bar. Tapping a
 * goods item toggles it, asking for confirmation first when removing it. Each toggle updates the
 * left counts, the favourites entry's groups and mListSelect. Toggles made in the search screen
 * come back through EventBus. Save sends a copy of mListSelect to the server, posts the selection
 * and closes the screen. Loading runs from initViews to getBatchList to getUserCollectionGoods,
 * and each other entry's goods are fetched the first time it is opened.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterBatchLeftList;
import com.mobile.lnappcompany.adapter.AdapterBatchRightCollectList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量添加常用货品界面
 */
public class BatchGoodsCollectMgrActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.recyclerViewRightLetter)
    SideGoodsBar recyclerViewRightLetter;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_add_goods)
    TextView tv_add_goods;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.cl_add_batch_goods)
    LinearLayout cl_add_batch_goods;

    private Dialog successDialog;

    private AdapterBatchLeftList adapter;
    /**
     * Left entries. Index 0 is the favourites entry made in getBatchList. Each other entry holds
     * its grouped goods once getOpenOrderGoodsBook has loaded them, and its selectNum counts its
     * selected goods.
     */
    private List<OrderBatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private List<OrderBatchBean.ProviderBatchListBean> mListCollect = new ArrayList<>();
    private AdapterBatchRightCollectList adapterRight;
    /**
     * Groups shown on the right. It is reassigned to the selected entry's own list, so removing
     * from it also removes from that entry in mList.
     */
    private List<BatchGoodsBean> mListRight = new ArrayList<>();

    /**
     * Keys of mListRight's groups in the same order, so a side bar index is also a group position
     * for scrollToPosition.
     */
    private List<String> mListRightLetter = new ArrayList<>();
    //当前选中左侧item索引
    private int mLastSelected = 0;

    /**
     * When true, getBatchList merges the fetched entries into mList instead of rebuilding it.
     */
    private boolean isRefreshLeft;
    /**
     * When true, the next goods response copies the selected flags from the entry's cached list
     * before replacing it.
     */
    private boolean isRefreshRight;
    /**
     * Total shown in tv_add_goods. It is set from the favourites size on load and then moved by
     * one per toggle.
     */
    private int mSelectCount = 0;
    /**
     * Goods that will be saved as favourites. refreshAllList removes from it by goods_type_id, and
     * onEvent removes by id.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect = new ArrayList<>();
    private List<OrderDetailBean.DetailsBean> mListModifySelect = new ArrayList<>();
    private CustomOrderDialog mDialogDelete;
    /**
     * The goods item being toggled. The click handler, the dialog callback and the refresh helpers
     * all read this field rather than taking the item as a parameter.
     */
    private BatchGoodsBean.ProviderGoodsListBean selectItem;

    /**
     * Group index and item index, in mListRight, of the last tapped item. refreshAllList uses them
     * to remove the item from the favourites entry.
     */
    private int mPos1;
    private int mPos2;
    private String mOrderDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_goods_collect_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("添加常用货品");

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterBatchLeftList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        recyclerViewRightLetter.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // The index comes from the letter array built in refreshLetter. The check ignores
                // a letter whose group is past the end of mListRight.
                if (index < mListRight.size()) {
                    recyclerViewRight.scrollToPosition(index);
                }
            }
        });

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterBatchRightCollectList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int pos1, int pos2) {
                try{
                    mPos1 = pos1;
                    mPos2 = pos2;
                    // pos1 picks the group and pos2 the item within it. A bad position throws, is
                    // caught below, and the tap is ignored.
                    selectItem = mListRight.get(mPos1).getProviderGoodsList().get(mPos2);
                    boolean isSelect = selectItem.isSelect();

                    // Removing a selected item waits for the dialog, whose positive button calls
                    // refreshAllList with the flag still true. Selecting an item happens at once.
                    if (isSelect) {
                        mDialogDelete.show();
                    } else {
                        refreshAllList(isSelect);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemTitle(View view, String goodsId, String goodsPrice, String num) {

            }

            @Override
            public void onRemarkItem(int pos) {

            }

            @Override
            public void onCopyItem(int pos) {

            }

            @Override
            public void onDeleteItem(int pos) {

            }

            @Override
            public void onDeleteSingleItem(int pos) {

            }
        });
        recyclerViewRight.setAdapter(adapterRight);

        // Confirms removal of a favourite. positionBtnClick acts on the selectItem stored by the
        // last tap.
        mDialogDelete = new CustomOrderDialog(mContext,CustomOrderDialog.CODE_CHOOSE){
            @Override
            public void positionBtnClick() {
                if(selectItem!=null){
                    refreshAllList(selectItem.isSelect());
                }
            }

            @Override
            public void tipClick() {
            }
        };
        mDialogDelete.setContent("是否取消收藏?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);
        Window dialogWindow = mDialogDelete.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(p);
        // Loading starts only after both adapters and the dialog exist, because the network
        // callbacks call setNewData on them.
        getBatchList();
    }

    /**
     * isSelect is the item's state before the toggle. The left count and the item's flag change
     * first, so the later steps see the new state.
     */
    private boolean refreshAllList(boolean isSelect) {
        setLeftCheck(isSelect);
        selectItem.setSelect(!isSelect);
        adapterRight.setNewData(mListRight);
        // If mLastSelected is past the end of mList, the method returns here, before the
        // favourites groups and mListSelect are updated.
        if(mLastSelected>mList.size()){
            return true;
        }
        // On the favourites entry, mListRight is mList.get(0).getList(). refreshOther first copies
        // the new flag to the same goods in the batch or warehouse entries. The item is then
        // removed at mPos1/mPos2, and its group too once empty.
        if (mLastSelected == 0) {
            refreshOther(selectItem);
            mList.get(0).getList().get(mPos1).getProviderGoodsList().remove(mPos2);
            if (mList.get(0).getList().get(mPos1).getProviderGoodsList().size() == 0) {
                mList.get(0).getList().remove(mPos1);
            }
            adapterRight.setNewData(mListRight);
            refreshLetter();
        } else {
            // On a batch or warehouse entry, the group with the tapped group's key is looked up in
            // the favourites entry and changed there.
            int pos1 = hasContainKey(mPos1);
            refreshCollect(pos1);
        }

        // Removal drops every entry with the same goods_type_id, and i-- re-checks the index that
        // moved down. Selection appends the item.
        if (isSelect) {
            for (int i = 0; i < mListSelect.size(); i++) {
                if (mListSelect.get(i).getGoods_type_id().equals(selectItem.getGoods_type_id())) {
                    mListSelect.remove(i);
                    i--;
                }
            }
        } else {
            mListSelect.add(selectItem);
        }
        return false;
    }

    /**
     * pos is the index of the favourites group with a matching key, or -1. If the group exists and
     * the item is now selected, the item is appended there and the favourites count rises.
     */
    private void refreshCollect(int pos) {
        if (pos != -1) {
            if (selectItem.isSelect()) {
                mList.get(0).getList().get(pos).getProviderGoodsList().add(selectItem);
                mList.get(0).addNum();
            } else {
                // Deselection scans every favourites group for the item's goods_type_id, lowering
                // the favourites count once per removal.
                for (int i = 0; i < mList.get(0).getList().size(); i++) {
                    for (int k = 0; k < mList.get(0).getList().get(i).getProviderGoodsList().size(); k++) {
                        if (mList.get(0).getList().get(i).getProviderGoodsList().get(k).getGoods_type_id().equals(selectItem.getGoods_type_id())) {
                            mList.get(0).getList().get(i).getProviderGoodsList().remove(k);
                            mList.get(0).reduceNum();
                            if (mList.get(0).getList().get(i).getProviderGoodsList().size() == 0) {
                                mList.get(0).getList().remove(i);
                            }
                            // break leaves only the inner loop, so the first match in every group
                            // is removed. The emptiness check looks at group i.
                            break;
                        }
                    }
                }
            }
        } else {
            // If no group has the key, a new group is appended. It is keyed by the tapped group in
            // the current entry and holds just this item, and the favourites count rises.
            List<BatchGoodsBean.ProviderGoodsListBean> list = new ArrayList<>();
            list.add(selectItem);
            mList.get(0).getList().add(new BatchGoodsBean(mList.get(mLastSelected).getList().get(mPos1).getKey(), list));
            mList.get(0).addNum();
        }
    }

    /**
     * Same steps as refreshCollect, for items coming from the search screen. These items have no
     * group position in this screen, so the key is the item's initial letter, taken from
     * hasContainKeySearch.
     */
    private void refreshCollectFromSearch(int pos) {
        if (pos != -1) {
            if (selectItem.isSelect()) {
                mList.get(0).getList().get(pos).getProviderGoodsList().add(selectItem);
                mList.get(0).addNum();
            } else {
                for (int i = 0; i < mList.get(0).getList().size(); i++) {
                    for (int k = 0; k < mList.get(0).getList().get(i).getProviderGoodsList().size(); k++) {
                        if (mList.get(0).getList().get(i).getProviderGoodsList().get(k).getGoods_type_id().equals(selectItem.getGoods_type_id())) {
                            mList.get(0).getList().get(i).getProviderGoodsList().remove(k);
                            mList.get(0).reduceNum();
                            if (mList.get(0).getList().get(i).getProviderGoodsList().size() == 0) {
                                mList.get(0).getList().remove(i);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            List<BatchGoodsBean.ProviderGoodsListBean> list = new ArrayList<>();
            list.add(selectItem);
            mList.get(0).getList().add(new BatchGoodsBean(selectItem.getInitial_letter(), list));
            mList.get(0).addNum();
        }
    }

    //判断key是否已包含在常用清单中
    private int hasContainKey(int position) {
        for (int i = 0; i < mList.get(0).getList().size(); i++) {
            if (mList.get(mLastSelected).getList().get(position).getKey().equals(mList.get(0).getList().get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    //判断key是否已包含在常用清单中
    private int hasContainKeySearch() {
        for (int i = 0; i < mList.get(0).getList().size(); i++) {
            if (selectItem.getInitial_letter().equals(mList.get(0).getList().get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    //刷新另一个仓口
    private void refreshOther(BatchGoodsBean.ProviderGoodsListBean selectItem) {
        // The item is matched to left entries by batch id when it is non-zero, otherwise by
        // warehouse id.
        if (selectItem.getBatch_id() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (selectItem.getBatch_id() == mList.get(i).getBatch_id()) {
                    // An entry with loaded goods gets the new flag on each item with the same
                    // goods_type_id, and its count moves once per match.
                    if (mList.get(i).getList() != null) {
                        for (int k = 0; k < mList.get(i).getList().size(); k++) {
                            for (int l = 0; l < mList.get(i).getList().get(k).getProviderGoodsList().size(); l++) {
                                if (selectItem.getGoods_type_id().equals(mList.get(i).getList().get(k).getProviderGoodsList().get(l).getGoods_type_id())) {
                                    mList.get(i).getList().get(k).getProviderGoodsList().get(l).setSelect(selectItem.isSelect());
                                    if (selectItem.isSelect()) {
                                        mList.get(i).addNum();
                                    } else {
                                        mList.get(i).reduceNum();
                                    }

                                }
                            }
                        }
                    } else {
                        // An entry whose goods are not loaded has only its count moved. Its items
                        // get their flags from mListSelect when they are loaded later.
                        if (selectItem.isSelect()) {
                            mList.get(i).addNum();
                        } else {
                            mList.get(i).reduceNum();
                        }
                    }

                }
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (selectItem.getWarehouse_id() == mList.get(i).getWarehouse_id()) {
                    if (mList.get(i).getList() != null) {
                        for (int k = 0; k < mList.get(i).getList().size(); k++) {
                            for (int l = 0; l < mList.get(i).getList().get(k).getProviderGoodsList().size(); l++) {
                                if (selectItem.getGoods_type_id().equals(mList.get(i).getList().get(k).getProviderGoodsList().get(l).getGoods_type_id())) {
                                    mList.get(i).getList().get(k).getProviderGoodsList().get(l).setSelect(selectItem.isSelect());
                                    if (selectItem.isSelect()) {
                                        mList.get(i).addNum();
                                    } else {
                                        mList.get(i).reduceNum();
                                    }

                                }
                            }
                        }
                    } else {
                        if (selectItem.isSelect()) {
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
     * Builds an id from batch and warehouse, for example batch 12 and warehouse 3 give "b12w3".
     */
    private String getLeftId(OrderBatchBean.ProviderBatchListBean selectItem) {
        return "b" + selectItem.getBatch_id() + "w" + selectItem.getWarehouse_id();
    }

    /**
     * isSelect is the state before the toggle, so true lowers the selected entry's count and the
     * total, and false raises them. The entry shows as checked while its count stays above zero.
     */
    private void setLeftCheck(boolean isSelect) {
        if (isSelect) {
            mList.get(mLastSelected).reduceNum();
            mSelectCount--;
        } else {
            mList.get(mLastSelected).addNum();
            mSelectCount++;
        }
        setSelectCountView();
        mList.get(mLastSelected).setCheck(
                !(mList.get(mLastSelected).getSelectNum() <= 0));
        adapter.setNewData(mList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BatchGoodsCollectMgrActivity.class);
        context.startActivity(intent);
    }

    @OnClick({2131296944, 2131296422, 2131296477, 2131297047})
    public void OnClick(View view) {
        // Back closes without saving. Search opens the search screen with the current selection.
        // Add saves the selection. Other ids do nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                getSelect(true);
                break;
            case R.id.btn_add:
                getSelect(false);
                break;
            default:
                break;
        }
    }

    /**
     * Handles toggles made elsewhere. A message with what 10032 carries an item whose flag already
     * holds its new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 10032) {
            selectItem = (BatchGoodsBean.ProviderGoodsListBean) msg.obj;
            if (selectItem != null) {
                if (selectItem.isSelect()) {
                    mListSelect.add(selectItem);
                    mSelectCount++;
                } else {
                    for (int i = 0; i < mListSelect.size(); i++) {
                        // Removal here matches by id, while refreshAllList matches by
                        // goods_type_id.
                        if (selectItem.getId() == mListSelect.get(i).getId()) {
                            mListSelect.remove(i);
                            i--;
                        }
                    }
                    mSelectCount--;
                }
                setSelectCountView();
                // Updates the batch and warehouse entries the same way a tap does, then the
                // favourites groups keyed by the item's initial letter.
                refreshOther(selectItem);
                int pos = hasContainKeySearch();
                refreshCollectFromSearch(pos);

                // Rebinds the right list to the selected entry's list, because
                // refreshCollectFromSearch may have added a new group.
                mListRight = mList.get(mLastSelected).getList();
                adapter.setNewData(mList);
                adapterRight.setNewData(mListRight);
            }
        }
    }

    private void setSelectCountView() {
        tv_add_goods.setText("已选货品：" + mSelectCount);
    }

    /**
     * 跳转搜索，或保存收藏的货品
     */
    private void getSelect(boolean isJumpSearch) {
        OrderSelectBean bean = new OrderSelectBean(mListSelect);
        bean.setCollect(true);
        if (isJumpSearch) {
            OrderSearchCollectGoodsActivity.start(mContext, bean);
        } else {
            Gson gson = new Gson();
            // The Gson round trip gives separate copies, so the id reset does not touch the items
            // in mListSelect that are posted after a successful save.
            List<BatchGoodsBean.ProviderGoodsListBean> saveList = gson.fromJson(gson.toJson(mListSelect),
                    new TypeToken<List<BatchGoodsBean.ProviderGoodsListBean>>() {
                    }.getType());
            for(int i=0;i<saveList.size();i++){
                // Every copied item's id is reset to 0 before it is serialized for saving.
                saveList.get(i).resetId(0);
            }
            String str = gson.toJson(saveList);
            // An empty selection is sent as an empty string, not the "[]" that Gson writes for an
            // empty list.
            if(mListSelect.size()==0){
                str = "";
            }
            editUserCollectionGoods(str);
        }
    }

    //左侧点击
    @Override
    public void onItemClick(View view, Object data) {
        // The left adapter passes the tapped position as the data object.
        int position = (int) data;
        if (position < mList.size()) {
            refreshList(position);
        }
    }

    /**
     * Moves the selection mark from the old entry to the new one. The right adapter is put into
     * favourites mode only for index 0.
     */
    private void refreshList(int position) {
        try{
            if (position < mList.size()) {
                mList.get(mLastSelected).setSelect(false);
                mLastSelected = position;
                mList.get(mLastSelected).setSelect(true);
                adapter.setNewData(mList);

                adapterRight.setCollectList(mLastSelected == 0);

                // The favourites entry always shows its own list. Other entries show their cached
                // goods, or fetch them when the list is null or empty. While fetching, the right
                // side keeps showing the previous list.
                if (mLastSelected == 0) {
                    List<BatchGoodsBean> list = mList.get(mLastSelected).getList();
                    mListRight = list;
                    adapterRight.setNewData(mListRight);
                    refreshLetter();
                } else {
                    if (mList.get(mLastSelected).getList() == null ||
                            mList.get(mLastSelected).getList().size() == 0) {
                        getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), mList.get(mLastSelected).getWarehouse_id());
                    } else {
                        List<BatchGoodsBean> list = mList.get(mLastSelected).getList();
                        mListRight = list;
                        adapterRight.setNewData(mListRight);
                        refreshLetter();
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the side bar letters from the current groups, one key per group in display order.
     */
    private void refreshLetter() {
        try{
            mListRightLetter.clear();
            for (int i = 0; i < mListRight.size(); i++) {
                mListRightLetter.add(mListRight.get(i).getKey());
            }
            recyclerViewRightLetter.setDataResource(mListRightLetter.toArray(new String[mListRightLetter.size()]));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取批次
     */
    private void getBatchList() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    List<OrderBatchBean.ProviderBatchListBean> list =
                            JsonUtil.parseObject(response,
                                    new TypeReference<MqListResult<OrderBatchBean.ProviderBatchListBean>>() {
                                    }).getData();

                    // On the first load, mList is cleared, the favourites entry is put first and
                    // marked selected, and the favourites goods are requested.
                    if (!isRefreshLeft) {
                        mList.clear();
                        list.add(0, new OrderBatchBean.ProviderBatchListBean("常用清单", "代办"));
                        list.get(0).setSelect(true);
                        getUserCollectionGoods();
                    }
                    if (!isRefreshLeft) {
                        mList.addAll(list);
                    } else {
                        // When merging, each fetched entry with a batch id not already in mList is
                        // inserted at index 1, ahead of the existing entries. Index 1 is then
                        // selected and its goods are loaded.
                        for (int i = 0; i < list.size(); i++) {
                            if (!hasContainLeft(list, i)) {
                                mList.add(1, list.get(i));
                            }
                        }
                        isRefreshLeft = false;
                        mLastSelected = 1;
                        mList.get(mLastSelected).setSelect(true);

                        getOpenOrderGoodsBook(mList.get(mLastSelected).getBatch_id(), mList.get(mLastSelected).getWarehouse_id());
                    }
                    adapter.setNewData(mList);

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String response) {
                MyToast.showToast(mContext, response);
            }
        };
        RetrofitHelper.getInstance().getFirstList(iCallBack);
    }

    /**
     * Matches by batch id only. On a match it puts the existing mList entry into list in place of
     * the fetched one.
     */
    private boolean hasContainLeft(List<OrderBatchBean.ProviderBatchListBean> list, int i) {
        boolean isContain = false;
        for (int k = 0; k < mList.size(); k++) {
            if (list.get(i).getBatch_id() == mList.get(k).getBatch_id()) {
                list.set(i, mList.get(k));
                isContain = true;
            }
        }
        return isContain;
    }

    /**
     * 获取货品清单
     */
    private void getOpenOrderGoodsBook(int batchId, int warehouseId) {
        // Records the entry that was selected when the request was made. A response that arrives
        // after the user picked another entry is dropped, so it cannot fill the wrong entry.
        final int requested = mLastSelected;
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    List<BatchGoodsBean> list =
                            JsonUtil.parseObject(response,
                                    new TypeReference<MqListResult<BatchGoodsBean>>() {
                                    }).getData();
                    LogTagUtils.logInfo("" + mList.size());
                    if (requested != mLastSelected) {
                        return;
                    }
                    mListRight = list;
                    //刷新货品清单
                    if (isRefreshRight) {
                        // Carries the selected flags over from the cached groups to the fetched
                        // ones by goods_type_id, then replaces the cached contents with the
                        // fetched groups.
                        isRefreshRight = false;
                        for (int i = 0; i < mListRight.size(); i++) {
                            for (int k = 0; k < mListRight.get(i).getProviderGoodsList().size(); k++) {
                                for (int l = 0; l < mList.get(mLastSelected).getList().size(); l++) {
                                    for (int m = 0; m < mList.get(mLastSelected).getList().get(l).getProviderGoodsList().size(); m++) {
                                        if (mListRight.get(i).getProviderGoodsList().get(k).getGoods_type_id()
                                                .equals(mList.get(mLastSelected).getList().get(l).getProviderGoodsList().get(m).getGoods_type_id())) {
                                            if (mList.get(mLastSelected).getList().get(l).getProviderGoodsList().get(m).isSelect()) {
                                                mListRight.get(i).getProviderGoodsList().get(k).setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        mList.get(mLastSelected).getList().clear();
                        mList.get(mLastSelected).getList().addAll(mListRight);
                    }
                    // Marks as selected each fetched item whose goods_type_id is in mListSelect.
                    // The entry's count is not changed here, and the checked mark follows its
                    // current count.
                    if (mListSelect != null && mListSelect.size() > 0) {
                        for (int i = 0; i < mListRight.size(); i++) {
                            for (int k = 0; k < mListRight.get(i).getProviderGoodsList().size(); k++) {
                                for (int j = 0; j < mListSelect.size(); j++) {
                                    if (mListRight.get(i).getProviderGoodsList().get(k).getGoods_type_id()
                                            .equals(mListSelect.get(j).getGoods_type_id())) {
                                        mListRight.get(i).getProviderGoodsList().get(k).setSelect(true);
                                        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);
                                        setSelectCountView();
                                        break;
                                    }
                                }
                            }
                        }
                        adapter.setNewData(mList);
                    }
                    LogTagUtils.logInfo("************* " + mLastSelected);
                    adapterRight.setNewData(mListRight);
                    refreshLetter();
                    // Keeps the fetched groups in the entry, so the next tap on it shows them
                    // without a request.
                    mList.get(mLastSelected).setList(list);
                    if (mListRight.size() != 0) {
                        adapterRight.notifyDataSetChanged();
                        refreshLetter();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String response) {

            }
        };
        RetrofitHelper.getInstance().getOpenOrderGoodsBook(iCallBack, batchId, warehouseId);
    }

    /**
     * 获取用户收藏的货品
     */
    private void getUserCollectionGoods() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    List<BatchGoodsBean> list =
                            JsonUtil.parseObject(response,
                                    new TypeReference<MqListResult<BatchGoodsBean>>() {
                                    }).getData();
                    LogTagUtils.logInfo("" + mList.size());
                    // Missing data is treated as having no favourites.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mListRight = list;
                    mListSelect.clear();

                    // Each saved item starts selected. It is copied to the matching batch or
                    // warehouse entries and added to mListSelect, so the selection starts out
                    // equal to the saved favourites.
                    for (int k = 0; k < mListRight.size(); k++) {
                        for (int l = 0; l < mListRight.get(k).getProviderGoodsList().size(); l++) {
                            BatchGoodsBean.ProviderGoodsListBean item = mListRight.get(k).getProviderGoodsList().get(l);
                            item.setSelect(true);
                            refreshOther(item);
                            mListSelect.add(item);
                        }
                    }

                    mList.get(mLastSelected).setList(mListRight);
                    // The favourites count and the total both become the number of saved items.
                    // For example, 2 groups of 3 items give 6.
                    mList.get(mLastSelected).setSelectNum(mListSelect.size());
                    mSelectCount = mListSelect.size();
                    setSelectCountView();
                    adapterRight.setCollectList(true);
                    adapter.setNewData(mList);

                    LogTagUtils.logInfo("************* " + mLastSelected);
                    adapterRight.setNewData(mListRight);
                    refreshLetter();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String response) {
                // Without the saved favourites the save button stays disabled, so the save path
                // cannot run.
                btn_add.setEnabled(false);
            }
        };
        RetrofitHelper.getInstance().getUserCollectionGoods(iCallBack);
    }

    /**
     * 更新用户收藏的货品
     */
    private void editUserCollectionGoods(String jsonGoodsString) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MyToast.showToast(mContext, "保存成功");
                    Message message = new Message();
                    message.what = 10033;
                    message.obj = mListSelect;
                    EventBus.getDefault().post(message);
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String response) {
                MyToast.showToast(mContext, response);
            }
        };
        RetrofitHelper.getInstance().editUserCollectionGoods(iCallBack, jsonGoodsString);
    }
}
