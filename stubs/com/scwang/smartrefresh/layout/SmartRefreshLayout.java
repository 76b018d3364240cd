/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by Maven
 * Central. A container for one content view: the header sits above it while a refresh runs,
 * the footer below it while a load-more runs and once there is no more data. There is no drag
 * gesture or animation; a program starts a refresh or a load-more with autoRefresh() or
 * autoLoadMore(), which tell the listener at once, and the finish* calls end it. After
 * finishLoadMoreWithNoMoreData() no load-more starts until the next refresh starts.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer written in the layout file is used as such; the other child is the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mRefreshHeader == null && sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mRefreshHeader.getView());
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mRefreshFooter.getView());
        }
        updateViews();
    }

    private void updateViews() {
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(mNoMoreData);
            // With load-more enabled, the footer stays shown after finishLoadMoreWithNoMoreData()
            // until the next autoRefresh() clears mNoMoreData, and setEnableLoadMore(false) hides
            // it at once. In the library, the footer stays out of view until the user drags.
            boolean show = mEnableLoadMore && (mLoading || mNoMoreData);
            mRefreshFooter.getView().setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int barsHeight = 0;
        // Visible bars take their own height, up to the inner height, and the content gets the
        // rest. For example, an inner height of 1000 with a 120-pixel header shown during a
        // refresh leaves 880 for the content, so a refresh pushes the content down rather than
        // sliding a hidden header into view as the library does.
        for (View bar : bars()) {
            bar.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            barsHeight += bar.getMeasuredHeight();
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            mContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - barsHeight), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        View footer = mRefreshFooter == null ? null : mRefreshFooter.getView();
        for (View child : new View[]{header, mContent, footer}) {
            if (child != null && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                top += child.getMeasuredHeight();
            }
        }
    }

    private View[] bars() {
        List<View> list = new ArrayList<>();
        if (mRefreshHeader != null && mRefreshHeader.getView().getVisibility() != GONE) {
            list.add(mRefreshHeader.getView());
        }
        if (mRefreshFooter != null && mRefreshFooter.getView().getVisibility() != GONE) {
            list.add(mRefreshFooter.getView());
        }
        return list.toArray(new View[0]);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        updateViews();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        // Kept but never read: autoLoadMore() ignores it. In the library, this setting decides
        // whether a load-more may start when the content does not fill the layout.
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // A refresh is refused, returning false without calling the listener, while a load-more is
        // running. The reverse check in autoLoadMore() means only one of the two runs at a time.
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mNoMoreData = false;
        updateViews();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading || mNoMoreData) {
            return false;
        }
        mLoading = true;
        updateViews();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        updateViews();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        updateViews();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        updateViews();
        return this;
    }
}
