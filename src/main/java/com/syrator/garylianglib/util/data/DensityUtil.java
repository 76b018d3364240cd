/*
 * Converts dp to pixels and reads the screen and window sizes in pixels.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {

    public static int dp2px(float dp) {
        // Uses the system's density, not a context's. The added 0.5 rounds to the nearest pixel,
        // e.g. 8 dp at density 2.75 gives 22 + 0.5 = 22.5, which is cut to 22.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowHeight(Activity activity) {
        return windowMetrics(activity).heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        return windowMetrics(activity).widthPixels;
    }

    private static DisplayMetrics windowMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the activity's default display on every call.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
