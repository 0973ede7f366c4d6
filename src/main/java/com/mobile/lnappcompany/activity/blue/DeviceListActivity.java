/*
 * Lists nearby Bluetooth devices so the user can pick a printer, connect to it and save its name
 * and address. A scan starts on open unless the "isFromMain" extra is true, or when the search
 * button is tapped. Its results arrive through BluetoothReceiver into listSearch, which backs the
 * RecyclerView adapter. A 12-tick countdown ends a scan that found nothing. Tapping an entry opens
 * a Bluetooth connection through slot 0 of DeviceConnFactoryManager. The connected event in
 * onEvent then saves the device to SPHelper and moves on to DeviceInfoSettingActivity.
 */
package com.mobile.lnappcompany.activity.blue;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.mobile.baselibrary.tool.PermissionUtil;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.adapter.AdapterDeviceList;
import com.mobile.lnappcompany.config.Constants;
import com.mobile.lnappcompany.entity.DeviceInfo;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.SPHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends BaseActivity implements ItemClickListener {


    /**
     * 寻找蓝牙设备
     */
    public static final int SEARCH_DEVICES = 1;
    /**
     * 没有搜索到蓝牙
     */
    public static final int SEARCH_RESUTL_NO_DEVICES = 2;

    /**
     * 搜索类型：init
     */
    public static final int SEARCH_TYPE_INIT = 0;
    /**
     * 搜索类型：scan
     */
    public static final int SEARCH_TYPE_SCAN = 1;

    public static final int LOGIN_TYPE_DEFAULT = 0;

    public static final int LOGIN_TYPE_EX = 1;

    /**
     * Shared across instances because connectBlueTooth is static; it is filled on each connect
     * attempt and runs the port opening off the UI thread.
     */
    private static ThreadPool threadPool;

    private static String TAG = "DeviceListActivity";

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerDevices;

    private List<DeviceInfo> listSearch;
    private AdapterDeviceList adapterDevice;


    private BluetoothAdapter blueAdapter;
    /**
     * Set to false when a device was tapped while Bluetooth was off, so the 10006 event can finish
     * that connection once Bluetooth comes on.
     */
    private boolean connectedBYHasBlue = true;

    private BluetoothReceiver bluetoothReceiver = null;

    private boolean isInitGif;
    private boolean isFromMain;
    public String name;
    public String address;

    private ProgressDialog progressDialog;
    /**
     * List position saved alongside connectedBYHasBlue for the deferred connect.
     */
    private int connectedBYpos;
    private int loginType;
    private Disposable timer;
    /**
     * Remembered so that the 10006 event only restarts a scan when the last search was
     * SEARCH_TYPE_INIT.
     */
    private int searchType;
    private String scanDdeviceAdress;
    private String scanDeviceName;
    /**
     * True from a started discovery until the first named device arrives or the countdown runs
     * out; the countdown and the search button both read it.
     */
    private boolean isSearching;
    /**
     * The entry tapped last; onEvent saves its name and address when the connected event arrives.
     */
    private DeviceInfo deviceInfo;
    private boolean isHasHistory;

    /**
     * Number of one-second ticks the countdown emits, so the no-device check fires on tick 11,
     * about eleven seconds in.
     */
    private static final int FIND_TIME = 12;

    /**
     * 启动Activity
     */
    public static void start(Context context, int type) {
        // Only "type" is put, so an activity started here has isFromMain false and scans as soon
        // as its views are set up.
        Intent starter = new Intent(context, DeviceListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already set for anything the
        // base class runs during its onCreate.
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        loginType = getIntent().getIntExtra("type", DeviceListActivity.LOGIN_TYPE_DEFAULT);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initReceiver();  // 注册广播
        registerEvent();// 注册订阅者
        registerBlueListener();//注册蓝牙打开的监听
        listSearch = new ArrayList<>();
        text_title.setText("打印机设置");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerDevices.setLayoutManager(manager);
        adapterDevice = new AdapterDeviceList(listSearch);
        adapterDevice.setItemClickListener(this);
        recyclerDevices.setAdapter(adapterDevice);

        if (!isFromMain) {
            search(SEARCH_TYPE_INIT, "", "");
        }
    }

    @Override
    protected void initDatas() {

    }

    public void countdown(int second) {
        // Emits 0, 1, … second-1 at one-second steps, starting at once; with FIND_TIME 12 the last
        // value is 11, which is the only one that passes the aLong >= 11 check.
        timer = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isSearching) {
                        // 倒计时的时间每秒刷新
                        if (aLong >= 11) {
                            if (ActivityUtils.isActivityAlive(mContext)) {
                                // Cleared first so that no later tick runs this branch again; the
                                // no-device toast is shown once per scan.
                                isSearching = false;
                                hideSearch();
                                LogTagUtils.logInfo("===aLong==" + aLong);
                                noDevicefindView();
                            }
                        }

                    } else {
                        // 已不在搜索，停止计时
                        if (timer != null && !timer.isDisposed()) {
                            timer.dispose();
                            timer = null;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initReceiver registered, then disposes any running
        // countdown so its ticks no longer touch a destroyed activity.
        unregisterReceiver(bluetoothReceiver);
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * 未搜索到设备view改变
     */
    private void noDevicefindView() {
        blueAdapter.cancelDiscovery();
        LogTagUtils.logInfo("noDevicefindView");
        MyToast.showToast(mContext, "未搜索到设备");

    }

    private boolean isEnable() {
        // Also refreshes the blueAdapter field that initSearch and noDevicefindView use later.
        blueAdapter = BluetoothAdapter.getDefaultAdapter();
        if (blueAdapter == null) {
            MyToast.showToast(mContext, "蓝牙不可用");
            return false;
        } else if (blueAdapter.isEnabled()) {
            return true;
        } else if (blueAdapter.enable()) {
            return false;
        }
        MyToast.showToast(mContext, "蓝牙不可用");
        return false;
    }

    private void search(int searchType, String deviceAdress, String deviceName) {
        this.searchType = searchType;
        if (!isEnable()) {
            return;
        }
        // Only SEARCH_TYPE_INIT starts discovery; the address and name arguments are not read
        // here.
        if (searchType == SEARCH_TYPE_INIT) {
            initSearch();
        }
    }

    private void initSearch() {
        // Does nothing without location permission; onRequestPermissionsResult calls this again
        // once the permission is granted.
        if (PermissionUtil.checkLocationPermission(mContext)) {
            // From Android P on, the GPS provider must also be on before discovery starts;
            // otherwise the user only gets a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Any running discovery is cancelled and the old results are cleared before
                    // restarting, so the list shows only this scan's devices.
                    blueAdapter.cancelDiscovery();
                    listSearch.clear();
                    adapterDevice.notifyDataSetChanged();
                    blueAdapter.startDiscovery();
                    showSearch();
                    // Set after the countdown has started, which still works: ticks are delivered
                    // through the main-thread scheduler, so the first one runs after this method
                    // returns.
                    isSearching = true;

                } else {
                    MyToast.showToast(mContext, "请开启位置信息后重试！");
                }

            } else {
                blueAdapter.cancelDiscovery();
                listSearch.clear();
                adapterDevice.notifyDataSetChanged();
                blueAdapter.startDiscovery();
                showSearch();
                isSearching = true;

            }

        }
    }

    private void showSearch() {
        startRefresh();
        countdown(FIND_TIME);
    }


    protected void startRefresh() {
        showLoadingDialog();
        setDismissOutside(false);
        MyToast.showToast(mContext, "正在搜索");
    }

    protected void stopRefresh() {
    }

    //调用打印机连接方式
    private void connectedBY(int pos) {
        try {
            // Uses the address field set by onItemClick; pos is not read, and any exception from
            // the connect is only printed.
            connectBlueTooth(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接蓝牙打印机
     */
    public static void connectBlueTooth(String address) {
        // When a printer is already connected and slot 0 is empty or holds the same MAC address,
        // the success callback fires and no new connection is made. A different address instead
        // closes the old port before reconnecting.
        if (MainActivity.isConnect) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || address.equals(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getMacAddress())) {
                if (null != DeviceConnFactoryManager.succeedClick) {
                    DeviceConnFactoryManager.succeedClick.onClick(null);
                }
                Log.i(TAG, "onActivityResult: 蓝牙以处于连接状态 ");
                return;
            } else {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                Log.e(TAG, "onActivityResult: 蓝牙切换。断开旧的连接。重新连接 ");
            }
        }
        // Builds a new Bluetooth manager in slot 0 for the given MAC address; openPort then runs
        // as a serial task on the shared ThreadPool rather than on the calling thread.
        new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address)
                .build();
        threadPool = ThreadPool.getInstantiation();
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            }
        });

    }


    /**
     * 连接成功
     */
    private void connectSuccess(DeviceInfo device) {
        // Replaces the list with the one device and stores its name and address under the same
        // SPHelper keys that onEvent and isConnecting use.
        listSearch.clear();
        listSearch.add(device);
        SPHelper.getInstance().put("DeviceName", device.getName()).save();
        SPHelper.getInstance().put("DeviceAdress", device.getAddress()).save();
        MyToast.showToast(mContext, "连接成功");
    }

    /**
     * 查找设备
     */
    private void searchList(BluetoothDevice device) {
        boolean exists = false;
        // Deduplicates by MAC address with a linear scan, so a device reported several times
        // during one discovery is listed once.
        for (DeviceInfo deviceInfo : listSearch) {
            if (deviceInfo.getAddress().equals(device.getAddress())) {
                exists = true;
            }
        }
        if (!exists) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setName(device.getName());
            deviceInfo.setAddress(device.getAddress());
            listSearch.add(deviceInfo);
        }
    }

    private void initReceiver() {
        //注册蓝牙状态接收广播
        bluetoothReceiver = new BluetoothReceiver();
        // The custom "action_connect_state" broadcast is received together with the system found
        // and discovery-finished actions.
        final IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction("action_connect_state");
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    @Override
    public void onItemClick(View view, Object position) {
        int pos = (int) position;
        // The position comes in as an Object and is cast to int; the entry is kept in deviceInfo
        // so the connected event can save it later.
        deviceInfo = listSearch.get(pos);
        address = deviceInfo.getAddress();
        name = deviceInfo.getName();
        // Entries with an empty address or name are ignored.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(name)) {
            if (isEnable()) {
                showConnect();
                connectedBY(pos);
            } else {
                connectedBYHasBlue = false;
                connectedBYpos = pos;
            }

        }

    }

    private boolean isConnecting(BluetoothDevice device) {
        // Treats a found device as the current printer when a connection is up and its name equals
        // the saved "DeviceName", so onReceive does not list it again.
        return MainActivity.isConnect && device.getName().equals(SPHelper.getInstance().getString("DeviceName", ""));
    }

    private void showConnect() {
        showLoadingDialog();
        MyToast.showToast(mContext, "连接中");
    }


    private void hideSearch() {
        stopRefresh();
    }

    private void dismiss() {
        // dialog is a field of BaseActivity; this closes it when a bond is removed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Devices without a name are ignored.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices without a name are ignored; the null check also keeps searchList from
                // receiving a missing device.
                if (device == null) return;
                if (device.getName() == null) {
                    return;
                }
                //设备为第一次或没有连接设备
                if (!isConnecting(device)) {
                    // The first named device ends the search state: the loading dialog is hidden
                    // and isSearching is cleared, so the countdown stops on its next tick without
                    // showing the no-device toast.
                    hideLoadingDialog();
                    searchList(device);
                    hideSearch();
                    isSearching = false;
                    if (listSearch.size() > 0) {
                        recyclerDevices.setVisibility(View.VISIBLE);
                        // The whole list is handed to the adapter each time, so every device found
                        // so far is shown.
                        adapterDevice.setNewData(listSearch);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                LogTagUtils.logInfo("BluetoothReceiver=Start=");
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                LogTagUtils.logInfo("BluetoothReceiver=Finish=");
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {//绑定状态变为未绑定时关闭对话框
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    dismiss();
                }
            } else if (action.equals("action_connect_state")) {
                // A missing "state" extra reads as -1; only 576 hides the loading dialog.
                int state = intent.getIntExtra("state", -1);
                if (state == 576) {
                    hideLoadingDialog();
                }
            }


        }


    }


    /**
     * 订阅者,接受广播的接口
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        switch (msg.what) {//根据msg中的what来判断链接状态
            case 10006://打开蓝牙模式
                // If a tap was deferred because Bluetooth was off, the connection is made now and
                // the flag is reset; otherwise the interrupted initial scan is restarted.
                if (!connectedBYHasBlue) {
                    showConnect();
                    connectedBY(connectedBYpos);
                    connectedBYHasBlue = true;
                } else {
                    if (searchType == SEARCH_TYPE_INIT) {
                        initSearch();
                    }

                }
                break;
            case 10007:
                if (mContext != null) {
                    // A disconnect empties the list, while a connect saves the tapped device,
                    // opens the settings screen and closes this one.
                    if (msg.arg1 == Constants.DEVICE_DIS_CONNECT) {//已断开链接
                        listSearch.clear();
                        adapterDevice.notifyDataSetChanged();
                    } else if (msg.arg1 == Constants.DEVICE_CONNECTED) {
                        hideDialog();
                        LogTagUtils.logInfo("连接成功");
                        // Relies on deviceInfo having been set by onItemClick before the connected
                        // event arrives.
                        SPHelper.getInstance().put("DeviceName", deviceInfo.getName()).save();
                        SPHelper.getInstance().put("DeviceAdress", deviceInfo.getAddress()).save();
                        DeviceInfoSettingActivity.start(mContext);
                        finish();
                    }

                }
                break;
        }
    }

    /**
     * 获取文件
     */
    private byte[] readResources(int ID) {
        InputStream inputStream;
        byte[] data;
        try {
            inputStream = getResources().openRawResource(ID);
            // The array is sized from available() and filled by a single read; any exception gives
            // null instead of data.
            data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return data;
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void OnClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_search:
                // A tap while a scan is running only shows a toast, so discovery and the countdown
                // are not restarted.
                if (isSearching) {
                    MyToast.showToast(mContext, "正在搜索");
                } else {
                    search(SEARCH_TYPE_INIT, "", "");

                }

                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code REQUEST_LOCATION with its first permission granted restarts the scan.
        if (requestCode == PermissionUtil.REQUEST_LOCATION
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initSearch();
        }
    }

}
