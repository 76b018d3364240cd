/*
 * Signs a user in with a phone number and an SMS code. EventClick checks the input and, when
 * checkNetwork2 passes, shows a loading dialog and asks LoginAction for either a code or the
 * login. The two observers from initEventRespone close the dialog and handle the replies. A
 * successful code reply starts a 60-second countdown on sendCodeTv. A successful login saves the
 * server's token and, after 500 ms, either unwinds the activity stack or finishes, depending on
 * Constants.isLoginExitToMainEnabled, and finish cancels the countdown.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.LoginAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginCodeBinding;
import com.selrolin.ymfreshlife.module_mine.entity.LoginCodeDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/LoginByCodeActivity")
public class LoginByCodeActivity extends DatabingBaseActivity {
    /**
     * Replaced on each startCountDown; stopCountDown only cancels it and leaves the label text as
     * it was.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected BaseAction initAction() {
        return createLoginAction();
    }

    protected LoginAction createLoginAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        // Code replies arrive typed as BaseResultEntity, while login replies arrive as Object and
        // are reparsed into LoginCodeDto.
        registerObserver("EVENT_KEY_GETLOGIN_CODE", BaseResultEntity.class).observe(this, this::onCodeResult);
        registerObserver("EVENT_KEY_LOGIN_CODE", Object.class).observe(this, this::onLoginResult);
    }

    private void onCodeResult(BaseResultEntity baseResultEntity) {
        try {
            // loadDiss runs first, so the dialog from EventClick closes whether the result is 1 or
            // an error message is shown.
            loadDiss();
            if (baseResultEntity.getResult() == 1) {
                startCountDown();
            } else {
                showNormalToast(baseResultEntity.getMsg());
            }
        } catch (Exception e) {
            loadJson(baseResultEntity);
        }
    }

    private void onLoginResult(Object object) {
        try {
            loadDiss();
            Gson gson = new Gson();
            // Parsed from the payload's toString. A non-JSON payload, or a result-1 reply without
            // data, throws here or at getData().getToken() and falls through to loadJson.
            LoginCodeDto loginCodeDto = gson.fromJson(object.toString(), new TypeToken<LoginCodeDto>(){}.getType());

            if (loginCodeDto.getResult() == 1) {
                // Unlike the bind screen, the token saved here comes from the server response.
                MySp.saveToken(mContext, loginCodeDto.getData().getToken());
                showNormalToast(mContext.getString(R.string.mine_register_8));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With the flag set, the stack is unwound through exitIsNotHaveMain using
                        // the current activity's class; otherwise only this screen closes.
                        if (Constants.isLoginExitToMainEnabled){
                            ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                            Constants.isLoginExitToMainEnabled =true;
                        }else {
                            finish();
                        }

                    }
                }, 500);
            }
            else {
                showNormalToast(loginCodeDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }
    @Override
    public int intiLayout() {
        return R.layout.mine_activity_login_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held as a WeakReference so the stack entry does not keep this activity reachable after
        // it finishes.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void loadView() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityLoginCodeBinding) binding).setClickHandler(new EventClick());

        // Set here because the click and result handlers use mContext for strings, toasts, dialogs
        // and network checks.
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View view = ((MineActivityLoginCodeBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("LoginByCodeActivity").init();
    }

    public class EventClick {

        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.login_finish_iv) {
                finish();
            } else if (i == R.id.getcode_tv) {
                if (TextUtils.isEmpty(((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                // Same checks as the bind screen: an empty entry is rejected first, then anything
                // not exactly 11 characters long.
                if (((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestLoginSmsCode(((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString());
                }
            } else if (i == R.id.phonetologin_tv) {
                // Only closes this screen and makes no request.
                finish();
            } else if (i == R.id.login_tv) {
                if (TextUtils.isEmpty(((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                // The code is checked only for being empty; its length and format are not checked
                // here.
                if (TextUtils.isEmpty(((MineActivityLoginCodeBinding) binding).codeEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_3));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The dialog stays up until onLoginResult calls loadDiss; it is not shown when
                    // checkNetwork2 fails.
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestSmsLogin(((MineActivityLoginCodeBinding) binding).phoneEt.getText().toString(), ((MineActivityLoginCodeBinding) binding).codeEt.getText().toString());
                }
            } else if (i == R.id.weixn_login_iv) {
            }
        }
    }

    public void startCountDown() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        // 60000 ms with a 1000 ms interval means about one label update per second, and cancelling
        // first keeps a single timer writing to sendCodeTv.
        countDownTimer = new MyCountDownTimer(60000, 1000);
        countDownTimer.start();
        ((MineActivityLoginCodeBinding) binding).sendCodeTv.setEnabled(false);
    }
    public void stopCountDown() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
    }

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

        /**
         * For 7800 ms left, integer division makes the label read "7s" plus the login_title_1
         * string.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((MineActivityLoginCodeBinding) binding).sendCodeTv.setText(millisUntilFinished / 1000 + "s"+ResUtil.getString(R.string.login_title_1));
        }

        /**
         * Restores the send-code text and re-enables the label that startCountDown disabled.
         */
        @Override
        public void onFinish() {
            ((MineActivityLoginCodeBinding) binding).sendCodeTv.setText(getString(R.string.mine_login_7));
            ((MineActivityLoginCodeBinding) binding).sendCodeTv.setEnabled(true);
        }
    }
    @Override
    public void finish() {
        super.finish();
        hideInput();
        // Cancelling here keeps onTick and onFinish from touching the binding once the activity
        // has finished.
        stopCountDown();

    }

}
