/*
 * Passes tag, message and throwable straight to android.util.Log, adding no filtering or
 * formatting.
 */
package com.u8.sdk.log;

/**
 * The SDK's log, written to Android's.
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        android.util.Log.e(tag, msg, e);
    }
}
