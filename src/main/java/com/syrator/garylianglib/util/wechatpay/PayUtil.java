package com.syrator.garylianglib.util.wechatpay;

import android.app.Activity;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat OpenSDK, with the order's pay fields from the server. WeChat
 * itself is a billing service outside this build: when the WeChat app is missing, or does not
 * take the request, the listener's onFail says so. WeChat's pay result comes back through a
 * WXPayEntryActivity, which the app does not have, so nothing here reports a payment as made.
 */
public class PayUtil {

    private final Activity activity;
    private IWXAPI api;
    private OnResponseListener listener;

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        api = WXAPIFactory.createWXAPI(activity, ShareUtil.WX_APP_ID, true);
        api.registerApp(ShareUtil.WX_APP_ID);
    }

    public void unregister() {
        if (api != null) {
            api.unregisterApp();
            api.detach();
            api = null;
        }
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public void pay(String partnerId, String appId, String nonceStr, String timeStamp, String prepayId, String sign) {
        if (api == null) {
            register();
        }
        if (!api.isWXAppInstalled()) {
            fail(activity.getString(R.string.lib_wx_not_installed));
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        if (!api.sendReq(req)) {
            fail(activity.getString(R.string.lib_wx_send_fail));
        }
    }

    private void fail(String message) {
        if (listener != null) {
            listener.onFail(message);
        }
    }

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String message);
    }
}
