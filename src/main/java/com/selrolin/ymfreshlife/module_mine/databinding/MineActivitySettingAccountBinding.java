/*
 * Declares the account-settings binding: it keeps the seven views passed in by its implementation
 * as final fields and a bindable hander that the subclass's setHander stores before scheduling a
 * rebind.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity;

public abstract class MineActivitySettingAccountBinding  extends ViewDataBinding {

    @Bindable
    protected AccountActivity.EventClick mHander;

    /**
     * Views arrive by position, so callers must pass them in this parameter order (rlLoginpwd
     * before rlAcount), which differs from the assignment order below; localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected MineActivitySettingAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhoneMore
        , android.widget.TextView phoneTv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlLoginpwd
        , android.widget.RelativeLayout rlAcount
        , android.widget.RelativeLayout rlSecurity
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoneMore = ivPhoneMore;
        this.phoneTv = phoneTv;
        this.refreshLayout = refreshLayout;
        this.rlAcount = rlAcount;
        this.rlLoginpwd = rlLoginpwd;
        this.rlSecurity = rlSecurity;
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; click listeners are
     * attached only when the bindings next execute.
     */
    public abstract void setHander(@Nullable AccountActivity.EventClick Hander);

    @NonNull
    public final android.widget.ImageView ivPhoneMore;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Set once in the constructor, like every view field here, so each stays the same object for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAcount;
    @NonNull
    public final android.widget.RelativeLayout rlLoginpwd;
    @NonNull
    public final android.widget.RelativeLayout rlSecurity;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
}
