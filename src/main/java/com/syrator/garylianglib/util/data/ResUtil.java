/*
 * Reads strings, colors and drawables through the application from PreferenceTool, so it fails
 * until init has run.
 */
package com.syrator.garylianglib.util.data;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of the application set by PreferenceTool.init.
 */
public class ResUtil {

    public static String getString(int resId) {
        return PreferenceTool.getApplication().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat picks the right call for the device's API level and resolves the color
        // against the application's theme.
        return ContextCompat.getColor(PreferenceTool.getApplication(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(PreferenceTool.getApplication(), resId);
    }
}
