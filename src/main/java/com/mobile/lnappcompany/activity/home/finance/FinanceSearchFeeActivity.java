/*
 * Search screen laid out over a RecyclerView of OrderSearchGoodsBean.ListBean rows, with a no-data
 * panel and a search field that gets the keyboard when the screen opens. Taps on the background,
 * the search bar and the close icon hide or show the keyboard, and close also finishes the screen.
 * getBatchGoods sends mSearchKey through RetrofitHelper and shows the no-data panel when the
 * request fails. Picking any result row hides the keyboard and closes the screen.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterOrderSearchGoodsList;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSearchGoodsBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

public class FinanceSearchFeeActivity extends BaseActivity implements ItemClickListener {
    /**
     * The adapter is built on this list, so changes to the rows have to go through this same
     * instance.
     */
    private List<OrderSearchGoodsBean.ListBean> mList = new ArrayList<>();
    private AdapterOrderSearchGoodsList adapterSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerSearch;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;

    private String mSearchKey = "";
    private OrderSelectBean orderSelectBean;
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finance_search_fee;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSearch = new AdapterOrderSearchGoodsList(mList);
        // This activity handles row clicks through onItemClick.
        adapterSearch.setItemClickListener(this);
        recyclerSearch.setAdapter(adapterSearch);

        //设置键盘输入监听
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the keyboard action still runs.
                return false;
            }
        });

        KeyboardUtils.showSoftInput(mEditSearchInput);
    }

    /**
     * Places both beans in the intent under the keys "orderSelectBean" and "orderDetailBean".
     */
    public static void start(Context context, OrderSelectBean orderSelectBean, OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, FinanceSearchFeeActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        intent.putExtra("orderDetailBean", orderDetailBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.cl_parent, R.id.ll_search, R.id.iv_close})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cl_parent:
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                break;
            case R.id.ll_search:
                KeyboardUtils.showSoftInput(mEditSearchInput);
                break;
            case R.id.iv_close:
                // Hides the keyboard before finish so it is not left open on the screen
                // underneath.
                KeyboardUtils.hideSoftInput(mEditSearchInput);
                finish();
                break;
        }
    }

    /**
     * 获取运单简要信息
     */
    private void getBatchGoods() {
        ICallBack mCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }


            }

            @Override
            public void onFail(String result) {
                // A failure that arrives after the activity has finished is dropped; otherwise the
                // no-data panel is shown.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                showEmptyView();
            }
        };

        RetrofitHelper.getInstance().getBatchGoods(mCallBack, mSearchKey);
    }

    /**
     * Both helpers only toggle the layNoData panel; the RecyclerView's visibility is not changed.
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        KeyboardUtils.hideSoftInput(mEditSearchInput);
        finish();
    }

}
