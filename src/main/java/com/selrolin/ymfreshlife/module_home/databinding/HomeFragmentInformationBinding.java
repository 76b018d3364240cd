/*
 * Holds the information fragment's LinearLayout, RecyclerView and SmartRefreshLayout as final
 * fields, set once through the protected constructor, with no bindable variables.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nullLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A subclass casts these arguments from its slot array. Passing them in a different order
     * therefore fails at run time with a ClassCastException instead of at compile time.
     */
    protected HomeFragmentInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout nullLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nullLayout = nullLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
