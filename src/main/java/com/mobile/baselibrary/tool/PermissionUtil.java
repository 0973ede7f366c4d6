package com.mobile.baselibrary.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

  /**
   * Answers of the location request come back to onRequestPermissionsResult with this code.
   */
  public static final int REQUEST_LOCATION = 10002;

  /**
   * Bluetooth discovery needs location permission. Returns true when it is granted; otherwise asks
   * for it (when the context is an Activity) and returns false.
   */
  public static boolean checkLocationPermission(Context context) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    if (context instanceof Activity) {
      ActivityCompat.requestPermissions((Activity) context, new String[]{
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }
    return false;
  }
}
