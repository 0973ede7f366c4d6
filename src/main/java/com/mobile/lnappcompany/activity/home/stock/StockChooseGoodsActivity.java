/*
 * Lets the user pick goods for a stock purchase and submit them. It loads a list of goods groups
 * from the server for the id of the SelectStockBean passed in the intent, shows the groups in a
 * list that a side letter bar can scroll, and offers text search, a recent-picks grid and adding
 * new goods. Whether an item is chosen is stored on each goods bean and mirrored in mListSelect
 * and the counter mSelectCount, which refreshResult and the select-all toggle keep in step with
 * the count label, the select-all icon and the confirm button. mListAll is a flat list of every
 * goods item, and both search and the select-all check run against it. Confirm sends mListSelect
 * as JSON with the batch id and closes the screen on success.
 */
package com.mobile.lnappcompany.activity.home.stock;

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
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 库存管理-选择采购货品
 */
public class StockChooseGoodsActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;

    @BindView(R.id.tv_select_count)
    TextView tv_select_count;

    @BindView(R.id.tv_clear_history)
    TextView tv_clear_history;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;

    /**
     * Main list of goods groups from mListRight; it is hidden while search results, the history
     * panel or the no-match prompt take its place.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Shows mListSearch while the search box has text.
     */
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerSearch;

    /**
     * Grid of recent picks from mListHistory, inside cl_history.
     */
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerHistory;

    /**
     * Letter index beside the main list; picking a letter scrolls to the first group whose key
     * equals it, ignoring case.
     */
    @BindView(R.id.side_bar)
    SideGoodsBar side_bar;

    /**
     * Recent-picks panel; it appears only when the search box is tapped while the search key is
     * empty and at least one history entry exists.
     */
    @BindView(R.id.cl_history)
    ConstraintLayout cl_history;

    /**
     * No-match prompt, shown by the search action when no result has exactly the typed name;
     * tv_add_goods inside it opens the add screen with that name filled in.
     */
    @BindView(R.id.cl_unsearch_goods)
    ConstraintLayout cl_unsearch_goods;

    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    /**
     * Bottom panel for entering a goods name; the close control, a tap on the panel and a
     * non-blank submit all hide it.
     */
    @BindView(R.id.cl_add_goods)
    ConstraintLayout cl_add_goods;

    @BindView(R.id.et_goods_name)
    EditText et_goods_name;

    /**
     * Its selected state mirrors whether mSelectCount equals the size of mListAll.
     */
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;

    /**
     * Current search text, set back to "" whenever the box is emptied; the history panel is
     * offered only while it is empty, and tv_add_goods passes it to the add screen as the name.
     */
    private String mSearchKey="";
    private AdapterChooseShopGoodsList adapterRight;
    private AdapterChooseShopGoodsChildList adapterSearch;
    private AdapterChooseShopGoodsHistoryList adapterHistory;
    private AdapterChooseShopGoodsSelectList adapterDetials;

    /**
     * Groups returned by the server, each with a key and its goods list; the side bar, search
     * clicks, history clicks and addShopGoods all find a group by comparing its key.
     */
    private List<SelfShopGoodsBean> mListRight = new ArrayList<>();
    /**
     * Filtered results rebuilt by search; the position that adapterSearch reports on a click
     * indexes into this list.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSearch =new ArrayList<>();

    /**
     * Flat list of the same bean objects held inside the groups, so a setSelect through either
     * list is seen by both; its size is the total that counts as all selected.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListAll=new ArrayList<>();
    /**
     * Beans that confirm submits. Each handler adds or removes a bean next to its setSelect call,
     * and remove matches with equals.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mListSelect=new ArrayList<>();

    /**
     * Number of selected goods, kept by increments rather than recounted; refreshResult, the
     * preselection in getSelfGoods and the select-all toggle all change it.
     */
    private int mSelectCount;
    private List<GoodsHistoryBean> mListHistory=new ArrayList<>();
    private List<User> mUserList=new ArrayList<>();

    private SelfBatchGoodsListEntity mSelfBatchGoodsBean;
    private BatchBean.ProviderBatchListBean mBatchBean;
    private OrderBatchBean.ProviderBatchListBean mOrderBatchBean;
    private boolean mIsChoose;
    private SelectStockBean mSelectStockBean;
    private List<GoodsListBean.ProviderGoodsListBean> mEditList;
    /**
     * Group and child positions of the goods item touched most recently, recorded by the click
     * handlers and addShopGoods.
     */
    private int mRightPos1;
    private int mRightPos2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock_self_choose_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText("选择采购货品");

        text_right1.setText("新增货品");
        text_right1.setVisibility(View.VISIBLE);

        // When the screen is opened through start, only selectStockBean is in the intent, so the
        // other extras read as null.
        mSelectStockBean = (SelectStockBean) getIntent().getSerializableExtra("selectStockBean");
        mSelfBatchGoodsBean = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsListEntity");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mOrderBatchBean = (OrderBatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("orderBatchBean");
        // Goods chosen earlier; once the goods list loads, getSelfGoods marks the matching
        // editable entries as selected.
        mEditList= (List<GoodsListBean.ProviderGoodsListBean>) getIntent().getSerializableExtra("selectList");

        // An empty string means there is no history, which is also what clearing the history
        // saves. The TypeToken keeps the generic element type so that Gson builds GoodsHistoryBean
        // objects.
        String goodsHistoryList = UserUtil.getGoodsHistoryList(mContext);
        if (!TextUtils.isEmpty(goodsHistoryList)){
            Type type = new TypeToken<LinkedList<GoodsHistoryBean>>(){}.getType();
            Gson gson2 = new Gson();
            mListHistory.addAll((Collection<? extends GoodsHistoryBean>)gson2.fromJson(goodsHistoryList, type));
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
                // An empty box brings back the grouped list and the side bar and clears the
                // no-match state; the history panel keeps whatever visibility it had.
                if(s==null||TextUtils.isEmpty(s.toString())){//搜索为空时
                    mSearchKey="";
                    recycler_view.setVisibility(View.VISIBLE);
                    side_bar.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                    cl_unsearch_goods.setVisibility(View.GONE);
                    tv_goods_name.setText("");
                }else{
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    cl_history.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    mSearchKey=s.toString();
                    search(s.toString());
                }
                // Every text change hides the search title; only the editor search action shows it
                // again.
                tv_search_title.setVisibility(View.GONE);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts with or without a KeyEvent, so the soft keyboard's search key counts too.
                // Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        tv_search_title.setVisibility(View.VISIBLE);
                        // Runs only for a non-empty key. An exact name match among the results
                        // hides the prompt; otherwise the prompt shows the key and the results
                        // list is hidden even if partial matches exist. For example, key "apple"
                        // with the single result "green apple" gives no exact match, so the prompt
                        // appears.
                        if(!TextUtils.isEmpty(mSearchKey)){
                            if(hasSearchContain()){
                                cl_unsearch_goods.setVisibility(View.GONE);
                                tv_goods_name.setText("");
                            }else{
                                cl_unsearch_goods.setVisibility(View.VISIBLE);
                                tv_goods_name.setText(mSearchKey);
                                recyclerSearch.setVisibility(View.GONE);
                            }
                        }
                }
                return false;
            }
        });

        side_bar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear scan that stops at the first matching group; a letter with no group
                // leaves the scroll position unchanged.
                for (int i = 0; i < mListRight.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mListRight.get(i).getKey())) {
                        recycler_view.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });

        // Adapters must exist before getSelfGoods refreshes them. The request needs the id from
        // mSelectStockBean, so nothing is loaded when that extra is missing.
        initRecyclerView();
        if(mSelectStockBean!=null){
            getSelfGoods();
        }
    }

    /**
     * Uses exact, case-sensitive equality, unlike the case-insensitive substring filter in search,
     * so key "Apple" with result "apple" returns false.
     */
    private boolean hasSearchContain(){
        if(mListSearch!=null&&mListSearch.size()>0){
            for (int i = 0; i < mListSearch.size(); i++) {
                if(mListSearch.get(i).getProvider_goods_name().equals(mSearchKey)){
                    return true;
                }
            }
        }
        return false;
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterChooseShopGoodsList(mListRight);
        // Only onItemClick does anything; the other callbacks of this listener are left empty.
        adapterRight.setItemClickListener(new ItemChildClickListener() {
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
            public void onItemClick(View view, int groupPos, int childPos) {
                // Toggles the tapped bean, updates the count, redraws, then adds the bean to
                // mListSelect or removes it, depending on its state before the toggle. A position
                // outside the lists throws inside get and is caught here, so nothing changes.
                try {
                    mRightPos1=groupPos;
                    mRightPos2=childPos;
                    SelfShopGoodsBean.ShopGoodsListBean bean = mListRight.get(mRightPos1).getShopGoodsList().get(mRightPos2);
                    boolean select = bean.isSelect();
                    bean.setSelect(!select);

                    // Receives the new state, so the count goes up by one on select and down by
                    // one on unselect.
                    refreshResult(bean.isSelect());
                    adapterRight.setNewData(mListRight);

                    if(!select){
                        mListSelect.add(bean);
                    }else{
                        mListSelect.remove(bean);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recycler_view.setAdapter(adapterRight);


        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSearch = new AdapterChooseShopGoodsChildList(mListSearch);
        // The reported object is an index into mListSearch. The matching item is found in the
        // grouped list by initial letter and then by id and toggled there, after which the grouped
        // view returns.
        adapterSearch.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                int pos = (int) object;
                SelfShopGoodsBean.ShopGoodsListBean bean = mListSearch.get(pos);
                for (int i = 0; i < mListRight.size(); i++) {
                    // A result whose initial letter matches no group key is not toggled.
                    if(bean.getInitial_letter().equals(mListRight.get(i).getKey())){
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if(mListRight.get(i).getShopGoodsList().get(j).getId()==bean.getId()){
                                // Recorded before the toggle, so tapping an already selected
                                // result still adds it to history.
                                saveGoodsHistory(mListRight.get(i).getShopGoodsList().get(j));

                                if (!mListRight.get(i).getShopGoodsList().get(j).isSelect()){
                                    mListRight.get(i).getShopGoodsList().get(j).setSelect(!mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                    refreshResult(mListRight.get(i).getShopGoodsList().get(j).isSelect());
                                    mListSelect.add(mListRight.get(i).getShopGoodsList().get(j));
                                }else{
                                    mListRight.get(i).getShopGoodsList().get(j).setSelect(false);
                                    refreshResult(false);
                                    mListSelect.remove(mListRight.get(i).getShopGoodsList().get(j));
                                }
                                mRightPos1=i;
                                mRightPos2=j;
                            }
                        }
                    }
                }
                adapterRight.setNewData(mListRight);
                recycler_view.setVisibility(View.VISIBLE);
                side_bar.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which resets mSearchKey and the view
                // state.
                mEditSearchInput.setText("");
            }
        });
        recyclerSearch.setAdapter(adapterSearch);

        // Five history entries per row.
        recyclerHistory.setLayoutManager(new GridLayoutManager(mContext,5));
        adapterHistory = new AdapterChooseShopGoodsHistoryList(mListHistory);
        // A history tap only selects and never deselects. The count rises only when the item was
        // not already selected, so repeated taps do not count it twice.
        adapterHistory.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                GoodsHistoryBean bean = (GoodsHistoryBean) object;
                for (int i = 0; i < mListRight.size(); i++) {
                    if (bean.getKey().equals(mListRight.get(i).getKey())){
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            if(mListRight.get(i).getShopGoodsList().get(j).getId()==bean.getGoodsId()){
                                if (!mListRight.get(i).getShopGoodsList().get(j).isSelect()){
                                    refreshResult(true);
                                    mListSelect.add(mListRight.get(i).getShopGoodsList().get(j));
                                }
                                mListRight.get(i).getShopGoodsList().get(j).setSelect(true);
                                mRightPos1=i;
                                mRightPos2=j;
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

    }

    /**
     * Changes the count by one and recomputes the dependent views. Example: with 3 items in
     * mListAll and 2 selected, selecting one more gives 3, which equals the size, so the
     * select-all icon turns on; unselecting one drops the count to 2 and turns it off. The confirm
     * button is marked selected while the count is above zero.
     */
    private void  refreshResult(boolean isSelect){
        if(isSelect){
            mSelectCount++;
        }else{
            mSelectCount--;
        }
        if(mSelectCount==mListAll.size()){
            iv_select_all.setSelected(true);
        }else{
            iv_select_all.setSelected(false);
        }
        tv_select_count.setText(mSelectCount+"");
        btn_confirm.setSelected(mSelectCount>0?true:false);
    }

    /**
     * Skips goods whose id is already present, so existing entries keep their place. A new entry
     * goes to the front, and when that makes 11 entries the oldest one at the end is dropped,
     * keeping at most ten. The list is saved as JSON after each addition.
     */
    private void saveGoodsHistory(SelfShopGoodsBean.ShopGoodsListBean selectItem){
        if(hasRepeat(selectItem)){
            return;
        }
        mListHistory.add(0,new GoodsHistoryBean(selectItem.getProvider_goods_name(),selectItem.getId(),selectItem.getInitial_letter()));
        if(mListHistory.size()>0&&mListHistory.size()>10){
            mListHistory.remove(mListHistory.size()-1);
        }
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(mListHistory);
        UserUtil.saveGoodsHistoryList(mContext,json1);
        adapterHistory.setNewData(mListHistory);
    }

    /**
     * Compares goods ids only; names and letters are ignored.
     */
    private boolean hasRepeat(SelfShopGoodsBean.ShopGoodsListBean selectItem){
        for (int i = 0; i < mListHistory.size(); i++) {
            if(mListHistory.get(i).getGoodsId()==selectItem.getId()){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr
     */
    public void search(String filterStr) {
        // Rebuilds the results from scratch. Pattern.quote makes characters such as "." or "("
        // match literally, and CASE_INSENSITIVE lets "ap" match a name "Apple". An item is kept
        // when the key occurs anywhere in its name or in getInitial.
        mListSearch.clear();
        Pattern p = Pattern.compile(Pattern.quote(filterStr), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < mListAll.size(); i++) {
            Matcher m = p.matcher(mListAll.get(i).getProvider_goods_name());
            Matcher m2 = p.matcher(mListAll.get(i).getInitial());
            if (m.find() || m2.find()) {
                mListSearch.add(mListAll.get(i));
            }
        }
        adapterSearch.setNewData(mListSearch);
        // With no results, only the name text is set; showing the prompt is left to the editor
        // search action.
        if(mListSearch.size()>0){
            cl_unsearch_goods.setVisibility(View.GONE);
            tv_goods_name.setText("");
        }else{
            tv_goods_name.setText(mEditSearchInput.getText().toString());
        }
    }
    /**
     * Puts only selectStockBean in the intent.
     */
    public static void start(Context mContext, SelectStockBean selectStockBean) {
        Intent intent = new Intent(mContext, StockChooseGoodsActivity.class);
        intent.putExtra("selectStockBean", selectStockBean);
        mContext.startActivity(intent);
    }

    /**
     * Delivered on the main thread; a message with what 10021 carries a goods bean that is
     * inserted and selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 10021) {//新增商品
            SelfShopGoodsBean.ShopGoodsListBean itemBean = (SelfShopGoodsBean.ShopGoodsListBean) msg.obj;
            addShopGoods(itemBean);
        }

    }

    private boolean hasContainNewGoods(List<GoodsListBean.ProviderGoodsListBean> goodList){
        for (int i = 0; i < goodList.size(); i++) {
            if(goodList.get(i).isEditAble()){
                return true;
            }
        }
        return false;
    }

    private boolean isContainUser(List<User> userList, int pos) {
        for (int i = 0; i < userList.size(); i++) {
            if (mUserList.get(pos).getId() == userList.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * One handler for all the listed views, switching on the view id.
     */
    @OnClick({R.id.ll_back, R.id.text_right1,R.id.tv_clear_history,R.id.cl_parent, R.id.edit_search_input,R.id.ll_bottom_close,R.id.btn_confirm,R.id.ll_goods_select_count,R.id.cl_add_goods,
            R.id.btn_submit, R.id.tv_add_goods, R.id.et_goods_name})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right1:
                GoodsAddActivity.start(mContext, 0,"",true);
                break;
            // Tapping the box while the key is empty and history exists shows the history panel in
            // place of the list.
            case R.id.edit_search_input:
                if(mListHistory.size()>0){
                    if(TextUtils.isEmpty(mSearchKey)){
                        cl_history.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                        side_bar.setVisibility(View.GONE);
                        tv_search_title.setVisibility(View.GONE);
                    }
                }
                break;
            // Saves "" so that the next start restores no history.
            case R.id.tv_clear_history:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                mListHistory.clear();
                UserUtil.saveGoodsHistoryList(mContext,"");
                adapterHistory.setNewData(mListHistory);
                cl_history.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                side_bar.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_bottom_close:
                cl_add_goods.setVisibility(View.GONE);
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            // Select-all toggle. mListSelect is cleared first and then rebuilt only in the select
            // branch, and the count is set directly instead of through refreshResult. Example:
            // with 5 goods and 2 selected, all 5 become selected and the count is 5; pressing
            // again unselects all 5 and sets the count to 0.
            case R.id.ll_goods_select_count:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                mListSelect.clear();
                if(mSelectCount==mListAll.size()){
                    iv_select_all.setSelected(false);
                    for (int i = 0; i < mListRight.size(); i++) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            mListRight.get(i).getShopGoodsList().get(j).setSelect(false);
                        }
                    }
                    mSelectCount=0;
                }else{
                    for (int i = 0; i < mListRight.size(); i++) {
                        for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                            mListRight.get(i).getShopGoodsList().get(j).setSelect(true);
                            mListSelect.add(mListRight.get(i).getShopGoodsList().get(j));
                        }
                    }
                    iv_select_all.setSelected(true);
                    mSelectCount=mListAll.size();
                }
                adapterRight.setNewData(mListRight);
                tv_select_count.setText(mSelectCount+"");
                btn_confirm.setSelected(mSelectCount>0?true:false);
                break;
            // Sends the beans in mListSelect as a JSON array together with the batch id.
            case R.id.btn_confirm:
                String jsonListSelect = new Gson().toJson(mListSelect);
                addWarehouseGoods(jsonListSelect);
                break;


            // Tapping the background returns to the grouped list, closes every overlay and hides
            // the keyboard.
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
            // Opens the add screen with the current search key as the name, then clears the
            // search, which also resets the view through the text watcher.
            case R.id.tv_add_goods:
                GoodsAddActivity.start(mContext, 0,mSearchKey,true);
                tv_search_title.setVisibility(View.GONE);
                cl_unsearch_goods.setVisibility(View.GONE);
                mEditSearchInput.setText("");
                break;
                case R.id.cl_add_goods:
                cl_add_goods.setVisibility(View.GONE);
                break;
            // A blank name is refused with a toast; a non-blank one only closes the panel and
            // clears the field.
            case R.id.btn_submit:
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
        }
    }

    /**
     * Loads the goods groups. On success it stops if the activity is gone, parses the result with
     * a fastjson TypeReference, refills mListRight and the flat mListAll, then preselects goods
     * from mEditList. Parse errors are only logged, and a failure response leaves the screen
     * unchanged.
     */
    private void getSelfGoods() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                try {
                    TypeReference<MqListResult<SelfShopGoodsBean>> typeReference = new TypeReference<MqListResult<SelfShopGoodsBean>>() {
                    };
                    MqListResult<SelfShopGoodsBean> commonListResult = JsonUtil.parseObject(result, typeReference);
                    List<SelfShopGoodsBean> list = commonListResult.getData();
                    // Both lists are emptied even when the response has no data, but the adapter
                    // is refreshed only when there are groups.
                    mListRight.clear();
                    mListAll.clear();
                    if (list != null && list.size() > 0) {
                        mListRight.addAll(list);
                        for (int i = 0; i < list.size(); i++) {
                            mListAll.addAll(list.get(i).getShopGoodsList());
                        }
                        if(mEditList!=null) {
                            for (int j = 0; j < mEditList.size(); j++) {
                                for (int i = 0; i < mListRight.size(); i++) {
                                    if (mListRight.get(i).getKey().equals(mEditList.get(j).getInitial_letter())) {
                                        for (int z = 0; z < mListRight.get(i).getShopGoodsList().size(); z++) {
                                            // An entry is preselected only when its group key
                                            // equals its initial letter, its goods id matches and
                                            // it is editable; the isSelect check keeps duplicates
                                            // in mEditList from being counted twice.
                                            if(mEditList.get(j).getGoods_id()==mListRight.get(i).getShopGoodsList().get(z).getId()&&mEditList.get(j).isEditAble()&&!mListRight.get(i).getShopGoodsList().get(z).isSelect()){
                                                mSelectCount++;
                                                mListRight.get(i).getShopGoodsList().get(z).setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        adapterRight.setNewData(mListRight);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        // Reached only when mSelectStockBean is non-null, as checked in initViews.
        RetrofitHelper.getInstance().getNotWarehouseGoods(callBack, mSelectStockBean.getId(), "");
    }


    /**
     * Inserts a newly created goods item as selected. If a group for its initial letter exists and
     * lacks that id, the item is appended there; if the id is already in that group, it returns
     * without counting or adding to mListSelect. With no matching group, a new group is placed at
     * index 0, so an item with letter "B" and no B group ends up at positions 0 and 0.
     */
    private void addShopGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        try {
            itemBean.setSelect(true);
            if (itemBean != null) {
                int isKey = hasContainKey(itemBean);
                if (isKey != -1) {
                    if (!hasContainsNewGoods(itemBean, isKey)) {
                        mListAll.add(itemBean);
                        mListRight.get(isKey).getShopGoodsList().add(itemBean);
                        mRightPos1 = isKey;
                        mRightPos2 = mListRight.get(isKey).getShopGoodsList().size()-1;
                    } else {
                        return;
                    }
                } else {
                    mListAll.add(itemBean);
                    List<SelfShopGoodsBean.ShopGoodsListBean> listSub = new ArrayList<>();
                    listSub.add(itemBean);
                    mListRight.add(0, new SelfShopGoodsBean(itemBean.getInitial_letter(), listSub));
                    mRightPos1 = 0;
                    mRightPos2 = 0;
                }
                adapterRight.setNewData(mListRight);

                mListSelect.add(itemBean);

                // The bean was set selected above, so this always increments the count.
                refreshResult(itemBean.isSelect());
            }
        } catch (Exception e) {
            LogTagUtils.logInfo("Exception" + e.getMessage());
        }
    }

    /**
     * On success it shows a toast and closes the screen; on failure it shows the returned text as
     * a toast and the screen stays open.
     */
    private void addWarehouseGoods(String provider_goodsJson) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                try {
                    MyToast.showToast(mContext,"添加成功");
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().addWarehouseGoods(callBack, mSelectStockBean.getId(), provider_goodsJson);
    }


    /**
     * Returns the index of the first group whose key equals the item's initial letter, or -1 when
     * there is none.
     */
    private int hasContainKey(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        for (int i = 0; i < mListRight.size(); i++) {
            if (itemBean.getInitial_letter().equals(mListRight.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks by id only within the group at pos, so the same id in another group is not seen.
     */
    private boolean hasContainsNewGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean, int pos) {
        for (int i = 0; i < mListRight.get(pos).getShopGoodsList().size(); i++) {
            if (mListRight.get(pos).getShopGoodsList().get(i).getId() == itemBean.getId()) {
                return true;
            }
        }
        return false;
    }

    private void refreshSelectedGoods(int position){
    }

}
