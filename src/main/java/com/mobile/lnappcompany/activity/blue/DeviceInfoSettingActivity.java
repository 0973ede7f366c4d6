/*
 * Shows and edits printer settings. On a Bluetooth printer it reads the saved device name and
 * address from SPHelper and shows them with the connection state, and it connects or disconnects
 * through slot 0 of DeviceConnFactoryManager. On a SunMi device the device block is hidden
 * instead. Print settings come from RetrofitHelper.getPrintMsg into mPrintDetail and mPrintNum,
 * are edited by the click handlers and the template picker's result, and are sent back by
 * setPrintMsg, which closes the screen on success. Connection state is read from the static
 * MainActivity.isConnect and refreshed through the static succeedClick/failedClick listeners and
 * EventBus Message events, all ending in updateConnectView.
 */
package com.mobile.lnappcompany.activity.blue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralvatix.demo.gpsdkdemo.BlueToothUtils;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.ralvatix.demo.gpsdkdemo.Utils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.config.Constants;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PrintSettingBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.SPHelper;
import com.mobile.lnappcompany.views.CustomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoSettingActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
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

    /**
     * Read from SPHelper under "DeviceAdress" on the Bluetooth path only; on SunMi devices it
     * stays null, so the address fallbacks below then fill in null.
     */
    private String bluetoothAddress;
    private static String TAG = "DeviceInfoSettingActivity";
    private ThreadPool threadPool;
    private CustomDialog mDialogSave;
    /**
     * Settings returned by the server; setPrintMsg and onActivityResult do nothing while it is
     * null.
     */
    private PrintSettingBean mPrintDetail;
    /**
     * Copy count shown in tv_print_num; starts at 1, is replaced by the server value, is kept at 0
     * or above by the reduce button and has no upper limit.
     */
    private int mPrintNum = 1;
    /**
     * Template index sent to PrintModelActivity as extra "model"; setCurModel keeps it in 0..3.
     */
    private int mCurModel = 0;
    /**
     * Set only by onActivityResult, so the copy-count buttons leave it unchanged; it decides
     * whether back shows the save dialog or just finishes.
     */
    private boolean isChanged;

    /**
     * Starts the screen without extras; everything shown comes from SPHelper and the server.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, DeviceInfoSettingActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_info_setting;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        text_title.setText("打印机设置");

        String devName = SPHelper.getInstance().getString("DeviceName","");
        if(devName == null) return;

        // An empty saved address returns before the settings load and before mDialogSave is built;
        // isChanged then cannot become true, because onActivityResult needs mPrintDetail, so back
        // never reaches the unbuilt dialog.
        if(!SunMiV2Deleate.isSunMi()){
            bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress","");
            if(TextUtils.isEmpty(bluetoothAddress)) return;
            tv_device_name.setText(devName);
            tv_device_mac.setText(bluetoothAddress);
            updateConnectView();
            registerEvent();
        }else {
            tv_info.setVisibility(View.GONE);
            cl_device_info.setVisibility(View.GONE);
        }

        getPrintMsg();
        if(mPrintDetail != null){
            if(TextUtils.isEmpty(mPrintDetail.getPrintName())){
                mPrintDetail.setPrintName(devName);
            }

            if(TextUtils.isEmpty(mPrintDetail.getPrintAddress())){
                mPrintDetail.setPrintAddress(bluetoothAddress);
            }
        }

        // The positive button saves through setPrintMsg, which finishes only after the server
        // accepts; tipClick discards the edits and finishes.
        mDialogSave = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE){
            @Override
            public void positionBtnClick() {
                setPrintMsg();
            }
            @Override
            public void tipClick() {
                finish();
            }
        };
        mDialogSave.setContent("是否保存修改？");
        Window dialogWindow = mDialogSave.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Dialog width is 80% of the screen; for example, a 1080 px screen gives 864 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(p);
    }

    @OnClick({R.id.ll_back,R.id.tv_connect,R.id.ll_model,R.id.iv_add,R.id.iv_reduce,R.id.tv_save})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                if(isChanged){
                    mDialogSave.show();
                }else {
                    finish();
                }
                break;
            case R.id.iv_reduce:
                // At 0 it toasts and returns before decrementing, so the count never goes below 0.
                if(mPrintNum == 0){
                    MyToast.showToast(mContext,"不能少于0");
                    return;
                }
                mPrintNum--;
                tv_print_num.setText(mPrintNum+"");
                break;
            case R.id.iv_add:
                mPrintNum++;
                tv_print_num.setText(mPrintNum+"");
                break;

            case R.id.tv_connect:

                // Decides from the global flag, not slot 0's own state; the loading dialog shown
                // here is hidden by onEvent when the connection event arrives.
                if (MainActivity.isConnect) {
                    showLoadingDialog();
                    setDismissOutside(false);
                    disConnect();
                } else {
                    showLoadingDialog();
                    connectDev();
                }
                break;
            case R.id.ll_model:
                // Request code 100 is the one onActivityResult checks for the chosen template.
                Intent intent = new Intent(mContext,PrintModelActivity.class);
                intent.putExtra("model",mCurModel);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_save:
                setPrintMsg();
                break;
        }
    }

    /**
     * 连接蓝牙
     */

    private void connectDev() {
        // Closes an already connected slot 0 first, so the connection that follows starts from a
        // closed port.
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (deviceConnFactoryManager != null) {
            if (deviceConnFactoryManager.getConnState()) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                Utils.toast(mContext, getString(R.string.str_disconnect_success));
            }
        }
