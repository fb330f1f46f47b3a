/*
 * Both methods return a ShanYanUIConfig built from the builder's defaults. The context argument is
 * not read, so the dialog and landscape themes come out identical.
 */
package com.sytalor.util;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 闪验授权页主题 (portrait and landscape)
 */
public class ConfigUtils {

    public static ShanYanUIConfig getDialogUiConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }

    public static ShanYanUIConfig getLandscapeUiConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
