/*
 * handleIntent in onCreate routes WeChat's intent to onReq or onResp on this object, and only
 * after that does finish run.
 */
package com.selrolin.ymfreshlife.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen the WeChat SDK opens with WeChat's replies (it calls back the app's
 * wxapi.WXEntryActivity). A sign-in reply goes on to ShareUtil's login listener; the screen shows
 * nothing and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getWxApi().handleIntent(getIntent(), this);
        // Finishes at once whatever the intent held, so the screen never stays on top of the app.
        finish();
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in replies pass; other reply kinds, such as a share result, are dropped.
        if (resp instanceof SendAuth.Resp) {
            ShareUtil.onLoginResp((SendAuth.Resp) resp);
        }
    }
}
