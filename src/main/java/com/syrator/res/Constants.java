/*
 * Holds static on/off flags and one activity reference for the whole process, and any code may
 * read or change them.
 */
package com.syrator.res;

import android.app.Activity;

public class Constants {
    public static boolean isLoginRedirectEnabled = true;
    public static boolean isLoginExitToMainEnabled = true;
    public static boolean isImmersionBarEnabled = false ;
    public static boolean isCashInfoReloadEnabled = true;
    /**
     * Stays null until some code assigns it.
     */
    public static Activity currentActivity = null;

}
