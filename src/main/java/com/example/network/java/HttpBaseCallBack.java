package com.example.network.java;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit回调: a failed call goes to onErrorOptions.
 */
public abstract class HttpBaseCallBack<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onErrorOptions(t);
    }

    protected abstract void onErrorOptions(Throwable t);
}
