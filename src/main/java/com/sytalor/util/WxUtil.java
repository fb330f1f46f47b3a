/*
 * Wraps the WeChat open SDK for payment and sharing. Each public sending method creates an IWXAPI,
 * registers the app id, fills a request object and sends it with sendReq. Payment fields are
 * copied from a PayData and sent from a new background thread. Sharing sends either a web page
 * card or a bitmap image to a chat or to the timeline. bmpToByteArray turns a bitmap into PNG
 * bytes, such as the thumbnail bytes that wxShare takes.
 */
package com.sytalor.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.sytalor.SytalorApplication;
import com.sytalor.model.PayData;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxUtil {

    /**
     * 支付
     */
    public static void toWXPay(final PayData data) {

        // Uses the application context, so payment can be started without an activity at hand.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(SytalorApplication.appcontext, null);

        iwxapi.registerApp("YOUR_WX_APP_ID");

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayReq payReq = new PayReq();
                payReq.appId = "YOUR_WX_APP_ID";
                payReq.partnerId = data.getPartnerid();
                payReq.prepayId = data.getPrepayid();
                payReq.packageValue = data.getPackageX();
                payReq.nonceStr = data.getNonce_str();
                // Each field is copied as-is from PayData; timeStamp is converted to its string
                // form by concatenation.
                payReq.timeStamp = data.getTimestamp() + "";
                payReq.sign = data.getSign();
                iwxapi.sendReq(payReq);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayStartCallback {
        /** 成功的回调 */
        void onsuccess();

        /** 失败的回调 */
        void onfailure();
    }

    /**
     * 微信分享(文字和网页分享)
     *
     * @param url              分享跳转地址
     * @param title            标题
     * @param description      描述
     * @param bitmap           缩略图数据
     * @param isPYQ            是否分享到朋友圈
     */
    public static void wxShare(Context context, String url, String title, String description, byte[] bitmap,
                               boolean isPYQ) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = description;

        // A null thumbnail leaves thumbData unset, so the card is sent without a preview image.
        if (bitmap != null) {
            msg.thumbData = bitmap;
        }

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time serves as the transaction tag that identifies this request.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;
        // isPYQ true posts to the timeline (WXSceneTimeline); false sends to a chat
        // (WXSceneSession).
        req.scene = isPYQ ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 微信图片分享
     *
     * @param bitmap   Bitmap
     * @param isPYQ    是否分享到朋友圈
     */
    public static void wxShareIMG(Context context, Bitmap bitmap, boolean isPYQ) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");
        // The bitmap becomes the full image of the message; no thumbnail bytes are attached.
        WXImageObject mediaObject = new WXImageObject(bitmap);

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;

        req.scene = isPYQ ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored and the size is not reduced; a
        // large bitmap gives a large array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();

        return result;
    }
}
