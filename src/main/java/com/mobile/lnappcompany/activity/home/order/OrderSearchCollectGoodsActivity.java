/*
 * A goods search screen that lets the user add items to, or remove them from, the selection
 * carried by an `OrderSelectBean` passed in the intent. Each non-empty edit of the search text
 * stores it as the current key and requests matching goods. The callback drops a response whose
 * key is no longer current, refills the shared result list, pre-marks rows already in the
 * selection and toggles the no-data layout. Tapping a row either unmarks the matching selection
 * entries or builds a new selection entry. The change is posted as an EventBus `Message`, and the
 * screen then closes.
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
import com.mobile.lnappcompany.adapter.AdapterOrderCollectSearchGoodsList;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.MqResult;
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
 * 搜索货物
 */

public class OrderSearchCollectGoodsActivity extends BaseActivity implements ItemClickListener {

    /**
     * View fields are assigned by the generated binding class, so they stay package-visible rather
     * than private.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerSearch;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    /**
     * Backing list handed to the adapter and refilled in place on each response; onItemClick
     * positions index into it.
     */
    private List<OrderSearchGoodsBean.ListBean> mList = new ArrayList<>();
    private AdapterOrderCollectSearchGoodsList adapterSearch;
    /**
     * Latest non-empty search text, or "" after the field is cleared; the response callback
     * compares against it to drop stale results.
     */
    private String mSearchKey = "";
    /**
     * May be null when started without the extra; then mListSelect also stays null.
     */
    private OrderSelectBean orderSelectBean;
    /**
     * Goods currently selected for the order; new picks are inserted at index 0.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect;

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Key must match the one start() writes.
        orderSelectBean = (OrderSelectBean) getIntent().getSerializableExtra("orderSelectBean");
        if (orderSelectBean != null) {
            mListSelect = orderSelectBean.getListSelect();
        }
        //定义列表
        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        //定义查询列表适配器
        adapterSearch = new AdapterOrderCollectSearchGoodsList(mList);
        // The adapter reports taps back through onItemClick, which casts the data to an int row
        // position.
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
                // Each non-empty change sends its own request, so typing "abc" sends three; only
                // the response whose key still equals mSearchKey is shown. Clearing the field
                // sends nothing and leaves the old rows visible, but a response still pending for
                // "abc" is then dropped because "abc" no longer equals "".
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    mSearchKey = s.toString();
                    getBatchGoods();
                } else {
                    mSearchKey = "";

                }

            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the keyboard action to the default handling.
                return false;
            }
        });
        //打开软键盘
        KeyboardUtils.showSoftInput(mEditSearchInput);


    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_search_goods;
    }


    /**
     * The bean travels as a Serializable extra and is read back in initViews.
     */
    public static void start(Context context, OrderSelectBean orderSelectBean) {
        Intent starter = new Intent(context, OrderSearchCollectGoodsActivity.class);
        starter.putExtra("orderSelectBean", orderSelectBean);
        context.startActivity(starter);
    }

    /**
     * 判断列表中是否存在货物
     */
    private boolean hasContain(int position) {
        // Needs mListSelect to be non-null. Returns true only when the item at position is marked
        // selected and its goods_type_id also appears in the selection.
        for (int j = 0; j < mListSelect.size(); j++) {
            if (mList.get(position).getGoods_type_id().equals(mListSelect.get(j).getGoods_type_id())) {
                if (mList.get(position).isSelect())
                    return true;
            }
        }
        return false;
    }


    /**
     * The generated binding attaches the click listeners that call this method.
     */
    @OnClick({
            R.id.tv_search,
            R.id.ll_search,
            R.id.cl_parent
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            // Posts the whole selection list (null if no bean was passed) under what 10010, then
            // closes the screen.
            case R.id.tv_search:
                Message message = new Message();
                message.what = 10010;
                message.obj = mListSelect;
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.ll_search:
                // Tapping the search bar reopens the keyboard.
                KeyboardUtils.showSoftInput(mEditSearchInput);
                break;
            case R.id.cl_parent:
                // Tapping the background hides the keyboard.
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                break;
        }
    }

    /**
     * 获取商品
     */

