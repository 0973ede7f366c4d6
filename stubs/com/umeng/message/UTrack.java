/* Stand-in for Umeng push's UTrack (not served by any registry here): nothing is reported to a
   server; what would be reported is written to the log. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final String TAG = "UTrack";
    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgClick(UMessage message) {
        Log.i(TAG, "clicked " + message.getRaw());
    }

    public void trackMsgDismissed(UMessage message) {
        Log.i(TAG, "dismissed " + message.getRaw());
    }
}
