/*
 * Issues the login and account requests. Each public requestX method hands BaseAction.post an
 * event key and a callback, and the callback runs the private loadX method that sends one request
 * through manager. None of these requests carry a token; they send the phone, codes, passwords or
 * WeChat ids directly. The four SMS code requests all hit Common/getsms with only the phone and
 * differ just in the event key they post under.
 */
package com.selrolin.ymfreshlife.module_mine.actions;

import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * describe：登录操作
 */
public class LoginAction extends BaseAction {

    public LoginAction(RxAppCompatActivity context) {
        super(context);
    }

    //获取到的登陆时验证码
    private void loadLoginSmsCode(String phone, HttpPostService service) {
        manager.request(service.GetData("Common/getsms",
                CollectionsUtils.generateMap("phone", phone)));
    }

    //获取下短信登陆时验证码
    public void requestLoginSmsCode(String phone) {
        // Posts under EVENT_KEY_GETLOGIN_CODE; the request itself is the same phone-only
        // Common/getsms call used for registration and binding.
        post("EVENT_KEY_GETLOGIN_CODE", false, service -> loadLoginSmsCode(phone, service));
    }

    //获取注册时短信验证码
    private void loadRegisterCode(String phone, HttpPostService service) {
        manager.request(service.GetData("Common/getsms",
                CollectionsUtils.generateMap("phone", phone)));
    }

    //获取注册时短信验证码
    public void requestRegisterCode(String phone) {
        post("EVENT_KEY_GETREGIST_CODE", false, service -> loadRegisterCode(phone, service));
    }

    //获取绑定校验验证码
    private void loadBindCode(String phone, HttpPostService service) {
        manager.request(service.GetData("Common/getsms",
                CollectionsUtils.generateMap("phone", phone)));
    }

    //获取绑定校验验证码
    public void requestBindCode(String phone) {
        post("EVENT_KEY_GETBIND_CODE", false, service -> loadBindCode(phone, service));
    }

    //获取短信验证码
    private void loadRegisterSmsCode(String phone, HttpPostService service) {
        manager.request(service.GetData("Common/getsms",
                CollectionsUtils.generateMap("phone", phone)));
    }

    //获取注册时短信验证码
    public void requestRegisterSmsCode(String phone) {
        // Uses the same event key as requestRegisterCode and sends the same phone-only request, so
        // the two calls post identical keys and requests.
        post("EVENT_KEY_GETREGIST_CODE", false, service -> loadRegisterSmsCode(phone, service));
    }

    //绑定微信号
    private void loadBindPhone(String phone, String phone_code, String unionid, String nickname, String headimgurl, int sex, HttpPostService service
    ) {
        // Sent as a GET with the phone, its SMS code and the WeChat profile values unionid,
        // nickname, headimgurl and sex, all in one map.
        manager.request(service.GetData("common/wx_phone",
                CollectionsUtils.generateMap("phone", phone, "phone_code", phone_code, "unionid", unionid, "nickname", nickname, "headimgurl", headimgurl, "sex", sex)));
    }

    //绑定微信号
    public void requestBindPhone(String phone, String phone_code, String unionid, String nickname, String headimgurl, int sex) {
        post("EVENT_KEY_BINDPHONE", false, service -> loadBindPhone(phone, phone_code, unionid, nickname, headimgurl, sex, service));
    }

    //微信登陆
    private void loadWxLogin(String unionid, HttpPostService service) {
        // Only the WeChat unionid is sent; no phone or code is part of this request.
        manager.request(service.GetData("Login/app_wx_login",
                CollectionsUtils.generateMap("unionid", unionid)));
    }

    //微信登陆
    public void requestWxLogin(String unionid) {
        post("EVENT_KEY_WX_LOGIN_CODE", false, service -> loadWxLogin(unionid, service));
    }

    //短信登陆
    private void loadSmsLogin(String phone, String smscode, HttpPostService service) {
        manager.request(service.PostData("Common/smslogin",
                CollectionsUtils.generateMap("phone", phone, "smscode", smscode)));
    }

    //短信登陆
    public void requestSmsLogin(String phone, String smscode) {
        post("EVENT_KEY_LOGIN_CODE", false, service -> loadSmsLogin(phone, smscode, service));
    }

    //密码登陆
    private void loadPasswordLogin(String phone, String pass, HttpPostService service) {
        // The password is replaced by MD5Utils.getMd5Value(pass) before it goes into the map, so
        // the raw text is not part of this request.
        manager.request(service.PostData("Common/login",
                CollectionsUtils.generateMap("phone", phone, "pass", MD5Utils.getMd5Value(pass))));
    }

    //密码登陆
    public void requestPasswordLogin(String phone, String pass) {
        post("EVENT_KEY_LOGIN_PWD", false, service -> loadPasswordLogin(phone, pass, service));
    }

    //注册
    private void loadRegister(String phone, String smscode, String pass, HttpPostService service) {
        manager.request(service.PostData("Common/register",
                CollectionsUtils.generateMap("phone", phone, "smscode", smscode, "pass", pass)));
    }

    public void requestRegister(String phone, String smscode, String pass) {
        post("EVENT_KEY_REGISTER", false, service -> loadRegister(phone, smscode, pass, service));
    }

    //修改密码
    private void loadUpdatePassword(String phone, String smscode, String newpass, HttpPostService service) {
        // newpass is MD5-hashed in the same way as the login password, while phone and smscode are
        // sent as given.
        manager.request(service.PostData("Common/updatepass",
                CollectionsUtils.generateMap("phone", phone, "smscode", smscode, "newpass", MD5Utils.getMd5Value(newpass))));
    }

    public void requestUpdatePassword(String phone, String smscode, String newpass) {
        post("EVENT_KEY_UPDATEPWD", false, service -> loadUpdatePassword(phone, smscode, newpass, service));
    }

    //获取协议
    private void loadAgreement(HttpPostService service) {
        // The type value 1 is fixed here. loadAgreementAlt sends the same request, and the two
        // differ only in the event key their public methods post.
        manager.request(service.GetData("Common/gettreaty", CollectionsUtils.generateMap("type", 1)));
    }

    public void requestAgreement() {
        post("EVENT_KEY_AGREEMENT", true, service -> loadAgreement(service));
    }

    //获取协议
    private void loadAgreementAlt(HttpPostService service) {
        manager.request(service.GetData("Common/gettreaty", CollectionsUtils.generateMap("type", 1)));
    }

    public void requestAgreementAlt() {
        post("EVENT_KEY_AGREEMENT1", true, service -> loadAgreementAlt(service));
    }
}
