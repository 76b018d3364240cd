/*
 * A time gate on taps, shared by the whole app through one static timestamp.
 */
package com.syrator.garylianglib.util.data;

/**
 * Guards against double taps: isFastClick() is true when the tap may go on (the last accepted tap
 * was at least MIN_INTERVAL ms ago) and false for a tap that comes too soon after it.
 */
public class IsFastClick {

    private static final long MIN_INTERVAL = 500;

    public static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap passes. A tap at 1300 after one accepted at
        // 1000 is refused and leaves the time at 1000.
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
