package com.example.network.java;

import com.example.network.kt.RetrofitProvider_kt;

import retrofit2.Retrofit;

/**
 * Java access to the shared Retrofit of RetrofitProvider_kt (same base URL, client and interceptor).
 */
public class RetrofitUtil {

    private static final RetrofitUtil instance = new RetrofitUtil();

    public static RetrofitUtil getInstance() {
        return instance;
    }

    public Retrofit getRetrofit() {
        return RetrofitProvider_kt.INSTANCE.getRetrofit();
    }
}
