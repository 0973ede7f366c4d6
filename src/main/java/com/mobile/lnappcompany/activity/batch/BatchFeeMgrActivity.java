/*
 * Shows and edits the list of fees attached to one batch, whose id arrives as the "batchId" intent
 * extra. Fees are loaded from the server into mList, which the RecyclerView adapter displays; an
 * empty result shows the no-data layout instead. Adding, editing and deleting all go through
 * addBatchFees, which sends one change and reloads the whole list when it succeeds. New and edited
 * fees come back from other screens as EventBus messages, while deletion is confirmed in a dialog
 * here; mCurPosition records which row a click or dialog refers to.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.providerbill.AddFeeActivity;
import com.mobile.lnappcompany.adapter.AdapterBatchFeeList;
import com.mobile.lnappcompany.entity.AddFeeBean;
import com.mobile.lnappcompany.entity.BatchFeeBean;
import com.mobile.lnappcompany.entity.BatchFeeListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchFeeMgrActivity extends BaseActivity implements ItemBatchClickListener {


    @BindView(R.id.layNoData)
    LinearLayout    layNoData;

    @BindView(R.id.btn_add)
    Button          btn_add;

    @BindView(R.id.text_title)
    TextView        text_title;

    @BindView(R.id.recycler_view)
    RecyclerView    recycler_view;

    /**
     * mCurPosition is an index into mList, set by row clicks and read later by the delete dialog
     * and the edit screen launch.
     */
    private int     mBatchId, deleteId = -1, mCurPosition;

    private CustomOrderDialog     mDialogDelete;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each successful
     * load, so the adapter keeps the same list object.
     */
    private List<BatchFeeListBean.FeeListBean>  mList = new ArrayList<>();
    /**
     * Holds at most one fee per request; it is cleared before each add or edit so earlier entries
     * are never resent.
     */
    private List<BatchFeeBean>  mListAdd = new ArrayList<>();

    private AdapterBatchFeeList adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_fee_list;
    }

    /**
     * Launches this screen for one batch; the id is read back in initViews under the same
     * "batchId" key.
     */
    public static void start(Context context, int batchId) {
        Intent intent = new Intent(context, BatchFeeMgrActivity.class);
        intent.putExtra("batchId", batchId);
        context.startActivity(intent);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        text_title.setText("添加费用");
        // A missing extra yields batch id 0, which is still used for the load and for every change
        // request.
        mBatchId = getIntent().getIntExtra("batchId", 0);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterBatchFeeList(mList);
        adapter.setItemChildClickListener(this);
        recycler_view.setAdapter(adapter);

        // Confirming calls addBatchFees with an empty add payload and the selected fee's id, so
        // the request only deletes.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                // Guards against the list having been reloaded shorter between opening the dialog
                // and confirming it.
                if (mCurPosition < mList.size()) {
                    addBatchFees("", mList.get(mCurPosition).getId() + "");
                }
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("是否删除费用?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);
        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes the dialog to 80% of the screen width; on a 1080 px wide screen that is (int)(1080
        // * 0.8) = 864 px.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(attributes);

        // The first load starts before the event subscription, so a message posted in between
        // would not be received.
        getBatchFees();
        registerEvent();
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Receives results from the add and edit screens on the main thread; each case turns the
     * message into a one-element JSON array and sends it as the add payload with no delete id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10012:
                AddFeeBean bean = (AddFeeBean) msg.obj;
                if (bean != null) {
                    mListAdd.clear();
                    // Id 0 marks a new fee, in contrast to the edit case, which keeps the existing
                    // fee id.
                    mListAdd.add(new BatchFeeBean(0, mBatchId, bean.getName(), bean.getValue(), bean.getTime()));

                    String jsoStr = new Gson().toJson(mListAdd);
                    LogTagUtils.logInfo(jsoStr);
                    addBatchFees(jsoStr, "");
                }
                break;

            case 10025:
                BatchFeeListBean.FeeListBean tmpBean = (BatchFeeListBean.FeeListBean) msg.obj;
                if (null != tmpBean) {
                    mListAdd.clear();
                    // Reuses the existing fee id together with the edited name, money and date, so
                    // the same add path updates that fee.
                    mListAdd.add(new BatchFeeBean(tmpBean.getId(), mBatchId, tmpBean.getName(), tmpBean.getMoney(), tmpBean.getFee_date()));

                    String jsoStr = new Gson().toJson(mListAdd);
                    LogTagUtils.logInfo(jsoStr);
                    addBatchFees(jsoStr, "");
                }
                break;

        }
    }

    @OnClick({R.id.ll_back, R.id.btn_add, R.id.cl_parent})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;

            // Tapping the background hides the soft keyboard.
            case R.id.cl_parent:
                KeyboardUtils.hideSoftInput(view);
                break;

            // The new fee is not saved here; it returns later as message 10012 in onEvent.
            case R.id.btn_add:
                AddFeeActivity.start(mContext, null, false);
                break;
        }
    }

    private void showKeyboard(View etContent) {
        KeyboardUtils.showSoftInput(etContent);
    }


    /**
     * 获取批发单的费用列表
     */
    private void getBatchFees() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                // Drops the response if the activity has already gone, so views are not touched
                // after it closes.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BatchFeeListBean> result = JsonUtil.parseObject(s, new TypeReference<MqResult<BatchFeeListBean>>() {
                    });
                    BatchFeeListBean batchFeeListBean = result.getData();
                    // A null or empty fee_list clears the list and shows the empty view; a parse
                    // failure or a null data object ends in the catch, is only logged, and leaves
                    // the old list on screen.
                    if (batchFeeListBean.getFee_list() != null && batchFeeListBean.getFee_list().size() > 0) {
                        hideEmptyView();
                        mList.clear();
                        mList.addAll(batchFeeListBean.getFee_list());
                        adapter.setNewData(mList);
                    } else {
                        mList.clear();
                        adapter.setNewData(mList);
                        showEmptyView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getBatchFees(callBack, mBatchId);
    }


    /**
     * 设置批发单的费用信息新增和删除
     */
    private void addBatchFees(String fees_add, String fee_id_delete) {
        // On success this shows a toast and calls getBatchFees, so the screen always reflects the
        // server's list rather than a local edit; failures only show the server message.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String s) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MyToast.showToast(mContext, "操作成功");
                    getBatchFees();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        // fees_add is the JSON array of fees to add or update and fee_id_delete is a single id to
        // remove; callers fill exactly one of them and pass "" for the other.
        RetrofitHelper.getInstance().addBatchFees(callBack, mBatchId, fees_add, fee_id_delete);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The adapter passes the row position as the click object; the edited fee returns later as
        // message 10025.
        mCurPosition = (int) object;
        EditBatchFeeActivity.start(mContext, mList.get(mCurPosition), null);
    }

    @Override
    public void onItemChildClick(View view, Object object) {
        // Only remembers the row and opens the confirmation; the deletion happens in the dialog's
        // positive button.
        mCurPosition = (int) object;
        mDialogDelete.show();
    }

    @Override
    public void onItemChild1Click(View view, Object object) {

    }
}
