/*
 * Shows the warehouses fetched from the server in a list, ticks the caller's current warehouse,
 * and hands a tapped one back over EventBus before closing. start() passes the current warehouse
 * as an extra. initViews reads that extra and builds the adapter over mList, and initDatas
 * requests the list. The network callback marks each row and refreshes the adapter, using adapter
 * and layNoData, so it depends on initViews having run first.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSelectStockList;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择仓库: lists the warehouses with the caller's current one ticked. A tap posts the warehouse
 * as what 10020 (SelectStockBean) and closes the screen.
 */
public class SelfSelectStockActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private AdapterSelectStockList adapter;
    /**
     * Backing list shared with the adapter. The adapter is built over this list and later given it
     * again through setNewData, and onItemClick indexes into it by position.
     */
    private List<SelectStockBean> mList = new ArrayList<>();
    /**
     * The warehouse chosen so far, null when none is.
     */
    private SelectStockBean mSelectStockBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_select_stock;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("选择仓库");
        // Null when the screen was started without the extra; in that case no row is ticked.
        mSelectStockBean = (SelectStockBean) getIntent().getSerializableExtra("selectStockBean");
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSelectStockList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        getWarehouseList();
    }

    /**
     * Pass null for selectStockBean to open the list with nothing ticked.
     */
    public static void start(Context context, SelectStockBean selectStockBean) {
        Intent intent = new Intent(context, SelfSelectStockActivity.class);
        intent.putExtra("selectStockBean", selectStockBean);
        context.startActivity(intent);
    }

    /**
     * 查询仓库列表
     */
    private void getWarehouseList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops a response that arrives after the screen has been closed, before any view
                // is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // Parsing runs before mList.clear(), so a response that fails to parse leaves
                    // the previous list and its ticks on screen. The exception is only logged.
                    List<SelectStockBean> data = JsonUtil.parseObject(result,
                            new TypeReference<MqListResult<SelectStockBean>>() {
                            }).getData();
                    mList.clear();
                    if (data != null) {
                        for (SelectStockBean bean : data) {
                            // Only a row whose id equals the current warehouse's id is ticked. For
                            // example, with current id 3 and rows 1, 3, 5, just the middle row
                            // gets select true and the other two are set to false.
                            bean.setSelect(mSelectStockBean != null && bean.getId() == mSelectStockBean.getId());
                        }
                        mList.addAll(data);
                    }
                    // A null or empty data list leaves mList empty and shows the no-data layout in
                    // place of the list.
                    layNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.setNewData(mList);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getWarehouseList(callBack);
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj is the row position; it is -1 while the row is being removed.
        int position = (int) obj;
        // Guards against the -1 position and against a stale position left over after the list was
        // refreshed.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        // The tapped bean travels as message.obj. Subscribers on the default EventBus that check
        // what 10020 receive it, and the screen closes right after posting.
        Message message = new Message();
        message.what = 10020;
        message.obj = mList.get(position);
        EventBus.getDefault().post(message);
        finish();
    }
}
