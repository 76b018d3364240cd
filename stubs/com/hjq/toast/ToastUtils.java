/*
 * Stand-in for ToastUtils (com.hjq.toast), not served by Maven Central: a thin layer over
 * android.widget.Toast. init() must run first (the app calls it from BaseAppDeletage).
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        sToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    /** The toast shown last (before any show(), an empty one). */
    public static Toast getToast() {
        if (sToast == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        return sToast;
    }

    /** Shows the text as a short toast, from any thread. */
    public static void show(final CharSequence text) {
        getToast();
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                // Each call makes a new Toast and leaves the previous one showing, whereas the
                // library reuses one toast and replaces its text.
                sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
