/*
 * Static entry point that creates Retrofit service proxies from the shared RetrofitUtil instance.
 * The lazily built singleton holds no state of its own.
 */
package com.sytalor.retrofit;

import com.example.network.java.RetrofitUtil;

public class RetrofitClient_java {

    private volatile static RetrofitClient_java mInstance;

    private RetrofitClient_java() {

    }

    public static RetrofitClient_java getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient_java.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new RetrofitClient_java();
                }
            }
        }
        return mInstance;
    }


    //获取接口service
    public static <C> C get(final Class<C> service) {
        return RetrofitUtil.getInstance().getRetrofit().create(service);
    }

    public static ApiService getApiService() {
        return RetrofitUtil.getInstance().getRetrofit().create(ApiService.class);
    }

}
