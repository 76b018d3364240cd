/*
 * Thin subclass whose initPreferences passes the given context straight to the inherited init.
 */
package com.syrator.res;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

public class MySp extends MySharedPreferencesUtil {

    public static void initPreferences(Context context) {
        MySp.init(context);
    }

}
