/*
 * Holds the icon font in a static field shared by all views for the life of the process.
 */
package com.selrolin.ymfreshlife.module_home.cusview;

import android.graphics.Typeface;

public class GlobalData {
    public static Typeface typeface;//用来存放typeface不会被回收
}
