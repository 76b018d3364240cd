/*
 * Shows a short toast from any thread. It runs at once on the main thread and is otherwise posted
 * to the main looper. It uses the application held by PreferenceTool, so init must have run first.
 */
package com.syrator.garylianglib.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syrator.garylianglib.util.data.PreferenceTool;

/**
 * Short toasts shown with the application context, from any thread.
 */
public class CusBgToast {

    public static void normal(final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PreferenceTool.getApplication(), message, Toast.LENGTH_SHORT).show();
            }
        };
        // Toasts need a looper thread, so calls from worker threads are handed to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
