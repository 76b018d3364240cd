/*
 * Application class for the mine module that sets up ARouter when the app starts; debug mode and
 * logging are turned on before ARouter.init, and only when ConstantUtils.isDebug() is true.
 */
package com.selrolin.ymfreshlife.module_mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Mine extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    private void initRouter() {
        if (ConstantUtils.isDebug()) {
            //初始化组件化
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }
}
