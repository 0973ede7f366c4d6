/*
 * Lists the shop's network printers from the getShopPrinterList request in a RecyclerView. A tap
 * on a row opens NetDeviceInfoSettingActivity for that printer. The adapter holds the same mList
 * instance, so the request callback only appends to mList and notifies the adapter. An empty
 * result or a parse error shows the no-data layout instead.
 */
package com.mobile.lnappcompany.activity.blue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterNetDeviceList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NetPrint;
import com.mobile.lnappcompany.entity.PrintListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.ListUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.ArrayList;
import java.util.List;

public class NetPrintListMgrActivity extends BaseActivity implements ItemClickListener {

    /**
     * Shared by reference with the adapter and never cleared, so each successful response appends
     * rows.
     */
    private List<NetPrint> mList = new ArrayList<>();
    private AdapterNetDeviceList adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    public static void start(Context context) {
        Intent starter = new Intent(context, NetPrintListMgrActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initDatas() {
        // The list is loaded once here; onResume does not reload it.
        getAllPrinterList();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("打印机设置");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterNetDeviceList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_net_print_model;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取打印机列表
     */
    private void getAllPrinterList() {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String object) {
                // A response that arrives after the activity has finished is dropped before any
                // view is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<PrintListBean> result = JsonUtil.parseObject(object, new TypeReference<MqResult<PrintListBean>>() {
                    });

                    PrintListBean printListBean = result.getData();
                    // A null data object throws here and ends in the catch below, which shows the
                    // no-data layout.
                    List<NetPrint> list = printListBean.getList();

                    if (!ListUtil.isEmpty(list)) {
                        mList.addAll(list);
                        adapter.notifyDataSetChanged();
                        layNoData.setVisibility(View.GONE);
                    } else {
                        // An empty or missing list shows the no-data view. A parse error is
                        // logged and also shows the no-data view.
                        layNoData.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    layNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String msg) {
                // Failure only shows the message; the list and the no-data layout keep their
                // current state.
                ToastUtils.showShort(msg);
            }
        };
        RetrofitHelper.getInstance().getShopPrinterList(callback);
    }
    @Override
    public void onItemClick(View view, Object position) {
        // The adapter reports the row position as a boxed Integer, so it is unboxed here. The
        // index is checked against the list size before use.
        int index = (Integer) position;
        if (index< mList.size()){
            // Passes the NetPrint object itself, which the settings screen reads as its
            // selectPrint extra.
            NetDeviceInfoSettingActivity.start(mContext,mList.get(index));
        }
    }

}
