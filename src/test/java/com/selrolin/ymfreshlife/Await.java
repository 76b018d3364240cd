/*
 * Polls a condition while draining the main looper, so that callbacks posted by background network
 * replies run before each check.
 */
package com.selrolin.ymfreshlife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper while a reply from the stand-in server is on its way. */
public final class Await {
    private Await() {
    }

    public static boolean until(BooleanSupplier condition) {
        // At most 300 rounds with a 20 ms sleep between them, so it gives up with false after
        // roughly 6 s plus the idling time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
