/*
 * Declares the user-info binding: nineteen views handed in by the implementation are kept as
 * public final fields, and a bindable hander is exposed through setHander for the subclass to
 * store and rebind. Each field is assigned once in the constructor and then stays fixed for the
 * binding's life.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity;

public abstract class MineActivitySettingInfoBinding  extends ViewDataBinding {

    @Bindable
    protected UserInfoActivity.EventClick mHander;

    /**
     * Views arrive by position, so the implementation must supply them in exactly this order;
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected MineActivitySettingInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout LLInfo
        , android.widget.ImageView ivBoySex
        , android.widget.ImageView ivGirlSex
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivHeadRight
        , android.widget.ImageView ivNicknameRight
        , android.widget.ImageView ivWeixinRight
        , android.widget.LinearLayout llAvatar
        , android.widget.RelativeLayout rlAddress
        , android.widget.RelativeLayout rlBrithday
        , android.widget.RelativeLayout rlPhone
        , android.widget.RelativeLayout rlNickname
        , android.widget.RelativeLayout rlEmail
        , android.widget.RelativeLayout rlSex
        , android.widget.RelativeLayout rlWeixin
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvBriDayVal
        , android.widget.TextView tvNickname
        , android.widget.TextView tvWeixin
        ) {
        // The super call must come first; the view fields below are filled only after the base
        // binding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLInfo = LLInfo;
        this.ivBoySex = ivBoySex;
        this.ivGirlSex = ivGirlSex;
        this.ivHead = ivHead;
        this.ivHeadRight = ivHeadRight;
        this.ivNicknameRight = ivNicknameRight;
        this.ivWeixinRight = ivWeixinRight;
        this.llAvatar = llAvatar;
        this.rlAddress = rlAddress;
        this.rlBrithday = rlBrithday;
        this.rlPhone = rlPhone;
        this.rlNickname = rlNickname;
        this.rlEmail = rlEmail;
        this.rlSex = rlSex;
        this.rlWeixin = rlWeixin;
        this.scrollView = scrollView;
        this.tvBriDayVal = tvBriDayVal;
        this.tvNickname = tvNickname;
        this.tvWeixin = tvWeixin;
    }

    /**
     * The implementation stores the handler, marks it dirty and requests a rebind; click listeners
     * change only when the bindings next execute, not during this call.
     */
    public abstract void setHander(@Nullable UserInfoActivity.EventClick Hander);

    /**
     * LLInfo, llAvatar and the rl layouts other than rlSex receive the hander's click listener in
     * the implementation; the image and text views do not.
     */
    @NonNull
    public final android.widget.LinearLayout LLInfo;
    @NonNull
    public final android.widget.ImageView ivBoySex;
    @NonNull
    public final android.widget.ImageView ivGirlSex;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivHeadRight;
    @NonNull
    public final android.widget.ImageView ivNicknameRight;
    @NonNull
    public final android.widget.ImageView ivWeixinRight;
    @NonNull
    public final android.widget.LinearLayout llAvatar;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlBrithday;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.RelativeLayout rlNickname;
    @NonNull
    public final android.widget.RelativeLayout rlEmail;
    /**
     * rlSex is found by id rather than by tag and gets no click listener.
     */
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    @NonNull
    public final android.widget.RelativeLayout rlWeixin;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvBriDayVal;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvWeixin;
}
