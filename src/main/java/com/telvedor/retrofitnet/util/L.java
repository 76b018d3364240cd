/*
 * Thin wrappers that pass the tag and message straight to Android's Log at error and debug level.
 */
package com.telvedor.retrofitnet.util;

import android.util.Log;

/**
 * Log of the network library.
 */
public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
