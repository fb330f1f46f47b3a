/*
 * A lazily created singleton that runs the one-key login flow of OneKeyLoginManager. It applies
 * the portrait and landscape UI configs, opens the authorization page and reports through
 * IStatusCallBack whether the page opened. When the user taps login, the token in the returned
 * JSON goes to LoginManager.INSTANCE.oneloginIn together with the lifecycle owner. Back presses
 * and token failures are only logged.
 */
package com.sytalor.manager;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.sytalor.SytalorApplication;
import com.sytalor.util.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginManager {
    /**
     * volatile keeps the double-checked locking in getInstance from handing another thread a
     * partly built instance.
     */
    private static volatile OneLoginManager mInstance = null;

    private OneLoginManager() {
    }

    public static OneLoginManager getInstance() {
        if (mInstance == null) {
            synchronized (OneLoginManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (mInstance == null) {
                    mInstance = new OneLoginManager();
                }
            }
        }
        return mInstance;
    }

    public void openLoginActivity(final LifecycleOwner owner, final IStatusCallBack iCallBack) {
        // The theme is applied before openLoginAuth so the authorization page opens with it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getDialogUiConfig(SytalorApplication.appcontext),
                ConfigUtils.getLandscapeUiConfig(SytalorApplication.appcontext));
        /**
         * 拉起授权页接口，该接口完成拉起授权页操作
         */
        OneKeyLoginManager.getInstance().openLoginAuth(false, (_code, _result) -> {
            // iCallBack is called on both outcomes here, so it must not be null.
            if (1000 == _code) {//拉起授权页成功
                Log.e("VVV", "拉起授权页成功：" + " _code==" + _code + "   _result==" + _result);
                iCallBack.onSuccess();
            } else {//拉起授权页失败
                Log.e("VVV", "拉起授权页失败：" + " _code==" + _code + "   _result==" + _result);
                iCallBack.onFailure();
            }
        }, (_code, _result) -> {
            if (1011 == _code) {//用户点击返回，取消登录
                Log.e("VVV", "用户点击授权页返回：" + " _code==" + _code + "   _result==" + _result);
            } else if (1000 == _code) {//用户点击登录获取token成功
                Log.e("VVV", "用户点击登录获取token成功：" + " _code==" + _code);
                // If the result cannot be parsed or has no "token" key, the stack trace is
                // printed, no login happens and the caller is not told.
                try {
                    JSONObject jsonObject = new JSONObject(_result);
                    String token = jsonObject.getString("token");
                    LoginManager.INSTANCE.oneloginIn(owner, token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {//用户点击登录获取token失败
                Log.e("VVV", "用户点击登录获取token失败：" + " _code==" + _code + "   _result==" + _result);
            }
        });
    }

    /**
     * Reports only whether the authorization page opened, not whether login itself succeeded.
     */
    public interface IStatusCallBack {
        void onSuccess();

        void onFailure();
    }

}
