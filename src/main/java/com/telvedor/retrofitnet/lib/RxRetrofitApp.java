/*
 * Static holder for the application context and for the debug and HTTPS flags that HttpManager
 * reads when building a client; both flags stay false until init or their setters run.
 */
package com.telvedor.retrofitnet.lib;

import android.app.Application;

public class RxRetrofitApp {
    private static Application application;
    private static boolean openHttps;
    private static boolean debug;

    /**
     * Call once at startup, before any service is created, because createService reads the flags
     * when it builds the client.
     */
    public static void init(Application app, boolean debug, boolean openHttps) {
        setApplication(app);
        setDebug(debug);
        setOpenHttps(openHttps);
    }

    /**
     * 获取全局上下文
     */
    public static Application getApplication() {
        return application;
    }

    private static void setApplication(Application application) {
        RxRetrofitApp.application = application;
    }


    public static boolean isDebug() {
        return debug;
    }


    public static boolean isOpenHttps() {
        return openHttps;
    }

    public static void setOpenHttps(boolean openHttps) {
        RxRetrofitApp.openHttps = openHttps;
    }

    public static void setDebug(boolean debug) {
        RxRetrofitApp.debug = debug;
    }
}
