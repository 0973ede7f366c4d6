/*
 * Lets the user pick goods per provider for a self-purchase batch, with providers in the left list
 * and the selected provider's goods, grouped by key, in the right list. Providers come from the
 * launch intent: either a User list, or, in edit mode, the provider names in a
 * SelfBatchGoodsListEntity along with the goods already chosen. Selecting a provider fetches its
 * goods book and stores the built right-hand list in mMgrList at that provider's index. Returning
 * to that provider reuses the stored list and its selection flags. Toggling a goods row updates
 * the provider's count, the total on the add button and, in edit mode, mEditList. A newly selected
 * row opens the edit screen, and its result comes back as an EventBus Message handled by onEvent.
 */
package com.mobile.lnappcompany.activity.batch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterChooseGoodsRightList;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchLeftList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfChooseGoodsBean;
import com.mobile.lnappcompany.entity.SelfChooseGoodsListBean;
import com.mobile.lnappcompany.entity.SelfChooseShowGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批次 自采 选择货品
 * */
public class SelfBatchGoodsChooseActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.ll_add_batch)
    LinearLayout ll_add_batch;

    @BindView(R.id.cl_add_batch_goods)
    LinearLayout cl_add_batch_goods;

    private AdapterSelfBatchLeftList adapter;//供应商列表
    private AdapterChooseGoodsRightList adapterRight;//货物列表
    private List<User> mList = new ArrayList<>();//供应商list
    /**
     * Goods groups shown on the right for the selected provider; refreshList swaps in the stored
     * list when one exists, and a fetch clears and refills it.
     */
    private List<SelfChooseShowGoodsBean> mListRight = new ArrayList<>();
    /**
     * One entry per provider at the same index as mList, created from the index alone. An entry
     * gets a right-hand list once that provider's goods are fetched or toggled, and an entry with
     * a null or empty list makes refreshList fetch again.
     */
    private List<SelfChooseGoodsListBean> mMgrList = new ArrayList<>();
    /**
     * Index into both mList and mMgrList of the provider whose goods are on the right; its initial
     * 0 matches the first provider loaded at the end of initViews.
     */
    private int mLastSelected = 0;
    private int pageIndex = 1, pageSize = 20;
    /**
     * pageIndexRight goes back to 1 whenever another provider is selected.
     */
    private int pageIndexRight = 1, pageSizeRight = 100;
    /**
     * Group and row index of the last clicked goods row. onEvent writes the edited bean back to
     * this position, so it must still point at that row when the edit result arrives.
     */
    private int mRightPos1, mRightPos2;
    /**
     * isAddGoods is set by addGoods and cleared in onResume and by the next edit result; while it
     * is true, an incoming goods bean is appended to group mRightPos1 rather than replacing the
     * clicked row.
     */
    private boolean isRefreshLeft, isAddGoods, isRefreshRight;
    private String mBatchNo;
    private String mCarNo;
    /**
     * Each toggle adds or subtracts one, edit mode starts the count at the size of the passed
     * selection, and the edit-mode add button sets it back to 0.
     */
    private int mSelectCount = 0;//选择货物数量
    /**
     * Replaced by the "selectList" extra in initViews. In edit mode it grows and shrinks as rows
     * are toggled, and after each fetch it is matched against rows to pre-check them.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mEditList = new ArrayList<>();//所有选择货物

    //原始进站中自采的对象
    private SelfBatchGoodsListEntity mSelfBatchGoodsBean;
    private Dialog successDialog;//展示Dialog
    //原始进站中自采的数据
    private List<User> acceptList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_batch_goods_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The first start method fills "list", "batchNo" and "carNo"; the second fills
        // "selfBatchGoodsListEntity" and "selectList". Each launch path below reads only its own
        // set.
        acceptList = (List<User>) getIntent().getSerializableExtra("list");
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        //录入获取数据
        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsListEntity");
        //编辑进来用的，选择的数据
        mEditList = (List<GoodsListBean.ProviderGoodsListBean>) getIntent().getSerializableExtra("selectList");

        //原始数据的记录
        if (acceptList != null && acceptList.size() > 0) {
            // One index-only mMgrList entry per provider keeps both lists aligned by index, so
            // mLastSelected addresses both.
            mList.addAll(acceptList);
            for (int i = 0; i < mList.size(); i++) {
                mMgrList.add(new SelfChooseGoodsListBean(i));
            }
        } else {
            if (mSelfBatchGoodsBean != null) {
                // In edit mode, the batch and car numbers come from the entity's provider batch,
                // and each provider name and id pair becomes a User.
                mBatchNo = mSelfBatchGoodsBean.getProviderBatch().getBatchno();
                mCarNo = mSelfBatchGoodsBean.getProviderBatch().getCar_no();
                for (int i = 0; i < mSelfBatchGoodsBean.getProviderNameList().size(); i++) {
                    mList.add(new User(mSelfBatchGoodsBean.getProviderNameList().get(i).getProvider_name(),
                            mSelfBatchGoodsBean.getProviderNameList().get(i).getProvider_id()));
                }
                for (int i = 0; i < mList.size(); i++) {
                    mMgrList.add(new SelfChooseGoodsListBean(i));
                }

                //原始数据确认总选择数据
                if (mEditList != null) {
                    // The button starts from the size of the earlier selection; for example, 3
                    // passed goods show a count of 3.
                    mSelectCount = mEditList.size();
                    btn_add.setText("选好了 （" + mSelectCount + ")");
                }
            }
        }


        //供应商信息
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSelfBatchLeftList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh is off and only load-more stays on; its listener only advances
        // pageIndex.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
        });

        //货品信息
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterChooseGoodsRightList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int pos1, int pos2) {
                try {
                    // The position is recorded first so that the edit result handled in onEvent
                    // can be written back to this row.
                    mRightPos1 = pos1;
                    mRightPos2 = pos2;
                    GoodsListBean.ProviderGoodsListBean bean = mListRight.get(mRightPos1).getProviderGoodsList().get(mRightPos2);
                    boolean isSelect = bean.isSelect();
                    // setLeftCheck gets the state before the toggle: an already selected row
                    // lowers the provider's count and the total, and an unselected row raises
                    // them.
                    setLeftCheck(isSelect);
                    bean.setSelect(!isSelect);
                    adapterRight.setNewData(mListRight);
                    if (mLastSelected > mMgrList.size()) return;
                    // The current right list becomes this provider's stored entry, so switching
                    // back restores these selection flags without a new request.
                    mMgrList.set(mLastSelected, new SelfChooseGoodsListBean(mListRight, mLastSelected));
                    // Only a row that has just become selected opens the edit screen; deselecting
                    // one does not.
                    if (!isSelect) {
                        //未选择 变为 选择 进入编辑
                        EditGoodsActivity.start(mContext, bean, null, true);
                    }
                    //编辑模式下选择的数据集合
                    if (mSelfBatchGoodsBean != null) {
                        // In edit mode mEditList follows the toggle. A deselect removes entries
                        // whose provider goods id equals the row id, and a select appends a copy
                        // of the row tagged "self".
                        if (isSelect) {
                            for (int i = 0; i < mEditList.size(); i++) {
                                if (mListRight.get(mRightPos1).getProviderGoodsList().get(mRightPos2).getId()
                                        == mEditList.get(i).getProvider_goods_id()) {
                                    mEditList.remove(i);
                                }
                            }

                        } else {
                            mEditList.add(new GoodsListBean.ProviderGoodsListBean(bean.getId(),
                                    bean.getGoods_id(), bean.getPackage_type(),
                                    bean.getProviderinfo_id(), bean.getProvider_goods_name(),
                                    bean.getPackage_type(), bean.getPackage_standard(),
                                    bean.getEntry_amount(), bean.getEntry_price(),
                                    bean.getAmount_unit(), bean.getWeight_unit(),
                                    bean.getSale_price(), bean.getEntry_type(),
                                    bean.getEntry_weight(), bean.getProvider_name(), "self", false, true));
                        }
                    }

                } catch (Exception e) {
                    // Any failure is printed, and the remaining steps of this click are skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemTitle(View view, String title, String key, String type) {

            }

            @Override
            public void onDeleteSingleItem(int pos) {

            }

            @Override
            public void onDeleteItem(int pos) {

            }

            @Override
            public void onCopyItem(int pos) {

            }

            @Override
            public void onRemarkItem(int pos) {

            }
        });
        recyclerViewRight.setAdapter(adapterRight);

        //供应商第一位
        if (mList.size() > 0) {
            // Loads goods for the first provider, matching the initial mLastSelected of 0.
            getProviderGoodsBookList(mList.get(0).getId());
        }
    }

    /*************************  供应商&货品的选择处理 ******************************/
    private void setLeftCheck(boolean isSelect) {
        //增加 移除 左侧所选的供应商数量
        if (isSelect) {
            //原始是選擇状态 要变选为未选状态
            mList.get(mLastSelected).reduceNum();
            mSelectCount--;
        } else {
            mList.get(mLastSelected).addNum();
            mSelectCount++;
        }
        // The total shown covers every provider, not only the selected one.
        btn_add.setText("选好了 （" + mSelectCount + ")");

        // A provider stays checked while at least one of its goods is selected; for example, a
        // count going from 1 to 0 after a deselect clears the check.
        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);
        adapter.setNewData(mList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns, an edit result replaces a row unless addGoods has run again.
        isAddGoods = false;
    }

    public static void start(Context context, List<User> list, String batchNo, String carNo) {
        Intent intent = new Intent(context, SelfBatchGoodsChooseActivity.class);
        // The cast requires the list to be Serializable at runtime; any other list type throws
        // here.
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("carNo", carNo);
        context.startActivity(intent);
    }


    //新建自采编辑页
    public static void start(Context context,SelfBatchGoodsListEntity selfBatchGoodsListEntity,
                             List<GoodsListBean.ProviderGoodsListBean> selectList) {
        Intent intent = new Intent(context, SelfBatchGoodsChooseActivity.class);
        // Edit launch: the entity supplies providers, batch and car numbers, and selectList the
        // goods already chosen.
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsListEntity);
        intent.putExtra("selectList", (Serializable) selectList);
        context.startActivity(intent);
    }

    private void addGoods() {
        // Opens the add-goods screen for the selected provider only when the provider-goods-manage
        // value is 1. The flag set here makes onEvent append the returned goods to group
        // mRightPos1.
        if (UserUtil.getProviderGoodsManage(mContext) == 1) {
            isAddGoods = true;
            BatchGoodsAddActivity.start(mContext, mList.get(mLastSelected).getId(), 1, 0);
        } else {
            MyToast.showToast(mContext, "暂无权限，请联系管理员");
        }
    }

    @OnClick({R.id.btn_add, R.id.iv_back, R.id.ll_add_batch, R.id.cl_add_batch_goods})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.cl_add_batch_goods:
                // With an empty provider list, mLastSelected 0 is out of range, so the index check
                // keeps addGoods from reading mList.
                if (mLastSelected < mList.size()) {
                    addGoods();
                }
                break;
            case R.id.btn_add: {
                // Without an edit entity, the selection is gathered from the stored lists. In edit
                // mode the chosen goods are already in mEditList, and the button instead resets
                // every provider's entry and the count.
                if (mSelfBatchGoodsBean == null) {
                    //新选择的列表
                    getSelect();
                } else {
                    if (mEditList == null || mEditList.size() == 0) {
                        MyToast.showToast(mContext, "请选择货品");
                        return;
                    }
                    for (int i = 0; i < mMgrList.size(); i++) {
                        // Each entry goes back to the same index-only form built in initViews.
                        mMgrList.set(i, new SelfChooseGoodsListBean(i));
                    }
                    isRefreshLeft = false;
                    mSelectCount = 0;
                    btn_add.setText("选好了 （" + mSelectCount + ")");

                }

            }
            break;

            case R.id.ll_add_batch: {
                //添加供应商
                Message msg = new Message();
                msg.what = 10018;//EventBus
                // The message object is mList itself, posted before the provider picker opens.
                msg.obj = mList;
                EventBus.getDefault().post(msg);
                AddBatchSelectProviderActivity.start(mContext);
            }
            break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Only what 10003 is handled, and obj must be a ProviderGoodsListBean or the cast throws.
        // Outside add mode the bean replaces the row at mRightPos1/mRightPos2 with its check flag
        // cleared. In add mode it is appended to group mRightPos1 and made editable, and the flag
        // is cleared so only one bean is appended.
        if (msg.what == 10003) {//编辑货品回调
            GoodsListBean.ProviderGoodsListBean goodsBean = (GoodsListBean.ProviderGoodsListBean) msg.obj;
            if (goodsBean != null) {
                if (!isAddGoods) {
                    goodsBean.setCheced(false);
                    mListRight.get(mRightPos1).getProviderGoodsList().set(mRightPos2, goodsBean);
                } else {
                    isAddGoods = false;
                    goodsBean.setEditAble(true);
                    mListRight.get(mRightPos1).getProviderGoodsList().add(goodsBean);
                }
                adapterRight.setNewData(mListRight);
            }
        }
    }

    private void getSelect() {
        // With no toggles counted, the toast shows without scanning. Otherwise every stored
        // provider list is walked for rows whose select flag is set, and finding none also shows
        // the toast.
        if (mSelectCount < 1) {
            MyToast.showToast(mContext, "请选择货品");
            return;
        }
        List<GoodsListBean.ProviderGoodsListBean> selectList = new ArrayList<>();
        for (SelfChooseGoodsListBean item : mMgrList) {
            if (item.getList() != null) {
                for (SelfChooseShowGoodsBean itemAll : item.getList()) {
                    for (GoodsListBean.ProviderGoodsListBean itemAllList : itemAll.getProviderGoodsList()) {
                        if (itemAllList.isSelect()) {
                            selectList.add(itemAllList);
                        }
                    }
                }
            }
        }
        if (selectList.size() == 0) {
            MyToast.showToast(mContext, "请选择货品");
            return;
        }
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // The left adapter passes the clicked position as the object, so it must be an Integer or
        // the cast throws.
        int pos = (int) obj;
        refreshList(pos);
    }

    private void refreshList(int pos) {
        try {
            // Out-of-range positions are ignored. The old provider is deselected before
            // mLastSelected moves, so only one left row stays highlighted.
            if (pos < mList.size()) {
                mList.get(mLastSelected).setSelect(false);
                mLastSelected = pos;

                mList.get(pos).setSelect(true);
                adapter.setNewData(mList);

                pageIndexRight = 1;
                LogTagUtils.logInfo(mLastSelected + " ***************** " + mMgrList.contains(mLastSelected));
                // A provider with no stored list is fetched; otherwise its stored list, with the
                // user's selections, is shown at once.
                if (mMgrList.get(mLastSelected).getList() == null || mMgrList.get(mLastSelected).getList().size() == 0) {
                    getProviderGoodsBookList(mList.get(mLastSelected).getId());
                } else {
                    mListRight = mMgrList.get(mLastSelected).getList();
                    adapterRight.setNewData(mListRight);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProviderGoodsBookList(int provider_id) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String jsonString) {
                // Replies that arrive after the screen is gone are dropped.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // A reply for a provider other than the one now selected is dropped, so quick
                // switching cannot put one provider's goods under another.
                if (mList.get(mLastSelected).getId() != provider_id) {
                    return;
                }
                try {
                    MqListResult<SelfChooseGoodsBean> result = JsonUtil.parseObject(jsonString,
                            new TypeReference<MqListResult<SelfChooseGoodsBean>>() {});
                    List<SelfChooseGoodsBean> temp = result.getData();
                    LogTagUtils.logInfo("" + mMgrList.size());
                    // Fewer than 20 groups means this is the last page; for example, 12 groups
                    // turn load-more off.
                    if (temp.size() < 20) {
                        refresh_layout.setNoMoreData(true);//全部加载结束
                    }
                    // The right list is rebuilt from scratch, and groups with a null goods list
                    // are skipped.
                    mListRight.clear();
                    for (int i = 0; i < temp.size(); i++) {

                        if (temp.get(i).getProviderGoodsList() != null) {
                            List<GoodsListBean.ProviderGoodsListBean> goodsList = new ArrayList<>();
                            for (SelfChooseGoodsBean.ProviderGoodsListBean item : temp.get(i).getProviderGoodsList()) {
                                // Each row is stamped with the selected provider's name and
                                // converted to the shared goods type. The row id is passed for
                                // both id and goods id, so goods id can be compared with the edit
                                // list's provider goods ids below.
                                item.setProvider_name(mList.get(mLastSelected).getName());
                                goodsList.add(new GoodsListBean.ProviderGoodsListBean(item.getId(),
                                        item.getId(), item.getPackage_type(), item.getProviderinfo_id(),
                                        item.getProvider_goods_name(), item.getPackage_type(), item.getPackage_standard(),
                                        item.getEntry_amount(), item.getEntry_price(), item.getAmount_unit(),
                                        item.getWeight_unit(), item.getSale_price(), item.getEntry_type(),
                                        item.getEntry_weight(), item.getProvider_name(), "self", false, true));
                            }
                            SelfChooseShowGoodsBean bean = new SelfChooseShowGoodsBean();
                            bean.setKey(temp.get(i).getKey());
                            bean.setProviderGoodsList(goodsList);
                            mListRight.add(bean);
                        }
                    }

                    // In edit mode, rows already in mEditList are pre-checked and the provider's
                    // count rises once per match; for example, 2 matches give a count of 2 and a
                    // checked provider, while mSelectCount keeps its value from the intent.
                    if (mSelfBatchGoodsBean != null) {
                        for (SelfChooseShowGoodsBean listItem : mListRight) {
                            for (GoodsListBean.ProviderGoodsListBean list : listItem.getProviderGoodsList()) {
                                for (GoodsListBean.ProviderGoodsListBean editList : mEditList) {
                                    if (list.getGoods_id() == editList.getProvider_goods_id()) {
                                        list.setSelect(true);
                                        mList.get(mLastSelected).addNum();
                                        mList.get(mLastSelected).setCheck(mList.get(mLastSelected).getSelectNum() > 0);
                                        adapter.setNewData(mList);
                                    }
                                }
                            }
                        }
                    }
                    LogTagUtils.logInfo("************* " + mLastSelected);
                    adapterRight.setNewData(mListRight);
                    // The built list becomes this provider's stored entry, so later clicks on this
                    // provider skip the request.
                    mMgrList.set(mLastSelected, new SelfChooseGoodsListBean(mListRight, mLastSelected));
                    refresh_layout.finishLoadMore();
                    if (pageIndex == 1 && mListRight.size() != 0) {
                        adapterRight.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                // On failure, both refresh indicators are stopped and the right list keeps what it
                // had.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // Asks for the provider's "self" goods book; the page argument here is always 1.
        RetrofitHelper.getInstance().getProviderGoodsBookList(callBack, provider_id, "self", 1);
    }

    @Override
    protected void initDatas() {
    }


}
