/*
 * Holds one Activity in a static WeakReference, so the holder does not keep it alive.
 */
package com.mobile.baselibrary.tool;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CurrentActivityHolder {
  private static WeakReference<Activity> activityWeakReference;

  public static void setActivityWeakReference(Activity activity) {
    activityWeakReference = new WeakReference<Activity>(activity);
  }

  public static Activity getActivity() {
    // Returns null after collection; throws NullPointerException if no Activity was ever set.
    return activityWeakReference.get();
  }

}
