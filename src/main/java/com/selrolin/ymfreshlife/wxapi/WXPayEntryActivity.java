/*
 * Builds its own WeChat API object with ShareUtil.WX_APP_ID and lets it route each incoming intent
 * to onResp. onResp forwards pay replies to PayUtil and closes the screen.
 */
package com.selrolin.ymfreshlife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen (the app's package + ".wxapi.WXPayEntryActivity") with its reply to a
 * payment; the reply goes on to the PayUtil of the screen that paid, and this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ShareUtil.WX_APP_ID);
        // handleIntent returns false for an intent it cannot read, and the screen then closes at
        // once instead of waiting for a reply.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the screen is reused for a new intent, that intent replaces the old one and is
        // handled with the api built in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtil.sendResp(this, resp);
        }
        // Every reply closes the screen, including one that is not a pay reply.
        finish();
    }
}
