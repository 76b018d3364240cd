/*
 * A static holder for the Application instance. getApplication returns null until init runs, and a
 * later init replaces the stored instance.
 */
package com.syrator.garylianglib.util.data;

import android.app.Application;

/**
 * Holds the application, set once at start (BaseAppDeletage), for the helpers that need a
 * context without being given one (ResUtil, CusBgToast).
 */
public class PreferenceTool {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