// 根据连接地址连接蓝牙
        connectBlueTooth(bluetoothAddress);
        // Static fields, so these listeners are cleared in onDestroy; updateConnectView also checks
        // for unbound views.
        DeviceConnFactoryManager.succeedClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateConnectView();
            }
        };
        DeviceConnFactoryManager.failedClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateConnectView();
            }
        };
    }

    public void connectBlueTooth(String blueDev) {

        // When the system reports this MAC as connected and slot 0 already holds it, only
        // succeedClick runs to refresh the view; if slot 0 holds another MAC, that port is closed
        // before reconnecting.
        if (BlueToothUtils.getInstance().isBtConDeviceByMac(blueDev)) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && blueDev.equals(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getMacAddress())) {
                // connectDev assigns succeedClick only after this call returns, so this uses the
                // listener left by an earlier connectDev, or does nothing once onDestroy has
                // cleared it.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.succeedClick != null) {
                    DeviceConnFactoryManager.succeedClick.onClick(null);
                }
                Log.i(TAG, "onActivityResult: 蓝牙以处于连接状态 ");
                return;
            } else {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                }
                Log.i(TAG, "onActivityResult: 蓝牙切换。断开旧的连接。重新连接 ");
            }
        }

        // Registers a new manager under id 0; the queued task below reads slot 0 to open its port.
        new DeviceConnFactoryManager.Build()
                .setId(0)
