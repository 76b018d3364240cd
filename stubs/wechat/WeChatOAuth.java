/*
 * Stand-in for WeChat's OAuth server (api.weixin.qq.com, sns/oauth2 and sns/userinfo), the sign-in
 * service behind the WeChat SDK's SendAuth, which is not rebuilt. It turns the code of WeChat's
 * sign-in reply into the user's profile, named as the service's user-info reply names the fields.
 * WeChat itself is played by a test: signIn(...) is a user allowing the sign-in in WeChat, and
 * gives the code that WeChat's reply to the app carries.
 */
package wechat;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WeChatOAuth {

    private static final Map<String, JsonObject> codes = new ConcurrentHashMap<>();

    private WeChatOAuth() {
    }

    /** WeChat's part (a test): the user of the account (unionid, nickname) signs in; the code serves once. */
    public static String signIn(String unionid, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("unionid", unionid);
        user.addProperty("nickname", nickname);
        user.addProperty("headimgurl", "");
        user.addProperty("sex", 0);
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, user);
        return code;
    }

    /** The profile of the user the code was given for, or the service's error for a code it did not give or that was used. */
    public static String userInfo(String code) {
        // Unlike WeChat, where the code buys an access token and openid for sns/userinfo, this
        // stub maps the code straight to the profile, with no expiry.
        JsonObject user = code == null ? null : codes.remove(code);
        return user != null ? user.toString() : "{\"errcode\":40029,\"errmsg\":\"invalid code\"}";
    }
}
