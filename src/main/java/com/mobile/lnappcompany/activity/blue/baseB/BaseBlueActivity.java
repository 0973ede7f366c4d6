/*
 * Gives subclass activities Bluetooth printer support: listing paired and newly discovered
 * devices, connecting to a printer, tracking the connection state and sending receipts or bill
 * images. A subclass calls initBlueTouth. That registers the discovery receiver, then either asks
 * the user to enable Bluetooth or fills the device list, and finally registers the
 * connection-state receiver. A device picked elsewhere comes back through onActivityResult, which
 * builds a DeviceConnFactoryManager for slot id and queues openPort on the ThreadPool. The
 * connection receiver keeps the static isConnect flag in step with broadcast states. Each print
 * method checks that flag, then queues a task that picks CPCL, TSC or ESC output from the slot's
 * command set and reports through BlueToothSetting's static handlers.
 */
package com.mobile.lnappcompany.activity.blue.baseB;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.baselibrary.tool.Pref;
import com.gprinter.command.CpclCommand;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.ralvatix.demo.gpsdkdemo.BlueToothUtils;
import com.ralvatix.demo.gpsdkdemo.BluetoothDeviceList;
import com.ralvatix.demo.gpsdkdemo.CheckWifiConnThread;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;
import com.ralvatix.demo.gpsdkdemo.PrintContent;
import com.ralvatix.demo.gpsdkdemo.PrinterCommand;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.ralvatix.demo.gpsdkdemo.Utils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.blue.PrintBillModel;
import com.mobile.lnappcompany.activity.blue.PrintModel;
import com.mobile.lnappcompany.config.Constants;
import com.mobile.lnappcompany.entity.ArrearPrintBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.utils.EventBusUtils;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.blue.BlueToothSetting;

import java.util.ArrayList;
import java.util.Set;
import java.util.Vector;

/**
 * Subclasses reach the device list through finDevicesFinish and getDevicesArrayAdapter, and reach
 * discoveries through setOnFoundDevicesCallback; printing goes through the 打印预览 overloads and
 * printBillDetail.
 */
public class BaseBlueActivity extends AppCompatActivity {
    private Button btDeviceScan = null;

    /**
     * Set by initBluetooth from BluetoothAdapter.getDefaultAdapter() and null on hardware without
     * Bluetooth; getDeviceList, discoveryDevice and both receivers assume it is non-null, so they
     * need initBlueTouth to have found an adapter first.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Replaced by a new adapter on each getDeviceList call. Rows are header strings, the
     * none-paired or none-found texts, or "name\naddress" device lines, and discovery appends to
     * whichever adapter is current.
     */
    private ArrayAdapter<String> DevicesArrayAdapter;
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to decide
     * whether to build the device list or show the not-enabled toast.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * Intent extra key for the chosen device's MAC; onActivityResult reads it back under request
     * code 1.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "address";//device mac address

    /**
     * Null until setOnFoundDevicesCallback runs; while null, discovered devices still reach the
     * list but no callback fires.
     */
    private OnFoundDevicesCallback onFoundDevicesCallback;

    /**
     * Static, so every instance and subclass shares one value; only the connection-state receiver
     * changes it, and every print method refuses to queue work while it is false.
     */
    public static boolean isConnect = false;

    /**
     * May return null before initBlueTouth has run or on a device without Bluetooth.
     */
    public BluetoothAdapter getmBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Returns null until getDeviceList has run; because each getDeviceList call makes a new
     * adapter, a caller holding an earlier one stops seeing new rows.
     */
    public ArrayAdapter<String> getDevicesArrayAdapter() {
        return DevicesArrayAdapter;
    }

    /**
     * Must run before discovery or printing, since it sets mActivity, which the receivers' toasts
     * and the template bitmaps use. The discovery receiver is registered before initBluetooth so
     * broadcasts raised while Bluetooth is switched on are caught; the connection-state receiver
     * is registered last.
     */
    public void initBlueTouth() {
        mActivity = this;
        Log.e(TAG, "On Create");

        // Covers found devices, the end of discovery, bond changes and the adapter turning on or
        // off; mFindBlueToothReceiver handles all four.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(this.mFindBlueToothReceiver, intentFilter);

        // May open the enable prompt, in which case the device list is built later, in
        // onActivityResult.
        initBluetooth();//初始化蓝牙设备

        initBroadcast();//注册usb，蓝牙，网络广播
    }

