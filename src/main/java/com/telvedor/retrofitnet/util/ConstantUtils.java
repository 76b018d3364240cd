/*
 * Keeps the application given to init in a static field so its flags can be read from anywhere.
 */
package com.telvedor.retrofitnet.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Values of the running application; init is called once from the application's onCreate.
 */
public class ConstantUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * True when the application is built debuggable; false before init.
     */
    public static boolean isDebug() {
        // Reads the debuggable bit of the application's flags on each call, so it follows the
        // build that is running.
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
