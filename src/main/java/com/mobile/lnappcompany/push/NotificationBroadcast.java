/*
 * Handles the broadcast fired when a pushed notification is dismissed or tapped. It reads the JSON
 * message and an action code from the intent extras, parses the same JSON both as an Umeng
 * UMessage and as a NotifyBean, and then branches on the action. A dismiss is reported to UTrack.
 * A click is reported too, clears the previous message kept in MyNotificationService, marks the
 * notification read on the server when an id is present, and opens a screen chosen by the
 * message's extra fields. Any parse or launch failure is caught and only printed.
 */
package com.mobile.lnappcompany.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mobile.lnappcompany.activity.home.NotifySystemMgrActivity;
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.entity.NotifyBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 通知广播 被点击或被关闭时的处理
 */
public class NotificationBroadcast extends BroadcastReceiver {
    private static final String TAG = NotificationBroadcast.class.getName();
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final String EXTRA_KEY_MSG = "MSG";
    /**
     * intent传过来的数据中不存在"action"与对应的值时,返回此值
     */
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    /**
     * 通知被关闭时,intent中包含的"action"字段对应的值
     */
    public static final int ACTION_DISMISS = 11;
    /**
     * 通知被点击时,intent中包含的"action"字段对应的值
     */
    public static final int ACTION_CLICK = 10;

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra(EXTRA_KEY_MSG);
        LogTagUtils.logInfo(msg);
        // A missing ACTION extra gives EXTRA_ACTION_NOT_EXIST (-1), which matches no case, so the
        // message is only parsed and nothing else happens.
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);

        try {
            // If the MSG extra is missing or is not valid JSON, this throws and the outer catch
            // swallows it, so neither tracking nor navigation runs.
            UMessage message = new UMessage(new JSONObject(msg));
            Gson gson = new Gson();
            NotifyBean notifyBean = gson.fromJson(msg, NotifyBean.class);

            switch (action) {
                case ACTION_DISMISS:
                    /**
                     * 滑动通知栏(消息被清除)
                     */
                    Log.e(TAG, "dismiss notification");
                    UTrack.getInstance(context).setClearPrevMessage(true); //清除上一条消息
                    UTrack.getInstance(context).trackMsgDismissed(message);
                    break;
                case ACTION_CLICK:
                    /**
                     * 点击通知
                     */
                    Log.e(TAG, "click notification");
                    UTrack.getInstance(context).setClearPrevMessage(true);//清除上一条消息
                    MyNotificationService.oldMessage = null; //清除上一条消息
                    UTrack.getInstance(context).trackMsgClick(message);
                    //消息标签
                    if ((notifyBean.getExtra() != null) && (null != notifyBean.getExtra().getParam1())) {
                        String id = notifyBean.getExtra().getParam7();
                        if (!TextUtils.isEmpty(id)) {
                            // param7 is taken as the numeric notification id. A non-numeric value
                            // throws NumberFormatException, which the outer catch takes, so the
                            // screen launch below is skipped as well.
                            readNotifition(context, Integer.parseInt(id));
                        }
                        // "收银" opens the sale record detail with param2 passed as a string
                        // gatheringId. "改单" opens the order detail with param2 parsed to an int
                        // orderId. Any other tag opens nothing.
                        if (notifyBean.getExtra().getParam1().equals("收银")) {
                            Intent intents = new Intent(context, SaleRecordDetailActivity.class);
                            intents.putExtra("gatheringId", notifyBean.getExtra().getParam2());
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from a receiver context rather than from an activity.
                            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intents);
                        } else if (notifyBean.getExtra().getParam1().equals("改单")) {
                            Intent intents = new Intent(context, OrderDetailActivity.class);
                            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intents.putExtra("orderId", Integer.parseInt(notifyBean.getExtra().getParam2()));
                            context.startActivity(intents);
                        }

                    } else {
                        Intent intents = new Intent(context, NotifySystemMgrActivity.class);
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intents);
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the read-mark request for one notification id. Both callback methods are empty, so the
     * result and any failure are silently ignored.
     */
    private void readNotifition(Context context, int id) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
            }

            @Override
            public void onFail(String json) {

            }
        };

        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        retrofitHelper.readNotifition(iCallBack, id);
    }


}
