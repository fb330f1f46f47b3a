// Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk, not
// served here). A plain sign-in service: it answers as a phone with no SIM card, unless the system
// property shanyan.phone names the phone's number; then sign-in succeeds with the token
// "shanyan:" + that number. Answers come on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int CODE_OK = 1000;
    private static final int CODE_READY = 1022;
    private static final int CODE_NO_SIM = 1023;
    private static final String NO_SIM = "{\"message\":\"no SIM card\"}";

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Nothing here logs more in debug mode. */
    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        post(() -> listener.getInitStatus(CODE_READY, "{\"message\":\"init ok\"}"));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String phone = System.getProperty("shanyan.phone");
        post(() -> {
            if (phone == null) {
                listener.getPhoneInfoStatus(CODE_NO_SIM, NO_SIM);
            } else {
                listener.getPhoneInfoStatus(CODE_READY, "{\"message\":\"phone info ok\"}");
            }
        });
    }

    /** No auth page is drawn, so the theme is not used. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** With a number set, the auth page counts as opened and its sign-in as pressed at once. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String phone = System.getProperty("shanyan.phone");
        post(() -> {
            if (phone == null) {
                openListener.getOpenLoginAuthStatus(CODE_NO_SIM, NO_SIM);
            } else {
                openListener.getOpenLoginAuthStatus(CODE_OK, "{\"message\":\"auth page opened\"}");
                loginListener.getOneKeyLoginStatus(CODE_OK, "{\"token\":\"shanyan:" + phone + "\"}");
            }
        });
    }

    /** openLoginAuth opens no page, so there is nothing to close. */
    public void finishAuthActivity() {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
