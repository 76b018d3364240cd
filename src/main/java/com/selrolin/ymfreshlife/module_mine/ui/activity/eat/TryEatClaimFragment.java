/*
 * Renders the claim text from the try-eat reply as HTML in a WebView. It never requests data
 * itself: TryEatActivity.dispatchData stores the string through setClaim, and the page is drawn
 * from the stored string whenever loadView runs. WebView settings are applied in initView.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.eat;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentClaimTryEatBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class TryEatClaimFragment extends BaseLazyFragment<BaseAction, FragmentClaimTryEatBinding> {

    /**
     * Null until setClaim is called. Renders before that use the null value.
     */
    String claim;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_claim_try_eat;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (RxAppCompatActivity) context;
        mContext = getContext();
    }


    @Override
    public BaseAction createPresenter() {
        // No presenter, so this fragment sends no requests.
        return null;
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void init(View view) {
        // Renders straight away with whatever claim holds at this moment.
        loadView();
    }

    @Override
    protected void initView() {
        super.initView();
        initWebSettings();
    }

    @Override
    protected void loadView() {
        super.loadView();
        // Each call re-renders from the field, so a claim set after an earlier render shows on the
        // next loadView.
        loadClaimHtml();
    }

    private void loadClaimHtml() {
        ((FragmentClaimTryEatBinding)binding).webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(claim), "text/html", "UTF-8", null);
    }

    /**
     * Only stores the text and does not redraw; the WebView changes on the next loadClaimHtml. The
     * log line adds "-loadEatClaim-" after the value.
     */
    public void setClaim(String claim) {
        Log.e("信息", claim+"-loadEatClaim-");
        this.claim = claim;
    }

    /**
     * Reads the settings through binding, so the view must already be inflated.
     */
    private void initWebSettings() {
        WebSettings settings = ((FragmentClaimTryEatBinding)binding).webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Mode 0 is a private app directory, and getDir creates it if it is absent.
        settings.setAppCachePath(mActivity.getDir("appcache", 0).getPath());
        settings.setDatabasePath(mActivity.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(mActivity.getDir("geolocation", 0)
                .getPath());
        ((FragmentClaimTryEatBinding)binding).webView.getSettings().setDefaultTextEncodingName("UTF-8");
        ((FragmentClaimTryEatBinding)binding).webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        //适配5.0不允许http和https混合使用情况

        if (Build.VERSION.SDK_INT >= 21) {
            ((FragmentClaimTryEatBinding)binding).webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        //API 11 及以上隐藏缩放控件
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            // The CookieSyncManager instance must be created before getInstance is called, or
            // getInstance throws.
            CookieSyncManager.createInstance(mActivity);
            CookieSyncManager.getInstance().sync();
        }
    }

}
