/*
 * Opens a screen for an in-app route string based on which keyword the string contains: the shop
 * tab, a full-screen image or a goods detail page. Query values are read with
 * SpannableUtil.getUrlParameter.
 */
package com.sytalor.util;

import android.content.Context;
import android.text.TextUtils;

import com.sytalor.Constants;
import com.sytalor.MainActivity;
import com.sytalor.comm.activity.ImageActivity;
import com.sytalor.shop.ShopDetailActivity;

public class RouterUtils {

    public static void route(Context context, String url) {
        route(context, url, false);
    }

    public static void route(Context context, String url, boolean isFromPush) {

        // The keywords are substring tests tried in this order, so a url containing both
        // "goodslist" and "goodsdetail" goes to the shop tab. isFromPush is never read, and a url
        // matching no keyword does nothing.
        if (url.contains("goodslist")) {
            // The shop route only switches tabs when the context is the main activity; from any
            // other context it does nothing.
            if (context instanceof MainActivity) {
                ((MainActivity) context).skipPage(MainActivity.Page.SHOP);
            }
        } else if (url.contains("picture")) {
            String parameter = SpannableUtil.getUrlParameter(url, "url");

            // An image or detail url without its parameter opens nothing.
            if (!TextUtils.isEmpty(parameter)) {
                ImageActivity.startImageActivity(context, Constants.PIC_URL + parameter);
            }
        } else if (url.contains("goodsdetail")) {
            String parameter = SpannableUtil.getUrlParameter(url, "id");

            if (!TextUtils.isEmpty(parameter)) {
                ShopDetailActivity.startAction(context, parameter);
            }
        }
    }
}
