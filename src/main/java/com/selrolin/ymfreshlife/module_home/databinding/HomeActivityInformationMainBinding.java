/*
 * Declares the view fields of the information screen and a bindable InformationActivity.EventClick
 * handler. The protected constructor stores each passed view in the final field of the same name,
 * and a subclass supplies setEventClick.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity;

public abstract class HomeActivityInformationMainBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout commentParentLayout;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final ViewPager contentPager;

    @NonNull
    public final View topView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView sendText;

    @Bindable
    protected InformationActivity.EventClick eventClick;

    /**
     * Callers must follow this parameter order, which puts toolbar before topView and contentPager
     * last, unlike the field order.
     */
    protected HomeActivityInformationMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText commentEdit, ImageView backIcon, LinearLayout commentParentLayout,
        RecyclerView tabRecycler, Toolbar toolbar, View topView,
        TextView sendText, ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.backIcon = backIcon;
        this.commentParentLayout = commentParentLayout;
        this.tabRecycler = tabRecycler;
        this.topView = topView;
        this.toolbar = toolbar;
        this.sendText = sendText;

        this.contentPager = contentPager;
    }

    /**
     * Marked Nullable, so passing null clears the handler.
     */
    public abstract void setEventClick(@Nullable InformationActivity.EventClick eventClick);

}
