/*
 * Builds styled text for prices and scores, enlarging the digits before the decimal point with a
 * RelativeSizeSpan. It also formats resource strings and reads one value from a url query string,
 * which routing uses. Each method is static and creates new span objects on every call.
 */
package com.sytalor.util;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;

public class SpannableUtil {

    public static String formatString(Context context, int stringsID,
                                      Object... args) {
        // Looks up the resource string by id and fills its format specifiers with args, e.g. "%1$s
        // items" with 3 gives "3 items".
        return String.format(context.getResources().getString(stringsID), args);
    }

    /**
     * 价格保留两位小数,整数部分放大,前面加"\u00a5"
     */
    public static SpannableStringBuilder priceSizeChange(String content) {
        return priceSizeChange(content, 1.5f);
    }

    public static SpannableStringBuilder priceSizeChange(String content, float size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(Double.valueOf(content));
        String[] strings = p.split("\\.");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(p);
        spannableString.setSpan(new RelativeSizeSpan(size), 0, strings[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("\u00a5").append(spannableString);
        return spannableStringBuilder;
    }

    /**
     * 价格保留两位小数,整数部分放大,不加货币符号
     */
    public static SpannableStringBuilder priceSizeChange2(String content) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Same steps as priceSizeChange with a fixed 1.5 scale; the result holds only the number,
        // with no sign.
        String p = decimalFormat.format(Double.valueOf(content));
        String[] strings = p.split("\\.");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(p);

        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, strings[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        return spannableStringBuilder;
    }

    /**
     * 取url地址中的参数
     */
    public static String getUrlParameter(String url, String queryname) {
        String query = Uri.parse(url)
                .getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            String[] params = query.split("&");
            for (String param : params) {
                String[] keyValues = param.split("=");
                // Pairs that do not split into exactly two parts, such as "flag", "key=" (split
                // drops the trailing empty part) or "a=b=c", are skipped, so null means no usable
                // match, not only an absent key.
                if (keyValues != null && keyValues.length == 2) {
                    if (keyValues[0].equals(queryname)) {
                        return keyValues[1];
                    }
                }
            }
        }
        return null;
    }

    /**
     * 分数整数部分放大
     */
    public static SpannableString getScoreBigSize(String content) {
        return getScoreBigSize(content, 2.2f);
    }

    /**
     * 分数整数部分放大
     */
    public static SpannableString getScoreBigSize(String content, float size) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(content);
        // Without a '.', the whole string is enlarged; e.g. "8.5" at 2.2 enlarges only "8". A null
        // content throws.
        String[] strings = content.split("\\.");
        spannableString.setSpan(new RelativeSizeSpan(size), 0, strings[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Logger.d(spannableString);
        return spannableString;
    }


    /**
     * 实现局部文字放大
     *
     * @param content   文字内容
     * @param start     开始位置
     * @param end       结束位置
     * @param textSize  放大倍数
     */
    public static SpannableString getsmallandBigSizeText(String content, int start, int end, float textSize) {
        SpannableString spannableString = new SpannableString(content);
        // start and end are character indices with end exclusive; they must lie within content, or
        // setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new RelativeSizeSpan(textSize), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
