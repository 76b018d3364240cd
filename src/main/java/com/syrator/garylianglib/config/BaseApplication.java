/*
 * Application class that sets app-wide defaults before any screen is built. A static block
 * registers the default refresh header and footer for every SmartRefreshLayout when the class
 * loads. onCreate runs the base delegate's setup and creates the shared IWXAPI instance, which
 * getWxApi hands out. getResources pins the font scale to 1 so text size ignores the system font
 * setting.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAppDeletage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends NetApplication {
    /**
     * Stays null until onCreate has run, so getWxApi returns null if it is called earlier.
     */
    public static   IWXAPI api;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context,@NonNull RefreshLayout layout) {
                // The header stays fixed behind the content while pulling, with a white primary
                // colour and a black accent colour.
                ClassicsHeader classicsHeader = (ClassicsHeader) new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;

            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context,@NonNull RefreshLayout layout) {
                //指定为经典Footer
                layout.setEnableLoadMoreWhenContentNotFull(true);
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setBackgroundResource(android.R.color.white);
                classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
                return classicsFooter;
            }
        });

    }


    @Override
    public void onCreate() {
        super.onCreate();
        //初始化
        new BaseAppDeletage(this).onCreate();
        // The third argument is the SDK's signature-check flag, set to true here.
        api= WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true);
    }
    public  static IWXAPI getWxApi(){
        return api;
    }
    /**
     * 设置不随字体大小变化
     *
     * @return
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Any non-default scale is reset to 1, so a system font scale of 1.3 still renders sp text
        // at normal size.
        if (resources != null && configuration.fontScale != 1) {
            configuration.fontScale = 1f;
            // From API 17 on, resources are taken from a context built with the adjusted
            // configuration. Older versions update the existing resources in place instead.
            if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                // 如果没有自定义需求用这个方法
                Context context = createConfigurationContext(configuration);
                resources = context.getResources();
                // With fontScale forced to 1, scaledDensity equals density; for example, a density
                // of 3 gives a scaledDensity of 3, so 1sp equals 1dp.
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                // 更新配置
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }

}
