/*
 * Base binding for the payment-success screen that holds the refresh layout, the two action
 * buttons and the bound click handler; a subclass supplies the views through the constructor and
 * implements setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderSuccessActivity;

public abstract class ActivityPayOrderSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView firstActionButton;
    @NonNull
    public final android.widget.TextView secondActionButton;
    /**
     * Bindable so a change can be announced under BR.hander with notifyPropertyChanged; protected
     * so it is written through setEventClick.
     */
    @Bindable
    protected PayOrderSuccessActivity.EventClick hander;
    /**
     * Arguments are positional, so views must be passed in exactly this order; __localFieldCount
     * sizes the base class's tracking of observed fields.
     */
    protected ActivityPayOrderSuccessBinding(DataBindingComponent __bindingComponent, android.view.View __root
        , int __localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView firstActionButton
        , android.widget.TextView secondActionButton
        ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.refreshLayout = refreshLayout;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
    }
    public abstract void setEventClick(@Nullable PayOrderSuccessActivity.EventClick hander);
}
