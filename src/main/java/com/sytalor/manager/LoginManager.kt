/*
 * Runs the app's login and logout flows against the backend and broadcasts their outcomes over
 * LiveDataBus. Each flow launches in the given owner's lifecycleScope, so a null owner means no
 * request is made, and the work is cancelled when that scope ends. A successful login goes through
 * saveResult, which persists the token and user and mirrors them on the application object, then
 * posts to buskey_loginin. Logout calls clearLogin and posts to buskey_logout. Only
 * NetResult.Success is handled; other results post nothing.
 */
package com.sytalor.manager

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.example.network.kt.NetResult
import com.google.gson.Gson
import com.sytalor.SytalorApplication
import com.sytalor.buskey_code
import com.sytalor.buskey_loginin
import com.sytalor.buskey_logout
import com.sytalor.model.UserInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.LiveDataBus
import com.sytalor.util.XtomSharedPreferencesUtil
import com.sytalor.util.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

object LoginManager {

    fun loginIn(mobile: String, code: String, lifecycleOwner: LifecycleOwner?){

        lifecycleOwner?.lifecycleScope?.launch {
            val response = RetrofitClient.LoginIn(mobile, code)
            when(response){
                is NetResult.Success ->{
                    saveResult(response)
                    LiveDataBus.get().with(buskey_loginin).postValue(response)
                }
            }
        }
    }

    fun thirdLoginIn(
        context:Context,
        lifecycleOwner: LifecycleOwner?
    ){
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID")

        // If WeChat is missing, only a toast is shown, yet the code observer below is still
        // registered.
        if (!api.isWXAppInstalled()) {
            toast("您的设备未安装微信客户端", Toast.LENGTH_SHORT);
        } else {
            val req = SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req)
        }

        // The WeChat auth code is delivered on the "codekey" bus channel; one observer per owner,
        // however often this is called
        lifecycleOwner?.let {
            LiveDataBus.get().with(buskey_code).removeObservers(it)
            LiveDataBus.get().with(buskey_code).observe(it, Observer {
                // Inside the Observer, `it` is the posted value rather than the owner, so the
                // captured lifecycleOwner is used for the scope.
                lifecycleOwner.lifecycleScope.launch {
                    // The bus value is cast to String; anything else posted on this channel throws
                    // ClassCastException here.
                    val response = RetrofitClient.getThirdLoginIn(it as String)
                    when(response){
                        is NetResult.Success ->{
                            saveResult(response)
                            LiveDataBus.get().with(buskey_loginin).postValue(response)
                        }

                    }
                }
            })
        }

    }

    fun oneloginIn(lifecycleOwner: LifecycleOwner?, mobile:String){
        lifecycleOwner?.let {
            Log.e("login111",mobile)
            it.lifecycleScope.launch {
                Log.d("login111",mobile)
                val response = RetrofitClient.OneLoginIn(mobile)
                when(response){
                    is NetResult.Success ->{
                        saveResult(response)
                        LiveDataBus.get().with(buskey_loginin).postValue(response)
                    }

                }
            }
        }
    }


   fun loginOut(lifecycleOwner: LifecycleOwner?){
        lifecycleOwner?.lifecycleScope?.launch {
            val response = RetrofitClient.logout()
            when(response){
                is NetResult.Success ->{
                    // Local state is cleared only after the server confirms logout; a failed call
                    // leaves the user logged in locally.
                    clearLogin()
                    LiveDataBus.get().with(buskey_logout).postValue(response)
                }
            }
        }
    }

    /**
     * The token is stored under a per-user key (user id 42 gives "sp_token42"), while the user
     * JSON goes under the single "sp_user" key, so only the latest user is kept.
     */
    fun saveResult(response: NetResult.Success<UserInfo>){
        val user = response.respone.user
        val token = response.respone.token
        XtomSharedPreferencesUtil.save(SytalorApplication.appcontext, "sp_token"+ user.id, token);
        val gson = Gson();
        val json = gson.toJson(user);
        XtomSharedPreferencesUtil.save(SytalorApplication.appcontext, "sp_user",json);
        SytalorApplication.app.user = user
        SytalorApplication.app.token = token;
    }

    /**
     * The token key is built from app.user's id, so this must run before user is nulled below;
     * with no user the key becomes "sp_tokennull". Values are overwritten with empty strings
     * rather than removed.
     */
    fun clearLogin(){
        XtomSharedPreferencesUtil.save(
            SytalorApplication.appcontext,
            "sp_token" + SytalorApplication.app.user?.id,
            "");
        XtomSharedPreferencesUtil.save(SytalorApplication.appcontext, "sp_user", "")
        SytalorApplication.app.token = null;
        SytalorApplication.app.user = null;
    }
}
