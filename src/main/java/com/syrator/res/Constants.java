package com.syrator.res;

import android.app.Activity;

public class Constants {
    public static boolean isFlagOneEnabled = true;
    public static boolean isFlagTwoEnabled = true;
    public static boolean isFlagThreeEnabled = false ;
    public static boolean isFlagFourEnabled = true;
    /**
     * Starts null and may stay null; check before use.
     */
    public static Activity currentActivity = null;

}