    /**
     * Three outcomes: no adapter gives a toast only; a disabled adapter starts the enable request
     * with REQUEST_ENABLE_BT; an enabled adapter lists paired devices at once.
     */
    private void initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Utils.toast(this, "Bluetooth is not supported by the device");
        } else if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else {
            getDeviceList();//获取所有匹配上的设备
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery runs on the whole adapter, not per activity, so it is cancelled here rather
        // than left running after the activity is gone.
        if (mBluetoothAdapter != null)
            mBluetoothAdapter.cancelDiscovery();
        // The connection-state receiver, if registered, and the discovery receiver are
        // unregistered here.
        if (isReceiverRegistered) {
            this.unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
        if (this.mFindBlueToothReceiver != null)
            this.unregisterReceiver(this.mFindBlueToothReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The enable prompt's answer: RESULT_OK builds the paired list now; any other result only
        // shows a toast and leaves DevicesArrayAdapter as it was.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                getDeviceList();
            } else {
                Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every RESULT_OK, including the enable prompt's, whose request code matches no
        // case here and falls to default.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // 选择蓝牙设备后返回的地址
                    String address = data.getStringExtra(EXTRA_DEVICE_ADDRESS);
                    // Only when BlueToothUtils reports this MAC as already connected is the
                    // existing connection examined; otherwise a new connection is built straight
                    // away.
                    if (BlueToothUtils.getInstance().isBtConDeviceByMac(address)) {
                        // An empty slot or a slot already holding this MAC counts as connected:
                        // the succeed hook fires, the address is saved as DEFAULT_ADDRESS and
                        // nothing is rebuilt.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                                || address.equals(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getMacAddress())) {
                            if (DeviceConnFactoryManager.succeedClick != null) {
                                DeviceConnFactoryManager.succeedClick.onClick(null);
                            }
                            SPUtils.getInstance().put("DEFAULT_ADDRESS", address);
                            Log.i(TAG, "onActivityResult: 蓝牙以处于连接状态 ");
                            return;
                        }
                        // The slot holds a different printer, so its port is closed before the new
                        // manager for this address replaces it.
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Log.i(TAG, "onActivityResult: 蓝牙切换。断开旧的连接。重新连接 ");
                    }
                    // Configures a Bluetooth connection for slot id and this MAC.
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address)
                            .build();
                    // openPort is queued on the thread pool instead of running here on the main
                    // thread; the task reads slot id back from the manager array, so it relies on
                    // build() having placed the new manager there.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addSerialTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                // Registers the connection receiver if needed and replaces id with the slot
                // returned by the picker, so later connections and prints use that slot; the
                // connection check's result is not used here.
                case CONN_MOST_DEVICES:
                    initBroadcast();
                    id = data.getIntExtra("id", -1);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Index into DeviceConnFactoryManager's manager array shared by every connect, close, state
     * check and print in this activity; starts at 0 and only the CONN_MOST_DEVICES result changes
     * it.
     */
    private int id = 0;//标记当前连接设备的id
    /**
     * Reassigned from ThreadPool.getInstantiation() before each task is queued.
     */
    private ThreadPool threadPool;

    /**
     * Logs under BluetoothDeviceList's simple name, not this class's.
     */
    private static final String TAG = BluetoothDeviceList.class.getSimpleName();
    /**
     * Created for a WIFI connection in getConnDeviceInfo with mHandler as its target; handler
     * message 162 cancels it and sets it back to null.
     */
    private CheckWifiConnThread checkWifiConnThread;
    /**
     * Lets initBroadcast register receiver once and lets onDestroy unregister it only when it was
     * registered.
     */
    private boolean isReceiverRegistered = false;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "action_connect_state": //  连接状态
                    // Both extras default to -1, so a broadcast without a state matches no case
                    // and changes nothing.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        // A disconnect counts only for the slot this activity uses; a lost
                        // connection on another slot leaves isConnect alone. On a match, event
                        // 10007 carries the disconnected state.
                        case Constants.DEVICE_DIS_CONNECT: // 断开
                            if (id == deviceId) {
                                Log.e(TAG, "connection is lost");
                                EventBusUtils.postInt(10007, Constants.DEVICE_DIS_CONNECT);
                                isConnect = false;
                            }
                            break;
                        // Unlike the disconnect case, connecting and failure clear isConnect
                        // whatever slot the broadcast names.
                        case 288: // 连接中
                            isConnect = false;
                            MyToast.showToast(mActivity, "打印机连接中");
                            break;
                        case 576: // 连接失败
                            MyToast.showToast(mActivity, getString(R.string.str_conn_fail));
                            // The failed hook runs after the toast, and a null hook is skipped.
                            if (DeviceConnFactoryManager.failedClick != null) {
                                DeviceConnFactoryManager.failedClick.onClick(null);
                            }
                            isConnect = false;
                            break;
                        // Sets isConnect for any slot, posts event 10007 with the connected state,
                        // then runs the succeed hook if one is set.
                        case Constants.DEVICE_CONNECTED: // 已连接
                            MyToast.showToast(mActivity, "已连接");
                            EventBusUtils.postInt(10007, Constants.DEVICE_CONNECTED);
                            isConnect = true;
                            if (DeviceConnFactoryManager.succeedClick != null) {
                                DeviceConnFactoryManager.succeedClick.onClick(null);
                            }
                            break;
                    }
                    break;
            }

        }
    };

    /**
     * CONN_MOST_DEVICES is the request code handled in onActivityResult; CONN_PRINTER and
     * PRINTER_COMMAND_ERROR are message codes for mHandler.
     */
    private static final int CONN_MOST_DEVICES = 17;
    private static final int CONN_PRINTER = 18;
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Null until initBlueTouth sets it; the connection toasts and the bitmap builders in the print
     * tasks need it.
     */
    public Activity mActivity;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that creates the
     * activity, the main thread. Each message code chooses one action, and any code not listed
     * falls to default, which reconnects over WIFI.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    // Closes slot id only when a manager exists and reports a live connection;
                    // otherwise the message is ignored without a toast.
                    DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
                    if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Utils.toast(BaseBlueActivity.this, getString(R.string.str_disconnect_success));
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    Utils.toast(BaseBlueActivity.this, getString(R.string.str_choice_printer_command));
                    break;
                case 9:
                    // Expects a Bundle holding "Ip" and "Port" strings; a missing or non-numeric
                    // Port makes Integer.parseInt throw on the main thread.
                    Bundle bundle = msg.getData();
                    String ip = bundle.getString("Ip");
                    String port = bundle.getString("Port");
                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            .setIp(ip)
                            .setId(id)
                            .setPort(Integer.parseInt(port))
                            .build();

                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addSerialTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                case 16:
                    // msg.obj must be a String, or the cast throws.
                    String text = (String) msg.obj;
                    Utils.toast(BaseBlueActivity.this, text);
                    break;
                case CONN_PRINTER:
                    Utils.toast(BaseBlueActivity.this, getString(R.string.str_cann_printer));
                    break;
                case 161:
                    Log.e(TAG, "wifi connect success!");
                    break;
                // A failed WIFI check stops and drops the check thread, then posts message 7 to
                // this same handler, so the port is closed on a later pass.
                case 162:
                    Log.e(TAG, "wifi connect fail!");
                    Utils.toast(BaseBlueActivity.this, getString(R.string.disconnect));
                    checkWifiConnThread.cancel();
                    checkWifiConnThread = null;
                    mHandler.obtainMessage(7).sendToTarget();
                    break;
                default:
                    // Reconnects over WIFI with the IP and port saved in Pref, falling back to
                    // built-in defaults when nothing is saved.
                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            .setIp(Pref.getString(Pref.PRINTER_IP, BaseBlueActivity.this, "192.168.2.227"))
                            .setId(id)
                            .setPort(Integer.parseInt(Pref.getString(Pref.PRINTER_PORT, BaseBlueActivity.this, "9100")))
                            .build();
                    // As in the other connect paths, opening is queued off the main thread and
                    // reads slot id when it runs.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addSerialTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }
    };

    private void closeport() {
        try {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
            }
        } catch (Exception e) {

        }
    }

    private String getConnDeviceInfo() {
        String str = "";
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if ("USB".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                str = "USB\n" + "USB Name: " + deviceConnFactoryManager.usbDevice().getDeviceName();
            } else if ("WIFI".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                str = "WIFI\n" + "IP: " + deviceConnFactoryManager.getIp() + "\t";
                str += "Port: " + deviceConnFactoryManager.getPort();
                checkWifiConnThread = new CheckWifiConnThread(deviceConnFactoryManager.getIp(), mHandler);
                checkWifiConnThread.start();
            } else if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                str = "BLUETOOTH\n" + "MacAddress: " + deviceConnFactoryManager.getMacAddress();
            } else if ("SERIAL_PORT".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                str = "SERIAL_PORT\n" + "Path: " + deviceConnFactoryManager.getSerialPortPath() + "\t";
                str += "Baudrate: " + deviceConnFactoryManager.getBaudrate();
            }
        }
        return str;
    }


    /**
     * Makes a new adapter each call: a paired-devices header, then one "name\naddress" row per
     * bonded device, or the none-paired text. For example, two bonded printers give three rows.
     * The result is then handed to finDevicesFinish.
     */
    protected void getDeviceList() {
        DevicesArrayAdapter = new ArrayAdapter<>(this,
                R.layout.bluetooth_device_name_item);

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        DevicesArrayAdapter.add(getString(R.string.str_title_pairedev));
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                DevicesArrayAdapter.add(device.getName() + "\n"
                        + device.getAddress());
            }
        } else { //name bond
            String none = getResources().getText(R.string.none_paired)
                    .toString();
            DevicesArrayAdapter.add(none);
        }

        // Subclass hook, called only here, with the adapter just built.
        finDevicesFinish(DevicesArrayAdapter);

    }

    /**
     * Does nothing here; a subclass overrides it to attach the new adapter to its own list view.
     */
    public void finDevicesFinish(ArrayAdapter<String> devicesArrayAdapter) {
    }

    /**
     * 发现新的设备
     */
    public void onFound(BluetoothDevice device) {
        // Null callback means the discovered device goes only into the list.
        if (onFoundDevicesCallback != null) {
            onFoundDevicesCallback.OnFound(device);
        }
    }

    /**
     * Replaces any earlier callback; passing null turns discovery callbacks off.
     */
    public void setOnFoundDevicesCallback(OnFoundDevicesCallback onFoundDevicesCallback) {
        this.onFoundDevicesCallback = onFoundDevicesCallback;
    }

    /**
     * Registers receiver for the USB, printer-state and connection-state actions, though its
     * onReceive acts only on action_connect_state. Later calls keep the single registration.
     */
    private void initBroadcast() {
        // Repeated calls, from initBlueTouth and the CONN_MOST_DEVICES result, return here so
        // receiver is never registered twice.
        if (isReceiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("com.android.example.USB_PERMISSION");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction("action_query_printer_state");
        intentFilter.addAction("action_connect_state");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, intentFilter);
        isReceiverRegistered = true;
    }

    public void discoveryDevice() {
        // With no list yet, the first call only builds the paired list and returns without
        // scanning, so a second call is needed to start discovery.
        if (DevicesArrayAdapter == null) {
            getDeviceList();
            return;
        }
        setProgressBarIndeterminateVisibility(true);
        setTitle(R.string.scaning);
        // New-device rows follow this header; the discovery-finished handler looks for it as the
        // last row to tell that nothing was found.
        DevicesArrayAdapter.add(getString(R.string.str_title_newdev));


        // A scan already in progress is cancelled so startDiscovery begins a fresh one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If no list exists yet, the list is built and this broadcast is dropped, including
            // any device it carried.
            if (DevicesArrayAdapter == null) {
                getDeviceList();
                LogUtils.w("====DevicesArrayAdapter= is null when receiver broadcast   discover blue tooth==");
                return;
            }
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // No check for an existing row, so a device reported twice during a scan gets two
                // rows.
                DevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
                onFound(device);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                setTitle(R.string.select_bluetooth_device);
                // Subtracts the two header rows, so it logs the device rows only when both headers
                // are present.
                Log.i("tag", "finish discovery" + (DevicesArrayAdapter.getCount() - 2));
                // Example: rows [paired header, printer A, new-device header] end with the header,
                // so no device was found and the none-found text is appended; [.., new-device
                // header, printer B] ends with a device and is left alone.
                if (DevicesArrayAdapter.getCount() == 0
                        || getString(R.string.str_title_newdev).equals(DevicesArrayAdapter.getItem(DevicesArrayAdapter.getCount() - 1))) {
                    String noDevices = getResources().getText(
                            R.string.none_bluetooth_device_found).toString();
                    DevicesArrayAdapter.add(noDevices);
                }

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // BluetoothAdapter.ERROR is the default, so a missing state extra matches
                // STATE_OFF never and shows nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);

                if (state == BluetoothAdapter.STATE_OFF) {//关闭蓝牙时
                    Utils.toast(BaseBlueActivity.this, getString(R.string.bluetooth_is_close));
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    // Toasts for the three standard bond states; any other value shows nothing.
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_NONE:
                            System.out.println("");
                            ToastUtils.showLong("取消配对/未配对");
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            System.out.println("");
                            ToastUtils.showLong("正在配对");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            System.out.println("");
                            ToastUtils.showLong("配对结束");
                            break;
                    }
                }


            }
        }
    };

    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {

            String info = ((TextView) v).getText().toString();
            String none = getResources().getText(R.string.none_paired).toString();
            String noneFound = getResources().getText(
                    R.string.none_bluetooth_device_found).toString();
            Log.i("tag", info);
            if (!info.equals(none) && !info.equals(noneFound) &&
                    !info.equals(getString(R.string.str_title_newdev))
                    && !info.equals(getString(R.string.str_title_pairedev))) {
                mBluetoothAdapter.cancelDiscovery();
                String address = info.substring(info.length() - 17);

                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
                setResult(Activity.RESULT_OK, intent);

                finish();
            }


        }
    };

    /**
     * 按模板打印单据
     */
    public void 打印预览(final PrintEntity printEntity) {
        // Null data stops here with a toast and nothing is stored or queued.
        if (printEntity == null) {
            ToastUtils.showLong("为获取打印数据");
            return;
        }
        // The entity is stored in the static BlueToothSetting.printEntity even when not connected.
        // Each queued task stores its own argument back into that field when it runs, so pending
        // copies print the entity they were queued with.
        BlueToothSetting.printEntity = printEntity;
        threadPool = ThreadPool.getInstantiation();
        if (!isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        // printNumber sets the copy count: "3" queues three tasks; null or non-numeric text throws
        // NumberFormatException, which is caught, leaving 1; "0" or a negative number queues none.
        int count = 1;
        try {
            count = Integer.parseInt(BlueToothSetting.printEntity.printNumber);
        } catch (NumberFormatException e) {

        }
        for (int i = 0; i < count; i++) {
            // One task per copy, each holding the same printEntity.
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    BlueToothSetting.printEntity = printEntity;
                    LogTagUtils.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    // CPCL needs a manager in slot id; the TSC and ESC branches below read the
                    // slot without that check.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        CpclCommand cpcl = new CpclCommand();
                        cpcl.addInitializePrinter(1500, 1);
                        // The template picks the bitmap: empty, "模板1" or "1" uses
                        // getBitmap(mActivity, 1), "2"/"模板2" uses getBitmap2, "3"/"模板3"
                        // getBitmap3, "4"/"模板4" getBitmap4, and anything else falls back to
                        // getBitmap(mActivity, 1). For example, template "3" prints getBitmap3's
                        // image at 424 wide.
                        cpcl.addCGraphics(0, 0, 424,
                                (TextUtils.isEmpty(BlueToothSetting.printEntity.template)
                                        || BlueToothSetting.printEntity.template.equals("模板1") || BlueToothSetting.printEntity.template.equals("1")) ? BlueToothSetting.getBitmap(mActivity, 1) : BlueToothSetting.printEntity.template.equals("模板2") || BlueToothSetting.printEntity.template.equals("2") ? BlueToothSetting.getBitmap2(mActivity) : BlueToothSetting.printEntity.template.equals("模板3") || BlueToothSetting.printEntity.template.equals("3") ? BlueToothSetting.getBitmap3(mActivity) : BlueToothSetting.printEntity.template.equals("模板4") || BlueToothSetting.printEntity.template.equals("4") ? BlueToothSetting.getBitmap4(mActivity) : BlueToothSetting.getBitmap(mActivity, 1));
                        cpcl.addPrint();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .sendDataImmediately(cpcl.getCommand());
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        LabelCommand tsc = new LabelCommand();
                        tsc.addCls();
                        // The label size is taken from the template-1 bitmap whatever template is
                        // chosen.
                        Bitmap bitmap = BlueToothSetting.getBitmap(mActivity, 1);
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        // Height keeps the bitmap's aspect ratio at width 80 using integer
                        // division: a 576 by 864 bitmap gives 80 * 864 / 576 = 120, so an 80 by
                        // 120 label.
                        tsc.addSize(80, 80 * bitmapHeight / bitmapWidth); // 设置标签尺寸，按照实际尺寸设置
                        // Same template choice as the CPCL branch, rendered again for this branch.
                        Bitmap bitmap1 = (TextUtils.isEmpty(BlueToothSetting.printEntity.template)
                                || BlueToothSetting.printEntity.template.equals("模板1") || BlueToothSetting.printEntity.template.equals("1")) ? BlueToothSetting.getBitmap(mActivity, 1) : BlueToothSetting.printEntity.template.equals("模板2") || BlueToothSetting.printEntity.template.equals("2") ? BlueToothSetting.getBitmap2(mActivity) : BlueToothSetting.printEntity.template.equals("模板3") || BlueToothSetting.printEntity.template.equals("3") ? BlueToothSetting.getBitmap3(mActivity) : BlueToothSetting.printEntity.template.equals("模板4") || BlueToothSetting.printEntity.template.equals("4") ? BlueToothSetting.getBitmap4(mActivity) : BlueToothSetting.getBitmap(mActivity, 1);

                        // Draws at x 16 with width 576, merged with OR mode.
                        tsc.addBitmap(16, 0,
                                LabelCommand.BITMAP_MODE.OR, 576,
                                bitmap1);
                        tsc.addOffset(5);
                        tsc.addPrint(1);
                        tsc.addSound(2, 100);

                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .sendDataImmediately(tsc.getCommand());
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        // The EscCommand built here is not what is sent; the receipt bytes below
                        // go to the printer instead.
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addPrintAndFeedLines((byte) 1);
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndFeedLines((byte) 2);

                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                        // The printing-started callback runs before the send. The failed callback
                        // runs only through the listener passed to sendDataImmediately. The
                        // succeed callback runs once that call returns, unless the failed one ran.
                        if (BlueToothSetting.handlerPrintIngClick != null)
                            BlueToothSetting.handlerPrintIngClick.onClick(null);
                        // The receipt bytes come from PrintContent.getReceiptV1 on the SDK entity
                        // built by convertData.
                        boolean sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(PrintContent.getReceiptV1(convertData(BlueToothSetting.printEntity)), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BlueToothSetting.handlerPrintFailedClick != null)
                                    BlueToothSetting.handlerPrintFailedClick.onClick(null);
                            }
                        });
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                        if (sent && BlueToothSetting.handlerPrintSucceedClick != null)
                            BlueToothSetting.handlerPrintSucceedClick.onClick(null);
                    }
                }
            });
        }

    }

    /**
     * 打印采购明细
     */
    public void 打印预览(final PurchaseDetailBean purchaseDetailBean) {
        // Same flow as the template print: null data or a disconnected printer stops with a toast,
        // and the sent flag gates the succeed callback.
        if (purchaseDetailBean == null) {
            ToastUtils.showLong("未获取打印数据");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        if (!isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        // Runs once, so a single copy is queued.
        for (int i = 0; i < 1; i++) {
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    LogTagUtils.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    // For a manager present in slot id, the combined test passes only when its
                    // command set is ESC; CPCL or TSC printers get nothing from this task.
                    if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.CPCL)
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addPrintAndFeedLines((byte) 1);
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndFeedLines((byte) 2);
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                        if (BlueToothSetting.handlerPrintIngClick != null)
                            BlueToothSetting.handlerPrintIngClick.onClick(null);
                        // The receipt bytes come from PrintModel.getReceiptV3 for the purchase
                        // detail.
                        boolean sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(PrintModel.getReceiptV3(purchaseDetailBean), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BlueToothSetting.handlerPrintFailedClick != null)
                                    BlueToothSetting.handlerPrintFailedClick.onClick(null);
                            }
                        });
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                        if (sent && BlueToothSetting.handlerPrintSucceedClick != null)
                            BlueToothSetting.handlerPrintSucceedClick.onClick(null);
                    }
                }
            });
        }

    }

    /**
     * 打印欠款数据
     */
    public void 打印预览(final ArrearPrintBean arrearPrintBean) {
        // Null data or a disconnected printer stops here with a toast, before any task is queued.
        if (arrearPrintBean == null) {
            ToastUtils.showLong("未获取打印数据");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        if (!isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        for (int i = 0; i < 1; i++) {
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    LogTagUtils.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    // As in the purchase print, only an ESC command set leads to sending.
                    if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.CPCL)
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addPrintAndFeedLines((byte) 1);
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndFeedLines((byte) 2);
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                        if (BlueToothSetting.handlerPrintIngClick != null)
                            BlueToothSetting.handlerPrintIngClick.onClick(null);
                        // An exception from building or sending the receipt is logged and reported
                        // through the failed callback, and the succeed callback below is skipped.
                        boolean sent;
                        try {
                            // The receipt bytes come from PrintModel.getReceiptV4 for the arrears
                            // data.
                            sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(PrintModel.getReceiptV4(arrearPrintBean), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (BlueToothSetting.handlerPrintFailedClick != null)
                                        BlueToothSetting.handlerPrintFailedClick.onClick(null);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (BlueToothSetting.handlerPrintFailedClick != null)
                                BlueToothSetting.handlerPrintFailedClick.onClick(null);
                            return;
                        }
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                        if (sent && BlueToothSetting.handlerPrintSucceedClick != null)
                            BlueToothSetting.handlerPrintSucceedClick.onClick(null);
                    }
                }
            });
        }

    }

    /**
     * 打印供货汇总账单
     */
    public void printBillDetail(final ProviderGoodsSumBean providerGoodsSumBean) {
        // Null data or a disconnected printer stops here with a toast and nothing is queued.
        if (providerGoodsSumBean == null) {
            ToastUtils.showLong("未获取打印数据");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        if (!isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        for (int i = 0; i < 1; i++) {
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    LogTagUtils.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    // Only a manager with the ESC command set leads to sending; other command sets
                    // leave the task without output.
                    if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.CPCL)
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addPrintAndFeedLines((byte) 1);
                        esc.addPrintAndLineFeed();

                        esc.addPrintAndFeedLines((byte) 2);
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                        if (BlueToothSetting.handlerPrintIngClick != null)
                            BlueToothSetting.handlerPrintIngClick.onClick(null);
                        // The bill text comes from PrintBillModel.getReceiptV3 for the supply
                        // summary.
                        boolean sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(PrintBillModel.getReceiptV3(providerGoodsSumBean), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BlueToothSetting.handlerPrintFailedClick != null)
                                    BlueToothSetting.handlerPrintFailedClick.onClick(null);
                            }
                        });
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                        if (sent && BlueToothSetting.handlerPrintSucceedClick != null)
                            BlueToothSetting.handlerPrintSucceedClick.onClick(null);
                    }
                }
            });
        }

    }

    /**
     * 以图片方式打印供货汇总
     */
    public void 打印预览(final ProviderGoodsSumBean providerGoodsSumBean) {
        // Null data or a disconnected printer stops here with a toast and nothing is queued.
        if (providerGoodsSumBean == null) {
            ToastUtils.showLong("为获取打印数据");
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        if (!isConnect) {
            ToastUtils.showLong("蓝牙未连接");
            return;
        }
        for (int i = 0; i < 1; i++) {
            threadPool.addSerialTask(new Runnable() {
                @Override
                public void run() {
                    LogTagUtils.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    // Unlike the text prints, this method has a branch for each command set, and
                    // each branch renders the summary afresh with getBitmap5.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        CpclCommand cpcl = new CpclCommand();
                        cpcl.addInitializePrinter(1500, 1);
                        cpcl.addCGraphics(0, 0, 424,
                                BlueToothSetting.getBitmap5(mActivity, providerGoodsSumBean));
                        cpcl.addPrint();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .sendDataImmediately(cpcl.getCommand());
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        LabelCommand tsc = new LabelCommand();
                        tsc.addCls();
                        Bitmap bitmap = BlueToothSetting.getBitmap5(mActivity, providerGoodsSumBean);
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        // Same aspect-ratio sizing as the template print, but from the summary's
                        // own bitmap: 576 by 1152 gives an 80 by 160 label.
                        tsc.addSize(80, 80 * bitmapHeight / bitmapWidth); // 设置标签尺寸，按照实际尺寸设置

                        tsc.addBitmap(16, 0,
                                LabelCommand.BITMAP_MODE.OR, 576,
                                bitmap);
                        tsc.addOffset(5);
                        tsc.addPrint(1);
                        tsc.addSound(2, 100);

                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .sendDataImmediately(tsc.getCommand());
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addPrintAndFeedLines((byte) 1);
                        // The summary image is printed as a raster of width 576.
                        esc.addRastBitImage(BlueToothSetting.getBitmap5(mActivity, providerGoodsSumBean), 576, 0);
                        esc.addPrintAndLineFeed();

                        esc.addPrintAndFeedLines((byte) 2);
                        // Raw command bytes sent as given, added after the cut command below.
                        byte[] bytes2 = {29, 114, 1};
                        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 0xff, (byte) 0xff);
                        // 打印完成后进行走纸并切刀
                        esc.addCutPaper();
                        esc.addUserCommand(bytes2);
                        // The whole ESC sequence, from initialize to the raw bytes, goes out in
                        // one send with the same callback order as the other prints.
                        Vector<Byte> dataVector = esc.getCommand();
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈");
                        if (BlueToothSetting.handlerPrintIngClick != null)
                            BlueToothSetting.handlerPrintIngClick.onClick(null);
                        boolean sent = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(dataVector, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BlueToothSetting.handlerPrintFailedClick != null)
                                    BlueToothSetting.handlerPrintFailedClick.onClick(null);
                            }
                        });
                        LogUtils.log(Log.INFO, "┌─────打印机 数据入栈 出栈");
                        if (sent && BlueToothSetting.handlerPrintSucceedClick != null)
                            BlueToothSetting.handlerPrintSucceedClick.onClick(null);
                    }
                }
            });
        }
    }

    /**
     * Builds the SDK's PrintEntity that PrintContent.getReceiptV1 takes, copying the app entity's
     * totals, header, basket, arrears and remark fields one by one.
     */
    private com.ralvatix.demo.gpsdkdemo.PrintEntity convertData(PrintEntity data) {
        com.ralvatix.demo.gpsdkdemo.PrintEntity result = new com.ralvatix.demo.gpsdkdemo.PrintEntity();
        result.totalData.totalBigCount = data.totalData.totalGoodsCount;
        result.totalData.totalGoodsCount = data.totalData.totalBigCount;
        result.totalData.totalWholesaleMoney = data.totalData.totalWholesaleMoney;
        result.printDate = data.printDate;
        result.contact = data.contact;
        result.phone = data.phone;
        result.customerName = data.customerName;
        result.operateMan = data.operateMan;
        result.printAddress = data.printAddress;
        result.printName = data.printName;
        result.printNumber = data.printNumber;
        result.shopName = data.shopName;
        result.shopUserName = data.shopUserName;
        result.template = data.template;
        result.in_basket = data.in_basket;
        result.out_basket = data.out_basket;
        result.surplus_basket = data.surplus_basket;
        result.last_arrears = data.last_arrears;
        result.total_arrears = data.total_arrears;
        result.this_arrears = data.this_arrears;
        result.totalMoney = data.totalMoney;
        result.remark = data.remark;
        result.shipping_address = data.shipping_address;
        // The goods list is rebuilt into a new ArrayList, so adding to it leaves the caller's list
        // untouched.
        result.goodsList = new ArrayList<>();
        // Assigned by reference, so both entities share one fee list.
        result.feeList = data.feeList;

        // One SDK goods item per input item, in the same order; an empty goods list gives an empty
        // result list.
        for (int i = 0; i < data.goodsList.size(); i++) {
            com.ralvatix.demo.gpsdkdemo.PrintEntity.GoodsListBean item = new com.ralvatix.demo.gpsdkdemo.PrintEntity.GoodsListBean();
            item.bigCount = data.goodsList.get(i).goodsCount;
            item.billDate = data.goodsList.get(i).billDate;
            item.goodsCount = data.goodsList.get(i).bigCount;
            item.goodsName = data.goodsList.get(i).goodsName;
            item.order_date = data.goodsList.get(i).order_date;
            item.remark = data.goodsList.get(i).remark;
            item.wholesaleMoney = data.goodsList.get(i).wholesaleMoney;
            item.wholesalePrice = data.goodsList.get(i).wholesalePrice;
            item.billDate = data.goodsList.get(i).billDate;
            item.grossWeight = data.goodsList.get(i).grossWeight;
            item.tareWeight = data.goodsList.get(i).tareWeight;
            result.goodsList.add(item);
        }
        return result;
    }

}
