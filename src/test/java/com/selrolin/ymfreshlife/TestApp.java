/*
 * Test application that only changes the startup order of App_Home.
 */
package com.selrolin.ymfreshlife;

import com.selrolin.ymfreshlife.module_home.App_Home;

/**
 * The manifest's application with the host's route lookup done first (AppHost), so that its own
 * ARouter.init finds the routes.
 */
public class TestApp extends App_Home {
    @Override
    public void onCreate() {
        // Must precede super.onCreate, where the router is initialised.
        AppHost.prepareRouter(this);
        super.onCreate();
    }
}
