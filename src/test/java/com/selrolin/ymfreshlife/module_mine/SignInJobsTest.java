/*
 * Drives the sign-in screens and the mine tab end to end under Robolectric. Each test starts the
 * app through Launch, taps the fourth bottom tab, then walks the screens that opens by clicking
 * views, typing into fields and reading the latest toast. Launch.next returns the activity the
 * last click started, so helpers such as open and tapTab pair one click with one next.
 * launch.server is read directly for SMS codes and is called again afterwards to confirm what the
 * UI reported. WeChat is simulated by installing a package with the signature the SDK checks, then
 * sending a response bundle through the SDK channel to the app's WXEntryActivity.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.BindPhoneActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByCodeActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByPwdActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.RegistActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.UpdatePwdActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.WebHelpActivity;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.selrolin.ymfreshlife.wxapi.WXEntryActivity;
import com.syrator.res.MySp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import wechat.WeChatOAuth;

/** Sign-in and the mine tab, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private static final String PHONE = "13800000000";
    /**
     * Each test sets this first so tearDown can stop it even when an assertion fails; it stays
     * null if Launch.start throws, which is why tearDown checks it.
     */
    private Launch launch;

    @After
    public void tearDown() {
        if (launch != null) {
            launch.stop();
        }
    }

    /**
     * The refused clicks check the validation order: phone present, then 11 digits, then code,
     * then password. The 7-digit phone is refused both by the code button and by register. No
     * dialog and no stored SMS code for the phone show that none of these clicks reached the
     * server.
     */
    @Test
    public void registerRefusesEachMissingFieldThenSignsTheNewUserIn() {
        launch = Launch.start();
        Activity login = tapTab(3);
        Activity regist = open(login, R.id.regist_tv);
        assertTrue(regist instanceof RegistActivity);
        String phone = "13612345678";
        refused(regist, R.id.login_tv, "请输入手机号");
        type(regist, R.id.phone_et, "1361234");
        refused(regist, R.id.getcode_tv, "请输入11位手机号");
        refused(regist, R.id.login_tv, "请输入11位手机号");
        type(regist, R.id.phone_et, phone);
        refused(regist, R.id.login_tv, "请输入验证码");
        type(regist, R.id.code_et, "123456");
        refused(regist, R.id.login_tv, "请输入密码");
        assertNull("nothing was sent", ShadowDialog.getLatestDialog());
        assertNull(launch.server.smsCode(phone));

        // Asking for a code disables the button and starts a countdown. Right after the click the
        // label must read 5, one digit and the seconds suffix, so a countdown starting anywhere
        // from 50 to 59 passes.
        Launch.click(regist.findViewById(R.id.getcode_tv));
        TextView countdown = regist.findViewById(R.id.getcode_tv);
        assertFalse(countdown.isEnabled());
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("5\\ds后重新获取"));
        // The code is taken from the server's record for this phone, so the test types exactly
        // what was sent.
        type(regist, R.id.code_et, launch.server.smsCode(phone));
        type(regist, R.id.pwd_et, "secret1");
        Launch.click(regist.findViewById(R.id.login_tv));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Idles past the delay after the success toast; by then both register and the login under
        // it are finishing, while the main screen stays open.
        Launch.idle(1300);
        assertTrue(regist.isFinishing() && login.isFinishing());
        assertFalse(launch.main.isFinishing());
        assertTrue(MySp.isLogin(launch.app));
        // A fresh login against the server with the new password proves the account was created
        // with it, not only that the app stored a session.
        assertNotNull("the new password signs in", Launch.login(launch.server, phone, "secret1"));
    }

    /**
     * The wrong password 654321 reaches the server and its refusal shows as the toast while the
     * app stays signed out. The correct 123456 then signs in, and the login screen closes after a
     * 600 ms idle.
     */
    @Test
    public void logInByPasswordShowsTheServersRefusalThenSignsIn() {
        launch = Launch.start();
        Activity login = tapTab(3);
        assertTrue(login instanceof LoginByPwdActivity);
        refused(login, R.id.login_tv, "请输入手机号");
        type(login, R.id.phone_edit, "138");
        refused(login, R.id.login_tv, "请输入11位手机号");
        type(login, R.id.phone_edit, PHONE);
        refused(login, R.id.login_tv, "请输入密码");
        type(login, R.id.password_edit, "654321");
        Launch.click(login.findViewById(R.id.login_tv));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MySp.isLogin(launch.app));

        type(login, R.id.password_edit, "123456");
        Launch.click(login.findViewById(R.id.login_tv));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Launch.idle(600);
        assertTrue(login.isFinishing());
        assertTrue(MySp.isLogin(launch.app));
    }

    /**
     * Reaches the code login through the password login's link. The countdown label is checked
     * only by its suffix, because its seconds are not fixed here.
     */
    @Test
    public void logInBySmsCode() {
        launch = Launch.start();
        Activity byCode = open(tapTab(3), R.id.phonecode_tv);
        assertTrue(byCode instanceof LoginByCodeActivity);
        type(byCode, R.id.phone_et, PHONE);
        Launch.click(byCode.findViewById(R.id.getcode_tv));
        assertTrue(((TextView) byCode.findViewById(R.id.getcode_tv)).getText().toString().endsWith("s后重新获取"));
        type(byCode, R.id.code_et, launch.server.smsCode(PHONE));
        Launch.click(byCode.findViewById(R.id.login_tv));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Launch.idle(600);
        assertTrue(byCode.isFinishing());
        assertTrue(MySp.isLogin(launch.app));
    }

    /**
     * The reset screen closes on success and leaves the password login under it. The old 123456 is
     * then refused and the new password accepted, which shows the server really changed it.
     */
    @Test
    public void resetPasswordBySmsCodeThenLogInWithTheNewOne() {
        launch = Launch.start();
        Activity login = tapTab(3);
        Activity reset = open(login, R.id.forgot_tv);
        assertTrue(reset instanceof UpdatePwdActivity);
        type(reset, R.id.phone_et, PHONE);
        Launch.click(reset.findViewById(R.id.getcode_tv));
        type(reset, R.id.code_et, launch.server.smsCode(PHONE));
        type(reset, R.id.pwd_et, "newpass1");
        Launch.click(reset.findViewById(R.id.login_tv));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Launch.idle(1300);
        assertTrue(reset.isFinishing());

        type(login, R.id.phone_edit, PHONE);
        type(login, R.id.password_edit, "123456");
        Launch.click(login.findViewById(R.id.login_tv));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_edit, "newpass1");
        Launch.click(login.findViewById(R.id.login_tv));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MySp.isLogin(launch.app));
    }

    /**
     * The agreement is loaded as HTML data with a base URL, so the shadow's last
     * loadDataWithBaseURL data is searched for the agreement title.
     */
    @Test
    public void registerShowsTheAgreementInTheWebScreen() {
        launch = Launch.start();
        Activity regist = open(tapTab(3), R.id.regist_tv);
        Activity web = open(regist, R.id.agreement_tv);
        assertTrue(web instanceof WebHelpActivity);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.my_webview)).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
    }

    /**
     * Selects banner item 1 and clicks its image. The web screen must load the server's URL plus
     * /page/autumn, which is the page of that banner entry.
     */
    @Test
    public void aHomeBannerOfType2OpensItsPageInTheWebScreen() {
        launch = Launch.start();
        // The app module's R is named in full, because a bare R in this package resolves to
        // module_mine's R.
        BGABanner banner = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.banner_main);
        banner.setCurrentItem(1);
        Launch.click(banner.getItemImageView(1));
        Activity web = Launch.next();
        assertTrue(web instanceof WebHelpActivity);
        assertEquals(launch.server.url() + "/page/autumn", shadowOf((WebView) web.findViewById(R.id.my_webview)).getLastLoadedUrl());
    }

    /**
     * Without a WeChat package the button starts nothing. After installWeChat the click starts the
     * SDK's request, and its extras rebuild the SendAuth.Req so its scope can be checked and its
     * state echoed.
     */
    @Test
    public void weChatSignInWithABoundPhone() {
        launch = Launch.start();
        Activity login = tapTab(3);
        Launch.click(login.findViewById(R.id.weixn_login_iv));
        assertNull("without WeChat the button does nothing", shadowOf(launch.app).getNextStartedActivity());

        installWeChat(launch.app);
        Launch.click(login.findViewById(R.id.weixn_login_iv));
        SendAuth.Req req = new SendAuth.Req(shadowOf(launch.app).getNextStartedActivity().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        // The account links the union id to PHONE, so the server signs straight in instead of
        // asking for a phone to bind.
        launch.server.addWeChatAccount("union-bound", "微信用户", PHONE);
        // WeChatOAuth.signIn supplies the code for that union id and nickname; the app then
        // exchanges it with the server.
        replyAsWeChat(launch.app, req, WeChatOAuth.signIn("union-bound", "微信用户"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Launch.idle(600);
        assertTrue(login.isFinishing());
        assertTrue(MySp.isLogin(launch.app));
    }

    /**
     * The account has no phone, so the app opens BindPhoneActivity and stays signed out. Binding a
     * phone by SMS code then signs in and closes both screens. The stored token is checked by
     * calling User/app_index, which must answer result 1.
     */
    @Test
    public void weChatSignInWithoutAPhoneBindsOneBySmsCode() {
        launch = Launch.start();
        Activity login = tapTab(3);
        installWeChat(launch.app);
        Launch.click(login.findViewById(R.id.weixn_login_iv));
        SendAuth.Req req = new SendAuth.Req(shadowOf(launch.app).getNextStartedActivity().getExtras());
        launch.server.addWeChatAccount("union-new", "新朋友");
        replyAsWeChat(launch.app, req, WeChatOAuth.signIn("union-new", "新朋友"));
        Activity bind = Launch.next();
        assertTrue(bind instanceof BindPhoneActivity);
        assertFalse(MySp.isLogin(launch.app));

        Activity web = open(bind, R.id.agreement_tv);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.my_webview)).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
        String phone = "13512345678";
        type(bind, R.id.phone_et, phone);
        Launch.click(bind.findViewById(R.id.getcode_tv));
        type(bind, R.id.code_et, launch.server.smsCode(phone));
        Launch.click(bind.findViewById(R.id.login_tv));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Launch.idle(600);
        assertTrue(bind.isFinishing() && login.isFinishing());
        String token = MySp.getToken(launch.app);
        assertEquals(1, Launch.post(launch.server, "User/app_index", "{\"token\":\"" + token + "\"}").get("result").getAsInt());
    }

    /**
     * A cancel response is delivered with no code and no state. The app must show the cancel toast
     * and stay signed out.
     */
    @Test
    public void weChatSignInCancelledInWeChat() {
        launch = Launch.start();
        Activity login = tapTab(3);
        installWeChat(launch.app);
        Launch.click(login.findViewById(R.id.weixn_login_iv));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        deliver(launch.app, resp);
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        assertFalse(MySp.isLogin(launch.app));
    }

    /**
     * Starts already signed in, so tapping the tab shows the mine fragment instead of opening the
     * login; tapMine asserts that nothing was started.
     */
    @Test
    public void mineTabShowsTheUsersFiguresAndOpensEachEntry() {
        launch = Launch.start(PHONE, "123456");
        View mine = tapMine();
        // Name, message count and the four order figures as the server's data for this user
        // renders them. The first tag counter is INVISIBLE, so it is hidden but keeps its space.
        assertEquals(Arrays.asList("测试用户", "3", "12.78", "67.39", "0.00", "20.00"), Arrays.asList(
                text(mine, R.id.name_tv), text(mine, R.id.tag_message_tv), text(mine, R.id.ordermoney_1_tv),
                text(mine, R.id.ordermoney_2_tv), text(mine, R.id.ordermoney_3_tv), text(mine, R.id.ordermoney_4_tv)));
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.tag_count_1_tv).getVisibility());

        // Each row holds a view id, the activity class relative to module_mine.ui.activity, the
        // int extra to check (null for none) and its expected value. Every click's intent is
        // consumed by getNextStartedActivity, so each row sees only the intent its own click
        // started.
        Object[][] entries = {
                {R.id.mine_message_iv, "message.MsgCenterActivity", null, 0}, {R.id.message_tv, "message.MsgCenterActivity", null, 0},
                {R.id.mine_setting_iv, "setting.SettingActivity", null, 0}, {R.id.user_iv, "setting.UserInfoActivity", null, 0},
                {R.id.name_tv, "setting.UserInfoActivity", null, 0}, {R.id.order_manage_4_tv, "setting.UserInfoActivity", null, 0},
                {R.id.all_order_tv, "order.OrderActivity", "position", 0}, {R.id.orderpay_1_ll, "order.OrderActivity", "position", 1},
                {R.id.orderpay_2_ll, "order.OrderActivity", "position", 2}, {R.id.orderpay_3_ll, "order.OrderActivity", "position", 3},
                {R.id.orderpay_4_ll, "order.OrderActivity", "position", 4}, {R.id.orderpay_5_ll, "order.RepSaleAftActivity", null, 0},
                {R.id.mine_cash_2_ll, "extract.BalanceActivity", null, 0}, {R.id.order_manage_1_tv, "monitor.MonitorActivity", "type", 1},
                {R.id.order_manage_2_tv, "monitor.MonitorActivity", "type", 2}, {R.id.order_manage_3_tv, "monitor.MonitorActivity", "type", 3},
                {R.id.order_manage_5_tv, "monitor.MonitorActivity", "type", 5}, {R.id.order_manage_6_tv, "monitor.FriendListActivity", null, 0},
                {R.id.mine_try_eat_rl, "eat.TryEatActivity", "position", 0}, {R.id.mine_cusservice_rl, "setting.ServiceActivity", null, 0},
                {R.id.mine_help_rl, "setting.HelpActivity", null, 0}};
        for (Object[] entry : entries) {
            Launch.click(mine.findViewById((Integer) entry[0]));
            Intent opened = shadowOf(launch.app).getNextStartedActivity();
            assertEquals("com.selrolin.ymfreshlife.module_mine.ui.activity." + entry[1], opened.getComponent().getClassName());
            if (entry[2] != null) {
                // getIntExtra falls back to -1, so a missing extra fails even when 0 is expected.
                assertEquals(entry[1] + " " + entry[2], entry[3], opened.getIntExtra((String) entry[2], -1));
            }
        }
        // The poster entry switches the main pager to page 2 instead of starting an activity.
        Launch.click(mine.findViewById(R.id.mine_poster_rl));
        assertEquals(2, pager().getCurrentItem());
    }

    /**
     * The stored token expired makes the app open the password login over the main screen at
     * start, with the app signed out.
     */
    @Test
    public void aRequestAnsweredLogInFirstOpensTheLoginAndSignedOutTheMineTabGoesHome() {
        MySp.saveToken(RuntimeEnvironment.getApplication(), "expired");
        launch = Launch.start();
        Activity login = tapTab(3);
        assertTrue(login instanceof LoginByPwdActivity);
        assertFalse(MySp.isLogin(launch.app));
        // Taken before main is stopped, so the same fragment view is used after main restarts.
        View mine = mineView();

        // Closes the login while main is paused and stopped, then brings main back through
        // restart, start and resume, as when the user returns to it. After that the signed-out
        // mine tab must have moved the pager back to page 0.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(launch.main);
        host.callActivityOnStop(launch.main);
        Launch.click(login.findViewById(R.id.login_finish_iv));
        host.callActivityOnRestart(launch.main);
        host.callActivityOnStart(launch.main);
        host.callActivityOnResume(launch.main);
        Launch.idle(400);
        assertEquals(0, pager().getCurrentItem());

        // When signed out, the name opens the register screen rather than the user info.
        Launch.click(mine.findViewById(R.id.name_tv));
        assertEquals(RegistActivity.class.getName(), shadowOf(launch.app).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private Activity tapTab(int index) {
        // Clicks the index-th child of the bar's first child and returns what Launch.next gives.
        // That is the started activity, or null when the tab only switches pages.
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(index));
        return Launch.next();
    }

    private View tapMine() {
        // Null shows the tab switched to the mine page without opening the login, so the user must
        // be signed in.
        assertNull(tapTab(3));
        return mineView();
    }

    private View mineView() {
        // Searches the main activity's fragments. It fails the test instead of returning null, so
        // callers can use the view directly.
        for (Fragment f : ((FragmentActivity) launch.main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineMainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    private ViewPager pager() {
        return launch.main.findViewById(com.selrolin.ymfreshlife.R.id.my_pager);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Activity open(Activity screen, int id) {
        Launch.click(screen.findViewById(id));
        return Launch.next();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void refused(Activity screen, int id, String toast) {
        Launch.click(screen.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** WeChat is on the device: its package, signed as the WeChat SDK checks. */
    static void installWeChat(Application app) {
        // Reads the SDK's private signature string by reflection so the installed package reports
        // exactly what the SDK compares against. Any reflection failure becomes an
        // IllegalStateException, which fails the test.
        try {
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = "com.tencent.mm";
            weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
            shadowOf(app.getPackageManager()).installPackage(weChat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat's part: the user allowed the sign-in the request asked for; WeChat answers with its code. */
    static void replyAsWeChat(Application app, SendAuth.Req req, String code) {
        // An ERR_OK response carries the code and copies the request's state back, as WeChat
        // echoes it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        deliver(app, resp);
    }

    /** WeChat's reply reaches the app the way WeChat sends it, through the SDK's channel to the app's WXEntryActivity. */
    static void deliver(Application app, SendAuth.Resp resp) {
        // Serializes the response into a bundle, adds the token key the SDK channel carries, and
        // addresses it to this app's package. MMessageActV2.send then starts the app's entry
        // activity; the test checks it and idles 400 ms so the app can handle the response.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        assertTrue(Launch.next() instanceof WXEntryActivity);
        Launch.idle(400);
    }
}
