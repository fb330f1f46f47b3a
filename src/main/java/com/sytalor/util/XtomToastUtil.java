/*
 * Shows a message as a long toast; it must run on a thread that has a Looper.
 */
package com.sytalor.util;

import android.content.Context;
import android.widget.Toast;

public class XtomToastUtil {

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
