/*
 * Lets the user search goods by keyword while building a new order or changing an existing one,
 * and adds a tapped result to that order. start puts an OrderSelectBean and an OrderDetailBean in
 * the Intent, and initViews reads them back. A non-null pick list (mListSelect) selects new-order
 * mode; otherwise a non-null orderDetailBean selects existing-order mode. Each non-empty text
 * change calls getBatchGoods, whose callback drops stale replies, refills the shared mList and
 * pre-marks results already in the order. Tapping a row reopens the edit screen or appends a new
 * line, then finishes; the search button posts the pick list over EventBus and finishes.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.mobile.lnappcompany.adapter.AdapterOrderSearchGoodsList;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSearchGoodsBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the adapter's item listener, so row taps arrive in onItemClick with the row
 * position boxed as obj.
 */
public class OrderSearchGoodsActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerSearch;

    /**
     * Backing list handed to the adapter itself; each search reply clears and refills it in place,
     * and the isSelect flags on its items mark rows already in the order.
     */
    private List<OrderSearchGoodsBean.ListBean> mList = new ArrayList<>();
    private AdapterOrderSearchGoodsList adapterSearch;
    /**
     * Latest non-empty search text, or "" after the box is cleared; sent as the request parameter
     * and compared against in the reply to discard stale results.
     */
    private String mSearchKey = "";
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    /**
     * Taken from orderSelectBean in initViews and appended to in onItemClick; it stays null when
     * no orderSelectBean was passed, which is what puts the screen in existing-order mode.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect;
    /**
     * Either extra may be null; which one is non-null decides how marking and row taps behave.
     */
    private OrderSelectBean orderSelectBean;
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_search_goods;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The extra keys must match the ones written in start, or both beans come back null.
        orderSelectBean = (OrderSelectBean) getIntent().getSerializableExtra("orderSelectBean");
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        if(orderSelectBean!=null) {
            mListSelect = orderSelectBean.getListSelect();
        }

        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given mList itself, so later setNewData calls pass the same list object.
        adapterSearch = new AdapterOrderSearchGoodsList(mList);
        adapterSearch.setItemClickListener(this);
        recyclerSearch.setAdapter(adapterSearch);

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends no request and leaves the last results on screen; because
                // mSearchKey becomes "", any reply still in flight no longer matches and is
                // dropped.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mSearchKey = "";
                } else {
                    mSearchKey = s.toString();
                    // One request per text change, so replies can arrive out of order;
                    // getBatchGoods guards against that with its captured key.
                    getBatchGoods();
                }
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });
        // Opens the keyboard as soon as the screen is set up, so the user can type immediately.
        KeyboardUtils.showSoftInput(mEditSearchInput);
    }

    /**
     * Pass null for the bean of the mode not in use; initViews reads both back under these same
     * keys.
     */
    public static void start(Context context, OrderSelectBean orderSelectBean,OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, OrderSearchGoodsActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        intent.putExtra("orderDetailBean", orderDetailBean);
        context.startActivity(intent);
    }

    /**
     * True only when the item at position is marked selected and its goods_type_id matches a picked line.
     * Requires mListSelect to be non-null and position to be inside mList.
     */
    private boolean hasContain(int position) {

        for (int i = 0; i < mListSelect.size(); i++) {
            if (mList.get(position).getGoods_type_id().equals(mListSelect.get(i).getGoods_type_id()) &&
                    mList.get(position).isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bound to three views through the binding class; only tv_search closes the screen.
     */
    @OnClick({R.id.ll_search, R.id.cl_parent, R.id.tv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                KeyboardUtils.showSoftInput(mEditSearchInput);
                break;
            case R.id.cl_parent:
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                break;
            case R.id.tv_search:
                // The current pick list, null in existing-order mode, goes out in a Message that
                // EventBus subscribers tell apart by its what value, and the screen then closes
                // without opening another.
                Message message=new Message();
                message.what=10010;
                message.obj=mListSelect;
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }

    /**
     * Queries goods matching the current search text through RetrofitHelper and applies the reply
     * to mList, the selection flags and the empty view.
     */
    private void getBatchGoods() {

        // Captures the key at send time. Example: typing "a" then "ab" sends two requests; if the
        // "a" reply lands after mSearchKey became "ab", "a" does not equal "ab" and it is ignored.
        final String requestKey = mSearchKey;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

                // Also skips replies arriving after the activity is gone, so no views of a
                // finished screen are touched.
                if (!ActivityUtils.isActivityAlive(mContext) || !requestKey.equals(mSearchKey)) {
                    return;
                }

                try {
                    MqResult<OrderSearchGoodsBean> mqResult = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<OrderSearchGoodsBean>>() {});
                    OrderSearchGoodsBean orderSearchGoodsBean = mqResult.getData();
                    // Cleared before refilling so each reply replaces the list; a null data
                    // payload leaves it empty and brings up the empty view.
                    mList.clear();
                    if (orderSearchGoodsBean != null) {
                        mList.addAll(orderSearchGoodsBean.getList());

                        // New-order mode matches against picked lines' goods_type_id. Existing-order mode
                        // matches against getBatchgoods_id of the current order lines. An empty
                        // pick list also falls through to the second check, which runs only when
                        // orderDetailBean exists. Flags are only ever set here, never cleared.
                        if(mListSelect!=null && mListSelect.size()>0) {
                            // Marks every result whose goods_type_id equals that of any picked
                            // line; equals is called on the result's value.
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < mListSelect.size(); j++) {
                                    if (mList.get(i).getGoods_type_id().equals(mListSelect.get(j).getGoods_type_id()) &&
                                            !mList.get(i).isSelect()) {
                                        mList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }else if(orderDetailBean!=null){
                            // Compares each result's id with every detail line's batchgoods id in
                            // the order being changed.
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < orderDetailBean.getDetails().size(); j++) {
                                    if (mList.get(i).getId() == orderDetailBean.getDetails().get(j).getBatchgoods_id() &&
                                            !mList.get(i).isSelect()) {
                                        mList.get(i).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                    // Refreshes the adapter from the rebuilt list.
                    adapterSearch.setNewData(mList);
                    // An empty result set shows the no-data layout; any result hides it.
                    if (mList.size() == 0) {
                        showEmptyView();
                    } else {
                        hideEmptyView();
                    }
                } catch (Exception e) {
                    // Parsing or marking errors land here; whatever mList holds is shown, and the
                    // empty view is only ever shown on this path, so a non-empty list keeps the
                    // view's previous visibility.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    adapterSearch.setNewData(mList);
                    if (mList.size() == 0) {
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onFail(String result) {

            }
        };

        // Sends the key read at call time, the same value captured in requestKey.
        RetrofitHelper.getInstance().getBatchGoods(callBack, mSearchKey);

    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * An already-marked row adds nothing and just reopens the matching edit screen; an unmarked
     * row is marked and turned into a new order line. If neither bean is present, nothing opens
     * and the screen still closes.
     */
    @Override
    public void onItemClick(View view, Object obj) {
        // The adapter passes the row position as an Integer; it indexes mList directly.
        int position = (Integer) obj;
        if (mList.get(position).isSelect()) {
            if(mListSelect!=null) {
                // Wraps the current picks in a new OrderSelectBean rather than reusing
                // orderSelectBean.
                OrderGoodsEditActivity.start(mContext, new OrderSelectBean(mListSelect));
            }else if(orderDetailBean!=null){
                OrderGoodsChangeEditActivity.start(mContext, orderDetailBean,true);
            }
        } else {
            mList.get(position).setSelect(true);
            if(mListSelect!=null) {
                // Builds a pick-list line from the search result; numeric fields such as the sale
                // price are turned into strings with + "", and the remaining constructor arguments
                // are fixed literals.
                BatchGoodsBean.ProviderGoodsListBean bean = new BatchGoodsBean.ProviderGoodsListBean(
                        mList.get(position).getId(),
                        mList.get(position).getProvider_goods_name(),
                        mList.get(position).getPackage_type(),
                        mList.get(position).getPackage_standard(),
                        mList.get(position).getAmount_unit(),
                        mList.get(position).getWeight_unit(),
                        mList.get(position).getBatchno(),
                        mList.get(position).getProvider_id(),
                        mList.get(position).getProvider_name(),
                        mList.get(position).getGoods_code(),
                        mList.get(position).getSale_price() + "",
                        mList.get(position).getRemain_amount(),
                        mList.get(position).getRemain_weight(), true, "0",
                        0, 0, 0, true, "0",
                        mList.get(position).getWarehouse_name(), mList.get(position).getInitial_letter());
                // These fields are not covered by the constructor, so they are copied from the
                // result through setters.
                bean.setCurIndex(-1);
                bean.setWarehouse_id(mList.get(position).getWarehouse_id());
                bean.setPrice_type(mList.get(position).getPrice_type());
                bean.setGoods_type_id(mList.get(position).getGoods_type_id());
                bean.setBatch_id(mList.get(position).getBatch_id());
                bean.setEntry_price(mList.get(position).getEntry_price());
                bean.setProvider_goods_id(mList.get(position).getProvider_goods_id() + "");
                bean.setShow_name(mList.get(position).getShow_name() + "");

                // Appends the line and writes the list back into orderSelectBean before the edit
                // screen receives that bean.
                mListSelect.add(bean);
                adapterSearch.setNewData(mList);
                orderSelectBean.setListSelect(mListSelect);
                OrderGoodsEditActivity.start(mContext, orderSelectBean);

            }else if(orderDetailBean!=null){
                // Builds an order detail line from the result; the sale price is passed in two
                // argument positions.
                OrderDetailBean.DetailsBean bean=new OrderDetailBean.DetailsBean(
                        mList.get(position).getWarehouse_id(),
                        mList.get(position).getGoods_type_id(),
                        mList.get(position).getPrice_type(),
                        mList.get(position).getBatch_id(),
                        mList.get(position).getProvider_goods_id()+"",
                        mList.get(position).getId(),
                        mList.get(position).getBatchno(),
                        mList.get(position).getProvider_id(),
                        mList.get(position).getProvider_name(),
                        mList.get(position).getGoods_code(),mList.get(position).getPackage_type(),
                        mList.get(position).getPackage_standard(), mList.get(position).getAmount_unit(),
                        mList.get(position).getWeight_unit(), 0, "0", mList.get(position).getSale_price(),
                        mList.get(position).getSale_price(), mList.get(position).getProvider_goods_name(),
                        mList.get(position).getShow_name());
                bean.setEntry_price(mList.get(position).getEntry_price());
                // Appended directly to the order's own details list, which then goes to the change
                // screen.
                orderDetailBean.getDetails().add(bean);


                // Closes any open change screen first, so the one started next showing the updated
                // order is not stacked on top of an older copy.
                ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);
                OrderGoodsChangeEditActivity.start(mContext, orderDetailBean,true);
            }

        }
        // Every tap hides the keyboard and closes the search screen, whichever branch ran.
        KeyboardUtils.hideSoftInput(mEditSearchInput);
        finish();
    }
}
