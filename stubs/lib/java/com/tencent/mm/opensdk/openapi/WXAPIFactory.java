// Stand-in for the WeChat OpenSDK's WXAPIFactory and its IWXAPI (the served SDK sends only to the
// genuine WeChat app, checked against WeChat's signing certificate). It plays an installed WeChat:
// sendReq answers with an Intent to the app's <package>.wxapi.WXPayEntryActivity (pay) or
// <package>.wxapi.WXEntryActivity (sign-in, share), which handleIntent reads back.
// Pay is answered unpaid (errCode -2) unless a test sets payPaid; then the stand-in first POSTs
// prepayid=<PayReq.prepayId> to <sytalor.baseUrl>pay/wx-notify and answers errCode 0.
// Sign-in is answered with code "wx-" + the system property wechat.openid (default "openid-1").
// A share is accepted (errCode 0).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class WXAPIFactory {
    /** Set by tests only: true answers pay requests as paid. */
    public static volatile boolean payPaid;

    private WXAPIFactory() {
    }

    /**
     * The appId is ignored here, and the returned API never talks to a WeChat app, unlike the
     * OpenSDK's, which hands requests to WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context.getApplicationContext());
    }

    /**
     * checkSignature is ignored in this stub, while the OpenSDK uses it to decide whether to
     * verify the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    private static final class StandInApi implements IWXAPI {
        private static final String TYPE = "wxstandin_type";
        private static final String ERR_CODE = "wxstandin_errcode";
        private static final String ERR_STR = "wxstandin_errstr";
        private static final String TRANSACTION = "wxstandin_transaction";
        private static final String PREPAY_ID = "wxstandin_prepayid";
        private static final String CODE = "wxstandin_code";
        private static final String STATE = "wxstandin_state";

        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Always true here, and nothing is registered, unlike the OpenSDK's registerApp.
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true in this stub, unlike the OpenSDK, which reports whether WeChat is
            // actually installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String pkg = context.getPackageName();
            // Rather than passing the request to WeChat, the stub starts the app's own entry
            // activity itself, carrying the answer in extras that only this class's handleIntent
            // reads.
            Intent intent = new Intent()
                    .setClassName(pkg, pkg + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(TYPE, req.getType())
                    .putExtra(TRANSACTION, req.transaction)
                    .putExtra(ERR_CODE, 0);
            if (req instanceof PayReq) {
                String prepayId = ((PayReq) req).prepayId;
                intent.putExtra(PREPAY_ID, prepayId);
                new Thread(() -> {
                    if (!payPaid) {
                        intent.putExtra(ERR_CODE, -2).putExtra(ERR_STR, "unpaid");
                    } else {
                        try {
                            notifyPaid(prepayId);
                        } catch (IOException e) {
                            intent.putExtra(ERR_CODE, -1).putExtra(ERR_STR, e.toString());
                        }
                    }
                    answer(intent);
                }).start();
                return true;
            }
            if (req instanceof SendAuth.Req) {
                intent.putExtra(CODE, "wx-" + System.getProperty("wechat.openid", "openid-1"))
                        .putExtra(STATE, ((SendAuth.Req) req).state);
            }
            answer(intent);
            return true;
        }

        /** Tells the app's server that the order with this prepay id is paid. */
        private static void notifyPaid(String prepayId) throws IOException {
            URL url = new URL(System.getProperty("sytalor.baseUrl", "https://service.demo-host.example/api/") + "pay/wx-notify");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("prepayid=" + URLEncoder.encode(prepayId, "UTF-8")).getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status / 100 != 2) {
                throw new IOException("pay/wx-notify answered HTTP " + status);
            }
        }

        private void answer(Intent intent) {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp;
            switch (intent.getIntExtra(TYPE, 0)) {
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    PayResp payResp = new PayResp();
                    payResp.prepayId = intent.getStringExtra(PREPAY_ID);
                    resp = payResp;
                    break;
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp authResp = new SendAuth.Resp();
                    authResp.code = intent.getStringExtra(CODE);
                    authResp.state = intent.getStringExtra(STATE);
                    resp = authResp;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, 0);
            resp.errStr = intent.getStringExtra(ERR_STR);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