// 设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
// 设置连接的蓝牙mac地址
                .setMacAddress(blueDev)
                .build();
        threadPool = ThreadPool.getInstantiation();
        // openPort is queued as a serial task on ThreadPool, not run during the click.
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            }
        });
    }


    /**  
     * 断开连接 
     */
    private void disConnect() {
        // Closes the port only when slot 0 exists and reports connected; any exception toasts,
        // refreshes the view and prints the stack trace.
        try {
            DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
            if (deviceConnFactoryManager != null) {
                if (deviceConnFactoryManager.getConnState()) {//连接状态
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                }
            }
        } catch (Exception e) {
            Utils.toast(mContext, "断开失败");
            updateConnectView();
            e.printStackTrace();
        }
    }

    /**
     * EventBus事件集成接收处处理
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        // Both codes hide the loading dialog; only arg1 DEVICE_DIS_CONNECT or DEVICE_CONNECTED
        // refresh the view, and other arg1 values only hide the dialog.
        switch (msg.what) {
            case 10006:
            case 10007:
                hideLoadingDialog();
                if(mContext != null){
                    if (msg.arg1 == Constants.DEVICE_DIS_CONNECT) {
                        Utils.toast(mContext, getString(R.string.str_disconnect_success));
                        updateConnectView();
                    } else if (msg.arg1 == Constants.DEVICE_CONNECTED) {
                        updateConnectView();
                    }
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android passes null data when the picker finishes without a result Intent; the current
        // template is then kept.
        if(data == null) return;
        if(requestCode == 100){
            String result = data.getStringExtra("result");
            if(mPrintDetail == null) return;
            // isChanged reflects only the latest pick: with "模板2" saved, picking "模板3" sets it
            // true, and picking "模板2" again sets it back to false.
            if(!TextUtils.equals(mPrintDetail.getTemplate(), result)){
                isChanged = true;
            }else {
                isChanged = false;
            }
            mPrintDetail.setTemplate(result);
            setCurModel(result);
            tv_model.setText(result);
        }
    }

    @Override
    protected void onDestroy() {
        DeviceConnFactoryManager.succeedClick = null;
        DeviceConnFactoryManager.failedClick = null;
        super.onDestroy();
    }

    /**
     * 更改连接状态
     */

    private void updateConnectView() {
        // Labels follow MainActivity.isConnect, not slot 0's getConnState.
        if (tv_connect_status != null && tv_connect != null) {
            tv_connect_status.setText(MainActivity.isConnect ?"已连接":"未连接");
            tv_connect.setText(MainActivity.isConnect ? "断开连接":"立即连接");
        }
    }

    private void getPrintMsg() {

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A null data object makes the next line throw; the exception is caught and
                    // only logged, and mPrintDetail stays null, so saving does nothing.
                    MqResult<PrintSettingBean> result = JsonUtil.parseObject(response, new TypeReference<MqResult<PrintSettingBean>>() {
                    });
                    mPrintDetail = result.getData();
                    // An empty name or address from the server is filled from the locally saved
                    // device.
                    if(TextUtils.isEmpty(mPrintDetail.getPrintName())){
                        mPrintDetail.setPrintName(SPHelper.getInstance().getString("DeviceName",""));
                    }
                    if(TextUtils.isEmpty(mPrintDetail.getPrintAddress())){
                        mPrintDetail.setPrintAddress(bluetoothAddress);
                    }
                    tv_print_num.setText(mPrintDetail.getPrintNumber()+"");
                    // The +/- buttons continue from the server's count.
                    mPrintNum = mPrintDetail.getPrintNumber();
                    // With an empty template, tv_model keeps its text and mCurModel stays at its
                    // current value.
                    if(!TextUtils.isEmpty(mPrintDetail.getTemplate())){
                        tv_model.setText(mPrintDetail.getTemplate());
                        setCurModel(mPrintDetail.getTemplate());
                    }
                }catch (Exception e){
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                }

            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext,msg);
            }
        };
        RetrofitHelper.getInstance().getPrintMsg(callBack);
    }

    /**
     * Maps a template name to the picker index, for example "模板3" to 2; any other name gives 0.
     */
    private void setCurModel(String template) {
        if(template.equals("模板1")){
            mCurModel = 0;
        }else if(template.equals("模板2")){
            mCurModel = 1;
        }else if(template.equals("模板3")){
            mCurModel = 2;
        }else if(template.equals("模板4")){
            mCurModel = 3;
        }else {
            mCurModel = 0;
        }
    }

    private void setPrintMsg() {
        if(mPrintDetail == null) return;

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    MyToast.showToast(mContext,"设置成功");
                    finish();
                }catch (Exception e){
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                }

            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext,msg);
            }
        };
        // The count is sent from mPrintNum, which the buttons change, while name, address and
        // template come from mPrintDetail; on failure only a toast is shown and the screen stays
        // open.
        RetrofitHelper.getInstance().setPrintMsg(callBack,mPrintDetail.getPrintName(),mPrintDetail.getPrintAddress(),mPrintNum,mPrintDetail.getTemplate());
    }
}
