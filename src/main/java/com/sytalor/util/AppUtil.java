/*
 * Collects app-wide helpers: login checks that start a one-tap login and can fall back to
 * LoginActivity, token clearing, debug and manifest meta-data lookups, running task and service
 * queries, and channel name mapping. Login state is read from the shared SytalorApplication user
 * and token. clearLogin wipes the stored and in-memory token and posts "loginout" on the LOGIN
 * bus. The login-skip overloads all funnel into loginValidSkip(activity, onlyOnelogin), and the
 * no-argument ones take the current activity from MyActivityManager.
 */
package com.sytalor.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.sytalor.BaseActivity;
import com.sytalor.SytalorApplication;
import com.sytalor.dialog.LoadingDialog;
import com.sytalor.login.LoginActivity;
import com.sytalor.manager.OneLoginManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {
 /**
  * Needs a user and a non-empty token, so clearLogin's empty token counts as logged out.
  */
 public static boolean loginValid() {
    return SytalorApplication.app.getUser() != null && !TextUtils.isEmpty(SytalorApplication.app.getToken());
}

    /**
     * 判断 用户是否登录,如果没有登录，跳转到登录界面
     *
     * @return
     */
    public static boolean loginValidSkip() {
        // The current activity must be a BaseActivity or null for this cast to succeed.
        return loginValidSkip((BaseActivity) MyActivityManager.getInstance().getCurrentActivity(), false);
    }

public static boolean onlyOneloginValidSkip() {
    // Same check, but a failed one-tap login does not open LoginActivity.
    return loginValidSkip((BaseActivity) MyActivityManager.getInstance().getCurrentActivity(), true);
}

/**
 * 判断 用户是否登录,如果没有登录，跳转到登录界面
 *
 * @param activity
 * @param onlyOnelogin
 *            一键登录失败时是否不再跳转到登录界面
 * @return
 */
public static boolean loginValidSkip(BaseActivity activity, boolean onlyOnelogin) {
    // Created before the check so the callback can capture it, and shown only when an activity
    // exists.
    LoadingDialog loadingDialog = new LoadingDialog();
    if (loginValid()) {
        return true;
    } else {
            if (activity!=null) {
                loadingDialog.show(activity);
            }
        // The one-tap login starts even with a null activity. The method returns false at once and
        // does not wait for this callback.
        OneLoginManager.getInstance().openLoginActivity(activity, new OneLoginManager.IStatusCallBack() {
            @Override
            public void onSuccess() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure() {
                loadingDialog.dismiss();
                if (!onlyOnelogin) {
                    // Falls back to the application context when no activity was given.
                    Context context = activity != null ? activity : SytalorApplication.appcontext;
                    Intent intent = new Intent(context, LoginActivity.class);
                    if (activity == null) {//不是Activity 启动就需要以下面方式
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
            return false;
        }
    }

    /**
     * 用户是否已有token 没有登录
     *
     * @return
     */
    public static boolean isTokenValid() {
        // Checks only the token, unlike loginValid, which also needs a user.
        return !TextUtils.isEmpty(SytalorApplication.app.getToken());
    }

    /**
     * Needs getUser() non-null: the saved token is keyed by user id, e.g. "sp_token42".
     */
    public static void clearLogin() {
        XtomSharedPreferencesUtil.save(SytalorApplication.appcontext, "sp_token" + SytalorApplication.app.getUser().getId(), "");
        SytalorApplication.app.setToken("");
        // Observers of the LOGIN channel receive "loginout". postValue delivers it on the main
        // thread.
        LiveDataBus.get().with("LOGIN").postValue("loginout");
    }


    public static boolean isDebug(Context context) {
        // True when the FLAG_DEBUGGABLE bit is set in the application flags.
        return (context.getApplicationInfo() != null && (context
                .getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }


    /**
     * 获取渠道包名
     * @param ctx
     * @param key
     * @return
     */
    public static String getAppMetaData(Context ctx, String key) {
        // The result stays null for a null context, an empty key, an absent key, or a failed
        // package lookup.
        String resultData = null;
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString returns null if the value stored under the key is not a
                        // string.
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }



    public static boolean isExistActivity(Context context, Class<?> cls) {
        boolean flag = false;
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        //说明系统中存在这个activity
        if (cmpName != null) {
            //获取系统里面正在运行的activity
            ActivityManager msManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only up to ten running tasks are scanned. A match means the class is the base
            // activity of one of them, not merely somewhere in its stack.
            List<ActivityManager.RunningTaskInfo> taskList = msManager.getRunningTasks(10);
            String s = taskList.get(0).getClass().getName();
            int page=taskList.get(0).numActivities;
            //遍历
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                //找到对应的activity
                if (taskInfo.baseActivity.equals(cmpName)) {
                    //说明它已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return flag;
    }

    public static int getAppOpenPageCount(Context context) {
        ActivityManager msManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = msManager.getRunningTasks(10);
        String s = taskList.get(0).getClass().getName();
        // Returns the activity count of the first running task, so at least one task must be
        // listed.
        int page=taskList.get(0).numActivities;
        Log.d("MessageOnClick", taskList.get(0).topActivity.getPackageName());
        return page;
    }

    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName)) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                .getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            // Compares full class names of up to 30 running services, so ServiceName must be fully
            // qualified.
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }


    public static String getChannel(){
        String channel= AppUtil.getAppMetaData(SytalorApplication.appcontext,"UMENG_CHANNEL");
        if(!TextUtils.isEmpty(channel)) {
            // Renames a few raw channels: "fenghuang" becomes "fengyu", "toutiao" becomes "ocean",
            // and "hauwei" becomes "huawei". Other values, including null, pass through unchanged.
            if (channel.equals("fenghuang")) {
                channel="fengyu";
            } else if (channel.equals("toutiao")) {
                channel="ocean";
            }
            else if(channel.equals("sina")){
                channel="sina";
            }
            else if(channel.equals("souhu")){
                channel="souhu";
            }
            else if(channel.equals("baidu")){
                channel="baidu";
            }
            else if(channel.equals("hauwei")){
                channel="huawei";
            }
        }
        return channel;
    }
}
