/*
 * Abstract fragment base that inflates a data-binding layout once, builds its presenter, and turns
 * the framework's hint, start, resume and pause callbacks into three hooks: first visible, visible
 * again and invisible. onCreateView keeps the root view when the view is recreated, so
 * initEventRespone and init(View) run only on the first inflation, while onDestroyView resets the
 * visibility flags. It also offers tip dialogs that close themselves after two seconds, a
 * five-slot placeholder view switcher, LiveBus send and subscribe helpers, and a LoadManager page
 * state driven by a String observer. When the presenter reports an expired login, tologin opens
 * the login screen.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.garylianglib.widget.stateview.LoadingState;
import com.syrator.res.MySp;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <碎片业务基类><br>
 */
public abstract class BaseLazyFragment<P extends BaseAction, VM extends ViewDataBinding> extends RxFragment implements BaseAction.NoLoginListener {

    /**
     * Cast from getActivity() in the first onCreateView and null until then; startActivity and
     * tologin use it, so they need the view to have been created.
     */
    public RxAppCompatActivity mActivity;
    public Context mContext;
    /**
     * 第一次进入
     */
    private boolean mIsFirstVisible = true;
    /**
     * Set true at the end of every onCreateView and false in onDestroyView. setUserVisibleHint
     * dispatches only while it is true, because hints can arrive before any view exists.
     */
    private boolean isViewCreated = false;
    /**
     * Last state passed to disPatchFragment. setUserVisibleHint compares against it so that the
     * same state is never dispatched twice in a row.
     */
    private boolean currentVisibleState = false;
    /**
     * This class only resets it to false, on each onStart.
     */
    protected boolean isLogin = false;

    /**
     * Created by createPresenter during the first onCreateView. It stays null if the subclass
     * returns null, and every lifecycle use checks for that.
     */
    private P presenter;

    /**
     * binding处理类
     */
    protected VM binding;

    /**
     * 根视图
     */
    private View rootView;

    /**
     * Holds the most recently created tip dialog. loadSuccess and loadError act only when it is
     * non-null, so a loadDialog call has to come first.
     */
    public QMUITipDialog tipDialog = null;
    /**
     * Keys recorded by each registerObserver call. Because it is a list, registering the same key
     * twice stores it twice.
     */
    private List<Object> eventKeys = new ArrayList<Object>();

    /**
     * Never assigned in this class. A subclass must set it before showError, showSuccess,
     * showLoading or the observer's onChanged runs.
     */
    protected LoadManager loadManager;

    /**
     * 沉浸式
     */
    protected ImmersionBar mImmersionBar;

    public P getPresenter() {
        return presenter;
    }

    /**
     * 设置 layout
     *
     * @return .
     */
    public abstract int getLayoutId();

    /**
     * Called once per inflation, after the presenter exists and before init(View), so it can wire
     * up presenter responses through getPresenter().
     */
    public abstract void initEventRespone();

    /**
     * Called only while no presenter exists yet. Returning null is tolerated by the later null
     * checks.
     */
    public abstract P createPresenter();

    /**
     * The empty hooks initTitleBar, initView, loadView and init() are never called by this class.
     * A subclass that overrides one must call it itself.
     */
    protected void initTitleBar() {
    }

    protected void initView() {
    }

    /**
     * 根视图创建后回调
     */
    public abstract void init(View mView);

    protected void loadView() {
    }

    protected void init() {
    }

