/*
 * Provides static read and write helpers over one private SharedPreferences file, so all callers
 * share the same keys. The writers mostly use commit, which writes synchronously on the calling
 * thread; saveApply uses apply, which updates memory at once and writes to disk in the background.
 * Most readers return a fixed fallback when the context is null. The writers, get, delete and
 * remove use the context directly and throw on null.
 */
package com.sytalor.util;

import android.content.Context;

import java.util.Set;

/**
 * 类的描述 : 基于SharedPreferences保存数据的工具类
 */
public class XtomSharedPreferencesUtil {
    /**
     * Every method opens this one file name; changing it means previously saved values are no
     * longer read.
     */
    private static final String FILENAME = "sp";

    /**
     * 普通数据,存String
     */
    public static void save(Context con, String Key, String value) {

        // commit blocks until the write finishes; its boolean result is dropped.
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putString(Key, value).commit();
    }

    /**
     * 普通数据,存float
     */
    public static void save(Context con, String Key, float value) {

        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putFloat(Key, value).commit();
    }

    /**
     * 普通数据,取String
     */
    public static String get(Context con, String Key) {

        // Returns null when the key is absent; a key stored with another type makes getString
        // throw ClassCastException.
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getString(Key, null);
    }

    /**
     * 普通数据,取boolean
     */
    public static boolean getboolean(Context con, String Key) {
        if (con == null) {
            return false;
        }
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getBoolean(Key, false);
    }

    /**
     * 普通数据,取boolean
     */
    public static boolean getboolean(Context con, String Key, boolean defult) {
        if (con == null) {
            // A null context yields false even when defult is true.
            return false;
        }
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getBoolean(Key, defult);
    }

    /**
     * 普通数据,取int
     */
    public static int getint(Context con, String Key) {
        if (con == null) {
            return 0;
        }
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getInt(Key, 0);
    }

    /**
     * 普通数据,取int
     */
    public static int getint(Context con, String Key, int dft) {
        if (con == null) {
            // A null context yields 0, not dft.
            return 0;
        }
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getInt(Key, dft);
    }

    /**
     * 普通数据,存boolean
     */
    public static void save(Context con, String Key, boolean value) {

        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putBoolean(Key, value).commit();
    }
    /**
     * 普通数据,存boolean
     */
    public static void saveApply(Context con, String Key, boolean value) {

        // apply returns at once and writes in the background, so it suits the UI thread; a later
        // read in this process already sees the new value.
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putBoolean(Key, value).apply();
    }

    /**
     * 普通数据,存int
     */
    public static void save(Context con, String Key, int value) {
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putInt(Key, value).commit();
    }

    /**
     * 普通数据,存long
     */
    public static void save(Context con, String Key, long value) {
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putLong(Key, value).commit();
    }

    /**
     * 普通数据,取long
     */
    public static long getlong(Context con, String Key) {
        if (con == null) {
            return 0;
        }
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getLong(Key, 0);
    }

    /**
     * 普通数据,取float
     */
    public static float getfloat(Context context, String Key) {
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getFloat(Key, 0);
    }

    /**
     * 删除SharedPreferences中的某个键
     */
    public static void delete(Context con, String Key) {

        // delete and remove do the same thing; removing an absent key leaves the stored values
        // unchanged.
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().remove(Key).commit();
    }

    public static void save(Context con, String key, Set<String> value) {
        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().putStringSet(key, value).commit();
    }

    public static Set<String> getSetString(Context con, String key) {
        if (con == null) {
            return null;
        }
        // Returns null both for a null context and for an absent key.
        return con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).getStringSet(key, null);
    }

    /**
     * 删除SharedPreferences中的某个键
     */
    public static void remove(Context con, String Key) {

        con.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().remove(Key).commit();
    }

}
