/*
 * Sends share requests to WeChat and turns WeChat's sign-in reply into a user profile. An instance
 * creates and registers its IWXAPI on the first share if register was not called, builds a
 * web-page or image message, and reports only the failures it detects itself to its listener.
 * Sign-in is static: the login listener lives in a static field, so whichever instance set it last
 * receives onLoginResp.
 */
package com.syrator.garylianglib.util.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.WXUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import wechat.WeChatOAuth;

/**
 * Sharing to WeChat through the WeChat OpenSDK (type 1: a chat, type 2: Moments). WeChat itself is
 * a service outside this build: when the WeChat app is missing, or does not take the request,
 * the listener's onFail says so. WeChat's own replies come back through the app's
 * wxapi.WXEntryActivity: a sign-in reply goes on to onLoginResp and the login listener; share
 * results are not handed on, so onSuccess and onCancel are not called from here.
 */
public class ShareUtil {

    /** The app id the app registers with WeChat (the same placeholder BaseApplication uses). */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Thumbnails are scaled to 120 by 120 pixels.
     */
    private static final int THUMB_SIZE = 120;

    private final Activity activity;
    private IWXAPI api;
    /**
     * Receives only the failures detected in share.
     */
    private OnResponseListener listener;
    /** The one the sign-in screen set last: WeChat's sign-in reply reaches it through the app's WXEntryActivity. */
    private static OnLoginResponseListener loginListener;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        // Each call makes and registers a new IWXAPI; share calls this itself when none exists
        // yet.
        api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public void setLoginListener(OnLoginResponseListener loginListener) {
        // The field is static, so the listener stays held after this instance is gone, until
        // another is set.
        ShareUtil.loginListener = loginListener;
    }

    /**
     * Shares a web page (url, with title, content and the bitmap as its thumbnail) when webpage is
     * true, else the bitmap as a picture.
     */
    public void share(int type, String title, String content, Bitmap bitmap, String url, String image, boolean webpage) {
        if (api == null) {
            register();
        }
        // Without the WeChat app, no request is built and onFail gets the not-installed text.
        if (!api.isWXAppInstalled()) {
            fail(activity.getString(R.string.lib_wx_not_installed));
            return;
        }
        WXMediaMessage message;
        // In image mode the bitmap itself is the content, and title, content and url are not sent.
        if (webpage) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = url;
            message = new WXMediaMessage(page);
            message.title = title;
            message.description = content;
        } else {
            message = new WXMediaMessage(new WXImageObject(bitmap));
        }
        // The same bitmap also serves as the thumbnail; with a null bitmap none is attached.
        if (bitmap != null) {
            message.thumbData = thumbnail(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction string differ per request.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Type 2 goes to Moments; any other value, not only 1, goes to a chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false result means WeChat did not take the request; true only means the request was
        // handed over.
        if (!api.sendReq(req)) {
            fail(activity.getString(R.string.lib_wx_send_fail));
        }
    }

    /**
     * WeChat's reply to a sign-in request (SendAuth): the code it carries is exchanged at WeChat's
     * OAuth server for the user's profile, which goes to the login listener.
     */
    public static void onLoginResp(SendAuth.Resp resp) {
        // The listener is read once into a local, so replacing it meanwhile does not change it
        // partway through a reply.
        OnLoginResponseListener listener = loginListener;
        if (listener == null) {
            return;
        }
        // A cancel goes to onCancel and any other error code to onFail with WeChat's error text;
        // only ERR_OK goes on to the exchange.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel();
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            listener.onFail(resp.errStr);
        } else {
            String reply = WeChatOAuth.userInfo(resp.code);
            WXUserInfo info = new Gson().fromJson(reply, WXUserInfo.class);
            // A reply without unionid counts as a failure, and the raw reply is passed on as the
            // message.
            if (info.getUnionid() == null) {
                listener.onFail(reply);
            } else {
                listener.onSuccess(info);
            }
        }
    }

    private void fail(String message) {
        if (listener != null) {
            listener.onFail(message);
        }
    }

    private static byte[] thumbnail(Bitmap bitmap) {
        // Both sides are set to THUMB_SIZE, so a non-square bitmap is stretched to a square; JPEG
        // at quality 85 keeps the bytes small.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String message);
    }

    public interface OnLoginResponseListener {
        void onSuccess(WXUserInfo wxUserInfo);

        void onCancel();

        void onFail(String message);
    }
}
