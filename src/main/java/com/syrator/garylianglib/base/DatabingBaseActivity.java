/*
 * Abstract activity base whose binding() method sets a data-binding content view, creates the
 * action object and runs subclass setup hooks in a fixed order. When the application enables
 * language switching, it applies the saved language to the base context. It registers itself as
 * the action's no-login listener and opens the login screen when a login expires. The listener is
 * cleared in finish, and the action is unregistered and detached in onDestroy. It also offers a
 * five-slot placeholder view switcher driven by status values.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Description: <activity业务基类><br>
 */
public abstract class DatabingBaseActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity implements BaseAction.NoLoginListener {

    /**
     * 当前语言
     *
     * @param context
     * @return
     */
    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }

    /**
     * 语言切换attachBaseContext
     * SharedPreferences存本地语言
     *
     * @param context
     */
    @Override
    protected void attachBaseContext(Context context) {
        // The stored language string, empty when none has been saved, goes to LanguageUtil. This
        // runs before onCreate, so the localized context is in place for all later resource
        // lookups.
        if (BaseApplication.getNetApplication().isOpenChangeLanguage()) {
            //apk页面已经具备语言切换能力
            SharedPreferences sharedPreferences = context.getSharedPreferences("language", MODE_PRIVATE);
            String language = sharedPreferences.getString("language", "");
            super.attachBaseContext(LanguageUtil.attachBaseContext(context, language));
        } else {
            super.attachBaseContext(context);
        }
    }

    /**
     * 结束时移除未登录监听
     */
    @Override
    public void finish() {
        // Clearing the listener as finishing starts means a login-expiry callback that arrives
        // during teardown no longer opens the login screen.
        super.finish();
        if (baseAction != null) baseAction.setNoLoginListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregister runs before dettachView. Both are skipped when initAction returned null or
        // binding() was never called.
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

    @Override
    public void tologin() {//要去登录了，已经过期
        L.e("xx", "UserBaseActivity 要去登录了，已经过期.....");
        MySp.initPreferences(this);
        ARouter.getInstance()
                .build("/module_mine/ui/activity/login/LoginByPwdActivity")
                .navigation();
        overridePendingTransition(R.anim.activity_open,R.anim.activity_stay);
    }

    /**
     * Called once inside binding(). It may return null, and every later use checks for that.
     */
    protected abstract P initAction();

    protected P baseAction;
    /**
     * binding的处理
     */
    protected VM binding;

    View[] viewLis = new View[5];

    /**
     * The subclass must call this itself. The order is content view, context fields, action,
     * initEventRespone, title bar, init and initView, then listener registration, so each hook can
     * already use binding and baseAction.
     */
    protected void binding(RxAppCompatActivity context) {
        binding = DataBindingUtil.setContentView(context, intiLayout());
        mContext = context;
        mActicity = context;

        baseAction = initAction();
        initEventRespone();

        initTitlebar();
        init();
        initView();
        if (null != baseAction) baseAction.setNoLoginListener(this);
    }

    public abstract void initEventRespone();


    /**
     * 初始化控件
     *
     * @param indexOne
     * @param indexTwo
     * @param indexThrid
     * @param indexFour
     * @param indexFive
     */
    protected void initStateView(ViewGroup indexOne, ViewGroup indexTwo, QMUILoadingView indexThrid, ImageView indexFour, TextView indexFive) {
        this.baseProgressLoading = indexThrid;
        this.baseIvPlaceholderImage = indexFour;
        this.baseTvPlaceholderTip = indexFive;

        viewLis[0] = indexOne;
        viewLis[1] = indexTwo;
        viewLis[2] = baseProgressLoading;
        viewLis[3] = baseIvPlaceholderImage;
        viewLis[4] = baseTvPlaceholderTip;
    }

    /**
     * 按状态值(0-3)切换状态视图的显示隐藏
     *
     * @param value 状态值
     */
    protected void loadStatusView(final int value) {
        // Same masks as the fragment base. Case 0 shows the second container and loading view;
        // cases 1 and 3 show the second container with image and tip; case 2 shows the first
        // container only. Other values are ignored.
        switch (value) {
            case 0:
                setVisOrDis(new boolean[]{false, true, true, false, false});
                break;
            case 1:
                setVisOrDis(new boolean[]{false, true, false, true, true});

                break;
            case 2:
                setVisOrDis(new boolean[]{true, false, false, false, false});
                break;
            case 3:
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
        }
    }

    protected QMUILoadingView baseProgressLoading;
    protected ImageView baseIvPlaceholderImage;
    protected TextView baseTvPlaceholderTip;

    private void initStateView(View view) {
        baseIvPlaceholderImage = view.findViewById(R.id.iv_placeholder_image);
        baseTvPlaceholderTip = view.findViewById(R.id.tv_placeholder_tip);
        baseProgressLoading = view.findViewById(R.id.progress_loading);
    }

    protected void setStatusView(final int placeholderImage, String placeholderTip) {
        // Passing -1 keeps the current image and null keeps the current tip.
        if (baseIvPlaceholderImage == null) return;
        if (-1 != placeholderImage) {
            baseIvPlaceholderImage.setImageResource(placeholderImage);
        }
        if (null != placeholderTip) {
            baseTvPlaceholderTip.setText(placeholderTip);
        }

    }


    /**
     * 设置组件的显示隐藏
     *
     * @param visOrDis
     */
    private void setVisOrDis(boolean[] visOrDis) {
        // The mask length must not exceed the five slots of viewLis; null slots are skipped.
        for (int i = 0; i < visOrDis.length; i++) {
            if (viewLis[i] == null) continue;
            viewLis[i].setVisibility(visOrDis[i] ? View.VISIBLE : View.GONE);
        }
    }


}
