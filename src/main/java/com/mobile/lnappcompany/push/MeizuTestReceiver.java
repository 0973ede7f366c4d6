/*
 * Receives Meizu push messages through the Umeng Meizu receiver, letting the parent class handle
 * each message first and then logging the raw JSON text.
 */
package com.mobile.lnappcompany.push;

import android.content.Context;

import com.mobile.lnappcompany.utils.LogTagUtils;
import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuTestReceiver extends UmengMeizuPushReceiver {
    /**
     * @param context 上下文
     * @param message 魅族推送的消息内容(JSON)
     */

    @Override
    public void onMessage(Context context, String message) {
        super.onMessage(context, message);
        LogTagUtils.logInfo(message);
    }
}
