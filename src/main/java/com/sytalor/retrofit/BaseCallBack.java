/*
 * Callback base whose error hook hands each throwable to the shared ErrorOptions handler.
 */
package com.sytalor.retrofit;

import com.example.network.java.HttpBaseCallBack;

public abstract class BaseCallBack<T> extends HttpBaseCallBack<T> {
    @Override
    protected void onErrorOptions(Throwable t) {
        ErrorOptions.INSTANCE.dealError(t);
    }
}
