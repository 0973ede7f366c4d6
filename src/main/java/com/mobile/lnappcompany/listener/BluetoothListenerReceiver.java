/*
 * Reacts to Bluetooth adapter state broadcasts by posting one EventBus event each time the adapter
 * reaches the on state. Every other state, including turning off, is ignored.
 */
package com.mobile.lnappcompany.listener;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mobile.lnappcompany.utils.EventBusUtils;

/**
 * 蓝牙开关监听: registered for BluetoothAdapter.ACTION_STATE_CHANGED by
 * BaseActivity.registerBlueListener. Bluetooth turning on is posted as EventBus what
 * BLUE_STATE_ON (10006).
 */
public class BluetoothListenerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check keeps unrelated broadcasts out. The -1 default makes an intent without
        // EXTRA_STATE fail the STATE_ON test.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
            EventBusUtils.postUI(EventBusUtils.IntWhat.BLUE_STATE_ON);
        }
    }
}
