/*
 * Decides the current UI language code, preferring a saved choice over the device locale.
 */
package com.syrator.garylianglib.util.language;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class LanguageConstants {

    /**
     * The language chosen in the app (key "language" of the "language" preferences, the value
     * that the activities' attachBaseContext applies), else the system's, e.g. "zh" or "en".
     */
    public static String getNowLanguage(Context context) {
        String language = context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        // An empty value means no choice has been saved, so the code falls back to the system
        // locale.
        if (language.length() > 0) {
            return language;
        }
        // From API 24 the first entry of the configuration's locale list is used; older versions
        // have only the single locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return locale.getLanguage();
    }
}
