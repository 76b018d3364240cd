/*
 * Base screen that subclasses extend for shared behaviour: an optional immersive status bar,
 * runtime permission checks with a settings prompt on denial, and custom transitions on every
 * start and finish. It also provides fast-click-guarded navigation helpers and a loading, success
 * and error tip dialog held in tipDialog. Page data arrives through LiveBus: registerObserver
 * subscribes to a key and records it in eventKeys, and finish clears every recorded key. observer
 * turns page-state codes into LoadManager views, so a subclass must set loadManager before states
 * arrive. Reflection helpers fill View fields from ids.
 */
package com.syrator.garylianglib.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.garylianglib.widget.stateview.LoadingState;
import com.syrator.res.Constants;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "MyActivity";
    public Context mContext;
    public Activity mActicity;
    private Dialog dialog;
    /**
     * Only results carrying this request code are handled in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * checkPermissions does not read this array; callers pass it, or any other list, explicitly.
     */
    public String[] needPermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE",
    };
    /**
     * Cleared when a permission request ends with any denial, and set again when the settings page
     * is opened.
     */
    public boolean isNeedCheck = true;
    public QMUITipDialog tipDialog = null;
    /**
     * When false, finish skips the close animation.
     */
    public boolean isNeedAnim = true;
    /**
     * Keys recorded by registerObserver and cleared from LiveBus in finish.
     */
    private List<Object> eventKeys = new ArrayList<>();
    // 根据页面状态码切换错误、加载中、成功视图
    protected Observer observer = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String state) {
            // Null or empty states, and codes other than "1" to "4", are ignored.
            if (!TextUtils.isEmpty(state)) {
                if ("2".equals(state)) {
                    // Both error codes show ErrorState and pass the code through as its data.
                    showError(ErrorState.class, "2");
                } else if ("1".equals(state)) {
                    showError(ErrorState.class, "1");
                } else if ("3".equals(state)) {
                    showLoading();
                } else if ("4".equals(state)) {
                    showSuccess();
                }
            }
        }
    };
    protected ImmersionBar mImmersionBar;
    protected LoadManager loadManager;

    protected void init() {
    }

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void loadView();

    public abstract void initTitlebar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is set up only while Constants.isImmersionBarEnabled is true. The flag is set
        // back to true right after, so switching it off before super.onCreate affects only the
        // screen being created.
        if (Constants.isImmersionBarEnabled){
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();
        }
        Constants.isImmersionBarEnabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar stays null when the bar was skipped, hence the check.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    public void checkPermissions(String... permissions) {
        // Nothing is requested when every permission is granted and none needs a rationale.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSION_REQUEST_CODE);
        }
    }

    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission needs a request if it is not granted, or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                L.e("xx", "授权的........" + perm);
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as all granted, so a cancelled request shows no dialog.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (!verifyPermissions(grantResults)) {
                L.e("xx", "存在未授权的........");
                showMissingPermissionDialog();
                isNeedCheck = false;
            } else {
                L.e("xx", "已经授权完成........");
            }
        }
    }

    //提示用户开启权限
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.lib_common_ok_notifyTitle);
        builder.setMessage(R.string.lib_common_ok_notifyMsg);
        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.lib_common_ok_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes every activity in ActivityStack and then kills the process.
                ActivityStack.getInstance().removeAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.setPositiveButton(R.string.lib_common_ok_setting,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });
        // Not cancelable, so back presses and outside taps can't dismiss it; the user must choose
        // a button.
        builder.setCancelable(false);
        builder.show();
    }

    //打开应用详情设置页
    private void startAppSettings() {
        isNeedCheck = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Reset before super.onResume, so the fast-click timing on a returning screen starts from
        // zero rather than from a click made before the screen was left.
        IsFastClick.lastClickTime = 0;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void smartInject() {
        try {
            // Walks from the concrete class up to, but not including, BaseActivity, so fields
            // declared in BaseActivity itself are never filled.
            for (Class<?> clazz = getClass(); clazz != BaseActivity.class; clazz = clazz.getSuperclass()) {
                Field[] mFields = clazz.getDeclaredFields();
                Resources resources = getResources();
                String packageName = getPackageName();
                for (Field field : mFields) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // The field name is looked up as an id in the app package: a field named
                        // btn_ok binds to the view with id btn_ok. A result of 0 means there is no
                        // such id, and the field is skipped.
                        int viewId = resources.getIdentifier(field.getName(), "id", packageName);
                        if (viewId != 0) {
                            field.setAccessible(true);
                            try {
                                View view = findViewById(viewId);
                                field.set(this, view);
                                // The field is set before this call. If the activity is not a
                                // View.OnClickListener, or the view is null, invoke throws, the
                                // error is swallowed, and the field keeps its value without a
                                // listener.
                                field.getType().getMethod("setOnClickListener", View.OnClickListener.class).invoke(view, this);
                            } catch (Throwable ignored) {
                            }
                            field.setAccessible(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void findById(Activity aty) {
        Class<?> clazz = aty.getClass();
        // getDeclaredFields sees only fields of aty's own class, not those of its superclasses.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            ViewInject ViewId = field.getAnnotation(ViewInject.class);
//            ViewId用注解在成员变量field上 把field看一个普通的View对象 是否有有被ViewId这样的注解
            if (ViewId != null && View.class.isAssignableFrom(field.getType())
                    //该field上是否有ViewInject注解且为View类型
                    && !Modifier.isStatic(field.getModifiers())) {
                //判断当前修饰符是否是静态的
                try {
                    int viewID = ViewId.value();// 获取ViewInject注解修饰的属性 如 @ViewInject(R.id.btn_test) 获取R.id.btn_test
                    // getMethod finds the public findViewById inherited from Activity; if the id
                    // is not in the layout, the field is set to null.
                    Object objView = clazz.getMethod("findViewById", int.class).invoke(aty, viewID);// 获取不到可以用方法获取 在activity中用方法获取
                    field.setAccessible(true);
                    // 设置Accessible属性为true,表明可以访问
                    field.set(aty, objView);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void showNormalToast(String message) {
        CusBgToast.normal(message);
    }

    protected void showNormalToast(int message) {
        CusBgToast.normal(ResUtil.getString(message));
    }

    @Override
    public void finish() {
        super.finish();
        if (isNeedAnim)
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        // Each key recorded by registerObserver is cleared on LiveBus, so this screen's observers
        // stop receiving events once it finishes.
        if (eventKeys != null && eventKeys.size() > 0) {
            for (int i = 0; i < eventKeys.size(); i++) {
                //动态取消注册
                LiveBus.getDefault().clear(eventKeys.get(i));
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this activity, including the helpers below, passes through here. isLead
        // true picks enteralpha_1/exitalpha_1; false or missing picks enter_anim/exit_anim.
        if (!intent.hasExtra("isLead")) {
            //没有isLead参数时使用默认动画
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        } else {
            boolean is = intent.getBooleanExtra("isLead", false);
            Log.e("信息", is + "  is");
            if (is) {
                overridePendingTransition(R.anim.enteralpha_1, R.anim.exitalpha_1);
            } else {
                overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void jumpActivity(Context from, Class<?> clazz) {
        startActivity(new Intent(from, clazz));
        // finish runs after the start, so this screen also applies its close transition when
        // isNeedAnim is set, and clears its LiveBus keys.
        finish();
    }

    public void jumpActivityNotFinish(Context from, Class<?> clazz) {
        // The start happens only when IsFastClick.isFastClick() returns true; otherwise the call
        // is dropped silently.
        if (IsFastClick.isFastClick()) {
            startActivity(new Intent(from, clazz));
        }
    }

    protected void startActivity(Class<?> clazz, String key, String value) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(key, value);
            startActivity(intent);
        }
    }

    protected void startActivity(Class<?> clazz, Map<String, String> map) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(this, clazz);
            // Every entry becomes a string extra via toString, so a null key or value throws
            // NullPointerException.
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry me = (Map.Entry) iterator.next();
                intent.putExtra(me.getKey().toString(), me.getValue().toString());
            }
            startActivity(intent);
        }
    }


    /**
     * bundle传递数据
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(this, cls);
            // A null bundle starts the activity with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }


    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Build.VERSION.SDK holds the API level as a string; a value that can't be parsed
            // leaves 0.
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return version;
    }

    /**
     * Gives the same result as getAndroidSDKVersion: the parsed API level, or 0.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    public String getVersionName() {
        PackageManager pm = getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
            // A versionName of "2.3" gives "V2.3"; a package that can't be found falls back to
            // "V1.0".
            return "V" + pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "V1.0";
    }

    //隐藏虚拟键盘
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard hides whichever view in the window holds
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //显示键盘
    public void showInput(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public void loadDialog(Context context) {
        // Each call builds a new loading dialog and stores it in tipDialog, the dialog that
        // loadSuccess, loadError and loadDiss act on.
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    public void loadDialog(Context context, String str) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(str)
                .create();
        tipDialog.show();
    }

    public void loadSuccess(Context context, String str) {
        // Nothing is shown unless a tip dialog was created earlier, for example by loadDialog.
        if (this.tipDialog != null) {
            if (this.tipDialog.isShowing()) {
                this.tipDialog.dismiss();
            }
            this.tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(str)
                    .create();
            this.tipDialog.show();
            // Captured so the delayed dismiss closes this dialog even if tipDialog is replaced
            // within the 2000 ms.
            final QMUITipDialog shownDialog = this.tipDialog;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 2000 ms later and dismisses the dialog shown above.
                    // A destroyed screen has taken the window away; dismiss would throw then.
                    if (shownDialog.getWindow().getDecorView().isAttachedToWindow()) shownDialog.dismiss();
                }
            }, 2000);
        }
    }

    public void loadError(Context context, String str) {
        if (this.tipDialog != null) {
            if (this.tipDialog.isShowing()) {
                this.tipDialog.dismiss();
            }
            this.tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(str)
                    .create();
            this.tipDialog.show();
            final QMUITipDialog shownDialog = this.tipDialog;
            // Same 2000 ms auto-dismiss as loadSuccess, tied to the captured dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A destroyed screen has taken the window away; dismiss would throw then.
                    if (shownDialog.getWindow().getDecorView().isAttachedToWindow()) shownDialog.dismiss();
                }
            }, 2000);
        }
    }

    public void loadDiss() {
        if (this.tipDialog != null && this.tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }
    }


    @SuppressWarnings("unchecked")
    public <E extends View> E $(int id) {
        // The cast is unchecked, so a mismatched type fails with ClassCastException where the
        // result is assigned; a missing id gives null.
        return (E) findViewById(id);
    }

    /**
     * 注册订阅者
     */
    protected <T> MutableLiveData<T> registerObserver(Object key, Class<T> type) {
        return registerObserver(key, null, type);
    }

    protected <T> MutableLiveData<T> registerObserver(Object key, String tag, Class<T> type) {
        String k;
        // Without a tag, the key alone is the address, as LiveBus writes it. With a tag,
        // key and tag are concatenated, so "user" and "info" give "userinfo".
        if (TextUtils.isEmpty(tag)) {
            k = String.valueOf(key);
        } else {
            k = key +""+tag;
        }
        // Recorded so that finish clears this subscription from LiveBus.
        eventKeys.add(k);
        // The raw key and tag go to LiveBus; k is only the bookkeeping copy.
        return LiveBus.getDefault().subscribe(key, tag, type);
    }

    protected void showError(Class<? extends BaseStateControl> mClass, Object data) {
        // loadManager must be set before any state call; otherwise this throws
        // NullPointerException.
        loadManager.showStateView(mClass, data);
    }

    protected void showError(Class<? extends BaseStateControl> mClass) {
        showError(mClass, null);
    }

    protected void showSuccess() {
        loadManager.showSuccess();
    }

    protected void showLoading() {
        loadManager.showStateView(LoadingState.class);
    }


    public void loadJson(Object object) {
        if (object instanceof BaseResultEntity) {
            BaseResultEntity resultEntity = (BaseResultEntity) object;
        }
    }

}
