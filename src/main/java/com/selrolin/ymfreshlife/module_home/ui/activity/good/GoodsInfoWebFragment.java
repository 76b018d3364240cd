/*
 * A product-detail fragment that renders a goods description as HTML in a WebView, above a
 * collapsible list of title/value parameter rows. The HTML comes from the factory arguments or
 * from updateDetails. Each load first passes the HTML through HtmlUtil.adjustRichText. Network
 * images stay blocked until the WebView client sees the page finish. After updateDetails fills the
 * parameter rows, their measured height goes through a posted Runnable and then a Handler message,
 * which decides whether the ExpandLayout is set up as collapsible.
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

import java.util.List;

public class GoodsInfoWebFragment extends Fragment {

    /**
     * Public so code holding the fragment can reach the WebView. It is null until onCreateView has
     * run initViews.
     */
    public WebView detailWebView;

    private static final String ARG_DETAIL_HTML = "detail_html";

    /**
     * Set directly by newInstance and restored from the arguments in onCreateView. The fallback
     * matters because a fragment the system recreates loses its fields but keeps its arguments.
     */
    private String detailHtml;
    private WebSettings webSettings;
    private ExpandLayout expandLayout;
    private LinearLayout detailsContainer;
    private LinearLayout tagButtonLayout;
    private ImageView expandIcon;
    /**
     * Pixel value of the 60 dp threshold, filled in by the handler before the comparison.
     */
    private int collapsedHeight;
    private int measuredHeight;
    private LayoutInflater inflater;

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }


    /**
     * detailHtml must be non-null, since length() is called on it. An empty string is neither
     * stored nor put in the arguments, so detailHtml stays null at creation.
     */
    public static GoodsInfoWebFragment newInstance(String detailHtml) {

        Bundle args = new Bundle();

        GoodsInfoWebFragment fragment = new GoodsInfoWebFragment();

        if (detailHtml.length() > 0) {
            fragment.setDetailHtml(detailHtml);
            args.putString(ARG_DETAIL_HTML, detailHtml);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The field wins if setDetailHtml already ran; otherwise the HTML is read back from the
        // arguments.
        if (detailHtml == null && getArguments() != null) {
            detailHtml = getArguments().getString(ARG_DETAIL_HTML);
        }
        View view = inflater.inflate(R.layout.fragment_item_info_web_detail, null);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        expandLayout = view.findViewById(R.id.expand);
        detailsContainer = view.findViewById(R.id.details_ll);
        tagButtonLayout = view.findViewById(R.id.ll_tag_btn);
        expandIcon = view.findViewById(R.id.iv_expand);
        detailWebView = view.findViewById(R.id.wv_detail);
        detailWebView.setFocusable(false);
        webSettings = detailWebView.getSettings();
        //设置加载进来的页面自适应手机屏幕  图片自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        //显示图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images are held back so the text can render first;
        // GoodsDetailWebViewClient.onPageFinished lifts this block through the shared webSettings
        // field.
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        // 设置cache模式, 优先从缓存中加载页面
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        detailWebView.setWebViewClient(new GoodsDetailWebViewClient());
        //使用HTML源码加载
        detailWebView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(detailHtml), "text/html", "utf-8", null);

        // Wires the toggle click and the arrow icon. This needs the views found above, so it must
        // run after the findViewById calls.
        initExpandBehavior();
    }

    /**
     * Must only be called after onCreateView, because it uses detailWebView and detailsContainer.
     * It reloads the HTML and rebuilds the parameter rows from scratch. An empty list leaves the
     * container empty.
     */
    public void updateDetails(String url, List<ShopDetailDto.DataBean.ParameterlistBean> datas) {
        detailHtml = url;
        detailWebView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(detailHtml), "text/html", "utf-8", null);

        detailsContainer.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            ShopDetailDto.DataBean.ParameterlistBean data = datas.get(i);
            View currentLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_view_details_single, null, false);
            TextView tvTitle = currentLayout.findViewById(R.id.tv_title);
            TextView tvValue = currentLayout.findViewById(R.id.tv_value);
            tvTitle.setText(data.getTitle());
            tvValue.setText(data.getValue());
            detailsContainer.addView(currentLayout);
        }

        // The container's height is only known after a layout pass, so the measurement is posted
        // to run after the new rows are laid out.
        detailsContainer.post(new Runnable() {
            @Override
            public void run() {
                measuredHeight = detailsContainer.getMeasuredHeight();
                L.e("xx", "measuredHeight " + measuredHeight);
                // Hands the measured height to the handler under the message code it checks for.
                handler.sendEmptyMessage(521);
            }
        });
    }

    /**
     * 参数列表测量完成后，根据其高度决定展开区域是否可以收合
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        // Only message code 521, the one sent from updateDetails, is acted on.
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == 521) {
                // 对于商品详情比较短的情况，展开和收合项目没有什么意义
                collapsedHeight = DensityUtil.dp2px(60);
                L.e("xx", " " + measuredHeight + "   " + collapsedHeight);
                // For example, if the threshold converts to 180 px and the rows measure 400 px,
                // true is passed. If the rows measure 150 px, false is passed, since a short list
                // gains nothing from collapsing.
                if (measuredHeight > collapsedHeight) {
                    expandLayout.initExpand(true, 0);
                } else {
                    expandLayout.initExpand(false, 0);
                }
            }
        }
    };

    /**
     * 展开和收合的监听实现，包括高度的收合和打开，以及箭头图标的切换
     */
    private void initExpandBehavior() {
        tagButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandLayout.toggleExpand();
            }
        });
        // Starts with the up arrow, the same icon the listener shows for the expanded state.
        expandIcon.setBackgroundResource(R.drawable.icon_shop_details_up);
        expandLayout.setAnimationDuration(300);
        expandLayout.setOnToggleExpandListener(new ExpandLayout.OnToggleExpandListener() {
            @Override
            public void onToggleExpand(boolean isExpand) {
                if (isExpand) {
                    expandIcon.setBackgroundResource(R.drawable.icon_shop_details_up);
                } else {
                    expandIcon.setBackgroundResource(R.drawable.icn_mto_down);
                }
            }
        });
    }

    private class GoodsDetailWebViewClient extends WebViewClient {

        /**
         * Returning true stops the WebView from navigating when a link in the description is
         * tapped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //不跳转页面内的链接
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Relies on webSettings having been set in initViews before the page load started.
            super.onPageFinished(view, url);
            //页面加载完成后再加载网络图片
            webSettings.setBlockNetworkImage(false);
        }
    }

}
