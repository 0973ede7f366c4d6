/*
 * Callback interface that receives one BluetoothDevice per OnFound call, so discovery code can
 * report each newly found device.
 */
package com.mobile.lnappcompany.activity.blue.baseB;

import android.bluetooth.BluetoothDevice;

/**
 * 功能描述：发现新设备回调
 */
public interface OnFoundDevicesCallback {
    void OnFound(BluetoothDevice device);
}
