/*
 * Abstract binding for the order statistics screen. It keeps no view references of its own and
 * declares a single bindable click-handler variable, which concrete subclasses store through
 * setEventClick.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.OrderMtoStatistActivity;

public abstract class ActivityOrderMtoStatistBinding extends ViewDataBinding {

    protected ActivityOrderMtoStatistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variables
    @Bindable
    protected OrderMtoStatistActivity.EventClick eventClick;

    public abstract void setEventClick(@Nullable OrderMtoStatistActivity.EventClick value);
}
