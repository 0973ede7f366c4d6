/*
 * Asks the user, in one system dialog, for those location and Bluetooth permissions that the
 * running Android version needs and the app still lacks; the answer comes back to the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
package com.mobile.lnappcompany.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页启动时申请蓝牙打印所需、尚未授予的权限
 */
public class PermissionsManager {

    public static final int REQUEST_CODE = 10001;

    public static void requestPermissionsIfNecessary(Context context) {
        // Requesting needs an Activity, so any other context makes this call do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        String[] permissions;
        // Android 12 (S) and above add BLUETOOTH_SCAN and BLUETOOTH_CONNECT to the two location
        // permissions; older versions ask for location only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing is requested when everything is granted, so calling this on each start shows no
        // dialog once the permissions are in place.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
