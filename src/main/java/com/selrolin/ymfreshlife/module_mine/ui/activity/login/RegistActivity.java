/*
 * Registers a new account with a phone number, a verification code and a password. A code request
 * checks the phone and calls LoginAction; success on EVENT_KEY_GETREGIST_CODE starts a 60-second
 * countdown that disables sendCodeTv. Submitting checks every field, and a successful
 * EVENT_KEY_REGISTER reply saves the token and unwinds the activity stack after 1.2 s. The
 * agreement text is requested in initView and kept in agreementContent for the agreement link.
 * finish cancels the countdown so the timer stops updating the label.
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
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginRegisterBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AgreementDto;
import com.selrolin.ymfreshlife.module_mine.entity.LoginCodeDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/RegistActivity")
public class RegistActivity extends DatabingBaseActivity  {
    boolean pwdVisible = false;
    /**
     * At most one timer is live: startCountDown cancels the old one before replacing it, and
     * stopCountDown cancels it when the screen finishes.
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
        // The code result is observed as a BaseResultEntity and read directly. The register and
        // agreement results are Objects parsed with Gson from their toString form.
        registerObserver("EVENT_KEY_GETREGIST_CODE", BaseResultEntity.class).observe(this, this::onGetCodeResult);
        registerObserver("EVENT_KEY_REGISTER", Object.class).observe(this, this::onRegisterResult);
        registerObserver("EVENT_KEY_AGREEMENT", Object.class).observe(this, this::onAgreementResult);
    }

    private void onGetCodeResult(BaseResultEntity dto) {
        try {
            loadDiss();
            // The countdown starts only on a result of 1, so a failed request leaves sendCodeTv as
            // it was.
            if (dto.getResult() == 1) {
                startCountDown();
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(dto);
        }
    }

    private void onRegisterResult(Object obj) {
        try {
            loadDiss();
            LoginCodeDto dto = new Gson().fromJson(obj.toString(), new TypeToken<LoginCodeDto>() {
            }.getType());
            L.e("xx",dto.toString());
            // On success the token is saved and, 1200 ms later, exitIsNotHaveMain unwinds the
            // stack using the class of Constants.currentActivity. Otherwise the reply's message is
            // shown and the form stays open.
            if (dto.getResult() == 1) {
                MySp.saveToken(mContext, dto.getData().getToken());
                showNormalToast(mContext.getString(R.string.mine_register_7));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                    }
                }, 1200);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            // A payload that does not parse, or a success with null data, falls back to loadJson.
            loadJson(obj);
        }
    }

    /**
     * Starts empty and changes only when the agreement reply has result 1. Otherwise
     * WebHelpActivity receives the empty string.
     */
    private String agreementContent="";
    private void onAgreementResult(Object obj) {
        try {
            AgreementDto dto = new Gson().fromJson(obj.toString(), new TypeToken<AgreementDto>() {
            }.getType());
            if (dto.getResult() == 1) {
                agreementContent = dto.getData().getCenter();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_login_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts a weak reference to this activity in ActivityStack, which exitIsNotHaveMain unwinds
        // after registration succeeds.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityLoginRegisterBinding) binding).setClickHandler(new EventClick());
        mActicity = this;
        mContext = this;
    }

    @Override
    public void initView() {
        if (CheckNetwork.checkNetwork(mContext)) {
            ((LoginAction) baseAction).requestAgreement();
        }
    }

    @Override
    public void initTitlebar() {
        View topView = ((MineActivityLoginRegisterBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RegistActivity")
                .init();
    }

    public class EventClick {

        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.login_finish_iv) {
                RegistActivity.this.finish();
            } else if (i == R.id.getcode_tv) {
                // The phone must be non-empty and exactly 11 characters long before a code is
                // requested. The countdown does not start here, only when the code result
                // succeeds.
                if (TextUtils.isEmpty(((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestRegisterCode(((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString());
                }
            } else if (i == R.id.pwd_vis_iv) {
                // Uses the same visibility toggle as the login screen. clearPhoneIv's selected
                // state follows pwdVisible, and the cursor goes back to the end of pwdEt.
                if (!pwdVisible) {
                    ((MineActivityLoginRegisterBinding) binding).pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ((MineActivityLoginRegisterBinding) binding).pwdEt
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                pwdVisible = !pwdVisible;
                ((MineActivityLoginRegisterBinding) binding).clearPhoneIv.setSelected(pwdVisible);
                ((MineActivityLoginRegisterBinding) binding).pwdEt.setSelection(((MineActivityLoginRegisterBinding) binding).pwdEt.getText().length());
            } else if (i == R.id.tologin_ll) {
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginByPwdActivity").navigation();
                }
            } else if (i == R.id.login_tv) {

                // Checks stop at the first failure: empty phone, a phone length other than 11
                // (e.g. 12), empty code, empty password. checkNetwork2 then gates the dialog and
                // the request carrying phone, code and password.
                if (TextUtils.isEmpty(((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (TextUtils.isEmpty(((MineActivityLoginRegisterBinding) binding).codeEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_3));
                    return;
                }
                if (TextUtils.isEmpty(((MineActivityLoginRegisterBinding) binding).pwdEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_1));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestRegister(((MineActivityLoginRegisterBinding) binding).phoneEt.getText().toString(), ((MineActivityLoginRegisterBinding) binding).codeEt.getText().toString(), ((MineActivityLoginRegisterBinding) binding).pwdEt.getText().toString());
                }
            } else if (i == R.id.agreement_tv) {
                if (IsFastClick.isFastClick()) {
                    // Passes whatever agreementContent holds at tap time.
                    ARouter.getInstance().build("/module_mine/ui/activity/login/WebHelpActivity")
                            .withString("agreementStr", agreementContent)
                            .navigation();
                }
            }

        }
    }

    /**
     * Cancelling first keeps two timers from writing the label at once. The new timer runs 60 ×
     * 1000 = 60000 ms and ticks every 1000 ms, and sendCodeTv stays disabled until onFinish or
     * stopCountDown enables it.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * The null check lets this run even if no code was ever requested. It restores the
     * mine_login_7 text and enables sendCodeTv.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setText(getString(R.string.mine_login_7));
        ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setEnabled(true);
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before super.finish, and activity_close replaces the default exit
        // animation. stopCountDown runs last so no further tick rewrites sendCodeTv after the
        // screen closes.
        isNeedAnim = false;
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
        hideInput();
        stopCountDown();
    }


    @Override
    public void loadView() {

    }


    /**
     * An inner class, so its callbacks can reach the activity's binding and getString.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows the whole seconds left followed by login_title_1. For example, 45300 ms left gives
         * 45300 / 1000 = 45, so the label reads "45s" plus that text.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setText(millisUntilFinished / 1000 + "s" + ResUtil.getString(R.string.login_title_1));
        }

        /**
         * Leaves the same end state as stopCountDown: the original label, with sendCodeTv enabled.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setText(getString(R.string.mine_login_7));
            ((MineActivityLoginRegisterBinding) binding).sendCodeTv.setEnabled(true);
        }
    }

}
