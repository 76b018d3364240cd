/*
 * Static helpers over one private preferences file. Every read and write opens it through the
 * application context, so any Context works and no activity is held. Writes use apply, so reads
 * see them at once while the disk write follows later.
 */
package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored data: the login token and the search history, in one preferences file.
 * init() puts the file back to its first state; the app calls it (through MySp.initPreferences)
 * before sending the user to log in, on logout and when the login has expired.
 */
public class MySharedPreferencesUtil {

    private static final String FILE_NAME = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SEARCH_HISTORY = "search_history";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears the stored token and search history.
     */
    public static void init(Context context) {
        // clear empties the whole file, not only the two keys.
        sp(context).edit().clear().apply();
    }

    public static String getToken(Context context) {
        // A missing key gives "", so callers never get null for an absent token.
        return sp(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        sp(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Logged in while a non-empty token is stored.
     */
    public static boolean isLogin(Context context) {
        // A saved empty string counts as logged out.
        return getToken(context).length() > 0;
    }

    /**
     * The history as the caller stored it (comma-joined words), or "".
     */
    public static String getSearchHistory(Context context) {
        return sp(context).getString(KEY_SEARCH_HISTORY, "");
    }

    public static void saveSearchHistory(Context context, String history) {
        sp(context).edit().putString(KEY_SEARCH_HISTORY, history).apply();
    }

    public static void clearSearchHistory(Context context) {
        // Only the history is removed; the token stays.
        sp(context).edit().remove(KEY_SEARCH_HISTORY).apply();
    }
}
