package com.ralvatix.demo.gpsdkdemo;

/**
 * 蓝牙打印的日志标签取自这个类名；选择设备的界面是 DeviceListActivity
 */
public class BluetoothDeviceList {
}
