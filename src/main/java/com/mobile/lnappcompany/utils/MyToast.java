/*
 * Shows a short-duration toast with the given text on the given context.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
