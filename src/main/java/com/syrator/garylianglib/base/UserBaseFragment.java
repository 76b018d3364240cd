/*
 * Fragment counterpart of the user-aware activity, pairing a typed action with no-login handling
 * and switchable status views. binding() creates the action, runs the subclass's initialize(), and
 * resets isLogin. The fragment is the action's no-login listener only between onResume and
 * onPause, and the action is released in onDestroy. Status handling uses the same five-slot array
 * and visibility table as the activity.
 */
package com.syrator.garylianglib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;

/**
 * 一个带有用户意识，即跟用户有关系，推荐使用
 * 能够帮助返回 没有token回调的情况...
 * <p>
 * 进行相关操作
 * <p>
 * app 基类
 */
public abstract class UserBaseFragment<P extends BaseAction> extends BaseFragment implements BaseAction.NoLoginListener {


    /**
     * 要加载的任务的Action
     */
    protected P baseAction; //Action
    /**
     * Nothing shown here ever sets this to true; binding() puts it back to false after
     * initialize() has run.
     */
    protected boolean isLogin = false;//默认没有登录

    protected void binding() {
        L.e("xx", "调用binding ......");
        // The action must exist before initialize() runs so subclasses can use it there; it may be
        // null.
        baseAction = initAction();

        initialize();

        isLogin = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (baseAction != null) {
            // The listener is attached on resume and cleared on pause, so only a fragment in the
            // foreground receives tologin.
            baseAction.setNoLoginListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseAction != null) {
            baseAction.setNoLoginListener(null);
        }
    }

    /**
     * The action is unregistered and detached when the fragment goes, as in UserBaseActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        L.e("xx", "基类........." + isVisibleToUser);
    }

    @Override
    public void tologin() {
        // Unlike the activity, this only logs and does not hide a loading indicator.
        L.e("xx", "要去登录了，已经过期.....");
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
    protected void initStateView(ViewGroup statusGroup, ViewGroup contentGroup,
            QMUILoadingView baseProgressLoading,
            ImageView baseIvPlaceholderImage, TextView baseTvPlaceholderTip) {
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
     * @param loadType
     */
    protected void loadStatusView(int loadType) {
        // Type 0 shows content and loading, 1 and 3 show content with image and tip, 2 shows only
        // the status group. Other values change nothing.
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

    protected QMUILoadingView baseProgressLoading;
    protected ImageView baseIvPlaceholderImage;//状态图 --没有网络 ,xxx
    protected TextView baseTvPlaceholderTip;

    /**
     * Passing -1 keeps the image and null keeps the text; the method returns early if
     * initStateView has not supplied an image view.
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
        // Each flag sets its slot VISIBLE or GONE, and slots still null are skipped.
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

    protected abstract void initialize();




}
