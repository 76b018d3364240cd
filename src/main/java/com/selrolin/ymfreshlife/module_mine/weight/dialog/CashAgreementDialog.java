/*
 * Dialog that shows an agreement page in a WebView, with close, cancel and confirm buttons.
 * initView wires the buttons and configures the WebView. setUrl stores a value that onShow passes
 * through HtmlUtil.getHtmlData and loads as HTML text, and cancel or confirm report -1 or 1 to the
 * listener.
 */
package com.selrolin.ymfreshlife.module_mine.weight.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selrolin.ymfreshlife.module_mine.R;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

/**
 * 提现用户协议dialog
 */

public class CashAgreementDialog extends BaseDialog implements View.OnClickListener{

    private WebView webView;
    private String url;

    CashAgreementDialog.OnClickListener listener;
    public CashAgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_cash_agreement;
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.webview);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        initWebView(webView);
    }
    /**
     * Turns on zoom, wide viewport, DOM storage, JavaScript, geolocation and the app cache. Cache,
     * database and geolocation files go in private app directories from getDir, which creates them
     * if needed.
     */
    @SuppressLint("SetJavaScriptEnabled") private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        //设置自适应屏幕，两者合用
        settings.setBuiltInZoomControls(true);//设置可否缩放
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setSupportMultipleWindows(false);
        //开启DomStorage缓存
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);  // 启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        // Mixed content mode exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Hides the on-screen zoom buttons while pinch zoom stays on from setBuiltInZoomControls.
        // createInstance has to run before CookieSyncManager.getInstance, which otherwise throws.
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setDisplayZoomControls(false);// 隐藏默认的ZoomController
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            CookieSyncManager.createInstance(context);
            android.webkit.CookieSyncManager.getInstance().sync();
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Without a url nothing is loaded and the WebView keeps what it showed before. The null
        // base URL leaves relative links in the HTML with nothing to resolve against.
        if(url !=null){
            String d = HtmlUtil.getHtmlData(url);
            webView.loadDataWithBaseURL(null,d,"text/html","UTF-8",null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void setListener(CashAgreementDialog.OnClickListener l){
        this.listener = l;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Close dismisses without calling the listener; cancel and confirm close the dialog only
        // after a listener has received the -1 or 1 result.
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_cancle) {
            if(listener != null){
                listener.onResult(-1);
                dismiss();
            }
        } else if (i == R.id.tv_confirm) {
            if(listener != null){
                listener.onResult(1);
                dismiss();
            }
        }
    }

    public interface OnClickListener{
        void onResult(int index);
    }
}