    private void getBatchGoods() {
        // Snapshot of the key this request is for, captured by the callback for the staleness
        // check.
        final String searchKey = mSearchKey;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the screen has closed; nothing is touched then.
                if (!ActivityUtils.isActivityAlive(mContext))
                    return;
                // A response for text that has since changed is ignored.
                if (!searchKey.equals(mSearchKey))
                    return;
                try {
                    OrderSearchGoodsBean orderSearchGoodsBean = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderSearchGoodsBean>>() {
                    }).getData();
                    // Clearing first makes each response replace the results rather than append; a
                    // null data object leaves the list empty, so the no-data layout shows.
                    mList.clear();
                    if (orderSearchGoodsBean != null) {
                        mList.addAll(orderSearchGoodsBean.getList());

                        // Pre-marks results whose goods_type_id is already in the selection, so the adapter
                        // can show them as chosen. The cost is results × selected comparisons.
                        if (mListSelect != null && mListSelect.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < mListSelect.size(); j++) {
                                    // Example: a result with goods_type_id "7" and a selected
                                    // entry with "7" gets marked; a result with "8" stays
                                    // unmarked.
                                    if (mList.get(i).getGoods_type_id().equals(mListSelect.get(j).getGoods_type_id())) {
                                        if (!mList.get(i).isSelect())
                                            mList.get(i).setSelect(true);
                                    }
                                }

                            }
                        }

                    }
                    // Passing the same mList instance refreshes the adapter with the updated rows.
                    adapterSearch.setNewData(mList);
                    if (mList.size() == 0) {
                        showEmptyView();
                    } else {
                        hideEmptyView();

                    }
                } catch (Exception e) {
                    // Parse or cast failures are logged; the list shows whatever state it
                    // reached.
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
        // At this moment mSearchKey still equals the captured searchKey.
        RetrofitHelper.getInstance().getBatchGoods(callBack, mSearchKey);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        // Row index into mList, as sent by the adapter.
        int position = (int) data;
        // Tapping a chosen item unmarks every selection entry with the same goods_type_id and posts each
        // under what 10032.
        if (mList.get(position).isSelect()) {
            // Without a selection list, tapping a marked row only hides the keyboard and closes.
            if (mListSelect != null) {
                for (int i = 0; i < mListSelect.size(); i++) {
                    if (mList.get(position).getGoods_type_id().equals(mListSelect.get(i).getGoods_type_id())) {
                        mListSelect.get(i).setSelect(false);
                        Message msg = new Message();
                        msg.what = 10032;
                        msg.obj = mListSelect.get(i);
                        EventBus.getDefault().post(msg);
                        finish();
                    }
                }
            }

        } else {
            // The row is marked before anything else, even when no selection list exists.
            mList.get(position).setSelect(true);
            if (mListSelect != null) {
                // Copies the search row's fields into a new selection entry; the remaining
                // constructor arguments get fixed literal values.
                BatchGoodsBean.ProviderGoodsListBean providerGoods = new BatchGoodsBean.ProviderGoodsListBean(mList.get(position).getId(), mList.get(position).getProvider_goods_name(), mList.get(position).getPackage_type(), mList.get(position).getPackage_standard(), mList.get(position).getAmount_unit(), mList.get(position).getWeight_unit(), mList.get(position).getBatchno(), mList.get(position).getProvider_id(), mList.get(position).getProvider_name(), mList.get(position).getGoods_code(), "" + mList.get(position).getSale_price(), mList.get(position).getRemain_amount(), mList.get(position).getRemain_weight(), true, "0", 0, 0, 0, true, "0", mList.get(position).getWarehouse_name(), mList.get(position).getInitial_letter());
                providerGoods.setCurIndex(-1);
                providerGoods.setWarehouse_id(mList.get(position).getWarehouse_id());
                providerGoods.setPrice_type(mList.get(position).getPrice_type());
                providerGoods.setGoods_type_id(mList.get(position).getGoods_type_id());
                providerGoods.setBatch_id(mList.get(position).getBatch_id());
                providerGoods.setEntry_price(mList.get(position).getEntry_price());
                // Concatenating with "" turns the value into a String for the setter.
                providerGoods.setProvider_goods_id(mList.get(position).getProvider_goods_id() + "");
                providerGoods.setShow_name(mList.get(position).getShow_name() + "");
                mListSelect.add(0, providerGoods);
                adapterSearch.setNewData(mList);
                // Stores the grown list back on the bean passed in.
                orderSelectBean.setListSelect(mListSelect);
                Message msg = new Message();
                msg.what = 10032;
                msg.obj = providerGoods;
                EventBus.getDefault().post(msg);
                finish();
            }


        }
        // Reached on every tap path, so the keyboard is hidden before closing.
        KeyboardUtils.hideSoftInput(mEditSearchInput);
        finish();


    }


}
