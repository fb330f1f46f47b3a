/*
 * Sets up process-wide state at startup: a pretty-format logger, static handles to the context and
 * application, the stored user and token, and the one-key login SDK. It also registers lifecycle
 * callbacks that count started activities and pass each resumed one to MyActivityManager. The
 * statics are assigned in onCreate, so they are only usable after it runs.
 */
package com.sytalor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.google.gson.Gson
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.sytalor.model.User
import com.sytalor.util.MyActivityManager
import com.sytalor.util.XtomSharedPreferencesUtil

class SytalorApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading either property earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appcontext: Context
        lateinit var app: SytalorApplication
    }

    var token: String? = null
    var user: User? = null

    override fun onCreate() {
        super.onCreate()
        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(1)
                .methodOffset(5)
                .tag("sytalor")
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        appcontext = applicationContext
        app = this
        initUser()
        // Debug mode is switched on before the SDK is initialised.
        OneKeyLoginManager.getInstance().setDebug(true)
        initShanyanSDK(this)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun initUser() {
        // If the stored JSON is null or empty, Gson returns null, so neither the user nor the
        // token is set.
        user = Gson().fromJson(XtomSharedPreferencesUtil.get(this, "sp_user"), User::class.java)
        user?.let {
            // The token key is per user: id 42 reads sp_token42, and a missing value becomes an
            // empty string.
            token = XtomSharedPreferencesUtil.get(this, "sp_token" + it.id)
            if (TextUtils.isEmpty(token)) {
                token = ""
            }
            Logger.e(it.id)
        }
    }

    /**-------------------------------------- 判断应用是否处于前台 ---------------------------------------------*/
    private var activityAount = 0
    /**
     * Counts activities between start and stop, and clears isForeground when the count drops to
     * zero.
     */
    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            activityAount++
        }

        override fun onActivityResumed(activity: Activity) {
            // The most recently resumed activity is recorded as the current one.
            MyActivityManager.getInstance().setCurrentActivity(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            activityAount--
            if (activityAount == 0) {
                isForeground = false
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    // 用来判断应用程序是否处于前台。
    private var isForeground = false

    private fun initShanyanSDK(context: Context) {
        // The init result code and message are only logged.
        OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID", InitListener { code, result -> Log.e("VVV", "初始化：" + " code==" + code + "   result==" + result) })

    }
    /**-------------------------------------- 判断应用是否处于前台 ---------------------------------------------*/
}