    /**
     * When the view is recreated after onDestroyView, the cached root is returned again.
     * Inflation, immersion-bar setup, presenter creation and both init calls therefore happen only
     * once per fragment instance.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();

            // The immersion bar is bound to the host activity, so this setup needs the fragment to
            // be attached.
            mImmersionBar = ImmersionBar.with(getActivity());
            mImmersionBar.init();
            this.mContext = getActivity();
            this.mActivity = (RxAppCompatActivity) getActivity();

            if (presenter == null) {
                presenter = createPresenter();
            }

            // The presenter is created before initEventRespone and init(rootView) so that both can
            // already use getPresenter().
            initEventRespone();

            init(rootView);
        }
        // Set outside the if, so a recreated view also turns hint dispatch back on.
        isViewCreated = true;
        return rootView;
    }


    /**
     * Dispatches only on a real change against currentVisibleState. For example, a true hint while
     * the fragment is already visible does nothing. Hints that arrive before onCreateView are
     * ignored, and onStart picks up the visible state later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("----->" + isVisibleToUser);
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    @Override
    public void onStart() {
        // Reports visible whenever the fragment starts while not hidden and hinted visible. The
        // first such report after a view creation reaches onFragmentFirst.
        super.onStart();
        isLogin = false;
        L.e("-----> onStart");
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        disPatchFragment(true);
    }

    @Override
    public void onResume() {
        // Registers this fragment as the presenter's no-login listener on each resume. onPause
        // clears it, so only a resumed fragment handles login expiry.
        super.onResume();
        L.e("-----> onResume");
        if (presenter != null)
            presenter.setNoLoginListener(this);
        // Skipped until the first visible dispatch. After that it re-dispatches visible only when
        // the hint is false while the recorded state is still visible.
        if (!mIsFirstVisible) {
            if (isHidden()) {
                return;
            }
            if (!getUserVisibleHint() && currentVisibleState) {
                disPatchFragment(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.setNoLoginListener(null);
        L.e("-----> onPause");
        //用户可见的情况下才进行回调
        if (isHidden() || !getUserVisibleHint()) {
            return;
        }
        disPatchFragment(false);
    }

    @Override
    public void tologin() {//要去登录了，已经过期。
        Log.e("信息", "要去登录了，已经过期.....");
        loadDiss();
        MySp.initPreferences(getActivity());
        ARouter.getInstance().build("/module_mine/ui/activity/login/LoginByPwdActivity")
                .navigation();
        mActivity.overridePendingTransition(R.anim.activity_open,R.anim.activity_stay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.e("-----> onDestroyView");
        // Resetting mIsFirstVisible means the next view creation reports onFragmentFirst again,
        // even though the cached root and the init calls are reused.
        isViewCreated = false;
        mIsFirstVisible = true;
    }

    /**
     * 分发fragment
     *
     * @param visible
     */
    public void disPatchFragment(boolean visible) {
        // The new state is recorded first so the guards in setUserVisibleHint and onResume see it.
        // Visible then goes to onFragmentFirst once per view lifetime and to onFragmentVisble
        // afterwards; start, pause, start gives first, invisible, visible.
        currentVisibleState = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirst();
            } else {
                onFragmentVisble();
            }
        } else {
            onFragmentInVisible();
        }
    }

    /**
     * 首次可见
     */
    public void onFragmentFirst() {
        // The default only logs. Subclasses override these three hooks to react to visibility.
        L.e("首次可见");
    }

    /**
     * 间隔可见
     */
    public void onFragmentVisble() {
        L.e("可见");
    }

    /**
     * 不可见
     */
    public void onFragmentInVisible() {
        L.e("不可见");
    }

    /**
     * Five slots, filled by initStateView in parameter order. setVisOrDis applies boolean masks to
     * them by index and skips null slots.
     */
    View[] viewLis = new View[5];

    /**
     * 初始化状态视图
     *
     * @param indexOne
     * @param indexTwo
     * @param indexThrid
     * @param indexFour
     * @param indexFive
     */
    protected void initStateView(ViewGroup indexOne, ViewGroup indexTwo, QMUILoadingView indexThrid, ImageView indexFour, TextView indexFive) {
        // The last three slots reuse these fields, so setStatusView can change the placeholder
        // image and tip that loadStatusView toggles.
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
        // Each case is a visibility mask over the five slots. Case 0 shows the second container
        // and the loading view; cases 1 and 3 show the second container with the image and tip;
        // case 2 shows only the first container. Any other value changes nothing.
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

    /**
     * Passing -1 keeps the current image and null keeps the current tip, so either one can be
     * updated alone. Nothing happens until initStateView has set the image view.
     */
    protected void setStatusView(final int placeholderImage, String placeholderTip) {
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
        // Loops over the mask length, so a mask must not have more entries than the five slots.
        for (int i = 0; i < visOrDis.length; i++) {
            if (viewLis[i] == null) {
                continue;
            }
            viewLis[i].setVisibility(visOrDis[i] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * view 绑定
     *
     * @param id   id
     * @param <E>  子 view
     * @return view
     */
    public <E extends View> E $(@IdRes int id) {
        // rootView exists only after onCreateView, so $ cannot be used earlier. The return type is
        // inferred from the caller's variable.
        return rootView.findViewById(id);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this fragment, including those made by the jump helpers, gets the enter
        // and exit animation on the host activity.
        mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    public void jumpActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
        // Finishing the host right after the start removes it from the back stack.
        getActivity().finish();
    }

    /**
     * activity跳转,防止快速点击多次进入activity中
     *
     * @param context 跳转当前activity
     * @param cls     跳转对象activity
     */
    public void jumpActivityNotFinish(Context context, Class<?> cls) {
        // The target starts only when IsFastClick.isFastClick() returns true; a false result drops
        // the call.
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(context, cls);
            startActivity(intent);
        }
    }

    /**
     * 对话框显示
     */
    public void loadDialog(String text) {
        // Each call replaces tipDialog with a new dialog of icon type 1. loadDiss and the result
        // dialogs act only on the dialog stored last.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .setTipWord(text)
                .create();
        tipDialog.show();
    }

    /**
     * 对话框显示
     */
    public void loadDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .create();
        tipDialog.show();
    }

    /**
     * 成功对话框
     */
    public void loadSuccess(String title, Context mContext) {
        // Shows the success dialog only if an earlier dialog exists, and replaces it. The new
        // dialog is built from the passed context rather than getContext().
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(2)
                    .setTipWord(title)
                    .create();
            tipDialog.show();
            // Captured so the delayed dismiss targets this dialog even if tipDialog is replaced
            // within the two seconds.
            final QMUITipDialog shownDialog = tipDialog;
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. After 2000 ms it dismisses the dialog shown above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A destroyed screen has taken the window away; dismiss would throw then.
                    if (shownDialog.getWindow().getDecorView().isAttachedToWindow()) shownDialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * 失败对话框
     */
    public void loadError(String title, Context mContext) {
        // Same flow as loadSuccess, using icon type 3.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(3)
                    .setTipWord(title)
                    .create();
            tipDialog.show();
            final QMUITipDialog shownDialog = tipDialog;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A destroyed screen has taken the window away; dismiss would throw then.
                    if (shownDialog.getWindow().getDecorView().isAttachedToWindow()) shownDialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * 隐藏对话框
     */
    public void loadDiss() {
        // Does nothing when no dialog has been created or the stored one is already closed.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * 自定义toast封装
     *
     * @param string 内容
     */
    protected void showNormalToast(String string) {
        CusBgToast.normal(string);
    }

    protected void showNormalToast(int resId) {
        CusBgToast.normal(ResUtil.getString(resId));
    }

    /**
     * 消息总线，注册
     *
     * @param eventCode 事件码,相当于key
     * @param clazz     消息实体类
     * @param <T>       消息实体
     * @return 返回被观察者
     */
    protected <T> MutableLiveData<T> registerObserver(Object eventCode, Class<T> clazz) {
        // Passes a null key, so eventCode alone addresses the bus entry.
        return registerObserver(eventCode, null, clazz);
    }

    /**
     * 消息总线，注册
     *
     * @param eventCode 事件码  相当于key的前半部分
     * @param key       事件key 相当于key的后半部分
     * @param clazz     消息实体类
     * @param <T>       消息实体
     * @return 返回被观察者
     */
    protected <T> MutableLiveData<T> registerObserver(Object eventCode, String key, Class<T> clazz) {
        // With an empty key, eventCode alone is the address, as LiveBus writes it. Otherwise the
        // two parts are concatenated, e.g. "user" + "Info" gives "userInfo".
        String mKey = TextUtils.isEmpty(key) ? String.valueOf(eventCode) : eventCode + key;
        // Stored for bookkeeping only. subscribe receives eventCode and key separately, not mKey.
        eventKeys.add(mKey);
        return LiveBus.getDefault().subscribe(eventCode, key, clazz);
    }

    /**
     * -------------------------------------展示其他界面---------------------------------
     */


    /**
     * 将view展示为错误页
     */
    protected void showError(Class<? extends BaseStateControl> clazz, Object data) {
        // Needs loadManager set by a subclass; data is passed through to the state control
        // unchanged.
        loadManager.showStateView(clazz, data);
    }

    protected void showError(Class<? extends BaseStateControl> clazz) {
        showError(clazz, null);
    }


    /**
     * 将view展示为成功页
     */
    protected void showSuccess() {
        loadManager.showSuccess();
    }

    /**
     * 将view展示为加载中
     */
    protected void showLoading() {
        loadManager.showStateView(LoadingState.class);
    }

    public void loadJson(Object object) {
        if (object instanceof BaseResultEntity) {
            BaseResultEntity entity = (BaseResultEntity) object;
        }
    }

    /**
     * 发送消息，key为空
     *
     * @param eventCode 事件码  相当于key的前半部分
     */
    protected void sendData(Object eventCode, Object value) {
        // A null key addresses the event by eventCode alone, which matches
        // registerObserver(eventCode, clazz).
        sendData(eventCode, null, value);
    }

    protected void showPageState(Object eventCode, String s) {
        // Here s travels as the payload value under eventCode.
        sendData(eventCode, s);
    }

    protected void showPageState(Object eventCode, String s, String value) {
        // Here s is the key part and value is the payload.
        sendData(eventCode, s, value);
    }

    /**
     * 发送消息
     *
     * @param eventCode 事件码  相当于key的前半部分
     * @param key       事件key 相当于key的后半部分
     */
    protected void sendData(Object eventCode, String key, Object value) {
        LiveBus.getDefault().postEvent(eventCode, key, value);
    }


    /**观察字符事件**/
    protected Observer observer = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String s) {
            // "1" and "2" show ErrorState with that string as data, "3" shows loading and "4"
            // shows success. Null, empty and other strings are ignored. The observer is only a
            // field, so a subclass must attach it to a LiveData itself.
            if (!TextUtils.isEmpty(s)) {
                if ("2".equals(s)) {
                    showError(ErrorState.class, "2");
                } else if ("1".equals(s)) {
                    showError(ErrorState.class, "1");
                } else if ("3".equals(s)) {//加载中
                    showLoading();
                } else if ("4".equals(s)) {//成功
                    showSuccess();
                }
            }
        }
    };



}
