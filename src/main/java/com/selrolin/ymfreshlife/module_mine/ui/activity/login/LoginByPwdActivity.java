/*
 * Handles sign-in by phone and password and sign-in through WeChat on one screen. The login tap
 * checks the phone and password, shows a loading dialog and calls LoginAction. The reply arrives
 * on EVENT_KEY_LOGIN_PWD, which saves the token and leaves the screen. For WeChat, a SendAuth
 * request is sent and the ShareUtil listener stores the returned profile and requests a unionid
 * login. That reply arrives on EVENT_KEY_WX_LOGIN_CODE and either saves the token or forwards the
 * profile to the phone-binding screen.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.LoginAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginBinding;
import com.selrolin.ymfreshlife.module_mine.entity.LoginCodeDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.WXUserInfo;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/LoginByPwdActivity")
public class LoginByPwdActivity extends DatabingBaseActivity {
    /**
     * True while the password field shows plain text; each tap on pwd_vis_iv flips it, and
     * togglePwdIcon's selected state follows it.
     */
    boolean pwdVisible = false;

    @Override
    protected BaseAction initAction() {
        return createLoginAction();
    }

    /**
     * initAction returns this, so baseAction holds a LoginAction; the click handler and
     * loginByUnionid cast baseAction to LoginAction, so an override must still return that type.
     */
    protected LoginAction createLoginAction() {
        return new LoginAction(this);
    }

    @Override
    public void initEventRespone() {
        // Each payload arrives as a plain Object, and its handler parses the toString form as JSON
        // into LoginCodeDto.
        registerObserver("EVENT_KEY_LOGIN_PWD", Object.class).observe(this, this::onPwdLoginResult);
        registerObserver("EVENT_KEY_WX_LOGIN_CODE", Object.class).observe(this, this::onWxLoginCodeResult);
    }

    private void onPwdLoginResult(Object obj) {
        try {
            loadDiss();
            LoginCodeDto dto = new Gson().fromJson(obj.toString(), new TypeToken<LoginCodeDto>() {
            }.getType());
            // A result of 1 means success: the token is saved before the toast and the delayed
            // exit. Any other result shows the reply's message and leaves the form open for
            // another try.
            if (dto.getResult() == 1) {
                MySp.saveToken(mContext, dto.getData().getToken());
                showNormalToast(mContext.getString(R.string.mine_register_8));
                // The exit runs 500 ms after the toast. With isLoginExitToMainEnabled set, the
                // stack is unwound by exitIsNotHaveMain using the class of
                // Constants.currentActivity; otherwise only this screen finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Constants.isLoginExitToMainEnabled) {
                            ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                            Constants.isLoginExitToMainEnabled = true;
                        } else {
                            finish();
                        }
                    }
                }, 500);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("信息", "密码登录:" + e.getMessage());
            loadJson(obj);
        }
    }

    /**
     * Parses the same way as the password result, but a success goes to handleWxLogin instead of
     * exiting directly. A parse error goes to loadJson without logging.
     */
    private void onWxLoginCodeResult(Object obj) {
        try {
            loadDiss();
            LoginCodeDto dto = new Gson().fromJson(obj.toString(), new TypeToken<LoginCodeDto>() {
            }.getType());
            Log.e("信息",dto.toString());
            if (dto.getResult() == 1) {
                handleWxLogin(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(obj);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts a weak reference to this activity in ActivityStack, the stack that
        // exitIsNotHaveMain unwinds after a successful login.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivityLoginBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        //初始化微信sdk
        shareUtil = new ShareUtil(this);
        // shareUtil must exist before initView runs, because initView sets its login listener on
        // it.
        shareUtil.register();
    }

    @Override
    public void initView() {
        // onSuccess copies the profile into fields so handleWxLogin can forward it later, then
        // starts the unionid login. Cancel and fail only show a tip and dismiss the dialog.
        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {
            @Override
            public void onSuccess(WXUserInfo wxUserInfo) {//微信回调
                Log.e("信息","打印 ..onSuccess.."+wxUserInfo.toString());
                unionid = wxUserInfo.getUnionid();
                nickname = wxUserInfo.getNickname();
                headimgurl = wxUserInfo.getHeadimgurl();
                sex = wxUserInfo.getSex();

                Log.e("信息","unionid："+unionid);
                hideInput();
                loginByUnionid(unionid, nickname, headimgurl, sex);
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.app_login_user_tip_9));
                loadDiss();
            }

            @Override
            public void onFail(String message) {
                showNormalToast(ResUtil.getString(R.string.app_login_user_tip_10));
                loadDiss();
            }
        });
    }

    @Override
    public void initTitlebar() {
        View topView = ((MineActivityLoginBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .titleBar(topView)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("LoginByPwdActivity")
                .init();
    }

    @Override
    public void loadView() {

    }

    public class EventClick {
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.login_finish_iv) {
                finish();
            } else if (i == R.id.pwd_vis_iv) {
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it. Afterwards the cursor is put back at the
                // end of the text.
                if (!pwdVisible) {
                    ((MineActivityLoginBinding) binding).passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ((MineActivityLoginBinding) binding).passwordEdit
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                pwdVisible = !pwdVisible;
                ((MineActivityLoginBinding) binding).togglePwdIcon.setSelected(pwdVisible);
                ((MineActivityLoginBinding) binding).passwordEdit.setSelection(((MineActivityLoginBinding) binding).passwordEdit.getText().length());
            } else if (i == R.id.phonecode_tv) {
                // Each navigation below happens only when IsFastClick.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginByCodeActivity").navigation();
                }
            } else if (i == R.id.forgot_tv) {
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/UpdatePwdActivity").navigation();
                }
            } else if (i == R.id.regist_tv) {
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/RegistActivity").navigation();
                }
            } else if (i == R.id.login_tv) {
                // Checks run in order and stop at the first failure: empty phone, a phone not
                // exactly 11 characters long (e.g. 10 is rejected, and characters are not checked
                // for digits), then empty password. Only when checkNetwork2 passes are the dialog
                // shown and the request sent.
                if (TextUtils.isEmpty(((MineActivityLoginBinding) binding).phoneEdit.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_2));
                    return;
                }
                if (((MineActivityLoginBinding) binding).phoneEdit.getText().toString().length() != 11) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_5));
                    return;
                }
                if (TextUtils.isEmpty(((MineActivityLoginBinding) binding).passwordEdit.getText().toString())) {
                    showNormalToast(mContext.getString(R.string.mine_login_5_1));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    ((LoginAction) baseAction).requestPasswordLogin(((MineActivityLoginBinding) binding).phoneEdit.getText().toString(), ((MineActivityLoginBinding) binding).passwordEdit.getText().toString());
                }
            } else if (i == R.id.weixn_login_iv) {
                if (!BaseApplication.getWxApi().isWXAppInstalled()) {
                    return;
                }
                // Only starts authorization; this class reacts to the outcome through the
                // ShareUtil listener's onSuccess, onCancel and onFail.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//必选
                req.state = "xzmall_login";//必选
                BaseApplication.getWxApi().sendReq(req);
            }

        }
    }

    /**
     * Filled by the ShareUtil onSuccess callback before loginByUnionid runs, so they hold the
     * current profile when handleWxLogin forwards them to BindPhoneActivity.
     */
    private ShareUtil shareUtil;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    /**
     * 微信 unionid 登录
     */
    private void loginByUnionid(String unionid, String nickname, String headimgUrl, int sex) {
        // Only the unionid is sent to requestWxLogin. If checkNetwork2 fails, no dialog opens and
        // no request is made.
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(mContext);
            ((LoginAction) baseAction).requestWxLogin(unionid);
        }

    }

    /**
     * 微信登陆处理
     */
    private void handleWxLogin(LoginCodeDto dto) {
        // A phone-bound account (is_phone == 1) with a non-empty token is logged in and the stack
        // is unwound after 500 ms. Otherwise BindPhoneActivity opens with the token, which may be
        // empty, plus the stored profile, and this screen stays open.
        if (dto.getData().getIs_phone() == 1 && StringUtil.isNotEmpty(dto.getData().getToken())) {
            MySp.saveToken(mContext, dto.getData().getToken());
            showNormalToast(mContext.getString(R.string.mine_register_8));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                }
            }, 500);
        } else {
            ARouter.getInstance().build("/module_mine/ui/activity/login/BindPhoneActivity")
                    .withString("token", dto.getData().getToken())
                    .withInt("sex", sex)
                    .withString("headimgurl", headimgurl)
                    .withString("nickname", nickname)
                    .withString("unionid", unionid)
                    .navigation();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit with the library's activity_close animation; 0 means no enter
        // animation.
        overridePendingTransition(0, com.syrator.garylianglib.R.anim.activity_close);
    }


}
