/*
 * Shows and edits one network printer's settings for the current user: its name, address, print
 * template and copy count, and saves them to the server. On start, initViews fires
 * getPrintModelList and getPrintMsg together, and their responses may arrive in either order. The
 * shared fields mPrintId, mUserPrintId, mShopUserPrintModelId, mShopUserPrintName and mPrintNum
 * are filled from the launching intent, those two responses and the user's taps. Saving, from the
 * save button or the back dialog, sends them through editShopUserPrinter. On success getShop
 * stores the shop's printer ids and closes this screen and the printer list.
 */
package com.mobile.lnappcompany.activity.blue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NetPrint;
import com.mobile.lnappcompany.entity.NetPrintModel;
import com.mobile.lnappcompany.entity.NetShopUserPrintBean;
import com.mobile.lnappcompany.entity.PrintModelListDTO;
import com.mobile.lnappcompany.entity.ShopBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.ListUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class NetDeviceInfoSettingActivity extends BaseActivity {
    private static String TAG="NetDeviceInfoSettingActivity";
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_mac_title)
    TextView tv_mac_title;
    @BindView(R.id.tv_device_mac)
    TextView tv_device_mac;
    @BindView(R.id.tv_connect_status)
    TextView tv_connect_status;
    @BindView(R.id.tv_connect)
    TextView tv_connect;
    @BindView(R.id.tv_print_num)
    TextView tv_print_num;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.cl_device_info)
    ConstraintLayout cl_device_info;
    private ThreadPool threadPool;
    /**
     * Set only in onActivityResult, from the template picker. When true, the back button asks
     * whether to save instead of closing at once.
     */
    private boolean isChanged;
    private CustomDialog mDialogSave;
    private NetPrint netPrint;
    /**
     * Copies per print. Starts at 1, changes with the add and reduce buttons, and takes the
     * server's print_times in getPrintMsg when that value is positive.
     */
    private int mPrintNum = 1;
    /**
     * Index into mList, not a template id. It only moves through setCurModel, which rejects
     * indexes past the end of the list.
     */
    private int mCurModel = 0;
    private List<PrintModelListDTO> mList = new ArrayList<>();
    /**
     * Reset to 0 in initViews when a printer is passed in, then overwritten by the server record's
     * id once getPrintMsg succeeds.
     */
    private int mUserPrintId;//用户的打印机id
    private int mPrintId;//打印机id
    private String mShopUserPrintName;
    /**
     * Boxed so that null means no template is known yet. It is filled from the server record, the
     * first loaded template, or the picker result.
     */
    private Integer mShopUserPrintModelId;
    private NetShopUserPrintBean mPrintDetail;
    /**
     * Opens the screen with no chosen printer, so the values shown come only from the server
     * record in getPrintMsg.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NetDeviceInfoSettingActivity.class);
        context.startActivity(starter);
    }
    /**
     * Passes the printer tapped in the list as a serializable extra, which initViews reads back
     * under the same key.
     */
    public static void start(Context context, NetPrint subPrint) {
        Intent starter = new Intent(context, NetDeviceInfoSettingActivity.class);
        starter.putExtra("selectPrint", subPrint);
        context.startActivity(starter);
    }
    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("打印机设置");
        // Null when the screen was opened through start(Context). In that case the fields keep
        // their defaults until getPrintMsg responds.
        netPrint = (NetPrint) getIntent().getSerializableExtra("selectPrint");
        tv_connect.setVisibility(View.GONE);
        tv_mac_title.setText("打印机地址：");
        if(netPrint != null){
            tv_device_name.setText(netPrint.getPrinter_name());
            tv_device_mac.setText(netPrint.getPrinter_no());
            mPrintId = netPrint.getId();
            // A placeholder; the user-printer id is replaced when getPrintMsg succeeds, even when
            // a printer was passed in.
            mUserPrintId = 0;
            mShopUserPrintName = netPrint.getPrinter_name();
            mPrintNum =1;
        }

        // Both requests start without waiting for each other. The template default in
        // getPrintModelList is written so that either order of responses works.
        getPrintModelList();
        getPrintMsg();
        // Back-button dialog: the positive button saves through setPrintMsg, and the other choice
        // closes without saving.
        mDialogSave = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                setPrintMsg();
            }

            @Override
            public void tipClick() {
                NetDeviceInfoSettingActivity.this.finish();
            }
        };
        mDialogSave.setContent("是否保存修改？");
        Window dialogWindow = mDialogSave.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Dialog width is 80% of the screen, truncated to an int; for example, a 1080 px screen
        // gives 864 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(p);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_net_device_info_setting;
    }

    @OnClick({R.id.tv_save, R.id.tv_connect, R.id.ll_back, R.id.iv_reduce, R.id.iv_add,
              R.id.ll_model,R.id.cl_device_info})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_device_info:
                // Tapping the device card goes back to the printer list to pick another printer,
                // and this screen is closed.
                NetPrintListMgrActivity.start(mContext);
                finish();
                break;
            case R.id.tv_save:
                setPrintMsg();
                break;
            case R.id.tv_connect:
                // Both branches show the loading dialog; only when connected can it not be
                // dismissed by tapping outside.
                if (MainActivity.isConnect) {
                    showLoadingDialog();
                    setDismissOutside(false);
                } else {
                    showLoadingDialog();
                }
                break;
            case R.id.ll_back:
                if (isChanged)
                    mDialogSave.show();
                else
                    finish();
                break;
            case R.id.iv_add:
                mPrintNum++;
                tv_print_num.setText(mPrintNum + "");
                break;
            case R.id.iv_reduce:
                // The count stops at zero. At 0 a toast is shown and the value is not changed, so
                // the lowest reachable count is 0.
                if (mPrintNum == 0) {
                    MyToast.showToast(mContext, "不能少于0");
                    return;
                }
                mPrintNum--;
                tv_print_num.setText(mPrintNum + "");
                break;
            case R.id.ll_model:
                Intent models = new Intent(mContext, NetPrintModelActivity.class);
                // Passes the current index so the picker can mark it. The result returns under
                // request code 100.
                models.putExtra("model", mCurModel);
                startActivityForResult(models, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, for example when the picker is closed without a choice, leaves every field
        // and isChanged untouched.
        if (data != null) {
            if (requestCode == 100) {
                int model = data.getIntExtra("result", 0);
                // Compares against the index before this pick. From 0, picking 2 sets true;
                // picking 2 again afterwards sets false.
                if (mCurModel != model)
                    isChanged = true;
                else
                    isChanged = false;
                setCurModel(model);
                // Guard against an index past the list end. Picking a template also replaces
                // mShopUserPrintName with the template title, and that title is what a later save
                // sends as the printer name.
                if (mCurModel < mList.size()) {

                    tv_model.setText(mList.get(mCurModel).getPrint_title());
                    mShopUserPrintName = mList.get(mCurModel).getPrint_title();
                    mShopUserPrintModelId = mList.get(mCurModel).getId();
                }
            }
        }
    }

    private void updateConnectView() {
        // Null checks keep this from touching views that were cleared by the view binding's
        // unbind.
        if (tv_connect_status != null && tv_connect != null) {
            tv_connect_status.setText(MainActivity.isConnect ? "已连接" : "未连接");
            tv_connect.setText(MainActivity.isConnect ? "断开连接" : "立即连接");
        }
    }
    private void getPrintMsg() {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String object) {
                try {
                    MqResult result = JsonUtil.parseObject(object, new TypeReference<MqResult<NetShopUserPrintBean>>() {
                    });
                    mPrintDetail =  (NetShopUserPrintBean)result.getData();
                    if(mPrintDetail != null){
                        // The user-printer id is always taken from the server, whether or not a
                        // printer came in the intent.
                        mUserPrintId = mPrintDetail.getShopUserPrinter().getId();
                        // With a printer passed in, the intent's id, name and count win and the
                        // views are left as initViews set them.
                        if(netPrint != null) return;
                        // Each value replaces the default only when the server's value is positive
                        // or non-empty; for example, print_times 0 keeps the count at 1.
                        if(mPrintDetail.getShopUserPrinter().getShop_printer_id()>0){
                            mPrintId = mPrintDetail.getShopUserPrinter().getShop_printer_id();
                        }
                        if(mPrintDetail.getShopUserPrinter().getPrint_model_id()>0){
                            mShopUserPrintModelId = mPrintDetail.getShopUserPrinter().getPrint_model_id();
                        }
                        if(mPrintDetail.getShopUserPrinter().getPrinter_name() != null && !TextUtils.isEmpty(mPrintDetail.getShopUserPrinter().getPrinter_name())) {
                            mShopUserPrintName = mPrintDetail.getShopUserPrinter().getPrinter_name();
                        }
                        if(mPrintDetail.getShopUserPrinter().getPrint_times()>0){
                            mPrintNum = mPrintDetail.getShopUserPrinter().getPrint_times();
                        }
                        tv_print_num.setText(mPrintNum + "");
                        tv_device_name.setText(mShopUserPrintName);
                        tv_device_mac.setText(mPrintDetail.getShopUserPrinter().getPrinter_no());

                    }


                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }
            @Override
            public void onFail(String msg) {
                LogTagUtils.logInfo("onFail " + msg);

            }
        };
        RetrofitHelper.getInstance().getShopUserPrinter(callback);
    }

    private void setCurModel(int model) {
        // With no templates loaded, the index cannot be checked, so it stays as it is.
        if(ListUtil.isEmpty(mList)){
            return;
        }
        if (model < mList.size())
            mCurModel = model;
    }

    private void setPrintMsg() {
        // Saving needs the template list. An empty list gives a toast, and an out-of-range index
        // returns without any message.
        if(ListUtil.isEmpty(mList)){
            ToastUtils.showShort("模板列表不能为空~");
            return;
        }
        if (mCurModel >= mList.size())
            return;
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String object) {
                try {
                    MyToast.showToast(mContext, "设置成功");
                    // Refreshes the shop record so the stored printer ids match the saved settings
                    // before the screens close.
                    getShop();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }
            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        
        // Sends the current field values as they stand; nothing here re-reads the views.
        RetrofitHelper.getInstance().editShopUserPrinter(callback,this.mUserPrintId,this.mPrintId,this.mShopUserPrintModelId,this.mShopUserPrintName,this.mPrintNum);
    }

    private void getPrintModelList() {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String object) {
                try {
                    MqResult<NetPrintModel> result = JsonUtil.parseObject(object, new TypeReference<MqResult<NetPrintModel>>() {
                    });
                    NetPrintModel printModel = result.getData();
                    // A null data object throws here and is logged by the catch below, leaving
                    // mList unchanged.
                    List<PrintModelListDTO> list = printModel.getPrintModelList();
                    if(!ListUtil.isEmpty(list)){
                        // Appends rather than replaces, so each successful response adds its
                        // templates to the list.
                        mList.addAll(list);
                        // Defaults to the template at the current index (0 on first load). Any
                        // template id that getPrintMsg set before this response arrived is kept.
                        if (mShopUserPrintModelId == null)
                            mShopUserPrintModelId = mList.get(mCurModel).getId();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getPrintModelList(callback);
    }

    /**
     * 获取店铺信息并保存打印机设置
     */
    private void getShop() {

        // Closing happens only inside this success path, so after a failed shop lookup the screen
        // stays open even though the save succeeded.
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String object) {
                LogTagUtils.logInfo(object);
                try {
                    MqResult result = JsonUtil.parseObject(object, new TypeReference<MqResult<ShopBean>>() {
                    });
                    if (result != null) {
                        ShopBean shop = (ShopBean) result.getData();
                        // Persists the shop's printer ids and system version through UserUtil, for
                        // other screens to read.
                        UserUtil.saveShopPrinterId(mContext, shop.getShop_printer_id());
                        UserUtil.saveUserPrinterId(mContext, shop.getUser_printer_id());
                        UserUtil.saveSystemVersion(mContext, shop.getSystem_version());
                        // Closes this screen and the printer list, returning to whatever screen
                        // opened the list.
                        finish();
                        ActivityUtils.finishActivity(NetPrintListMgrActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFail(String msg) {
            }
        };
        RetrofitHelper.getInstance().getShop(callback);
    }

}
