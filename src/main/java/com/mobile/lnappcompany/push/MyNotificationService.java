/*
 * Turns each start command's push message into a system notification posted under the fixed
 * NOTIFICATION_ID, so a new message overwrites the one shown before. Before showing it, the
 * service reports any earlier message to UTrack as dismissed and stores the new one in the static
 * oldMessage. The notification's tap and delete intents carry the raw JSON to
 * NotificationBroadcast. stopSelf runs after every command, whether or not the message parsed.
 */
package com.mobile.lnappcompany.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 显示推送通知: started by UmengNotificationService with the raw Umeng message JSON in "UmengMsg".
 * Only the latest message is shown; a tap or a swipe away is reported to NotificationBroadcast
 * with the message JSON.
 */
public class MyNotificationService extends Service {
    /**
     * On Android O and later the notification is posted to this channel. Creating a channel whose
     * id already exists does not reset the settings the user has chosen for it.
     */
    private static final String CHANNEL_ID = "push";
    /**
     * Because the id is fixed, notify replaces the shown notification instead of adding a second
     * one.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * The message now shown; NotificationBroadcast clears it when the notification is tapped.
     */
    public static UMessage oldMessage = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves msg null. The JSONObject constructor then
        // throws, and the catch below logs it.
        String msg = intent == null ? null : intent.getStringExtra("UmengMsg");
        try {
            JSONObject json = new JSONObject(msg);
            UMessage message = new UMessage(json);
            // 新消息替换上一条通知
            if (oldMessage != null) {
                // UTrack is asked to clear the previous message and is told it was dismissed,
                // since the fixed id is about to overwrite its notification.
                UTrack.getInstance(this).setClearPrevMessage(true);
                UTrack.getInstance(this).trackMsgDismissed(oldMessage);
            }
            oldMessage = message;
            JSONObject body = json.optJSONObject("body");
            // A missing body gives an empty title and text. optString also returns an empty string
            // for a missing key.
            showNotification(body == null ? "" : body.optString("title"), body == null ? "" : body.optString("text"), msg);
        } catch (Exception e) {
            LogTagUtils.logInfo("push message not shown: " + e);
        }
        // START_NOT_STICKY tells the system not to restart the service with a null intent after
        // killing it.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String title, String text, String msg) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setAutoCancel removes the notification on tap. The content intent sends ACTION_CLICK and
        // the delete intent sends ACTION_DISMISS, each with the same JSON.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_logo_v3)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(broadcast(NotificationBroadcast.ACTION_CLICK, msg))
                .setDeleteIntent(broadcast(NotificationBroadcast.ACTION_DISMISS, msg));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same request
     * code, so the latest msg is what gets delivered. FLAG_IMMUTABLE stops the sender from
     * altering the intent.
     */
    private PendingIntent broadcast(int action, String msg) {
        Intent intent = new Intent(this, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, action);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg);
        // The action doubles as request code, so the click and dismiss intents stay apart.
        return PendingIntent.getBroadcast(this, action, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
