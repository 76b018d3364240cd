/*
 * Fills string resources with their arguments through the application from PreferenceTool, which
 * must be set first.
 */
package com.syrator.garylianglib.util.data;

public class FormatUtils {

    /**
     * The string resource with its format arguments filled in, e.g. "库存%1$s件" and "5" give
     * "库存5件".
     */
    public static String format(int resId, Object... args) {
        return PreferenceTool.getApplication().getString(resId, args);
    }
}
