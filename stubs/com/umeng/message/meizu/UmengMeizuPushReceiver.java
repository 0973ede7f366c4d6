/* Stand-in for Umeng push's UmengMeizuPushReceiver (not served by any registry here): a receiver
   that hands the "message" extra of each broadcast to onMessage. There is no Meizu push channel
   here, so the base onMessage has nothing to do. */
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, intent.getStringExtra("message"));
    }

    public void onMessage(Context context, String message) {
    }
}
