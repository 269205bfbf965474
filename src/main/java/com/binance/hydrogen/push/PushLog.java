/*
 * Static logging helpers that write each message to Logcat only when Push.INSTANCE.getSDebug() is
 * true and always to Logan. The single-argument overloads pass the fixed TAG as the tag.
 */
package com.binance.hydrogen.push;

import android.util.Log;

import com.dianping.logan.Logan;

/**
 * 自定义的日志工具类，用于处理日志打印
 */
public class PushLog {

    private static final String TAG = "HydrogenPushLog";


    public static void i(String message) {
        i(TAG, message);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    public static void v(String message) {
        v(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }


    /**
     * The Logcat tag is prefixed with TAG while the Logan text joins tag and message: i("Token",
     * "ok") logs under "HydrogenPushLog: Token" and stores "PushLog:   Token-->ok". The other
     * levels differ only in the Logcat method used.
     */
    public static void i(String tag, String message) {
        if (Push.INSTANCE.getSDebug()) {
            Log.i(TAG + ": " + tag, message);
        }
        loganLog(tag + "-->" + message);
    }

    public static void d(String tag, String message) {
        if (Push.INSTANCE.getSDebug()) {
            Log.d(TAG + ": " + tag, message);
        }
        loganLog(tag + "-->" + message);
    }

    public static void w(String tag, String message) {
        if (Push.INSTANCE.getSDebug()) {
            Log.w(TAG + ": " + tag, message);
        }
        loganLog(tag + "-->" + message);
    }

    public static void v(String tag, String message) {
        if (Push.INSTANCE.getSDebug()) {
            Log.v(TAG + ": " + tag, message);
        }
        loganLog(tag + "-->" + message);
    }

    public static void e(String tag, String message) {
        if (Push.INSTANCE.getSDebug()) {
            Log.e(TAG + ": " + tag, message);
        }
        loganLog(tag + "-->" + message);
    }

    /**
     * An Exception thrown by Logan.w is caught and reported to Logcat whatever the debug flag, so
     * a logging call does not pass it on to the caller.
     */
    private static void loganLog(String message) {
        try {
            Logan.w("PushLog:" + "   " + message, 3);
        } catch (Exception e) {
            Log.e(TAG + ": ", "logan还没有初始化");
        }
    }


}
