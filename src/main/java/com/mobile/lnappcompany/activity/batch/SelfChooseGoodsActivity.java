/*
 * Lets the user pick goods for a purchase batch from a server list grouped by letter, and gather
 * the per-goods entries that another screen fills in. getSelfGoods loads the groups into
 * mListRight and a flat copy into mListAll, which search filters. Tapping any goods stores its
 * group and child index in mRightPos1/mRightPos2 and opens SelfGoodsEditActivity. That screen
 * answers through an EventBus Message, and onEvent merges the answer into mListDetails, the
 * selection flags and the selected count. Confirm flattens mListDetails into one list for
 * SelfAddBatchGoodsActivity, while search history is kept as JSON through UserUtil.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsAddActivity;
import com.mobile.lnappcompany.adapter.AdapterChooseShopGoodsChildList;
import com.mobile.lnappcompany.adapter.AdapterChooseShopGoodsHistoryList;
import com.mobile.lnappcompany.adapter.AdapterChooseShopGoodsList;
import com.mobile.lnappcompany.adapter.AdapterChooseShopGoodsSelectList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.GoodsHistoryBean;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfGoodsEditBackBean;
import com.mobile.lnappcompany.entity.SelfSelectedGoodsBean;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义选择采购货品页面
 */
public class SelfChooseGoodsActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;//右侧列表
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerSearch;//搜索结果列表
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerHistory;//搜索历史

    @BindView(R.id.recycler_view3)
    RecyclerView recyclerSeleteDetail;//备注详情列表
    @BindView(R.id.text_title)
    TextView text_title;//标题
    @BindView(R.id.text_right1)//新增货品
            TextView text_right1;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;//搜索输入框

    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;//搜索历史
    @BindView(R.id.tv_clear_history)
    TextView tv_clear_history;//清空历史

    @BindView(R.id.tv_search_title)//搜索消息title
            TextView tv_search_title;

    @BindView(R.id.cl_unsearch_goods)
    ConstraintLayout cl_unsearch_goods;//未搜索到商品
    @BindView(R.id.tv_goods_name)//商品名称
            TextView tv_goods_name;

    @BindView(R.id.side_bar)//右侧字母滑动条
            SideGoodsBar side_bar;
    @BindView(R.id.tv_select_count)//已选商品件数
            TextView tv_select_count;
    @BindView(R.id.btn_confirm)//确定按钮
            Button btn_confirm;
    @BindView(R.id.cl_detail)//详情
            ConstraintLayout cl_detail;
    @BindView(R.id.cl_add_goods)//新增货品面板
            ConstraintLayout cl_add_goods;

    @BindView(R.id.iv_show_detail)//展开按钮
            ImageView iv_show_detail;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;

    private AdapterChooseShopGoodsList adapterRight;//右侧适配器
    private AdapterChooseShopGoodsChildList adapterSearch;//搜索适配器

    private AdapterChooseShopGoodsHistoryList adapterHistory;//历史记录


    private AdapterChooseShopGoodsSelectList adapterDetials;//商品备注详情


    /**
     * Current search text; empty means the grouped list is showing. It is also passed as the name
     * when adding goods from the not-found panel.
     */
    private String mSearchKey = "";
    /**
     * Group index in mListRight of the goods whose editor was opened last; onEvent reads it to
     * know which goods the reply is for.
     */
    private int mRightPos1;
    /**
     * Child index inside the group at mRightPos1; it must always be set together with mRightPos1.
     */
    private int mRightPos2;
    /**
     * Goods grouped by key (initial letter). The side bar, search, history and detail clicks all
     * locate goods here by key and then by id.
     */
    private List<SelfShopGoodsBean> mListRight = new ArrayList<>();
    /**
     * Search results; the same list instance is owned by adapterSearch and is cleared and refilled
     * by search.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSearch = new ArrayList<>();
    /**
     * One record per goods id, holding the entry list returned by the editor; checked entries
     * count as selected, and new records are inserted at the front.
     */
    private List<SelfSelectedGoodsBean> mListDetails = new ArrayList<>();

    /**
     * Filtered copy of mListDetails with only checked entries, rebuilt by setDetailShow; the
     * detail adapter callbacks look up their positions here.
     */
    private List<SelfSelectedGoodsBean> mListDetailsShow = new ArrayList<>();
    /**
     * Flat list of every goods in mListRight, used only as the search source; addShopGoods appends
     * to it so new goods become searchable.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListAll = new ArrayList<>();
    /**
     * Recent goods picks, newest first and capped at 10 by saveGoodsHistory.
     */
    private List<GoodsHistoryBean> mListHistory = new ArrayList<>();

    private String mBatchNo;
    private String mCarNo;
    private String mSelectDate;
    /**
     * Providers for the batch, passed to every editor launch and replaced by the editor's choice
     * in onEvent.
     */
    private List<User> mUserList = new ArrayList<>();
    /**
     * Entries of an existing batch given at launch; getSelfGoods uses them to preselect goods and
     * seed mListDetails.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mEditList;
    /**
     * Number of goods with at least one checked entry; shown in tv_select_count and used to enable
     * btn_confirm.
     */
    private int mSelectCount;
    private SelfBatchGoodsListEntity mSelfBatchGoodsBean;

    /**
     * Whether the selected-detail panel is open; it decides whether the detail adapter gets the
     * filtered or the full list.
     */
    private boolean mIsShowDetail;
    private BatchBean.ProviderBatchListBean mBatchBean;
    private OrderBatchBean.ProviderBatchListBean mOrderBatchBean;
    private SelectStockBean mSelectStockBean;
    private boolean mIsChoose;

    private boolean isFromStock;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_choose_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText("选择采购货品");
        text_right1.setText("新增货品");
        text_right1.setVisibility(View.VISIBLE);

        // Only the first start overload puts "list", so in the other launch modes this is null and
        // the else branch below supplies the providers.
        List<User> list = (List<User>) getIntent().getSerializableExtra("list");
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        mSelectDate = getIntent().getStringExtra("mSelectDate");
        mIsChoose = getIntent().getBooleanExtra("choose", false);

        isFromStock = getIntent().getBooleanExtra("isFromStock", false);
        mSelectStockBean = (SelectStockBean) getIntent().getSerializableExtra("selectStockBean");

        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity)getIntent().getSerializableExtra("selfBatchGoodsListEntity");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mOrderBatchBean = (OrderBatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("orderBatchBean");
        mEditList = (List<GoodsListBean.ProviderGoodsListBean>) getIntent().getSerializableExtra("selectList");
        if (list != null && list.size() > 0) {
            mUserList.addAll(list);
        } else if (mSelfBatchGoodsBean != null){
            // In the existing-batch path, confirm is highlighted at once and the batch and car
            // numbers are taken from the entity instead of the intent.
            btn_confirm.setSelected(true);
            mBatchNo = mSelfBatchGoodsBean.getProviderBatch().getBatchno();
            mCarNo = mSelfBatchGoodsBean.getProviderBatch().getCar_no();
            for (int i = 0; i < mSelfBatchGoodsBean.getProviderNameList().size(); i++) {
                mUserList.add(new User(mSelfBatchGoodsBean.getProviderNameList().get(i).getProvider_name(),
                        mSelfBatchGoodsBean.getProviderNameList().get(i).getProvider_id()));
            }
        }

        // History is stored as a JSON array string. When nothing is saved the string is empty and
        // the list stays empty.
        String goodsHistoryList = UserUtil.getGoodsHistoryList(mContext);
        if (!TextUtils.isEmpty(goodsHistoryList)) {
            Type listType = new TypeToken<LinkedList<GoodsHistoryBean>>() {}.getType();
            Gson gson = new Gson();
            List<GoodsHistoryBean> listTemp = gson.fromJson(goodsHistoryList, listType);
            mListHistory.addAll(listTemp);
        }

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text hides the grouped list, side bar and history, shows results,
                // and filters again on every keystroke. Clearing the text restores the grouped
                // list and empties the not-found label.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    cl_history.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    mSearchKey = s.toString();
                    search(s.toString());
                } else {
                    mSearchKey = "";
                    recycler_view.setVisibility(View.VISIBLE);
                    side_bar.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                    cl_unsearch_goods.setVisibility(View.GONE);
                    tv_goods_name.setText("");
                }
                // The search title is hidden after every edit and shown again only by the editor
                // action handler below.
                tv_search_title.setVisibility(View.GONE);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles unspecified and search actions, and only when a KeyEvent comes with
                // them.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    if (null != event) {
                        tv_search_title.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(mSearchKey)) {
                            // Equality here is exact and case-sensitive. For example, key "pear"
                            // with a result named "Pear" still shows the not-found panel offering
                            // to add "pear".
                            if (hasSearchContain()) {
                                cl_unsearch_goods.setVisibility(View.GONE);
                                tv_goods_name.setText("");
                            } else {
                                cl_unsearch_goods.setVisibility(View.VISIBLE);
                                tv_goods_name.setText(mSearchKey);
                                recyclerSearch.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Returning false leaves the keyboard's default handling in place.
                return false;
            }
        });

        side_bar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first group whose key equals the tapped letter, ignoring case; a
                // letter with no group does nothing.
                for (int i = 0; i < mListRight.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mListRight.get(i).getKey())) {
                        recycler_view.getLayoutManager().scrollToPosition(i);
                        break;
                    }
                }
            }
        });
        // Adapters must exist before getSelfGoods, because its callback calls setNewData on them.
        initRecyclerView();
        getSelfGoods();
    }

    private boolean hasSearchContain() {
        // True only if some result's name equals mSearchKey exactly, case-sensitively; substring
        // hits found by search do not count.
        if (mListSearch != null && mListSearch.size() > 0) {
            for (int i = 0; i < mListSearch.size(); i++) {
                if (mListSearch.get(i).getProvider_goods_name().equals(mSearchKey)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void initRecyclerView() {
        // Builds four lists: grouped goods, search results, a 4-column history grid and the
        // selected-detail list. Each click path resolves the tapped goods back to its object in
        // mListRight by key and id before opening the editor.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterChooseShopGoodsList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemTitle(View view, String title, String value, String unit) {

            }

            //添加适配器Item点击事件
            @Override
            public void onItemClick(View view, int pos1, int pos2) {
                try {
                    // The positions are stored before the editor opens, so the 10019 reply in
                    // onEvent updates this goods. Any exception, such as a position out of range,
                    // is printed and nothing else changes.
                    mRightPos1 = pos1;
                    mRightPos2 = pos2;
                    SelfShopGoodsBean.ShopGoodsListBean item = mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2);
                    item.isSelect();

                    // Resets the adapter on mListRight so the groups redraw, then opens the editor
                    // for the item.
                    adapterRight.setNewData(mListRight);
                    refreshDetailList(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        recycler_view.setAdapter(adapterRight);

        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSearch = new AdapterChooseShopGoodsChildList(mListSearch);
        adapterSearch.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // This adapter passes a position into mListSearch, unlike the history adapter,
                // which passes the bean itself.
                int pos = (int) object;
                SelfShopGoodsBean.ShopGoodsListBean item = mListSearch.get(pos);
                // Finds the same goods in mListRight by initial letter and then id, so history,
                // editor and positions all refer to the grouped instance.
                for (int i = 0; i < mListRight.size(); i++) {
                    if (item.getInitial_letter().equals(mListRight.get(i).getKey())) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == item.getId()) {
                                saveGoodsHistory(mListRight.get(i).getShopGoodsList().get(j));
                                refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                                // The positions are set after the editor launch is requested. The
                                // reply comes later through onEvent, so they are in place by then.
                                mRightPos1 = i;
                                mRightPos2 = j;
                            }
                        }
                    }
                }
                adapterRight.setNewData(mListRight);
                recycler_view.setVisibility(View.VISIBLE);
                side_bar.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                // Clearing the text fires the watcher's empty branch, which finishes restoring the
                // grouped view.
                mEditSearchInput.setText("");
            }
        });
        recyclerSearch.setAdapter(adapterSearch);

        recyclerHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterHistory = new AdapterChooseShopGoodsHistoryList(mListHistory);
        adapterHistory.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The key and goods id stored in the history entry are matched against mListRight.
                // A history entry whose goods is no longer listed does nothing but hide the
                // history panel.
                GoodsHistoryBean item = (GoodsHistoryBean) object;
                for (int i = 0; i < mListRight.size(); i++) {
                    if (item.getKey().equals(mListRight.get(i).getKey())) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == item.getGoodsId()) {
                                refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                                mRightPos1 = i;
                                mRightPos2 = j;
                            }
                        }
                    }
                }
                adapterRight.setNewData(mListRight);
                recycler_view.setVisibility(View.VISIBLE);
                side_bar.setVisibility(View.VISIBLE);
                cl_history.setVisibility(View.GONE);
            }
        });
        recyclerHistory.setAdapter(adapterHistory);

        recyclerSeleteDetail.setLayoutManager(new LinearLayoutManager(mContext));
        adapterDetials = new AdapterChooseShopGoodsSelectList(mListDetails);
        // Detail rows map back to goods through mListDetailsShow by key and goods id. The row
        // click and the second child click both toggle the panel and reopen the editor.
        adapterDetials.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                int pos = (int) object;
                SelfSelectedGoodsBean item = mListDetailsShow.get(pos);

                for (int i = 0; i < mListRight.size(); i++) {
                    if (item.getKey().equals(mListRight.get(i).getKey())) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == item.getGoodsId()) {
                                mRightPos1 = i;
                                mRightPos2 = j;
                                showOrHideDetail();
                                refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemChildClick(View view, Object object) {
                // The first child click flips the goods' selected flag and moves the count by one
                // in the same direction before reopening the editor.
                int pos = (int) object;
                SelfSelectedGoodsBean item = mListDetailsShow.get(pos);

                for (int i = 0; i < mListRight.size(); i++) {
                    if (item.getKey().equals(mListRight.get(i).getKey())) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == item.getGoodsId()) {
                                mListRight.get(i).getShopGoodsList().get(j).setSelect(!mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                refreshResult(mListRight.get(i).getShopGoodsList().get(j).isSelect());

                                refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                            }
                        }
                    }
                }

                // Redraws the grouped list so the flipped flag is visible.
                adapterRight.setNewData(mListRight);
            }

            @Override
            public void onItemChild1Click(View view, Object object) {
                int pos = (int) object;
                SelfSelectedGoodsBean item = mListDetailsShow.get(pos);

                for (int i = 0; i < mListRight.size(); i++) {
                    if (item.getKey().equals(mListRight.get(i).getKey())) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == item.getGoodsId()) {
                                mRightPos1 = i;
                                mRightPos2 = j;
                                showOrHideDetail();
                                refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                            }
                        }
                    }
                }
            }
        });
        recyclerSeleteDetail.setAdapter(adapterDetials);
    }

    /**
     * Returns the index of the mListDetails record for this goods id, or -1 when the goods has no
     * record yet.
     */
    private int hasContainSelected(int goodsId) {
        for (int i = 0; i < mListDetails.size(); i++) {
            if (goodsId == mListDetails.get(i).getGoodsId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 跳页面 刷新数据
     * @param item 选中的货品
     */
    private void refreshDetailList(SelfShopGoodsBean.ShopGoodsListBean item) {
        int pos = hasContainSelected(item.getId());
        if (pos != -1) {
            SelfGoodsEditActivity.start(mContext, mUserList, mBatchNo, mCarNo, item, mListDetails.get(pos).getGoodList());
        } else {
            SelfGoodsEditActivity.start(mContext, mUserList, mBatchNo, mCarNo, item, null);
        }

        if (mIsShowDetail) {
            setDetailShow();
        } else {
            adapterDetials.setNewData(mListDetails);
        }
    }

    /**
     * Adjusts the count by one per call. For example, with a count of 2 a deselect gives 1 and
     * keeps confirm enabled, and a further deselect gives 0 and disables it.
     */
    private void refreshResult(boolean isSelect) {
        if (isSelect) {
            mSelectCount ++;
        } else {
            mSelectCount --;
        }

        tv_select_count.setText(mSelectCount + "");
        btn_confirm.setSelected(mSelectCount > 0);
    }

    private void saveGoodsHistory(SelfShopGoodsBean.ShopGoodsListBean listBean) {
        //防止出现重复项
        if (hasRepeat(listBean)) {
            return;
        }
        //新记录放在最前面 最多保留10条
        mListHistory.add(0, new GoodsHistoryBean(listBean.getProvider_goods_name(), listBean.getId(), listBean.getInitial_letter()));
        // With 10 entries, adding one at the front makes 11, and dropping the last brings it back
        // to 10.
        if (mListHistory.size() > 10) {
            mListHistory.remove(mListHistory.size() - 1);
        }
        Gson gson = new Gson();
        String json = gson.toJson(mListHistory);
        // The whole list is written back as JSON after each change, so it is restored on the next
        // launch.
        UserUtil.saveGoodsHistoryList(mContext, json);
        adapterHistory.setNewData(mListHistory);
    }

    /**
     * 检查是否已有该记录
     */
    private boolean hasRepeat(SelfShopGoodsBean.ShopGoodsListBean listBean) {
        for (int i = 0; i < mListHistory.size(); i++) {
            if (mListHistory.get(i).getGoodsId() == listBean.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds mListSearch from mListAll with a case-insensitive substring match on either the
     * goods name or its initial. Pattern.quote makes characters like "." or "(" literal, so for
     * example key "ab" matches the name "Cabbage".
     */
    public void search(String key){
        mListSearch.clear();
        Pattern pattern = Pattern.compile(Pattern.quote(key),Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < mListAll.size(); i++) {
            Matcher matcher = pattern.matcher(mListAll.get(i).getProvider_goods_name());
            Matcher matcher1 = pattern.matcher(mListAll.get(i).getInitial());
            if (matcher.find() || matcher1.find()) {
                mListSearch.add(mListAll.get(i));
            }
        }
        adapterSearch.setNewData(mListSearch);
        if (mListSearch.size() > 0) {
            cl_unsearch_goods.setVisibility(View.GONE);
            tv_goods_name.setText("");
        } else {
            //在未检索到的情况下 显示输入的货品名称
            tv_goods_name.setText(mEditSearchInput.getText().toString());
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Launch for a new batch with a chosen provider list, batch and car numbers, a date and a
     * stock selection.
     */
    public static void start(Context context, List<User> list, String batchNo, String carNo, boolean choose,
                             SelectStockBean selectStockBean, String mSelectDate) {
        Intent intent = new Intent(context, SelfChooseGoodsActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("carNo", carNo);
        intent.putExtra("choose", choose);
        intent.putExtra("selectStockBean", selectStockBean);
        intent.putExtra("mSelectDate", mSelectDate);
        context.startActivity(intent);
    }

    /**
     * Launch for an existing batch. The entity supplies providers and numbers, "selectList"
     * preselects goods, and batchBean makes confirm use the BatchBean overload of
     * SelfAddBatchGoodsActivity.
     */
    public static void start(Context context, BatchBean.ProviderBatchListBean batchBean,
                             SelfBatchGoodsListEntity selfBatchGoodsBean,
                             List<GoodsListBean.ProviderGoodsListBean> list, boolean isFromStock) {
        Intent intent = new Intent(context, SelfChooseGoodsActivity.class);
        intent.putExtra("batchBean", batchBean);
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsBean);
        intent.putExtra("selectList", (Serializable) list);

        intent.putExtra("isFromStock", isFromStock);
        context.startActivity(intent);
    }

    /**
     * Launch for an order batch. With no batchBean, confirm uses the overload taking
     * orderBatchBean and the date, and isFromStock keeps its false default.
     */
    public static void start(Context context, OrderBatchBean.ProviderBatchListBean batchBean,
                             SelfBatchGoodsListEntity selfBatchGoodsBean,
                             List<GoodsListBean.ProviderGoodsListBean> list) {
        Intent intent = new Intent(context, SelfChooseGoodsActivity.class);
        intent.putExtra("orderBatchBean", batchBean);
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsBean);
        intent.putExtra("selectList", (Serializable) list);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10019:
                SelfGoodsEditBackBean bean = (SelfGoodsEditBackBean) msg.obj;
                if (bean != null) {
                    List<User> checkUserList = bean.getUserList();
                    List<GoodsListBean.ProviderGoodsListBean> selectedGoodList = bean.getGoodList();
                    // The reply has no goods id of its own, so the id is taken from the goods last
                    // opened.
                    int id = mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2).getId();
                    if (selectedGoodList != null) {
                        // A non-null entry list marks the goods selected exactly when at least one
                        // entry is checked.
                        if (!hasContainNewGoods(selectedGoodList)) {
                            mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2).setSelect(false);
                        } else {
                            mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2).setSelect(true);
                        }

                        // For an existing record hasContain swaps in the new entry list as a side
                        // effect; otherwise a new record goes to the front. An empty list skips
                        // both because && stops first.
                        if (selectedGoodList.size() > 0 && !hasContain(selectedGoodList, id)) {
                            mListDetails.add(0, new SelfSelectedGoodsBean(id, mListRight.get(mRightPos1).getKey(), selectedGoodList));
                        }
                    } else {
                        // A null entry list drops the goods' record, deselects it and lowers the
                        // count.
                        for (int i = 0; i < mListDetails.size(); i++) {
                            if (id == mListDetails.get(i).getGoodsId()) {
                                mListDetails.remove(i);
                            }
                        }

                        //切换为未选择状态
                        mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2).setSelect(false);
                        adapterRight.setNewData(mListRight);
                        refreshResult(mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2).isSelect());
                    }

                    //用户选择修改
                    for (int i = 0; i < mUserList.size(); i++) {
                        if (!isContainUser(checkUserList, i)) {
                            for (int j = 0; j < mListDetails.size(); j++) {
                                for (int k = mListDetails.get(j).getGoodList().size() - 1; k >= 0; k--) {
                                    if (mUserList.get(i).getId() == mListDetails.get(j).getGoodList().get(k).getProviderinfo_id()) {
                                        //可编辑的直接删除 否则取消勾选
                                        if (mListDetails.get(j).getGoodList().get(k).isEditAble()) {
                                            mListDetails.get(j).getGoodList().remove(k);
                                        } else {
                                            mListDetails.get(j).getGoodList().get(k).setCheced(false);
                                        }

                                        //备注里边无单独记录 取消勾选货品信息
                                        if (!hasContainNewGoods(mListDetails.get(j).getGoodList())) {
                                            for (int l = 0; l < mListRight.size(); l++) {
                                                if (mListDetails.get(j).getKey().equals(mListRight.get(l).getKey())) {
                                                    for (int n = 0; n < mListRight.get(l).getShopGoodsList().size(); n++) {
                                                        if (mListRight.get(l).getShopGoodsList().get(n).getId() == mListDetails.get(j).getGoodsId()) {
                                                            mListRight.get(l).getShopGoodsList().get(n).setSelect(false);
                                                            refreshResult(mListRight.get(l).getShopGoodsList().get(n).isSelect());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            //删除无备注记录信息
                            for (int j = mListDetails.size() - 1; j >= 0; j--) {
                                if (mListDetails.get(j).getGoodList() != null && mListDetails.get(j).getGoodList().size() == 0) {
                                    mListDetails.remove(j);
                                }
                            }
                        }
                    }


                    //保存当前货品选择用户
                    if (checkUserList != null && checkUserList.size() > 0) {
                        // The editor's provider choice becomes the list for later launches, with
                        // its check and select flags reset.
                        mUserList.clear();
                        mUserList.addAll(checkUserList);

                        for (int i = 0; i < mUserList.size(); i++) {
                            mUserList.get(i).setCheck(false);
                            mUserList.get(i).setSelect(false);
                        }
                    }

                    adapterRight.setNewData(mListRight);
                    if (mIsShowDetail) {
                        setDetailShow();
                    } else {
                        adapterDetials.setNewData(mListDetails);
                    }
                    // The count is rebuilt from scratch, replacing the step-by-step adjustments
                    // above. For example, three records of which one has no checked entry give 2.
                    mSelectCount = 0;
                    for (int i = 0; i < mListDetails.size(); i++) {
                        if (hasContainNewGoods(mListDetails.get(i).getGoodList())) {
                            mSelectCount ++;
                        }
                    }

                    tv_select_count.setText(mSelectCount + "");
                    btn_confirm.setSelected(mSelectCount > 0);
                }
                break;
            case 10021:
                addShopGoods((SelfShopGoodsBean.ShopGoodsListBean) msg.obj);
                break;
        }
    }

    /**
     * 检查当前组中是否存在匹配备注信息
     */
    private boolean hasContainNewGoods(List<GoodsListBean.ProviderGoodsListBean> goodList) {
        // True if any entry is checked; an empty list gives false.
        for (int i = 0; i < goodList.size(); i++) {
            if (goodList.get(i).isCheced()) {
                return true;
            }
        }

        return false;
    }


    private boolean isContainUser(List<User> checkList, int pos) {
        // Compares the provider at pos in mUserList with each chosen provider by id.
        for (int i = 0; i < checkList.size(); i++) {
            if (mUserList.get(pos).getId() == checkList.get(i).getId()) {
                return true;
            }
        }

        return false;
    }

    private boolean hasContain(List<GoodsListBean.ProviderGoodsListBean> goodList, int id) {
        // Besides the lookup, this replaces the matching record's entry list with goodList, which
        // onEvent relies on to store the editor's result.
        for (int i = 0; i < mListDetails.size(); i++) {
            if (id == mListDetails.get(i).getGoodsId()) {
                mListDetails.get(i).setGoodList(goodList);

                return true;
            }
        }

        return false;
    }

    private boolean hasContainShow(int id) {
        // Same id lookup as hasContainSelected, but over the filtered mListDetailsShow.
        for (int i = 0; i < mListDetailsShow.size(); i++) {
            if (id == mListDetailsShow.get(i).getGoodsId()) {
                return true;
            }
        }

        return false;
    }

    @OnClick({R.id.cl_parent, R.id.text_right1,R.id.tv_add_goods, R.id.btn_submit, R.id.ll_back,
            R.id.tv_clear_history, R.id.edit_search_input, R.id.ll_goods_select_count, R.id.btn_confirm,
            R.id.cl_detail, R.id.ll_bottom_close, R.id.cl_add_goods, R.id.et_goods_name})
    public void OnClick(View view) {
        // Dispatches clicks for the title bar, search area, history, count bar, detail panel,
        // confirm and the add-goods panel.
        switch (view.getId()) {
            case R.id.text_right1:
                //跳转新增货品界面
                GoodsAddActivity.start(mContext, 0, "", true);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.cl_parent:
                // Tapping the background hides the keyboard and returns to the grouped list,
                // closing history, results, not-found and add panels.
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                cl_history.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                cl_unsearch_goods.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.GONE);
                side_bar.setVisibility(View.VISIBLE);
                cl_add_goods.setVisibility(View.GONE);
                break;
            case R.id.tv_add_goods:
                //跳转新增货品界面
                GoodsAddActivity.start(mContext, 0, mSearchKey,  true);
                tv_search_title.setVisibility(View.GONE);
                cl_unsearch_goods.setVisibility(View.GONE);
                mEditSearchInput.setText("");
                break;
            case R.id.tv_clear_history:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                mListHistory.clear();
                adapterHistory.setNewData(mListHistory);
                // Clears both the in-memory history and the stored string, so nothing returns on
                // the next launch.
                UserUtil.saveGoodsHistoryList(mContext, "");
                break;
            case R.id.edit_search_input:
                // History opens only when there is some and the box is empty; otherwise the
                // results view stays.
                if (mListHistory.size() > 0 && TextUtils.isEmpty(mSearchKey)) {
                    cl_history.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    tv_search_title.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_goods_select_count:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);

                showOrHideDetail();
                break;
            case R.id.btn_confirm:
                // Any open SelfAddBatchGoodsActivity is closed first, so the one started below is
                // the only instance.
                ActivityUtils.finishActivity(SelfAddBatchGoodsActivity.class);
                List<GoodsListBean.ProviderGoodsListBean> list = new ArrayList<>();
                // All entries of all records are flattened, unchecked ones included; when the
                // total is zero nothing is started.
                for (SelfSelectedGoodsBean goodsSelectList : mListDetails) {
                    list.addAll(goodsSelectList.getGoodList());
                }

                if (list.size() > 0) {
                    if (mBatchBean != null) {
                        // mSelfBatchGoodsBean != null tells the next screen whether an existing
                        // batch is being edited.
                        SelfAddBatchGoodsActivity.start(mContext, list, mUserList, mBatchNo, mCarNo, mSelfBatchGoodsBean != null,
                                mSelfBatchGoodsBean, mBatchBean, mIsChoose, isFromStock, mSelectStockBean);
                    } else {
                        SelfAddBatchGoodsActivity.start(mContext, list, mUserList, mBatchNo, mCarNo, mSelectDate, mSelfBatchGoodsBean != null,
                                mSelfBatchGoodsBean, mOrderBatchBean, mIsChoose, mSelectStockBean);
                    }
                }
                break;
            case R.id.cl_detail:
                showOrHideDetail();
                break;
            case R.id.ll_bottom_close:
                cl_add_goods.setVisibility(View.GONE);
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);

                break;
            case R.id.btn_submit:
                // A blank or whitespace-only name shows a toast and leaves the panel open.
                if(TextUtils.isEmpty(et_goods_name.getText().toString().trim())) {
                    MyToast.showToast(mContext, "请输入货品名称");
                    return;
                }
                cl_add_goods.setVisibility(View.GONE);
                et_goods_name.setText("");
                break;
            case R.id.cl_add_goods:
                cl_add_goods.setVisibility(View.GONE);
                break;
            case R.id.et_goods_name:
                KeyboardUtils.showSoftInput(et_goods_name);
                break;
        }
    }

    private void showOrHideDetail() {
        // Toggles the detail panel. Opening it rebuilds the filtered list and swaps the arrow
        // icon.
        mIsShowDetail = !mIsShowDetail;
        if (mIsShowDetail) {
            setDetailShow();
            iv_show_detail.setBackground(getResources().getDrawable(R.mipmap.ic_self_up_arrow));
            cl_detail.setVisibility(View.VISIBLE);
        } else {
            iv_show_detail.setBackground(getResources().getDrawable(R.mipmap.ic_self_down_arrow));
            cl_detail.setVisibility(View.GONE);
        }
    }

    private void setDetailShow() {
        // Builds one display record per goods with only its checked entries and drops records with
        // none. For example, a record with 3 entries of which 1 is checked shows 1. New lists are
        // used, so the lists in mListDetails keep all their entries.
        mListDetailsShow.clear();
        for (int i = 0; i < mListDetails.size(); i++) {
            List<GoodsListBean.ProviderGoodsListBean> others = new ArrayList<>();
            for (int j = 0; j < mListDetails.get(i).getGoodList().size(); j++) {
                if (mListDetails.get(i).getGoodList().get(j).isCheced()) {
                    others.add(mListDetails.get(i).getGoodList().get(j));
                }
            }

            if (others.size() > 0) {
                mListDetailsShow.add(new SelfSelectedGoodsBean(mListDetails.get(i).getGoodsId(), mListDetails.get(i).getKey(), others));
            }
        }

        adapterDetials.setNewData(mListDetailsShow);
    }

    /**
     * 获取自定义货品
     */
    private void getSelfGoods() {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // A reply arriving after the activity is gone is ignored.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // Parses the response with fastjson into letter groups. Parse errors are
                    // logged and leave the lists as they were.
                    MqListResult<SelfShopGoodsBean> object = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelfShopGoodsBean>>() {});
                    List<SelfShopGoodsBean> listShopGoods = object.getData();

                    // Both lists are cleared first so a repeated load does not duplicate goods.
                    mListRight.clear();
                    mListAll.clear();
                    if (listShopGoods != null && listShopGoods.size() > 0) {
                        mListRight.addAll(listShopGoods);
                        for (int i = 0; i < listShopGoods.size(); i++) {
                            mListAll.addAll(listShopGoods.get(i).getShopGoodsList());
                        }

                        if (mEditList != null) {
                            // Each preset entry selects its goods, matched by initial letter and
                            // id. The selected check counts a goods once even when several entries
                            // share it.
                            for (int i = 0; i < mEditList.size(); i++) {
                                for (int j = 0; j <mListRight.size(); j++) {
                                    if(mListRight.get(j).getKey().equals(mEditList.get(i).getInitial_letter())) {
                                        for(int k = 0; k < mListRight.get(j).getShopGoodsList().size(); k++) {
                                            if (mEditList.get(i).getProvider_goods_id() == mListRight.get(j).getShopGoodsList().get(k).getId()) {
                                                if (!mListRight.get(j).getShopGoodsList().get(k).isSelect()) {
                                                    mSelectCount ++;
                                                    mListRight.get(j).getShopGoodsList().get(k).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                }

                                // Entries are grouped by goods id: setmListDetail appends to an
                                // existing record, and otherwise a new one-entry record is added.
                                if (mListDetails.size() == 0) {
                                    List<GoodsListBean.ProviderGoodsListBean> lists = new ArrayList<>();
                                    lists.add(mEditList.get(i));
                                    mListDetails.add(new SelfSelectedGoodsBean(mEditList.get(i).getProvider_goods_id(), mEditList.get(i).getInitial_letter(), lists));
                                } else if (!setmListDetail(i)) {
                                    List<GoodsListBean.ProviderGoodsListBean> lists = new ArrayList<>();
                                    lists.add(mEditList.get(i));
                                    mListDetails.add(new SelfSelectedGoodsBean(mEditList.get(i).getProvider_goods_id(), mEditList.get(i).getInitial_letter(), lists));
                                }
                            }

                            tv_select_count.setText(mSelectCount + "");
                            adapterDetials.setNewData(mListDetails);
                        }


                        adapterRight.setNewData(mListRight);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo( "Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {

            }
        };
        // Starts the request; the result arrives through the callback above.
        RetrofitHelper.getInstance().getSelfGoods(callback, "");
    }


    private boolean setmListDetail(int pos) {
        // Appends mEditList[pos] to the record with the same goods id and returns true, or returns
        // false when there is none.
        for (int i = 0; i < mListDetails.size(); i++) {
            if (mEditList.get(pos).getProvider_goods_id() == mListDetails.get(i).getGoodsId()) {
                mListDetails.get(i).getGoodList().add(mEditList.get(pos));
                return true;
            }
        }

        return false;
    }

    /**
     * 添加新的商品
     * @param itemBean
     */
    private void addShopGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        // Marks the new goods selected and adds it to mListAll and its letter group, creating a
        // group at the front when none exists. It then records its positions, raises the count by
        // one and opens the editor with no prior entries. If the group already holds that id, it
        // returns before any list changes.
        try {
            itemBean.setSelect(true);

            if (itemBean != null) {
                int listPos = hasContainKey(itemBean);
                if (listPos != -1) {
                    if (!hasContainsNewGoods(itemBean, listPos)) {
                        mListAll.add(itemBean);
                        mListRight.get(listPos).getShopGoodsList().add(itemBean);
                        mRightPos1 = listPos;
                        // The goods was appended, so it sits at the end of its group.
                        mRightPos2 = mListRight.get(listPos).getShopGoodsList().size() - 1;
                    } else {
                        return;
                    }
                } else {
                    mListAll.add(itemBean);

                    List<SelfShopGoodsBean.ShopGoodsListBean> list = new ArrayList<>();
                    list.add(itemBean);
                    mListRight.add(0, new SelfShopGoodsBean(itemBean.getInitial_letter(), list));
                    mRightPos1 = 0;
                    mRightPos2 = 0;
                }

                adapterRight.setNewData(mListRight);
                refreshResult(itemBean.isSelect());

                SelfGoodsEditActivity.start(mContext, mUserList, mBatchNo, mCarNo, itemBean, null);
            }
        } catch (Exception e) {
            LogTagUtils.logInfo( "Exception" + e.getMessage());
        }
    }

    /**
     * Returns the first group whose key equals the goods' initial letter, case-sensitively, or -1.
     */
    private int hasContainKey(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        for (int i = 0; i < mListRight.size(); i++) {
            if (itemBean.getInitial_letter().equals(mListRight.get(i).getKey())) {
                return i;
            }
        }

        return -1;
    }


    private boolean hasContainsNewGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean, int listPos) {
        // Checks by id whether the group at listPos already holds this goods.
        for (int i = 0; i < mListRight.get(listPos).getShopGoodsList().size(); i++) {
            if (mListRight.get(listPos).getShopGoodsList().get(i).getId() == itemBean.getId()) {
                return true;
            }
        }

        return false;
    }

    private void refreshSelectedGoods(int id) {}

}
