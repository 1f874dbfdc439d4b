/*
 * Static helpers that write info and error messages to the Android log under one shared tag.
 */
package com.solneza.boot;

import android.util.Log;

public class Logger {

    private static final String TAG = "GgLog";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logErr(String msg) {
        Log.e(TAG, msg);
    }
}
