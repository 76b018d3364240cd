/*
 * Runs the reset-password screen: the user enters an 11-character phone number, asks for an SMS
 * code, then sends the phone number, the code and a new password. Taps reach EventClick, which is
 * bound to the layout in init. EventClick checks the fields and calls LoginAction. Each reply
 * arrives on an event key that initEventRespone observes. That observer closes the loading dialog
 * and then starts the 60-second resend countdown, shows the server message, or closes the screen
 * after a successful update. The single countDownTimer is shared between startCountDown,
 * MyCountDownTimer and finish, and finish cancels it.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.LoginAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginUpdatepwdBinding;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/UpdatePwdActivity")
public class UpdatePwdActivity extends DatabingBaseActivity {

    private MyCountDownTimer countDownTimer;
    /**
     * Tracks whether the password field shows plain text. It starts false (hidden) and flips on
     * each tap of pwd_vis_iv.
     */
    boolean pwdVisible = false;

    @Override
    protected BaseAction initAction() {
        // Delegates to createLoginAction, so a subclass can supply its own LoginAction by
        // overriding that method.
        return createLoginAction();
    }

    protected LoginAction createLoginAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        // Handles the reply to the SMS-code request that getcode_tv sends. A result of 1 starts
        // the resend countdown, and any other result shows the server's message. If reading the
        // result throws, for example when result is null, control falls back to loadJson.
        registerObserver("EVENT_KEY_GETREGIST_CODE", BaseResultEntity.class)
                .observe(this, result -> {
                    L.e("xx", "获取验证码...");
                    // Closes the dialog opened before the request on every outcome, before the
                    // result is inspected.
                    loadDiss();
                    try {
                        if (result.getResult() == 1) {
                            startCountDown();
                        } else {
                            showNormalToast(result.getMsg());
                        }
                    } catch (Exception e) {
                        loadJson(result);
                    }
                });

        // Handles the reply to the password update. On success it shows a toast and closes the
        // screen 1200 ms later, so the message is visible before the activity goes away.
        registerObserver("EVENT_KEY_UPDATEPWD", BaseResultEntity.class)
                .observe(this, result -> {
                    try {
                        loadDiss();
                        if (result.getResult() == 1) {
                            showNormalToast(mContext.getString(R.string.mine_register_6));
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 1200L);
                        } else {
                            showNormalToast(result.getMsg());
                        }
                    } catch (Exception e) {
                        loadJson(result);
                    }
                });

    }

    @Override
    public void initView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_login_updatepwd;
    }

    @Override
    public void loadView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityStack through a WeakReference, so the stack does not keep this
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityLoginUpdatepwdBinding) binding).setClickHandler(new EventClick());
        // EventClick uses mContext for its toasts, loading dialog and network check.
        mActicity = this;
        mContext = this;
    }

    /**
     * 状态栏变色
     */
    @Override
    public void initTitlebar() {
        View view = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("UpdatePwdActivity").
                init();
    }

    /**
     * Cancels any running timer first, so two timers never write to the button text at once. The
     * new timer runs 60 s with a tick each second, and the button stays disabled until onFinish
     * re-enables it.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(60000, 1000);
        countDownTimer.start();
        ((MineActivityLoginUpdatepwdBinding) binding).sendCodeTv.setEnabled(false);
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        // Also hides the keyboard and stops the countdown, so the timer does not keep updating the
        // view after the screen closes.
        super.finish();
        hideInput();
        cancelCountDown();
    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's binding.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ((MineActivityLoginUpdatepwdBinding) binding).sendCodeTv.setText((millisUntilFinished / 1000) + "s" + ResUtil.getString(R.string.login_title_1));
        }

        @Override
        public void onFinish() {
            ((MineActivityLoginUpdatepwdBinding) binding).sendCodeTv.setText(getString(R.string.mine_login_7));
            ((MineActivityLoginUpdatepwdBinding) binding).sendCodeTv.setEnabled(true);
        }
    }

    public class EventClick {

        /**
         * Dispatches on the tapped view's id; ids that match no branch are ignored.
         */
        public void onViewClick(View view) {
            MineActivityLoginUpdatepwdBinding viewBinding = (MineActivityLoginUpdatepwdBinding) binding;
            int id = view.getId();
            if (id == R.id.login_finish_iv) {
                finish();
            } else if (id == R.id.getcode_tv) {
                // Phone checks run in order: first empty, then a length of exactly 11 characters.
                // Only the character count is checked, not whether they are digits.
                if (TextUtils.isEmpty(viewBinding.phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                } else if (viewBinding.phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                } else {
                    // The request is sent only when the network check passes. The dialog opened
                    // here is closed by the observer for EVENT_KEY_GETREGIST_CODE.
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(mContext);
                        ((LoginAction) baseAction).requestRegisterSmsCode(viewBinding.phoneEt.getText().toString());
                    }
                }
            } else if (id == R.id.pwd_vis_iv) {
                if (!pwdVisible) {
                    viewBinding.pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    viewBinding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                pwdVisible = !pwdVisible;
                viewBinding.clearPhoneIv.setSelected(pwdVisible);
                // Keeps the cursor at the end of the password after the display mode switches.
                viewBinding.pwdEt.setSelection(viewBinding.pwdEt.getText().length());
            } else if (id == R.id.tologin_ll) {
                // Navigates only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginByCodeActivity")
                            .navigation();
                }
            } else if (id == R.id.login_tv) {
                // Validation stops at the first failure in this order: empty phone, phone length
                // other than 11, empty code, empty password. Only the first failure produces a
                // toast.
                if (TextUtils.isEmpty(viewBinding.phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                } else if (viewBinding.phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                } else if (TextUtils.isEmpty(viewBinding.codeEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_3));
                } else if (TextUtils.isEmpty(viewBinding.pwdEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_1));
                } else {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(mContext);
                        ((LoginAction) baseAction).requestUpdatePassword(viewBinding.phoneEt.getText().toString(), viewBinding.codeEt.getText().toString(),
                                viewBinding.pwdEt.getText().toString());
                    }
                }
            }
        }

    }

}
