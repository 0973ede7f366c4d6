/*
 * Lets the user pick provider goods for a bill. It fetches goods grouped by key for mUser through
 * RetrofitHelper, marks the goods already in the passed-in selected list, and shows them in a
 * grouped list with a side index bar. Typing in the search box swaps in a flat result list
 * filtered from mListAll, and tapping a result toggles the matching item in the grouped list.
 * Every toggle goes through refreshSeletedList, which keeps mListEndGoods in step with the select
 * flags. The add button posts that list on EventBus and closes; until the network callback fills
 * mListRight and mListAll, search and the index bar find nothing.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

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
import android.widget.EditText;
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
import com.mobile.lnappcompany.activity.goodsmgr.GoodsAddActivity;
import com.mobile.lnappcompany.adapter.AdapterChooseBillGoodsChildList;
import com.mobile.lnappcompany.adapter.AdapterChooseBillGoodsList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.entity.SelfChooseGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The search box and the side bar drive two views over the same goods: recycler_view shows groups,
 * and recyclerSearch shows flat hits.
 */
public class BillChooseGoodsActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerSearch;
    @BindView(R.id.side_bar)
    SideGoodsBar side_bar;
    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;

    private boolean mIsShowDetail;
    private AdapterChooseBillGoodsList adapterRight;
    private AdapterChooseBillGoodsChildList adapterSearch;
    /**
     * Read from the "user" extra; its id is the only per-user parameter of the goods request.
     */
    private User mUser;
    private String mSearchKey = "";
    /**
     * One entry per group, each with a key and its goods; backs adapterRight and is refilled on
     * each successful response.
     */
    private List<SelfChooseGoodsBean> mListRight = new ArrayList<>();
    /**
     * Current search hits, cleared and refilled by search; holds elements taken from mListAll.
     */
    private List<SelfChooseGoodsBean.ProviderGoodsListBean> mListSearch = new ArrayList<>();
    /**
     * Flat concatenation of every group's goods, in group order, used as the search source.
     */
    private List<SelfChooseGoodsBean.ProviderGoodsListBean> mListAll = new ArrayList<>();
    /**
     * Starts as the list passed to start(); later taps add or remove entries in this same list,
     * and it is the object posted back on completion.
     */
    private List<ProviderGoodsSumBean.BillDetailsLastBean> mListEndGoods = new ArrayList<>();  //已选
    /**
     * Both extras are read back in initViews under the same keys, so the list passed in must be
     * serializable.
     */
    public static void start(Context context, User item, List<ProviderGoodsSumBean.BillDetailsLastBean> endList){
        Intent starter = new Intent(context, BillChooseGoodsActivity.class);
        starter.putExtra("user",item);
        starter.putExtra("billEndGoodsList", (Serializable) endList);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_choose_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText("选择货品");
        text_right1.setText("新增货品");

        mUser = (User) getIntent().getSerializableExtra("user");
        mListEndGoods = (List<ProviderGoodsSumBean.BillDetailsLastBean>) getIntent().getSerializableExtra("billEndGoodsList");

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Non-empty text hides the grouped list and index bar and searches again on every
            // change. Empty text restores them and resets mSearchKey. The search title is hidden
            // in both cases, so it appears only after an editor action.
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || TextUtils.isEmpty(s.toString())){
                    mSearchKey = "";
                    recycler_view.setVisibility(View.VISIBLE);
                    side_bar.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                }else {
                    recycler_view.setVisibility(View.GONE);
                    side_bar.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    mSearchKey = s.toString();
                    search(s.toString());
                }
                tv_search_title.setVisibility(View.GONE);
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only act when the action id is IME_ACTION_UNSPECIFIED or IME_ACTION_SEARCH
                // and a key event is attached. Returning false still lets the
                // default editor handling run. The search list is hidden only when a key was typed
                // and no result name equals it exactly.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null){
                    tv_search_title.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mSearchKey) && !hasSearchContain()){
                        recyclerSearch.setVisibility(View.GONE);
                    }
                }

                return false;
            }
        });


        // Scrolls to the first group whose key equals the letter, ignoring case, so "b" reaches a
        // group keyed "B"; with no match the list does not move.
        side_bar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < mListRight.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mListRight.get(i).getKey())) {
                        // i is the group index in mListRight, used directly as the adapter
                        // position.
                        recycler_view.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
        // Must run before the request so adapterRight exists when the response handler calls
        // setNewData on it.
        initRecyclerView();

        getProviderGoodsBookList();

    }

    /**
     * True only if some hit's name equals the key exactly and case-sensitively, unlike search's
     * case-insensitive partial match. For example, key "apple" with the single hit "Apple" gives
     * false.
     */
    private boolean hasSearchContain(){
        if (mListSearch != null && mListSearch.size() > 0){
            for (int i = 0; i < mListSearch.size(); i++) {
                if (mListSearch.get(i).getProvider_goods_name().equals(mSearchKey)){
                    return true;
                }
            }
        }

        return false;
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterChooseBillGoodsList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemTitle(View view, String title, String value, String unit) {

            }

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

            // Toggles the child at group FirstPosition and index SecondPosition, then updates the
            // selected list. Any exception, such as an out-of-range index, is printed, and the tap
            // has no further effect.
            @Override
            public void onItemClick(View view, int FirstPosition, int SecondPosition) {
                try {
                    mRightPos1 = FirstPosition;
                    mRightPos2 = SecondPosition;
                    SelfChooseGoodsBean.ProviderGoodsListBean item = mListRight.get(mRightPos1).getProviderGoodsList().get(mRightPos2);
                    item.setSelect(!item.isSelect());
                    refreshSeletedList(item);

                    // Passes the same list again so the adapter redraws the changed select flag.
                    adapterRight.setNewData(mListRight);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
        recycler_view.setAdapter(adapterRight);

        //search
        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSearch = new AdapterChooseBillGoodsChildList(mListSearch);
        adapterSearch.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                int position = (int) object;
                SelfChooseGoodsBean.ProviderGoodsListBean childBean = mListSearch.get(position);

                //找到childBean 的大类
                for (int j = 0; j < mListRight.size(); j++) {
                    if (childBean.getInitial_letter().equals(mListRight.get(j).getKey())) {
                        for (int k = 0; k < mListRight.get(j).getProviderGoodsList().size(); k++) {
                            if (mListRight.get(j).getProviderGoodsList().get(k).getId() == childBean.getId()) {
                                mListRight.get(j).getProviderGoodsList().get(k).setSelect(!mListRight.get(j).getProviderGoodsList().get(k).isSelect());
                                refreshSeletedList(mListRight.get(j).getProviderGoodsList().get(k));

                                mRightPos1 = j;
                                mRightPos2 = k;
                            }
                        }
                    }
                }

                 // Restores the grouped view after the toggle. Clearing the text fires
                 // afterTextChanged with empty input, which also resets mSearchKey.
                 adapterRight.setNewData(mListRight);

                recycler_view.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(view);
                side_bar.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                mEditSearchInput.setText("");
            }
        });
        recyclerSearch.setAdapter(adapterSearch);
    }

    /**
     * On deselect, removes the first entry whose provider goods id equals the item id. On select,
     * inserts a new entry at index 0, so the newest pick comes first. The new entry is built from
     * the item's id, name, initial letter, package type and standard, plus the fixed values 0 and
     * "0".
     */
    private void refreshSeletedList(SelfChooseGoodsBean.ProviderGoodsListBean selectItem){
        if (!selectItem.isSelect()) {
            for (int i = 0; i < mListEndGoods.size(); i++) {
                if (mListEndGoods.get(i).getProvider_goods_id() == selectItem.getId()) {
                    mListEndGoods.remove(i);
                    break;
                }
            }
        } else {
            mListEndGoods.add(0, new ProviderGoodsSumBean.BillDetailsLastBean(selectItem.getId(), selectItem.getProvider_goods_name(), 0
                    , "0", selectItem.getInitial_letter(),selectItem.getPackage_type(),selectItem.getPackage_standard()));
        }
    }

    /**
     * Keeps each goods whose name or initial contains the text anywhere, ignoring case. For
     * example, "ap" matches the name "Apple" or an initial "AP".
     */
    public void search(String strChar) {
        mListSearch.clear();
        // the typed text is matched literally, not as a regular expression
        Pattern p = Pattern.compile(Pattern.quote(strChar), Pattern.CASE_INSENSITIVE);
        Matcher m;
        Matcher m1;
        for (int i = 0; i < mListAll.size(); i++) {
            m = p.matcher(mListAll.get(i).getProvider_goods_name());
            m1 = p.matcher(mListAll.get(i).getInitial());
            if (m.find() || m1.find()) {
                mListSearch.add(mListAll.get(i));
            }
        }
        adapterSearch.setNewData(mListSearch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Bound in the view binding; edit_search_input is routed here too but has no case, so tapping
     * it does nothing in this switch.
     */
    @OnClick({R.id.ll_back, R.id.edit_search_input, R.id.cl_parent, R.id.btn_add, R.id.text_right1})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            // Posts a Message with what 10030 whose obj is mListEndGoods itself, for subscribers
            // listening on the default EventBus, then closes.
            case R.id.btn_add: {    //完成
                Message message = new Message();
                message.what = 10030;
                message.obj = mListEndGoods;
                EventBus.getDefault().post(message);
                finish();
                break;
            }
            case R.id.text_right1: {    //新增货品
                GoodsAddActivity.start(mContext,0,"",true);
                break;
            }
            // Hides the keyboard and shows the grouped list, but leaves the search text and
            // mSearchKey unchanged.
            case R.id.cl_parent:{   //点击空白处
                CommonUtil.hideInputSoftFromWindowMethod(mContext,v);
                recycler_view.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.GONE);
                side_bar.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * Group index and child index of the last toggled goods, set by both tap handlers.
     */
    private int mRightPos1;
    private int mRightPos2;
    /**
     * 获取供应商货品单子
     */
    private void getProviderGoodsBookList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops the response once the activity is no longer alive, so no views are touched
                // after it has finished.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqListResult<SelfChooseGoodsBean> jsonResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelfChooseGoodsBean>>() {
                    });
                    List<SelfChooseGoodsBean> dataList = jsonResult.getData();
                    // Both lists are cleared first. An empty or missing data list leaves them
                    // empty and skips the adapter refresh.
                    mListRight.clear();
                    mListAll.clear();
                    if (dataList != null && dataList.size() > 0) {
                        mListRight.addAll(dataList);

                        for (int i = 0; i < dataList.size(); i++) {
                            mListAll.addAll(dataList.get(i).getProviderGoodsList());
                        }

                        //已选的单独拿出来
                        if (mListEndGoods != null && mListEndGoods.size() > 0){

                            // For each selected entry, finds the group whose key equals its
                            // initial letter, then the goods with the same id, and sets its select
                            // flag. The work grows with entries × groups × goods per group.
                            for (int i = 0; i < mListEndGoods.size(); i++) {
                                for (int j = 0; j < mListRight.size(); j++) {
                                    if (mListRight.get(j).getKey().equals(mListEndGoods.get(i).getInitial_letter())) {
                                        for (int k = 0; k < mListRight.get(j).getProviderGoodsList().size(); k++) {
                                            if (mListEndGoods.get(i).getProvider_goods_id() == mListRight.get(j).getProviderGoodsList().get(k).getId()) {
                                                mListRight.get(j).getProviderGoodsList().get(k).setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        adapterRight.setNewData(mListRight);
                    }
                }catch (Exception e){
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getProviderGoodsBookList(callBack, mUser.getId(), "other", 99);
    }
}
