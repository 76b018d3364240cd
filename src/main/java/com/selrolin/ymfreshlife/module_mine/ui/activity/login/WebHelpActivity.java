/*
 * Shows help content in a WebView: either inline agreement text from the agreementStr extra, or
 * the page at webUrl. init looks up the views and reads both extras, and loadView, which onCreate
 * calls, configures the WebView and loads one of the two sources. A non-empty agreementStr decides
 * both what is loaded and which title appears once the page finishes. The back key walks the
 * WebView history first, onNewIntent loads the URI of a new intent into the same view, and finish
 * destroys the WebView.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/login/WebHelpActivity")
public class WebHelpActivity extends UserBaseActivity {
    /**
     * ARouter fills this field from the navigation extras in onCreate. init then overwrites it
     * when the intent carries a "webUrl" extra.
     */
    @Autowired
    String webUrl;
    /**
     * Starts empty, which means webUrl is loaded. Non-empty text switches loadView and
     * onPageFinished to agreement mode.
     */
    private String agreementStr = "";

    /**
     * Adds nothing beyond the default behaviour; the title comes from onPageFinished instead.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    Toolbar toolbar;
    TextView fTitleTv;
    WebView webView;

    @Override
    protected BaseAction initAction() {
        // Returns no action because this screen makes no requests of its own.
        return null;
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activty_usinghelp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
        // Called explicitly here, after binding, so the WebView is configured and loaded during
        // onCreate.
        loadView();

    }

    @Override
    protected void init() {
        super.init();
        findViews();
        // Each extra is read only if present, so a missing key leaves the field's current value.
        if (getIntent().hasExtra("agreementStr")) {
            agreementStr = getIntent().getStringExtra("agreementStr");
        }
        if (getIntent().hasExtra("webUrl")) {
            webUrl = getIntent().getStringExtra("webUrl");
        }
    }

    private void findViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        fTitleTv = (TextView) $(R.id.f_title_tv);
        webView = (WebView) $(R.id.my_webview);
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 状态栏变色
     */
    @Override
    public void initTitlebar() {
        mImmersionBar.titleBar(R.id.top_view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("UsingHelpActivity").
                init();
    }

    @Override
    public void loadView() {
        WebSettings webSettings = webView.getSettings();

        //禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);

        //设置缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates these directories under the app's private storage if they do not exist.
        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        //隐藏缩放控件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            webSettings.setDisplayZoomControls(false);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // createInstance must run before getInstance; otherwise getInstance throws
        // IllegalStateException.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("lgh_url", "shouldOverrideUrlLoading...." + url);
                // Returning false makes the WebView load each link itself instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Agreement mode shows a fixed string resource as the title; otherwise the loaded
                // page's own title is shown.
                if (agreementStr.length() > 0) {
                    fTitleTv.setText(mContext.getString(R.string.mine_agreenment_3));
                } else {
                    fTitleTv.setText(view.getTitle());
                }

                L.e("lgh_url", "onPageFinished....");
            }
        });

        webView.setWebChromeClient(chromeClient);

        L.e("lgh_url", "网页地址。。" + webUrl);

        if (agreementStr.length() > 0) {
            // With a null base URL, the agreement text wrapped by HtmlUtil is rendered directly as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(agreementStr), "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. Only when there is no history does it fall
        // through to the default handling, which closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Ignores calls that arrive with no intent or before the views were found.
        if (intent == null || webView == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // Destroys the WebView as the activity finishes, after super.finish.
        super.finish();
        webView.destroy();
    }
}
