/*
 * Binds help entries into expandable rows, each with a name, an arrow icon and a WebView holding
 * the entry's HTML body. convert passes every item to fillHelpItem. That method sets the arrow and
 * the WebView's visibility from the item's open flag and registers the title click with the base
 * adapter. It then calls loadHtmlContent, which configures the WebView and loads the wrapped HTML.
 * The open state is read from the item on each bind, so toggling a row means changing that flag
 * and rebinding the row.
 */
package com.selrolin.ymfreshlife.module_mine.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.entity.HelpBeanDto;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.List;

public class HelpRvAdapter extends BaseQuickAdapter<HelpBeanDto.DataBean.ListBean, BaseViewHolder> {
    public HelpRvAdapter(@Nullable List<HelpBeanDto.DataBean.ListBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBeanDto.DataBean.ListBean item) {
        fillHelpItem(helper, item);
    }

    // 填充帮助项数据
    protected void fillHelpItem(BaseViewHolder helper, HelpBeanDto.DataBean.ListBean item) {
        ImageView ivMto = helper.getView(R.id.iv_mto);
        // An open item gets icn_mto_down and a closed one gets icon_shop_details_up; the icon is
        // set on every bind, so a recycled row never keeps the previous item's arrow.
        ivMto.setImageDrawable(ResUtil.getDrawable(item.isOpen() ? R.drawable.icn_mto_down : R.drawable.icon_shop_details_up));

        WebView tvContent = helper.getView(R.id.tv_content);
        // GONE removes a closed item's WebView from the layout entirely, so a closed row shrinks
        // to its title.
        tvContent.setVisibility(!item.isOpen() ? View.GONE : View.VISIBLE);

        helper.setText(R.id.tv_name, item.getName());
        // This only registers the id; the click itself reaches whatever child-click listener the
        // caller set on the adapter.
        helper.addOnClickListener(R.id.ll_title); // 设置点击监听

        // 加载HTML内容
        loadHtmlContent(tvContent, item.getCenter());
    }

    /**
     * Reapplies the same settings on every bind, then loads the content. It also runs for closed
     * rows, so the HTML is already loaded when a row opens.
     */
    private void loadHtmlContent(WebView webView, String htmlContent) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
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

        // getDir creates each private directory if it is absent, so these paths exist before the
        // settings use them.
        String appCachePath = mContext.getDir("appcache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setDatabasePath(mContext.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(mContext.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);

        // Mixed-content mode only exists from API 21, so it is set only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            CookieSyncManager.createInstance(mContext);
            CookieSyncManager.getInstance().sync();
        }

        // HtmlUtil wraps the raw body first. The base URL is null, so relative links in the HTML
        // have no base to resolve against. UTF-8 is passed explicitly so non-ASCII text is not
        // decoded with another charset.
        String htmlData = HtmlUtil.getHtmlData(htmlContent);
        webView.loadDataWithBaseURL(null, htmlData, "text/html; charset=UTF-8", "UTF-8", null);
    }
}
