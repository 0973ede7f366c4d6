/*
 * Shows print templates fetched from the server in a two-column grid and hands the chosen index
 * back to the screen that opened it. initViews reads the preselected index from the "model" extra
 * and binds the adapter to mList. initDatas then requests the list, and the success callback
 * appends the items, checks the remembered index and refreshes the adapter. A tap, the back arrow
 * and the back button all go through backPre, which returns mLastSelect and finishes. The start
 * helper passes no "model" extra, so the preselected index is 0.
 */
package com.mobile.lnappcompany.activity.blue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterNetModelList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NetPrintModel;
import com.mobile.lnappcompany.entity.PrintModelListDTO;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.ListUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class NetPrintModelActivity extends BaseActivity implements ItemClickListener {

    /**
     * The adapter and the network callback share this one list instance; the shown code only
     * appends to it and never replaces it.
     */
    private List<PrintModelListDTO> mList = new ArrayList<>();
    private AdapterNetModelList adapterModel;
    /**
     * Index of the checked template. It starts from the "model" extra and is what backPre returns,
     * even when the list never loads.
     */
    private int mLastSelect;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerDevices;
    @BindView(R.id.text_title)
    TextView text_title;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_model;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("选择打印模板");
        // With no "model" extra this is 0, so the first template is checked once the list arrives.
        mLastSelect = getIntent().getIntExtra("model",0);
//设置内置的布局管理器
        recyclerDevices.setLayoutManager(new GridLayoutManager(mContext,2));
        adapterModel = new AdapterNetModelList(mList);
        adapterModel.setItemClickListener(this);
        recyclerDevices.setAdapter(adapterModel);
    }

    @Override
    protected void initDatas() {
        getPrintModelList();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, NetPrintModelActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the screen, or the caller receives none.
        backPre();
        super.onBackPressed();
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                backPre();
                break;
            default:
                break;
        }
    }

    /**
     * Puts mLastSelect as an int under "result", sets result code 100 and closes the screen.
     */
    private void backPre(){
        Intent intent = new Intent();
        intent.putExtra("result",mLastSelect);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onItemClick(View view, Object position) {
        // An old index past the list end has no mark to clear. Any other exception is only printed.
        try {
            if(mLastSelect<mList.size()){
                mList.get(mLastSelect).setCheck(false);
            }
            // position is the tapped adapter index boxed as an Object; any other type fails the
            // cast and falls into the catch.
            mLastSelect = (int) position;
            mList.get((int) position).setCheck(true);
            adapterModel.setNewData(mList);
            backPre();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //查询打印模板列表
    private void getPrintModelList(){
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The body is parsed as MqResult<NetPrintModel> and its data is taken. A parse
                    // failure, or a missing data object that makes the next line throw, ends in
                    // the catch, which only logs and leaves the grid empty.
                    NetPrintModel model = JsonUtil.parseObject(data,new TypeReference<MqResult<NetPrintModel>>() {}).getData();
                    List<PrintModelListDTO> list = model.getPrintModelList();
                    // Only a non-empty list is appended; otherwise nothing is checked or
                    // refreshed.
                    if(!ListUtil.isEmpty(list)){
                        mList.addAll(list);
                        // The remembered index is checked only if it lies inside the loaded list.
                        // For example, model 3 with two templates leaves every item unchecked.
                        if(mLastSelect<mList.size()){
                            mList.get(mLastSelect).setCheck(true);
                        }
                        adapterModel.setNewData(mList);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                // A failed request only shows the message; the grid stays empty.
                MyToast.showToast(mContext,message);
            }
        };
        RetrofitHelper.getInstance().getPrintModelList(iCallBack);
    }
}
