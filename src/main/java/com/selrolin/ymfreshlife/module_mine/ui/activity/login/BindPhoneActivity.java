/*
 * Binds a phone number to an account after a third-party sign-in. The launching intent supplies
 * the token and profile fields, the user types a phone number and SMS code, and LoginAction sends
 * the code and bind requests. Replies come back through the three observers registered in
 * initEventRespone. A successful code reply starts a 60-second countdown that disables bindTv, and
 * a successful bind saves the intent token and unwinds the activity stack after 500 ms. The
 * agreement text is fetched in initView and cached for the agreement link, and finish cancels the
 * countdown.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.LoginAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityBindPhoneBinding;
import com.selrolin.ymfreshlife.module_mine.entity.AgreementDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/BindPhoneActivity")
public class BindPhoneActivity extends DatabingBaseActivity {
    private RegistActivity.MyCountDownTimer registCountDownTimer;

    /**
     * The timer currently driving bindTv; startCountDown replaces it on each successful code
     * reply, and resetGetCodeButton cancels it.
     */
    private MyCountDownTimer countDownTimer;

    private String token;//第三方登录之后返回的token码
    private String headimgurl;//头像
    private String nickname;//昵称
    /**
     * Read with getIntExtra and a default of 0, so an intent without "sex" yields 0, which is
     * passed as is to requestBindPhone.
     */
    private int sex ;//性别
    private String unionid;//唯一标识
    /**
     * Starts empty and changes only when onAgreementResult sees a result of 1; the agreement
     * screen gets whatever this holds at click time.
     */
    private String agreementCenter= "";

    @Override
    protected BaseAction initAction() {
        return createLoginAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_bind_phone;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held as a WeakReference so the stack entry does not keep this activity reachable;
        // onBindSuccess later unwinds through the same stack.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    protected LoginAction createLoginAction() {
        return new LoginAction(this);
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityBindPhoneBinding) binding).setEventClick(new EventClick());

        mActicity = this;
        mContext = this;
        // Extras are read once here, so the token later saved in onBindSuccess is the launcher's
        // token, not one from the bind response; a missing string extra becomes null.
        token = getIntent().getStringExtra("token");
        headimgurl = getIntent().getStringExtra("headimgurl");//头像
        nickname = getIntent().getStringExtra("nickname");
        unionid = getIntent().getStringExtra("unionid");
        sex = getIntent().getIntExtra("sex",0);
    }

    @Override
    public void initTitlebar() {
        View view = ((ActivityBindPhoneBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("BindPhoneActivity").init();
    }

    @Override
    public void initEventRespone() {
        // Three keys, three handlers. The code reply arrives typed as BaseResultEntity, while the
        // bind and agreement replies arrive as Object and are reparsed with Gson.
        registerObserver("EVENT_KEY_GETBIND_CODE", BaseResultEntity.class).observe(this, this::onBindCodeResult);
        registerObserver("EVENT_KEY_BINDPHONE", Object.class).observe(this, this::onBindPhoneResult);
        registerObserver("EVENT_KEY_AGREEMENT1",Object.class).observe(this,this::onAgreementResult);
    }

    private void onBindCodeResult(BaseResultEntity baseResultEntity) {
        try {
            // Closes the loading dialog shown in EventClick before branching; result 1 starts the
            // countdown, and any other value shows the server message.
            loadDiss();
            if (baseResultEntity.getResult() == 1) {
                startCountDown();
            } else {
                showNormalToast(baseResultEntity.getMsg());
            }
        } catch (Exception e) {
            // A null entity or an exception inside the branch ends here, so the observer does not
            // throw.
            loadJson(baseResultEntity);
        }
    }

    private void onBindPhoneResult(Object object) {

        try {
            loadDiss();
            Gson gson = new Gson();
            // The untyped payload is turned into JSON text with toString and read as
            // BaseResultDto; if that text does not parse, the exception sends the raw object to
            // loadJson.
            BaseResultDto baseResultDto = gson.fromJson(object.toString(), new TypeToken<BaseResultDto>(){}.getType());
            Log.e("信息",baseResultDto.toString() );
            if (baseResultDto.getResult() == 1) {
                onBindSuccess(baseResultDto);
            } else {
                showNormalToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }

    private void onAgreementResult(Object object) {
        try {
            Gson gson = new Gson();
            AgreementDto baseResultDto = gson.fromJson(object.toString(), new TypeToken<AgreementDto>(){}.getType());
            if(baseResultDto.getResult()==1){
                // Parse errors and non-1 results are dropped silently, so agreementCenter keeps
                // its previous value.
                agreementCenter = baseResultDto.getData().getCenter();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void loadView() {


    }

    @Override
    public void initView() {
        // The agreement is requested only when checkNetwork passes; otherwise the link opens with
        // the empty initial string.
        if(CheckNetwork.checkNetwork(mContext)){
            ((LoginAction) baseAction).requestAgreementAlt();
        }
    }

    public class EventClick {

        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.login_finish_iv) {
                finish();
            } else if (i == R.id.getcode_tv) {
                // Checks run in order: empty first, then exactly 11 characters. A 10-character
                // "1380013800" and any 12-character entry are both rejected, and the characters
                // themselves are not checked for digits.
                if (TextUtils.isEmpty(((ActivityBindPhoneBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((ActivityBindPhoneBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // This dialog stays up until onBindCodeResult calls loadDiss; it is not shown
                    // when checkNetwork2 fails.
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestBindCode(((ActivityBindPhoneBinding) binding).phoneEt.getText().toString());
                }
            } else if (i == R.id.login_tv) {
                if (TextUtils.isEmpty(((ActivityBindPhoneBinding) binding).phoneEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((ActivityBindPhoneBinding) binding).phoneEt.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (TextUtils.isEmpty(((ActivityBindPhoneBinding) binding).codeEt.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_3));
                    return;
                }
                // Sends phone and code together with the unionid, nickname, headimgurl and sex
                // read from the intent in init.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestBindPhone(((ActivityBindPhoneBinding) binding).phoneEt.getText().toString(),
                            ((ActivityBindPhoneBinding) binding).codeEt.getText().toString(),unionid,nickname,headimgurl,sex);
                }
            } else if (i == R.id.agreement_tv) {
                // Navigation happens only when isFastClick returns true, and it passes the cached
                // agreementCenter as agreementStr.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/WebHelpActivity").withString("agreementStr",agreementCenter).navigation();
                }
            }
        }
    }

    public void startCountDown() {
        // Cancelling first stops a second successful reply from leaving two timers writing to
        // bindTv.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        // 60000 ms in total with a 1000 ms interval gives about one label update per second until
        // onFinish re-enables the label.
        countDownTimer = new MyCountDownTimer(60000, 1000);
        ((ActivityBindPhoneBinding) binding).bindTv.setEnabled(false);
        countDownTimer.start();
    }

    public void resetGetCodeButton(){
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        ((ActivityBindPhoneBinding) binding).bindTv.setText(getString(R.string.mine_login_7));
        ((ActivityBindPhoneBinding) binding).bindTv.setEnabled(true);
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
         * Integer division drops the fraction, so 42300 ms left shows "42s" followed by the
         * login_title_1 string.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((ActivityBindPhoneBinding) binding).bindTv.setText(millisUntilFinished / 1000 + "s"+ ResUtil.getString(R.string.login_title_1));
        }

        /**
         * Leaves bindTv with the same text and enabled state that resetGetCodeButton sets.
         */
        @Override
        public void onFinish() {
            ((ActivityBindPhoneBinding) binding).bindTv.setText(getString(R.string.mine_login_7));
            ((ActivityBindPhoneBinding) binding).bindTv.setEnabled(true);
        }
    }

    @Override
    public void finish() {
        // Cleared before super.finish; the exit animation is then set explicitly, and
        // overridePendingTransition has to follow finish to take effect.
        isNeedAnim = false;
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
        hideInput();
        // Cancelling here keeps onTick from writing to the binding after the activity has
        // finished.
        resetGetCodeButton();
    }

    private void onBindSuccess(BaseResultDto baseResultDto) {
        //保存用户的 token 值
        MySp.saveToken(mContext, token);

        showNormalToast(mContext.getString(R.string.mine_register_11));

        // After 500 ms the stack is unwound through exitIsNotHaveMain with the class of
        // Constants.currentActivity, read when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
            }
        }, 500);
    }


}
