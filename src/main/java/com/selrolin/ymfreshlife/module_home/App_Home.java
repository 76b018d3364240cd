package com.selrolin.ymfreshlife.module_home;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Router setup runs after super.onCreate so the base application's own startup finishes
        // first.
        initRouter();
    }

    private void initRouter() {
        // Router debug options are only switched on in debug builds, before init
        if (ConstantUtils.isDebug()) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }
}
