/*
 * Lets the user pick goods for a purchase return from a server catalogue grouped by initial
 * letter, then hands the picks to PurchaseBackGoodsEditActivity. initViews reads the launch extras
 * and restores the saved search history, wires the search box, the side letter bar and four lists,
 * and then calls getSelfGoods. The getSelfGoods callback fills mListRight (the letter groups) and
 * the flat mListAll, and it pre-selects goods already chosen in mPurchaseBackBeans or, failing
 * that, in the batch entity. Each tap path selects or toggles the same catalogue items held in
 * mListRight, and keeps mSelectCount and mListDetails in step through refreshResult and
 * refreshDetailList. An EventBus message with what 10021 replaces mPurchaseBackBeans and reloads
 * the catalogue.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.annotation.SuppressLint;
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
import com.mobile.lnappcompany.adapter.AdapterPurchaseChooseGoodsSelectList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.GoodsHistoryBean;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.PurchaseBackBeans;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购退货, 选择商品列表
 */

public class PurchaseChooseGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.iv_show_detail)
    ImageView iv_show_detail;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerSearch;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerSeleteDetail;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerHistory;
    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;
    @BindView(R.id.cl_detail)
    ConstraintLayout cl_detail;
    @BindView(R.id.cl_unsearch_goods)
    ConstraintLayout cl_unsearch_goods;
    @BindView(R.id.cl_add_goods)
    ConstraintLayout cl_add_goods;
    @BindView(R.id.tv_clear_history)
    TextView tv_clear_history;
    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.side_bar)
    SideGoodsBar side_bar;


    /**
     * Mirrors the search box text, and is empty when no search is active; the editor action,
     * hasSearchContain and the add-goods button read it.
     */
    private String mSearchKey = "";
    /**
     * Number of selected goods, changed by one per refreshResult call and by the pre-selection
     * loops in getSelfGoods; it is reset to 0 only in onEvent, just before a reload.
     */
    private int mSelectCount;
    /**
     * Comes from the "user" extra, or is rebuilt from the batch's provider name and id; confirm
     * passes it into a new PurchaseBackBeans.
     */
    private User mUser;
    /**
     * Taken from the "batchNo" extra, but replaced by the batch's own number when a batch entity
     * is passed.
     */
    private String mBatchNo;
    private String mSelectDate;
    /**
     * Catalogue groups keyed by initial letter, shown by adapterRight; the select flag on their
     * items is the selection state that every tap path changes.
     */
    private List<SelfShopGoodsBean> mListRight = new ArrayList<>();
    /**
     * Results of the latest search() call, cleared and refilled on each text change; holds the
     * same item objects as mListAll.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSearch = new ArrayList<>();
    /**
     * Selected goods, newest first; getSelfGoods may swap in the list from mPurchaseBackBeans,
     * after which toggles edit that bean's list directly.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListDetails = new ArrayList<>();
    /**
     * Flat list of every item across all groups, used only as the search source.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListAll = new ArrayList<>();
    /**
     * Recently picked goods, newest first, capped at 10 by saveGoodsHistory and persisted as JSON
     * through UserUtil.
     */
    private List<GoodsHistoryBean> mListHistory = new ArrayList<>();
    private boolean mIsChoose;
    /**
     * When non-null the screen runs in batch mode: pre-selection in getSelfGoods and the confirm
     * branch both depend on it.
     */
    private SelfBatchGoodsListEntity mSelfBatchGoodsBean; //已选的product列表
    /**
     * Group index and item index in mListRight of the goods most recently touched or added.
     */
    private int mRightPos1;
    private int mRightPos2;
    /**
     * Comes from the extra or from onEvent; when set, its goods list becomes the selection after
     * loading, and confirm reuses it rather than building a new one.
     */
    private PurchaseBackBeans mPurchaseBackBeans;
    /**
     * Passed through unchanged to the edit screen in the batch branch of confirm.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;


    /**
     * initRecyclerView has to run before getSelfGoods, because the network callback and the
     * refresh helpers call setNewData on the adapters it creates.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText("选择货品");
        text_right1.setText("新增货品");
        mUser = (User) getIntent().getSerializableExtra("user");
        mBatchNo = getIntent().getStringExtra("batchNo");
        mSelectDate = getIntent().getStringExtra("mSelectDate");
        mIsChoose = getIntent().getBooleanExtra("choose", false);
        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsListEntity");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mPurchaseBackBeans = (PurchaseBackBeans) getIntent().getSerializableExtra("purchaseBackBeans");
        // A batch entity overrides the batchNo and user extras with its provider batch data, and
        // starts the confirm button in its selected look.
        if (mSelfBatchGoodsBean != null) {
            btn_confirm.setSelected(true);
            mBatchNo = mSelfBatchGoodsBean.getProviderBatch().getBatchno();
            mUser = new User(mSelfBatchGoodsBean.getProviderBatch().getProvider_name(), mSelfBatchGoodsBean.getProviderBatch().getProviderinfo_id());
        }
        // History is stored as a single JSON string; an empty string, which is what clearing
        // writes, means no history.
        String goodsHistoryList = UserUtil.getGoodsHistoryList(mContext);
        if (!TextUtils.isEmpty(goodsHistoryList)) {
            Type type1 = new TypeToken<LinkedList<GoodsHistoryBean>>() {
            }.getType();
            Gson gson = new Gson();
            mListHistory.addAll(gson.fromJson(goodsHistoryList, type1));
        }

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                if (edt != null && !TextUtils.isEmpty(edt.toString())) {
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    cl_history.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    mSearchKey = edt.toString();
                    search(edt.toString());
                } else {
                    mSearchKey = "";
                    recycler_view.setVisibility(View.VISIBLE);
                    side_bar.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                    cl_unsearch_goods.setVisibility(View.GONE);
                    tv_goods_name.setText("");
                }
                tv_search_title.setVisibility(View.GONE);
            }


        });


        //搜索按钮监听
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id IME_ACTION_UNSPECIFIED is accepted as well as the search
                // action. Returning false in every branch leaves the default editor handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The not-found panel depends on an exact, case-sensitive name match rather
                    // than on whether any results exist. For example, the key "app" finds "Apple",
                    // yet the panel still opens with "app" prefilled and the result list hidden.
                    tv_search_title.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mSearchKey)) {
                        if (hasSearchContain()) {
                            cl_unsearch_goods.setVisibility(View.GONE);
                            tv_goods_name.setText("");
                        } else {
                            cl_unsearch_goods.setVisibility(View.VISIBLE);
                            tv_goods_name.setText(mSearchKey);
                            recyclerSearch.setVisibility(View.GONE);
                        }
                    }
                    return false;
                }
                return false;
            }
        });

        //单个字母搜索
        side_bar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first group whose key equals the tapped letter, ignoring case; if
                // no group has that key, the list does not move.
                for (int i = 0; i < mListRight.size(); i++) {
                    SelfShopGoodsBean componentBean = mListRight.get(i);
                    if (selectStr.equalsIgnoreCase(componentBean.getKey())) {
                        recycler_view.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });

        initRecyclerView();
        getSelfGoods(); //获取商品
    }

    /**
     * Compares each result's full name to mSearchKey with equals, so a substring or a difference
     * in case does not count as a match.
     */
    private boolean hasSearchContain() {
        if (mListSearch != null && mListSearch.size() > 0) {
            for (int i = 0; i < mListSearch.size(); i++) {
                if (mListSearch.get(i).getProvider_goods_name().equals(mSearchKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * All four adapters show or look up the same catalogue items, so a change made through one
     * list is seen by the others after their next setNewData.
     */
    private void initRecyclerView() {

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterChooseShopGoodsList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int pos, int pos2) {
                // Toggles the tapped item and then updates the count and the details list to
                // match. Unlike the search path, this path does not record history. Any exception,
                // such as a stale index, is printed and the tap is ignored.
                try {
                    mRightPos1 = pos;
                    mRightPos2 = pos2;
                    SelfShopGoodsBean.ShopGoodsListBean selectItem = mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2);
                    selectItem.setSelect(!selectItem.isSelect()); //选中
                    refreshResult(selectItem.isSelect());
                    adapterRight.setNewData(mListRight);
                    refreshDetailList(selectItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemTitle(View view, String val, String price, String unit) {

            }

            @Override
            public void onCopyItem(int position) {
            }

            @Override
            public void onDeleteSingleItem(int position) {

            }

            @Override
            public void onRemarkItem(int pos) {

            }

            @Override
            public void onDeleteItem(int position) {

            }
        });
        recycler_view.setAdapter(adapterRight);

        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSearch = new AdapterChooseShopGoodsChildList(mListSearch);
        adapterSearch.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, Object object) {

                // The click object is a position in mListSearch. The catalogue item is found by
                // its initial-letter group and then by id, history is saved before the toggle, and
                // the group and item indexes are remembered.
                int pos = (int) object;
                SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean = mListSearch.get(pos);

                for (int i = 0; i < mListRight.size(); i++) {//遍历右侧列表去匹配
                    if (shopGoodsListBean.getInitial_letter().equals(mListRight.get(i).getKey())) {//如果右边的商品首字母等于搜索的商品首字母
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == shopGoodsListBean.getId()) { //id相同就记录历史并切换选中状态
                                saveGoodsHistory(mListRight.get(i).getShopGoodsList().get(j));
                                mListRight.get(i).getShopGoodsList().get(j).setSelect(!mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                refreshResult(mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                refreshDetailList((mListRight.get(i).getShopGoodsList().get(j)));
                                mRightPos1 = i;
                                mRightPos2 = j;
                            }
                        }
                    }
                }
                adapterRight.setNewData(mListRight);
                recycler_view.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(view);
                side_bar.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                // Clearing the text fires the watcher's empty branch, which also resets mSearchKey
                // and the not-found panel.
                mEditSearchInput.setText("");
            }
        });

        recyclerSearch.setAdapter(adapterSearch);

        recyclerHistory.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterHistory = new AdapterChooseShopGoodsHistoryList(mListHistory);
        adapterHistory.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // History taps only ever select: an item that is already selected is left as it is
                // and is not counted again, and only its indexes are updated.
                GoodsHistoryBean goodsHistoryBean = (GoodsHistoryBean) object;
                for (int i = 0; i < mListRight.size(); i++) {//去遍历列表
                    if (goodsHistoryBean.getKey().equals(mListRight.get(i).getKey())) {//历史记录的首字母等于滚动项首字母
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {//再遍历内层数组
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == goodsHistoryBean.getGoodsId()) {//如果历史记录你点击的时候这个id与滚动条的id一致
                                if (!mListRight.get(i).getShopGoodsList().get(j).isSelect()) {
                                    mListRight.get(i).getShopGoodsList().get(j).setSelect(true);
                                    refreshResult(true);
                                    refreshDetailList(mListRight.get(i).getShopGoodsList().get(j));
                                }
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
                KeyboardUtils.hideSoftInput(view);
            }
        });
        recyclerHistory.setAdapter(adapterHistory);


        recyclerSeleteDetail.setLayoutManager(new LinearLayoutManager(mContext));
        adapterDetials = new AdapterPurchaseChooseGoodsSelectList(mListDetails);
        adapterDetials.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
            }

            @Override
            public void onItemChildClick(View view, Object object) { //切换右侧列表中对应商品的选中状态

                // The click object is a position in mListDetails. The item is found in mListRight
                // by id rather than by object, so it is still found when the details list came
                // from mPurchaseBackBeans. A selected item toggles off, the count drops by one,
                // and refreshDetailList removes it by id.
                int postion = (int) object;
                SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean = mListDetails.get(postion);
                for (int i = 0; i < mListRight.size(); i++) {
                    if (shopGoodsListBean.getInitial_letter().equals(mListRight.get(i).getKey())) {//如果右边的商品首字母等于已选商品首字母
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if (mListRight.get(i).getShopGoodsList().get(j).getId() == shopGoodsListBean.getId()) { //id相同就切换选中状态
                                mListRight.get(i).getShopGoodsList().get(j).setSelect(!mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                refreshResult(mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                refreshDetailList((mListRight.get(i).getShopGoodsList().get(j)));
                            }
                        }
                    }
                }
                adapterRight.setNewData(mListRight);
            }

            @Override
            public void onItemChild1Click(View view, Object object) {
            }
        });
        recyclerSeleteDetail.setAdapter(adapterDetials);

    }

    //检查已选列表中是否已有选中项,有就返回位置,没有就返回-1
    private int hasContainSelected(int id) {
        // Linear scan by id; the first match wins.
        for (int k = 0; k < mListDetails.size(); k++) {
            if (id == mListDetails.get(k).getId()) {
                return k;
            }
        }
        return -1;
    }




    /**
     * Toggles membership by id, whatever the item's select flag, so callers must flip the flag in
     * the same step to keep the two in step. New picks go to the front: with details [A], picking
     * B gives [B, A], and picking A again gives [B].
     */
    private void refreshDetailList(SelfShopGoodsBean.ShopGoodsListBean selectItem) {
        int pos = hasContainSelected((selectItem.getId()));
        if (pos == -1) {
            mListDetails.add(0, selectItem);
        } else {
            mListDetails.remove(pos);
        }
        adapterDetials.setNewData(mListDetails);
    }

    /**
     * Callers pass the item's state after toggling it. The count has no lower bound, and the
     * confirm button's selected look follows count > 0.
     */
    private void refreshResult(boolean isSelect) {
        if (isSelect) {
            mSelectCount++;
        } else {
            mSelectCount--;
        }
        tv_select_count.setText("" + mSelectCount);
        btn_confirm.setSelected(mSelectCount > 0);
    }

    private void saveGoodsHistory(SelfShopGoodsBean.ShopGoodsListBean selectItem) {
        // An id already in history is skipped and not moved to the front. Otherwise the new entry
        // is inserted first and the oldest is dropped beyond 10 (an 11th entry removes the last
        // one), and the whole list is re-saved as JSON.
        if (hasRepeat(selectItem)) {
            return;
        }
        mListHistory.add(0, new GoodsHistoryBean(selectItem.getProvider_goods_name(), selectItem.getId(), selectItem.getInitial_letter()));
        if (mListHistory.size() > 10) {
            mListHistory.remove(mListHistory.size() - 1);
        }
        Gson gson = new Gson();
        String createScheduleList1 = gson.toJson(mListHistory);
        UserUtil.saveGoodsHistoryList(mContext, createScheduleList1);
        adapterHistory.setNewData(mListHistory);

    }


    //判断是否重复
    private boolean hasRepeat(SelfShopGoodsBean.ShopGoodsListBean selectItem) {
        // Duplicates are detected by goods id only.
        for (int i = 0; i < mListHistory.size(); i++) {
            if (mListHistory.get(i).getGoodsId() == selectItem.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These adapters are null until initRecyclerView creates them.
     */
    private AdapterChooseShopGoodsHistoryList adapterHistory;
    private AdapterChooseShopGoodsList adapterRight;
    private AdapterPurchaseChooseGoodsSelectList adapterDetials;

    private AdapterChooseShopGoodsChildList adapterSearch;

    //模糊搜索,忽略大小写
    public void search(String str) {
        // Pattern.quote makes the input literal, so "a.b" matches only the text "a.b". With
        // CASE_INSENSITIVE and find(), "ap" matches any name or getInitial() value that contains
        // "AP" in any case.
        mListSearch.clear();
        Pattern pattern = Pattern.compile(Pattern.quote(str), Pattern.CASE_INSENSITIVE);
        //遍历全部商品, 名称或首字母匹配的加入搜索结果
        for (int i = 0; i < mListAll.size(); i++) {
            Matcher m = pattern.matcher(mListAll.get(i).getProvider_goods_name());
            Matcher m2 = pattern.matcher(mListAll.get(i).getInitial());
            if (m.find() || m2.find()) {
                mListSearch.add(mListAll.get(i));
            }
        }
        adapterSearch.setNewData(mListSearch);
        if (mListSearch.size() > 0) {
            cl_unsearch_goods.setVisibility(View.GONE);
            tv_goods_name.setText("");
        } else {
            // An empty result only prefills the name text; the not-found panel itself opens only
            // on the search action.
            tv_goods_name.setText(mEditSearchInput.getText().toString());
        }
    }

    /**
     * Launches with no batch entity and no PurchaseBackBeans, so confirm later takes the new-order
     * branch.
     */
    public static void start(Context context, User user, String batchNo, boolean isChoose, String
            mSelectDate) {
        Intent intent = new Intent(context, PurchaseChooseGoodsActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("choose", isChoose);
        intent.putExtra("mSelectDate", mSelectDate);
        context.startActivity(intent);
    }


    /**
     * Supplies the batch entity and an optional PurchaseBackBeans, so the screen runs in batch
     * mode.
     */
    public static void start(Context context, PurchaseBackBeans purchaseBackBeans, BatchBean.ProviderBatchListBean mBatchBean, SelfBatchGoodsListEntity selfBatchGoodsBean) {
        Intent intent = new Intent(context, PurchaseChooseGoodsActivity.class);
        intent.putExtra("purchaseBackBeans", purchaseBackBeans);
        intent.putExtra("batchBean", mBatchBean);
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsBean);
        context.startActivity(intent);
    }


    /**
     * Supplies the batch entity, so the screen runs in batch mode just as with the overload above.
     */
    public static void start(Context context, OrderBatchBean.ProviderBatchListBean batchBean, SelfBatchGoodsListEntity
            selfBatchGoodsBean, List<GoodsListBean.ProviderGoodsListBean> selectList) {
        Intent intent = new Intent(context, PurchaseChooseGoodsActivity.class);
        intent.putExtra("orderBatchBean", batchBean);
        intent.putExtra("selfBatchGoodsListEntity", selfBatchGoodsBean);
        intent.putExtra("selectList", (Serializable) selectList);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // The count is zeroed because getSelfGoods counts the selection again from the new
        // PurchaseBackBeans; without this reset the reload would add onto the old total.
        if (msg.what == 10021) {
            mPurchaseBackBeans = (PurchaseBackBeans) msg.obj;
            mSelectCount = 0;
            getSelfGoods(); //获取商品
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_choose_goods;
    }


    @Override
    protected void initDatas() {
    }

    @OnClick({R.id.ll_back, R.id.cl_detail, R.id.text_right1, R.id.tv_clear_history, R.id.edit_search_input,
            R.id.tv_add_goods, R.id.ll_goods_select_count, R.id.btn_confirm, R.id.ll_bottom_close,
            R.id.et_goods_name, R.id.btn_submit, R.id.cl_add_goods, R.id.cl_parent})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Tapping the background closes the keyboard, the history, search, not-found and add
            // panels, and brings back the grouped list and the letter bar.
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                cl_history.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                cl_unsearch_goods.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.GONE);
                side_bar.setVisibility(View.VISIBLE);
                cl_add_goods.setVisibility(View.GONE);
                break;

            case R.id.cl_detail:
                showOrHideDetail();
                break;
            // Writes an empty string, which initViews treats as no saved history.
            case R.id.tv_clear_history:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                mListHistory.clear();
                UserUtil.saveGoodsHistoryList(mContext, "");
                adapterHistory.setNewData(mListHistory);
                cl_history.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                side_bar.setVisibility(View.VISIBLE);
                break;
            case R.id.text_right1:
                //跳转新增商品
                GoodsAddActivity.start(mContext, 0, "", true);

                break;
            case R.id.cl_add_goods:
                cl_add_goods.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_close:
                cl_add_goods.setVisibility(View.GONE);
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.edit_search_input:
                // History appears only when there are entries and no search text; otherwise the
                // tap does nothing extra.
                if (mListHistory.size() > 0 && TextUtils.isEmpty(mSearchKey)) {
                    cl_history.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    tv_search_title.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_add_goods:
                //跳转新增商品
                GoodsAddActivity.start(mContext, 0, mSearchKey, true);
                tv_search_title.setVisibility(View.GONE);
                cl_unsearch_goods.setVisibility(View.GONE);
                mEditSearchInput.setText("");
                break;
            case R.id.ll_goods_select_count:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                showOrHideDetail();
                break;
            case R.id.btn_submit:
                // Only a blank check is made here; a non-blank name just closes the panel and
                // clears the field.
                if (TextUtils.isEmpty(et_goods_name.getText().toString().trim())) {
                    MyToast.showToast(mContext, "请输入货品名称");
                    return;
                }
                cl_add_goods.setVisibility(View.GONE);
                et_goods_name.setText("");
                break;
            case R.id.et_goods_name:
                KeyboardUtils.showSoftInput(et_goods_name);
                break;
            case R.id.btn_confirm:
                // New-order branch: a PurchaseBackBeans is built from the current details and user
                // with an empty date and remark, but only when none exists. An existing one from
                // the extra or from onEvent is reused, and after a load its goods list is
                // mListDetails itself, so it reflects the current picks.
                if (mSelfBatchGoodsBean == null) {
                    if (mPurchaseBackBeans == null) {
                        mPurchaseBackBeans = new PurchaseBackBeans(mListDetails, mUser, "", "");
                    }
                    PurchaseBackGoodsEditActivity.start(mContext, mPurchaseBackBeans); //是新增采购单.

                } else {
                    // Batch branch: a new bean takes the batch date and remark. It is posted as an
                    // EventBus message with what 10030 before the edit screen opens.
                    if (mPurchaseBackBeans == null) {
                        mPurchaseBackBeans = new PurchaseBackBeans(mListDetails, mUser, mSelfBatchGoodsBean.getProviderBatch().getBatch_date(), mSelfBatchGoodsBean.getProviderBatch().getRemark());
                    }
                    Message msg = new Message();
                    msg.what = 10030;
                    msg.obj = mPurchaseBackBeans;
                    EventBus.getDefault().post(msg);

                    PurchaseBackGoodsEditActivity.start(mContext, mPurchaseBackBeans, mBatchBean, mSelfBatchGoodsBean, false);
                }

                break;
        }
    }

    private boolean mIsShowDetail;

    /**
     * Each call flips the panel. Opening it pushes the current details to the adapter first,
     * because mListDetails may have been swapped since the adapter was built.
     */
    private void showOrHideDetail() {
        mIsShowDetail = !mIsShowDetail;
        if (mIsShowDetail) {
            adapterDetials.setNewData(mListDetails);
            iv_show_detail.setBackground(getResources().getDrawable(R.mipmap.ic_self_up_arrow));
            cl_detail.setVisibility(View.VISIBLE);
        } else {
            iv_show_detail.setBackground(getResources().getDrawable(R.mipmap.ic_self_down_arrow));
            cl_detail.setVisibility(View.GONE);
        }
    }


    /**
     * 获取商品列表
     */
    private void getSelfGoods() {
        // The callback quits when the activity is no longer alive. Otherwise it parses with
        // fastjson, rebuilds mListRight and mListAll, and marks the earlier selection. When the
        // data is null or empty the lists are cleared and no adapter is refreshed.
        ICallBack mCallback = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext))
                    return;
                try {
                    MqListResult<SelfShopGoodsBean> sqlResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelfShopGoodsBean>>() {
                    });
                    List<SelfShopGoodsBean> list = sqlResult.getData();
                    mListRight.clear();
                    mListAll.clear();
                    if (list != null && list.size() > 0) {
                        mListRight.addAll(list);
                        for (int i = 0; i < list.size(); i++) {
                            mListAll.addAll(list.get(i).getShopGoodsList());
                        }
                        if (mPurchaseBackBeans != null) {
                            // Each earlier pick is matched to a catalogue item by initial-letter
                            // group and then by id; every match adds one to the count and sets the
                            // item's select flag.
                            mListDetails = mPurchaseBackBeans.getGoodsListBeans();
                            for (int i = 0; i < mListDetails.size(); i++) {//遍历已选商品
                                for (int j = 0; j < mListRight.size(); j++) {//遍历接口返回的分组
                                    if (mListRight.get(j).getKey().equals(mListDetails.get(i).getInitial_letter())) {//如果分组首字母与之前选择的首字母相等
                                        for (int k = 0; k < mListRight.get(j).getShopGoodsList().size(); k++) {
                                            if (mListDetails.get(i).getId() == mListRight.get(j).getShopGoodsList().get(k).getId()) {//之前选择的商品Id与列表中的ID相等
                                                mSelectCount++;
                                                mListRight.get(j).getShopGoodsList().get(k).setSelect(true);
                                            }
                                        }
                                    }
                                }

                            }
                        } else if (mSelfBatchGoodsBean != null) {//已有批次商品时, 把其中的商品标为选中
                            for (int i = 0; i < mSelfBatchGoodsBean.getBatchGoodsList().size(); i++) {
                                for (int j = 0; j < mListRight.size(); j++) {
                                    if (mListRight.get(j).getKey().equals(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getInitial_letter())) {
                                        for (int k = 0; k < mListRight.get(j).getShopGoodsList().size(); k++) {
                                            if (mSelfBatchGoodsBean.getBatchGoodsList().get(i).getProvider_goods_id() == mListRight.get(j).getShopGoodsList().get(k).getId()) {
                                                // Only unselected items are counted, so two batch
                                                // lines with the same goods id add one pick. The
                                                // batch line's own id and entry values are copied
                                                // onto the catalogue item, which is then appended to
                                                // the details list.
                                                if (!mListRight.get(j).getShopGoodsList().get(k).isSelect()) {
                                                    mSelectCount++;
                                                    mListRight.get(j).getShopGoodsList().get(k).setSelect(true);
                                                    SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean = mListRight.get(j).getShopGoodsList().get(k);
                                                    shopGoodsListBean.setGoods_id(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getId());
                                                    shopGoodsListBean.setEntry_amount(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_amount());
                                                    shopGoodsListBean.setEntry_weight(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_weight());
                                                    shopGoodsListBean.setEntry_price(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_price());
                                                    shopGoodsListBean.setEntry_money(mSelfBatchGoodsBean.getBatchGoodsList().get(i).getEntry_money());
                                                    mListDetails.add((shopGoodsListBean));
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        tv_select_count.setText("" + mSelectCount);
                        adapterDetials.setNewData(mListDetails);
                        adapterRight.setNewData(mListRight);
                    }
                } catch (Exception e) {
                    // Any failure while parsing or matching is only logged, which can leave the
                    // lists partly rebuilt.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().getSelfGoods(mCallback, "");
    }


    //列表添加商品
    private void addShopGoods(SelfShopGoodsBean.ShopGoodsListBean message) {
        try {
            SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean = message;
            shopGoodsListBean.setSelect(true);
            if (shopGoodsListBean != null) {
                int pos = hasContainKey(shopGoodsListBean);
                if (pos != -1) {
                    if (!hasContainsNewGoods(shopGoodsListBean, pos)) {
                        mListAll.add(shopGoodsListBean);
                        mListRight.get(pos).getShopGoodsList().add(shopGoodsListBean);
                        mRightPos1 = pos;
                        mRightPos2 = mListRight.get(pos).getShopGoodsList().size() - 1;
                    }
                } else {
                    mListAll.add(shopGoodsListBean);
                    List<SelfShopGoodsBean.ShopGoodsListBean> list = new ArrayList<>();
                    list.add(shopGoodsListBean);
                    mListRight.add(0, new SelfShopGoodsBean(shopGoodsListBean.getInitial_letter(), list));
                    mRightPos1 = 0;
                    mRightPos2 = 0;
                }
                adapterRight.setNewData(mListRight);
                refreshResult(shopGoodsListBean.isSelect());
            }
        } catch (Exception e) {
            LogTagUtils.logInfo("Exception" + e.getMessage());
        }
    }

    //列表里面是否已经有此首字母的分组
    private int hasContainKey(SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean) {
        // Returns the index of the first group whose key equals the item's initial letter, or -1
        // when there is none.
        for (int i = 0; i < mListRight.size(); i++) {//遍历原列表
            if (shopGoodsListBean.getInitial_letter().equals(mListRight.get(i).getKey())) {//若原列表首字母等于新增字母,
                return i;    //如果里面包含就返回列表对应的下标
            }
        }
        return -1;
    }

    private boolean hasContainsNewGoods(SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean, int pos) {

        // Checks only the one group at pos, and matches by id.
        for (int i = 0; i < mListRight.get(pos).getShopGoodsList().size(); i++) {//遍历原列表
            if (mListRight.get(pos).getShopGoodsList().get(i).getId() == shopGoodsListBean.getId()) {
                return true;
            }
        }
        return false;
    }


    private boolean setmListDetail(int position) {
        return false;
    }
}
