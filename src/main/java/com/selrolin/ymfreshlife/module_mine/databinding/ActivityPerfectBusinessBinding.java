/*
 * Base binding for the business-details form. Its public final fields hold the form's text inputs,
 * eight image views, section containers, scroll and refresh containers, five type labels and the
 * included title bar, all fixed once the constructor runs. A subclass passes each view to the
 * constructor in parameter order and implements setEventClick for the bindable hander field.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity;

public abstract class ActivityPerfectBusinessBinding extends ViewDataBinding {
    /**
     * Public and final: callers use the view directly but can never replace the reference after
     * construction.
     */
    @NonNull
    public final android.widget.TextView submitTextView;
    /**
     * EditText references, one per form input from name to remark; the constructor position
     * decides which layout view each name refers to.
     */
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.EditText addressEditText;
    @NonNull
    public final android.widget.EditText contactEditText;
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.EditText remarkEditText;
    /**
     * Eight image views named first to eighth; their meaning comes only from the order in which
     * the constructor receives them.
     */
    @NonNull
    public final android.widget.ImageView firstImageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final android.widget.ImageView thirdImageView;
    @NonNull
    public final android.widget.ImageView fourthImageView;
    @NonNull
    public final android.widget.ImageView fifthImageView;
    @NonNull
    public final android.widget.ImageView sixthImageView;
    @NonNull
    public final android.widget.ImageView seventhImageView;
    @NonNull
    public final android.widget.ImageView eighthImageView;
    /**
     * Container layouts for the photo area and the three form sections, kept so their visibility
     * or contents can be changed from code.
     */
    @NonNull
    public final android.widget.RelativeLayout photoLayout;
    @NonNull
    public final android.widget.LinearLayout firstSectionLayout;
    @NonNull
    public final android.widget.LinearLayout secondSectionLayout;
    @NonNull
    public final android.widget.RelativeLayout thirdSectionLayout;
    /**
     * Scroll container that wraps the form, separate from the refresh layout below.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Bindable click handler; protected, so outside code sets it through setEventClick or through
     * setVariable with BR.hander.
     */
    @Bindable
    protected PerfectBusinessActivity.EventClick hander;
    /**
     * An included binding rather than a plain view; the constructor links it to this binding as
     * contained.
     */
    @NonNull
    public final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvSave;
    /**
     * Five type labels numbered first to fifth, matched to layout views by constructor position.
     */
    @NonNull
    public final android.widget.TextView tvFirstType;
    @NonNull
    public final android.widget.TextView tvSecondType;
    @NonNull
    public final android.widget.TextView tvThirdType;
    @NonNull
    public final android.widget.TextView tvFourthType;
    @NonNull
    public final android.widget.TextView tvFifthType;
    @NonNull
    public final android.view.View view3;
    /**
     * Parameters are matched by position, so views must arrive in exactly this order, with the
     * title bar binding after the refresh layout; __localFieldCount goes to ViewDataBinding to
     * size its tracking of observed fields.
     */
    protected ActivityPerfectBusinessBinding(DataBindingComponent __bindingComponent, android.view.View __root
        , int __localFieldCount, android.widget.TextView submitTextView
        , android.widget.EditText nameEditText
        , android.widget.EditText phoneEditText
        , android.widget.EditText emailEditText
        , android.widget.EditText addressEditText
        , android.widget.EditText contactEditText
        , android.widget.EditText codeEditText
        , android.widget.EditText remarkEditText
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , android.widget.ImageView thirdImageView
        , android.widget.ImageView fourthImageView
        , android.widget.ImageView fifthImageView
        , android.widget.ImageView sixthImageView
        , android.widget.ImageView seventhImageView
        , android.widget.ImageView eighthImageView
        , android.widget.RelativeLayout photoLayout
        , android.widget.LinearLayout firstSectionLayout
        , android.widget.LinearLayout secondSectionLayout
        , android.widget.RelativeLayout thirdSectionLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar
        , android.widget.TextView tvSave
        , android.widget.TextView tvFirstType
        , android.widget.TextView tvSecondType
        , android.widget.TextView tvThirdType
        , android.widget.TextView tvFourthType
        , android.widget.TextView tvFifthType
        , android.view.View view3
        ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.submitTextView = submitTextView;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.addressEditText = addressEditText;
        this.contactEditText = contactEditText;
        this.codeEditText = codeEditText;
        this.remarkEditText = remarkEditText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.photoLayout = photoLayout;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.thirdSectionLayout = thirdSectionLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Must follow the assignment above because it reads this.titleBar; it makes this binding
        // the container of the title bar so the title bar's rebind requests go through this one.
        setContainedBinding(this.titleBar);
        this.tvSave = tvSave;
        this.tvFirstType = tvFirstType;
        this.tvSecondType = tvSecondType;
        this.tvThirdType = tvThirdType;
        this.tvFourthType = tvFourthType;
        this.tvFifthType = tvFifthType;
        this.view3 = view3;
    }
    /**
     * The only setter for hander here; each concrete binding decides how the handler reaches its
     * views.
     */
    public abstract void setEventClick(@Nullable PerfectBusinessActivity.EventClick hander);
}
