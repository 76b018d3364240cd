/*
 * Runs one Alipay payment through PayTask.payV2 and turns the returned resultStatus into a Bundle
 * that is posted to a Handler on the main looper. The Activity and the callback are given once in
 * the constructor, and each pay call then posts exactly one Message.
 */
package com.selrolin.ymfreshlife.module_mine.util.pay.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment for an order string from the server and hands the outcome to the
 * screen's callback as a Message whose data holds MSG_KEY_RESULT_STATUS (the SDK's resultStatus,
 * "9000" = paid) and MSG_KEY_TIPS_TEXT (a text for the user).
 */
public class Alipayer {

    public static final String MSG_KEY_RESULT_STATUS = "MSG_KEY_RESULT_STATUS";
    public static final String MSG_KEY_TIPS_TEXT = "MSG_KEY_TIPS_TEXT";

    private final Activity activity;
    private final Handler handler;

    public Alipayer(Activity activity, Handler.Callback callback) {
        this.activity = activity;
        // Bound to the main looper, so the callback runs on the main thread whichever thread
        // called pay.
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }

    /**
     * The reply reaches the callback through the main looper, after this method returns.
     */
    public void pay(final String orderInfo) {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        // A result map without resultStatus gives null here; tipsOf then falls through to its last
        // text, and the Bundle carries a null status.
        String status = result.get("resultStatus");
        Bundle data = new Bundle();
        data.putString(MSG_KEY_RESULT_STATUS, status);
        data.putString(MSG_KEY_TIPS_TEXT, tipsOf(status));
        Message msg = handler.obtainMessage();
        msg.setData(data);
        handler.sendMessage(msg);
    }

    private static String tipsOf(String status) {
        if ("9000".equals(status)) {
            return "支付成功";
        } else if ("8000".equals(status)) {
            return "支付结果确认中";
        } else if ("6001".equals(status)) {
            return "支付已取消";
        }
        return "支付失败";
    }
}
