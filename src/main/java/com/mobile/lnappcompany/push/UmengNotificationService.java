/*
 * Receives Umeng push messages in a service. It takes the message body from the "body" extra and
 * forwards it under "UmengMsg" by starting MyNotificationService.
 */
package com.mobile.lnappcompany.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

/**
 * 启动自己的服务接收
 */

public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        //获取消息主体
        String msg = intent.getStringExtra("body");

        //拉起service
        Intent it = new Intent();
        it.setClass(context, MyNotificationService.class);
        it.putExtra("UmengMsg", msg);
        context.startService(it);
    }
}
