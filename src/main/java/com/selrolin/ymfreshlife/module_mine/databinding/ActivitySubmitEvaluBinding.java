/*
 * Abstract holder for a submit-evaluation screen that exposes a back image, a text field, a tag
 * flow layout, an image flow layout, a submit button, a refresh layout, a line view and an
 * included title bar as public final fields. It also declares the click-handler setter that a
 * subclass implements. The constructor stores each reference once and registers the title bar as a
 * child binding.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySubmitEvaluBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick eventClick;

    @NonNull
    public final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final FlowLayout imageFlowLayout;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final View viewLine;

    protected ActivitySubmitEvaluBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ImageView backButton
        , EditText etContent
        , TagFlowLayout tagFlowLayout
        , FlowLayout imageFlowLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding titleBar
        , TextView submitButton
        , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.etContent = etContent;
        this.tagFlowLayout = tagFlowLayout;
        this.imageFlowLayout = imageFlowLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Registered right after assignment so the subclass can drive the title bar as a child
        // binding through invalidateAll and executeBindingsOn.
        setContainedBinding(this.titleBar);
        this.submitButton = submitButton;
        this.viewLine = viewLine;
    }
    /**
     * Takes null; the subclass then gives the back and submit views a null click listener on its
     * next pass.
     */
    public abstract void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick eventClick);

}
