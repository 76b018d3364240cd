/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), a status-bar helper that Maven Central
 * does not serve. Under the JVM host there is no status bar to tint: this class keeps the
 * settings the screens ask for and changes nothing visible. Only the members the app calls.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final Activity activity;
    private View titleBar;
    private int titleBarId;
    private boolean fullScreen;
    private boolean darkFont;
    private float statusBarAlpha;
    private boolean keyboardEnable;
    private int keyboardMode;
    private boolean navigationBarEnable = true;
    private String tag;
    private boolean initialized;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Would pad the given title bar by the status-bar height; there is none here. */
    public static void setTitleBar(Activity activity, View view) {
    }

    /** Would make the content view fit the system windows; nothing to fit here. */
    public static void setFitsSystemWindows(Activity activity) {
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return keyboardEnable(enable, keyboardMode);
    }

    public ImmersionBar keyboardEnable(boolean enable, int softInputMode) {
        keyboardEnable = enable;
        keyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar addTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void init() {
        initialized = true;
    }

    public void destroy() {
        initialized = false;
    }
}
