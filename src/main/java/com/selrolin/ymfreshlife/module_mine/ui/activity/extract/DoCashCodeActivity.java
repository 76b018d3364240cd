/*
 * SMS verification step of a withdrawal. It takes phone, card id and amount from the intent, asks
 * for an SMS code, and submits the withdrawal once the code has been typed in full. The
 * "EVENT_KEY_GETPCASH_CODE" reply either starts a 60-second resend countdown or shows the message
 * and closes the screen. The "EVENT_KEY_GETCAHS_WITHDRAWAL_CODE" reply always shows its message
 * and, on result 1, opens DoCashSuccActivity. finish hides the keyboard and cancels the timer so
 * no tick writes to a closed screen.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.extract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.ExtractAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityDoCashCodeBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseListResultDto;
import com.selrolin.ymfreshlife.module_mine.weight.SecurityCodeView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 申请提现--验证码
 */
@Route(path = "/module_mine/ui/activity/extract/DoCashCodeActivity")
public class DoCashCodeActivity extends DatabingBaseActivity {

    private String phone;
    private String cartId;
    /**
     * Holds the amount entered on DoCashActivity, not the account balance.
     */
    private String balance;
    /**
     * Replaced on each startCountDown call, and null until the first successful code request.
     */
    private MyCountDownTimer countDownTimer; //倒计时

    @Override
    protected BaseAction initAction() {
        return createExtractAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_do_cash_code;
    }

    protected ExtractAction createExtractAction() {
        return new ExtractAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(((ActivityDoCashCodeBinding) binding).getRoot().findViewById(R.id.top_view)).fullScreen(false)
                .statusBarDarkFont(true, 0.2f).addTag("DoCashCodeActivity").init();
        ((TextView) ((ActivityDoCashCodeBinding) binding).getRoot().findViewById(R.id.f_title_tv))
                .setText(ResUtil.getString(R.string.cash_title_7));
        ((Toolbar) ((ActivityDoCashCodeBinding) binding).getRoot().findViewById(R.id.toolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void initEventRespone() {
        // This reply is delivered already typed as BaseResultEntity, so no Gson parsing is needed.
        registerObserver("EVENT_KEY_GETPCASH_CODE", BaseResultEntity.class)
                .observe(this, response -> {
                    try {
                        loadDiss();
                        switch (response.getResult()) {
                            case 1://
                                startCountDown();
                                break;
                            default:
                                showNormalToast(response.getMsg());
                                // Any result other than 1 closes this step and returns to the
                                // amount screen.
                                finish();
                                break;
                        }
                    } catch (Exception e) {
                        loadJson(response);
                    }
                });

        registerObserver("EVENT_KEY_GETCAHS_WITHDRAWAL_CODE", Object.class)
                .observe(this, response -> {
                    try {
                        loadDiss();
                        BaseListResultDto mData = new Gson().fromJson(response.toString(), new TypeToken<BaseListResultDto>() {
                        }.getType());
                        // The message is shown for every result, but only result 1 navigates. On
                        // any other result the user stays here and can type the code again.
                        showNormalToast(mData.getMsg());
                        switch (mData.getResult()) {
                            case 1://
                                openSuccessPage(mData.getResult());
                                break;
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(response);
                    }
                });
    }

    @Override
    protected void init() {
        super.init();
        mActicity = this;
        mContext = this;
        // The Integer payload is ignored, and any "doCash" event closes this screen.
        registerObserver("doCash", Integer.class)
                .observe(this, integer -> onDoCashEvent(integer));
        //初始化电话
        phone = getIntent().getStringExtra("phone");
        cartId = getIntent().getStringExtra("cart_id");
        balance = getIntent().getStringExtra("balance");
        ((ActivityDoCashCodeBinding) binding).codeTipText.setText(ResUtil.getString(R.string.cash_title_9) + phone);//提示验证码发送的手机号
    }

    /***监听事件*/
    private void onDoCashEvent(Integer integer) {
        finish();
    }

    @Override
    public void initView() {
        ((ActivityDoCashCodeBinding) binding).editSecurityCode.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete(String code) {
                // Each completed entry sends one submit request using the card id and amount taken
                // from the intent.
                submitWithdrawal(code);
            }

            @Override
            public void onInputChanged(boolean isInputComplete) {
            }
        });
        // Sends the SMS request to the phone read in init, so init must have run before this.
        requestSmsCode();

    }

    /***跳转到成功页面*/
    private void openSuccessPage(int status) {
        // Called only with result 1, so from here the result screen always receives status 1.
        ARouter.getInstance().build("/module_mine/ui/activity/extract/DoCashSuccActivity")
                .withInt("status", status)
                .navigation();
        // The timer is cancelled before finish, which cancels it again, and the second cancel is
        // harmless.
        cancelCountDown();
        finish();
    }

    @Override
    public void loadView() {

    }

    /***请求验证码*/
    private void requestSmsCode() {
        // Without network nothing is sent, so no countdown starts.
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(mContext);
            ((ExtractAction) baseAction).requestWithdrawSmsCode(phone);
        }
    }

    /***提交提现*/
    private void submitWithdrawal(String code) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(mContext);
            ((ExtractAction) baseAction).requestCashWithdrawal(cartId, balance, code);
        }
    }

    /**
     * onTick shows the remaining whole seconds through integer division. For example, l = 45800
     * gives "45s" followed by cash_title_10. onFinish replaces this with cash_title_11.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            ((ActivityDoCashCodeBinding) binding).timeText.setText(l / 1000 + "s" + ResUtil.getString(R.string.cash_title_10));
        }

        @Override
        public void onFinish() {
            ((ActivityDoCashCodeBinding) binding).timeText.setText(getString(R.string.cash_title_11));
        }
    }

    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 000 ms total with a tick every 1 000 ms. Any earlier timer is cancelled first so that
        // two timers never write to timeText at once.
        countDownTimer = new MyCountDownTimer(1000 * 60, 1000);
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();//隐藏输入框
        cancelCountDown();
    }
}
