package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding for the evaluation-success screen. It exposes the included title bar, the refresh
 * layout and two buttons that share a click handler.
 */
public abstract class ActivitySubmEvaluSuccBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick eventClick;

    @NonNull
    public final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;

    protected ActivitySubmEvaluSuccBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar
        , TextView firstButton
        , TextView secondButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Links the included title bar to this binding so that the container drives its rebinds.
        setContainedBinding(this.titleBar);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    /**
     * Implementations must store the handler and schedule a rebind so the buttons pick it up. Null
     * clears their listeners.
     */
    public abstract void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity.EventClick eventClick);

}
