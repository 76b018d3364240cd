/*
 * Builds a context whose resources follow a chosen language, for use in the activities'
 * attachBaseContext.
 */
package com.syrator.garylianglib.util.language;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * A context whose resources use the given language ("zh", "en", or a tag such as "zh-CN");
     * an empty language leaves the context as it is.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        // forLanguageTag reads "zh-CN" as language zh with region CN.
        Locale locale = Locale.forLanguageTag(language);
        // The configuration is a copy, so the original context stays as it is;
        // createConfigurationContext then returns a new context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
