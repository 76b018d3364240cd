/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text "null"
 * instead of passing null to Log.
 */
package com.syrator.garylianglib.util;

import android.util.Log;

/**
 * Log shortcuts; the one-argument forms log under the tag "L".
 */
public class L {

    private static final String TAG = "L";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
