/*
 * Renders a product's detail section: the HTML details go into a WebView, and each parameter
 * title/value pair becomes an inflated row inside a collapsible ExpandLayout. The detail object
 * arrives through newInstance and is held only in a field, so loadDetails does nothing while it is
 * null. After the rows are added, their measured height is posted to a handler, which sets the
 * layout's initial state against a 60dp threshold. The custom WebViewClient lets network images
 * load once the page has finished.
 */
package com.selrolin.ymfreshlife.module_home.ui.activity.good;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.entity.ShopDetailDto;
import com.selrolin.ymfreshlife.module_home.widget.ExpandLayout;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.HtmlUtil;

/**
 * 商品详情WEB - 底部Fragment
 */

public class GoodsInfoWebBottomFragment extends Fragment {
    public WebView webView;
    private WebSettings webSettings;
    private ExpandLayout expandLayout;//伸缩布局
    private LinearLayout detailsLayout;//商品参数布局
    private int contentHeight;//内容高度
    private int collapseHeight;//折叠高度
    private LinearLayout tagButtonLayout;//标记布局
    private ImageView expandIcon;//展开图标

    /**
     * Kept only in this field; the arguments bundle built in newInstance is empty, so the value is
     * not restored when the system recreates the fragment.
     */
    private ShopDetailDto.DataBean shopDetail;

    public void setShopDetail(ShopDetailDto.DataBean shopDetail) {
        this.shopDetail = shopDetail;
    }

    public static GoodsInfoWebBottomFragment newInstance(ShopDetailDto.DataBean shopDetail) {
        Bundle args = new Bundle();
        GoodsInfoWebBottomFragment fragment = new GoodsInfoWebBottomFragment();
        fragment.setShopDetail(shopDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_item_info_web, null);
        initViews(view);
        return view;
    }

    private LayoutInflater inflater;

    /**
     * initViews
     *
     * @param view view
     */
    public void initViews(View view) {
        expandLayout = (ExpandLayout) view.findViewById(R.id.expand);
        detailsLayout = (LinearLayout) view.findViewById(R.id.details_ll);
        tagButtonLayout = (LinearLayout) view.findViewById(R.id.ll_tag_btn);
        expandIcon = (ImageView) view.findViewById(R.id.iv_expand);
        webView = (WebView) view.findViewById(R.id.wv_detail);
        //去除滑动WebView焦点
        webView.setFocusable(false);

        //获取WebSettings
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //页面加载完成前先不加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        // Uses cached resources whenever they exist, even expired ones, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置自定义的WebViewClient
        webView.setWebViewClient(new GoodsDetailWebViewClient());

        // Called only after every view above has been found, because both the listeners and
        // loadDetails use them.
        initListeners();
        loadDetails();
    }

    public void loadDetails() {
        if (shopDetail == null) {
            return;
        }
        // Loaded with a null base URL. Links inside cannot navigate, because
        // shouldOverrideUrlLoading returns true.
        webView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(shopDetail.getGoods().getDetails()), "text/html", "utf-8", null);
        //商品参数
        detailsLayout.removeAllViews();
        for (int i = 0; i < shopDetail.getGoods().getParameterlist().size(); i++) {
            ShopDetailDto.DataBean.ParameterlistBean parameterlistBean = shopDetail.getGoods().getParameterlist().get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_view_details_single, null, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_title.setText(parameterlistBean.getTitle());
            tv_value.setText(parameterlistBean.getValue());
            detailsLayout.addView(view);
        }
        /**
         * 拿到View的高度
         */
        detailsLayout.post(new Runnable() {
            @Override
            public void run() {
                // Read inside post, after the new rows have been measured; the handler then
                // receives the message code it checks.
                contentHeight = detailsLayout.getMeasuredHeight();
                L.e("xx", "measuredHeight " + contentHeight);
                handler.sendEmptyMessage(521);
            }
        });

    }

    /**
     * 根据内容高度决定是否折叠
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 521) {
                // Example: if 60dp converts to 180px, rows measuring 240px make initExpand get
                // true, and rows measuring 150px make it get false.
                collapseHeight = DensityUtil.dp2px(60.0f);
                L.e("xx", " " + contentHeight + "   " + collapseHeight);
                if (contentHeight > collapseHeight) {
                    expandLayout.initExpand(true, View.VISIBLE);
                } else {
                    expandLayout.initExpand(false, View.VISIBLE);
                }

            }
        }
    };

    private void initListeners() {
        //接受点击展开的View
        tagButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandLayout.toggleExpand();
            }
        });
        // The icon starts as the up arrow, and the toggle listener below swaps it between the up
        // and down arrows.
        expandIcon.setBackgroundResource(R.drawable.icon_shop_details_up);//默认是展开
        //设置动画时长
        expandLayout.setAnimationDuration(300L);
        //展开或者收缩时触发
        expandLayout.setOnToggleExpandListener(new ExpandLayout.OnToggleExpandListener() {
            @Override
            public void onToggleExpand(boolean isExpanded) {
                if (isExpanded) {
                    expandIcon.setBackgroundResource(R.drawable.icon_shop_details_up);
                } else {
                    expandIcon.setBackgroundResource(R.drawable.icn_mto_down);
                }
            }
        });
    }

    /**
     * 商品详情WebViewClient
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        /**
         * 是否需要重载URL
         *
         * @param view WebView
         * @param url  URL
         * @return 是否需要重载URL
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops every link click from loading in this WebView, and nothing else
            // here acts on the URL.
            return true;
        }

        /**
         * 网页加载完成后事件
         *
         * @param webView WebView
         * @param url     URL
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Images held back in initViews start loading only now, after the page text is done.
            webSettings.setBlockNetworkImage(false);
        }
    }


}
