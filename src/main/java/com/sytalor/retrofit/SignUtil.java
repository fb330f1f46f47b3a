/*
 * Builds the common request headers: a Bearer Authorization from the app token, a JSON Accept, a
 * platform tag, and the channel meta-data value when present.
 */
package com.sytalor.retrofit;

import android.text.TextUtils;

import com.sytalor.SytalorApplication;
import com.sytalor.util.AppUtil;

import java.util.HashMap;

public class SignUtil {

    public static HashMap<String, String> getHeaderMap(String method) {
        HashMap<String, String> headMap = new HashMap<>();
        if (!TextUtils.isEmpty(SytalorApplication.app.getToken())) {
            headMap.put("Authorization", "Bearer " + (SytalorApplication.app.getToken()));
        }else {
            // Without a token the header is still sent, carrying only the scheme prefix.
            headMap.put("Authorization", "Bearer " );
        }
        headMap.put("Accept", "application/json");
        headMap.put("plant", "android");
        String channel= AppUtil.getAppMetaData(SytalorApplication.appcontext,"UMENG_CHANNEL");
        if(!TextUtils.isEmpty(channel)) {
            headMap.put("Channel", channel);
        }
        return headMap;
    }
}
