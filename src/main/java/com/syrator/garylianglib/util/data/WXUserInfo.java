/*
 * Gson model of a WeChat user profile; ShareUtil.onLoginResp treats a null unionid as a failed
 * sign-in.
 */
package com.syrator.garylianglib.util.data;

/**
 * A WeChat user's profile, as WeChat's user-info reply names the fields (Gson).
 */
public class WXUserInfo {
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * An absent sex key leaves this at 0.
     */
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    @Override
    public String toString() {
        // Prints every field, for logging.
        return "WXUserInfo{unionid=" + unionid + ", nickname=" + nickname + ", headimgurl=" + headimgurl
                + ", sex=" + sex + "}";
    }
}
