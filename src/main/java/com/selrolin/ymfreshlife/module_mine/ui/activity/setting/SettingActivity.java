/*
 * Settings screen that shows the app version and cache size, and turns taps on its rows into
 * navigation, cache clearing, system-settings or app-market intents, or logout. onCreate registers
 * the activity on the shared activity stack and binds the layout. The overridden init and initView
 * hooks then attach the EventClick handler and fill the labels. EventClick.onViewClick dispatches
 * on the tapped view's id, and the cache label is re-read from DataCleanManager.getTotalCacheSize
 * after each clear.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingMainBinding;
import com.selrolin.ymfreshlife.module_mine.util.DataCleanManager;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/setting/SettingActivity")
public class SettingActivity extends DatabingBaseActivity<BaseAction, MineActivitySettingMainBinding> {
    /**
     * Formatted size text from DataCleanManager, last read in initView.
     */
    private String cacheSize;
    /**
     * Filled from PackageInfo in initView; stays null if the package lookup throws.
     */
    String   versionName = null;
    private DataCleanManager dataCleanManager;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_setting_main;
    }



    @Override
    protected BaseAction initAction() {
        // No action object is supplied; nothing on this screen sends requests through one.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference lets the shared stack finish this screen later without keeping it
        // alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        // The layout's click bindings reach onViewClick through this handler object, so taps do
        // nothing until it is set.
        binding.setEventClick(new EventClick());
        // Base-class fields read later, for example by initTitlebar's getString and the cache
        // check in EventClick.
        mActicity = this;
        mContext = this;
        binding.versionText.setText(getVersionName());
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initView() {
        //获取版本号
        try {
            PackageManager manager = this.getPackageManager();
            // Flag 0 requests no optional package details; only versionName is shown.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
           int   versionCode = info.versionCode;
            versionName = info.versionName;
            binding.versionText.setText("V"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        //获取缓存
        try {
            // The instance is kept, but sizes are read through the static getTotalCacheSize.
            dataCleanManager = new DataCleanManager();
            // Any failure is only printed, and the cache label keeps its layout text.
            cacheSize = DataCleanManager.getTotalCacheSize(this);
            binding.cacheText.setText(cacheSize);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        // ImmersionBar pads the custom top_view below the status bar and asks for dark status-bar
        // icons; 0.2f is the bar alpha used where dark icons are unsupported.
        mImmersionBar.titleBar(view)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingActivity")
                .init();

        TextView title = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        title.setText(mActicity.getString(R.string.mine_setting_title));
        //返回事件的操作
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only finishes this screen; no result is returned.
                finish();
            }
        });
    }


    @Override
    public void loadView() {

    }

    public class EventClick {

        /**
         * Ids that match no branch, including rl_update, do nothing.
         */
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_user_info) {
                // Navigation happens only when isFastClick() returns true.
                if(IsFastClick.isFastClick())
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/UserInfoActivity").navigation();
            } else if (id == R.id.rl_account) {
                if(IsFastClick.isFastClick())
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/AccountActivity").navigation();
            } else if (id == R.id.rl_cache) {
                //清除缓存
                try {
                    DataCleanManager manager = dataCleanManager;
                    // This compares the formatted size text, not a number. When it is "0KB",
                    // the label is reset and a tip is shown instead of clearing.
                    if( DataCleanManager.getTotalCacheSize(mContext).equals("0KB")){
                        binding.cacheText.setText("0KB");
                        showNormalToast(ResUtil.getString(R.string.order_tip_3));
                    }else{
                        // Reached only when the formatted size is anything other than "0KB".
                        clearCache();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (id == R.id.rl_push) {
                openNotificationSettings();
            } else if (id == R.id.rl_share) {  //打开应用市场

                openAppMarket();
            } else if (id == R.id.rl_update) {

            } else if (id == R.id.tv_logout) {
                if(IsFastClick.isFastClick()){
                    // Posts key "car" with a null payload and 0 before opening login, so observers
                    // of that key react to the logout.
                    LiveBus.getDefault().postEvent("car", null, 0);
                    tologin();
                    // Set before finish() so the value is already in place when this screen
                    // closes.
                    isNeedAnim = false;
                    finish();
                }
            }
        }

    }

    /**
     * 打开应用市场
     */
    private void openAppMarket() {
        try {
            Log.e("信息",getPackageName());
            Uri uri = Uri.parse("market://details?id="+ getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK opens the store in its own task, not on top of this screen's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            showNormalToast("您的手机没有安装Android应用市场");
            Log.e("信息",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存的方法
     */
    private void clearCache() {
        // The dialog is shown and dismissed around a clear that runs on the calling thread.
        loadDialog(this);
        //正常清除缓存
        DataCleanManager.clearAllCache(this);
        //重新设置一下大小
        try {
            // The size is re-read rather than assumed zero, so the label shows what remains; if
            // this throws, the toast is skipped but loadDiss still runs.
            String size = DataCleanManager.getTotalCacheSize(this);
            binding.cacheText.setText(size);
            showNormalToast(ResUtil.getString(R.string.order_tip_2));
        }catch (Exception e){
            e.printStackTrace();
        }
        loadDiss();
    }
    /**
     * 直接打开应用通知设置界面，失败时打开应用详情页
     */

    private void openNotificationSettings() {
        //打开应用的通知设置页面
        try {
            Intent intent = new Intent();
            // Systems without this settings screen throw from startActivity, and the catch falls
            // back to the app-details page.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);

            // The same values under plain keys, for settings screens that read those names instead
            // of the Settings constants.
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();
            //打开应用详情页

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            // A package:<name> URI selects this app's details page.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

}
