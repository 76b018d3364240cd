/*
 * Base activity for screens that work through a typed action object and must react when that
 * action reports a missing login. binding() builds the page in a fixed order and only then
 * registers the activity as the action's no-login listener. finish() clears that listener, and
 * onDestroy() unregisters and detaches the action. A five-slot view array lets subclasses switch
 * between loading, content, placeholder and status layouts with one call to loadStatusView. The
 * base context is wrapped with the saved language when the application enables language switching.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 一个带有用户意识，即跟用户有关系，推荐使用
 * <p>
 * 能够帮助返回 没有token回调的情况...
 * <p>
 * 进行相关操作
 * <p>
 * app 基类
 */
public abstract class UserBaseActivity<P extends BaseAction> extends BaseActivity implements BaseAction.NoLoginListener {

    /**
     * 要加载的任务的Action
     */
    protected P baseAction; //Action


    /**
     * Steps run in this order: layout, injection, context fields, action, title bar, init, views.
     * The no-login listener is attached last, once every init step has run, so it is skipped when
     * initAction returns null.
     */
    protected void binding(RxAppCompatActivity mContext) {
        setContentView(intiLayout());
        //初始注解
        ViewUtils.inject(mContext);

        this.mContext = mContext;
        this.mActicity = mContext;
        // Subclasses create the action here, and it may be null; every later use of baseAction
        // checks for null.
        this.baseAction = initAction();

        //初始头
        initTitlebar();

        //初始化
        init();
        initView();
        if (baseAction != null) {
            baseAction.setNoLoginListener(this);
        }
    }


    public String getAppLanguage(Context context) {

        String appLanguage = null;
        appLanguage = LanguageConstants.getNowLanguage(context);

        return appLanguage;
    }

    /**
     * 按保存的语言设置包装上下文
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's own context is not attached yet at this point, so preferences are read
        // through newBase. A missing "language" entry gives an empty string, which is passed on to
        // LanguageUtil unchanged.
        if (BaseApplication.getNetApplication().isOpenChangeLanguage()) {
            SharedPreferences preferences = newBase.getSharedPreferences("language", Context.MODE_PRIVATE);
            String language = preferences.getString("language", "");
            super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));


        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the listener as soon as finish is called stops tologin from reaching an
        // activity that is closing.
        if (baseAction != null) {
            baseAction.setNoLoginListener(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The action is unregistered and detached from its view after the platform's own destroy
        // work has run.
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
    }


    @Override
    public void tologin() {
        // A no-login callback hides any loading indicator through loadDiss and then only logs;
        // nothing here opens a login screen.
        loadDiss();
        L.e("xx", "UserBaseActivity 要去登录了，已经过期.....");
    }


    /* 控件集合如空白状态等的*/
    View[] viewLis = new View[5];

    /**
     * 设置状态
     *
     * @param statusGroup
     * @param contentGroup
     * @param baseProgressLoading
     * @param baseIvPlaceholderImage
     * @param baseTvPlaceholderTip
     */
    protected void initStateView(ViewGroup statusGroup, ViewGroup contentGroup, QMUILoadingView baseProgressLoading, ImageView baseIvPlaceholderImage, TextView baseTvPlaceholderTip) {
        this.baseProgressLoading = baseProgressLoading;
        this.baseIvPlaceholderImage = baseIvPlaceholderImage;
        this.baseTvPlaceholderTip = baseTvPlaceholderTip;
        viewLis[0] = statusGroup;
        viewLis[1] = contentGroup;
        viewLis[2] = this.baseProgressLoading;
        viewLis[3] = this.baseIvPlaceholderImage;
        viewLis[4] = this.baseTvPlaceholderTip;
    }

    /**
     * 加载对应状态的页面
     *
     * @param loadType
     */
    protected void loadStatusView(int loadType) {
        // Type 0 shows content and loading, 1 and 3 show content with image and tip, 2 shows only
        // the status group. For example, type 2 makes slot 0 VISIBLE and slots 1 to 4 GONE. Any
        // other value leaves visibility unchanged.
        switch (loadType) {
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

    /**
     * Fills only the three placeholder fields from the given view by id; it does not touch
     * viewLis, so loadStatusView cannot toggle these views.
     */
    private void initStateView(View view) {
        baseIvPlaceholderImage = (ImageView) view.findViewById(R.id.iv_placeholder_image);
        baseTvPlaceholderTip = (TextView) view.findViewById(R.id.tv_placeholder_tip);
        baseProgressLoading = (QMUILoadingView) view.findViewById(R.id.progress_loading);
    }

    protected ImageView baseIvPlaceholderImage;//状态图 --没有网络 ,xxx
    protected TextView baseTvPlaceholderTip;
    protected QMUILoadingView baseProgressLoading;

    /**
     * Passing -1 keeps the current image and null keeps the current text. The method does nothing
     * until a placeholder image has been set.
     */
    protected void setStatusView(int id, String msg) {

        if (baseIvPlaceholderImage == null) {
            return;
        }

        if (id != -1) {
            baseIvPlaceholderImage.setImageResource(id);
        }

        if (msg != null) {
            baseTvPlaceholderTip.setText(msg);
        }
    }

    private void setVisOrDis(boolean[] ves) {
        // Flags map to viewLis by index, and null slots are skipped, so a page may pass only some
        // of the views.
        for (int i = 0; i < ves.length; i++) {
            if (viewLis[i] != null) {
                viewLis[i].setVisibility(ves[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    //===========此下需要实现

    /**
     * 初始化 action
     */
    protected abstract P initAction();


}
