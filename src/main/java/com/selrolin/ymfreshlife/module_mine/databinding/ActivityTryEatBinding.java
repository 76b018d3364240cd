/*
 * Abstract holder for a try-eat screen that exposes an image view, a recycler view, a top view and
 * a custom view pager as public final fields. It also declares the click-handler setter that a
 * subclass implements. There is no included layout here, so no child binding is registered.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.weight.NoScrollViewPager;

public abstract class ActivityTryEatBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.selrolin.ymfreshlife.module_mine.ui.activity.eat.TryEatActivity.EventClick eventClick;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topView;
    @NonNull
    public final NoScrollViewPager viewPager;

    protected ActivityTryEatBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , View topView
        , NoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once; the fields are final, so they cannot be swapped after
        // construction.
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.viewPager = viewPager;
    }
    /**
     * The contract accepts null.
     */
    public abstract void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.eat.TryEatActivity.EventClick eventClick);

}
