/* Stand-in for Umeng analytics' MobclickAgent (not served by any registry here): no statistics
   are sent; events are only written to the log. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
