/*
 * Builds a WeChat share request from a web page or mini program object and hands it to the WeChat
 * SDK. Both public methods fill in their media object and delegate to send. send checks that
 * WeChat is installed, registers the app id, wraps the object with a title, a description and an
 * optional thumbnail, and posts the request to a chat. No result is reported back to the caller.
 */
package com.mobile.lnappcompany.wechat;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享: sends a link or mini program card to a WeChat chat. Without WeChat installed nothing
 * is sent.
 */
public class WxShareUtils {
    private static final int THUMB_SIZE = 120;

    /**
     * 分享网页
     */
    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        send(context, appId, "webpage", webpage, title, content, bitmap);
    }

    /**
     * 分享小程序; webUrl is opened by WeChat versions without mini program support.
     */
    public static void shareMiniProgram(Context context, String appId, String webUrl, String userName, String path,
                                        String title, String content, Bitmap bitmap) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl;
        // The release type makes WeChat open the published mini program named by userName and
        // path.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = userName;
        miniProgram.path = path;
        send(context, appId, "miniProgram", miniProgram, title, content, bitmap);
    }

    private static void send(Context context, String appId, String type, WXMediaMessage.IMediaObject object,
                             String title, String content, Bitmap bitmap) {
        // The true argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            return;
        }
        api.registerApp(appId);
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            // WeChat limits the thumbnail's size, so it is scaled down first.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds gives each request a distinct transaction
        // tag, for example webpage followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
