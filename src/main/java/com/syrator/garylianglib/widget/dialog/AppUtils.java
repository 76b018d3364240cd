/*
 * Helper that makes a window's status bar transparent, with the content laid out under it.
 */
package com.syrator.garylianglib.widget.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AppUtils {

    /**
     * Makes the window's status bar transparent, the window's content drawing under it.
     */
    public static void transparencyBar(Window window) {
        // The translucent flag is cleared and the bar-background flag added so that the colour
        // given to setStatusBarColor is the one drawn; LAYOUT_STABLE keeps the content's insets
        // steady.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
