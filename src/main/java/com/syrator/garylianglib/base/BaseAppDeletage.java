/*
 * Sets up the app-wide helpers that need the Application (constants, preferences, the Retrofit
 * layer and toasts, in that order) when its owner calls onCreate.
 */
package com.syrator.garylianglib.base;

import android.app.Application;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.data.PreferenceTool;

/**
 * @Description: 控制 需要application的 所有第三方 初始化
 */

public class BaseAppDeletage {
    private Application mApplication;

    public BaseAppDeletage(Application mApplication) {
        this.mApplication = mApplication;
    }

    public void onCreate(){

        ConstantUtils.init(mApplication);

        PreferenceTool.init(mApplication);

        RxRetrofitApp.init(mApplication, false, false);

        ToastUtils.init(mApplication);

    }

}
