/*
 * Starts WeChat Pay for an order and returns the outcome to a listener. register creates the
 * IWXAPI and registers a receiver on the activity. sendResp, called with WeChat's reply,
 * broadcasts it inside the app, and the receiver maps the error code to onSuccess, onCancel or
 * onFail. pay registers on its own if needed, so each PayUtil should be paired with unregister
 * before its activity goes away.
 */
package com.syrator.garylianglib.util.wechatpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the WeChat OpenSDK, with the order's pay fields from the server. WeChat
 * itself is a billing service outside this build: when the WeChat app is missing, or does not
 * take the request, the listener's onFail says so. WeChat's pay result comes back through the
 * app's WXPayEntryActivity, which hands it on (sendResp) to each PayUtil registered at the time.
 */
public class PayUtil {

    private final Activity activity;
    private IWXAPI api;
    private OnResponseListener listener;
    /**
     * The action name is matched by both sendResp and the receiver's filter.
     */
    private static final String ACTION_PAY_RESP = "com.syrator.garylianglib.wechatpay.PAY_RESP";
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing errCode reads as ERR_COMM and so ends in onFail.
            int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
            if (listener == null) {
                return;
            }
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onSuccess();
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                listener.onFail(intent.getStringExtra("errStr"));
            }
        }
    };
    /**
     * Tracks whether the receiver is registered, so register adds it only once and unregister
     * removes it only if it was added.
     */
    private boolean receiving;

    public PayUtil(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        api = WXAPIFactory.createWXAPI(activity, ShareUtil.WX_APP_ID, true);
        api.registerApp(ShareUtil.WX_APP_ID);
        if (!receiving) {
            IntentFilter filter = new IntentFilter(ACTION_PAY_RESP);
            // From API 33 the export flag can be passed; NOT_EXPORTED keeps broadcasts from other
            // apps out.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(receiver, filter);
            }
            receiving = true;
        }
    }

    /** WeChat's reply to a payment (from WXPayEntryActivity), for the PayUtils registered now. */
    public static void sendResp(Context context, BaseResp resp) {
        // setPackage confines the broadcast to this app, so every PayUtil registered in it gets
        // the result.
        context.sendBroadcast(new Intent(ACTION_PAY_RESP).setPackage(context.getPackageName())
                .putExtra("errCode", resp.errCode).putExtra("errStr", resp.errStr));
    }

    public void unregister() {
        if (receiving) {
            // The flag is cleared first, so it is false even if unregisterReceiver throws.
            receiving = false;
            try {
                activity.unregisterReceiver(receiver);
            } catch (IllegalArgumentException droppedWithItsProcess) {
                // the receivers of a process that is gone are no longer registered
            }
        }
        if (api != null) {
            // The api is released and nulled, so a later pay builds a new one through register.
            api.unregisterApp();
            api.detach();
            api = null;
        }
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * The parameters come in this order, which differs from the order of the PayReq fields; the
     * server's values go into the request as given.
     */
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
        // A fixed package value, not one taken from the server.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        // A false result means WeChat did not take the request; the final outcome arrives later
        // through the receiver.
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
