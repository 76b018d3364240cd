/*
 * Connects one click handler to the back image and the submit button of a submit-evaluation
 * screen, and keeps the included title bar binding in step. Changes are recorded as bits in
 * mDirtyFlags under a lock. executeBindings takes the bits, reattaches both listeners when the
 * handler or full-refresh bit is set, and then runs the title bar's bindings. The text field and
 * both flow layouts are only located here, not bound.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivitySubmitEvaluBindingImpl extends ActivitySubmitEvaluBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 back image, 2 submit button, 3 included title bar, and 4 to 8 the
        // line view, refresh layout, tag flow layout, text field and image flow layout found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{3}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.viewline, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.flowlayout, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.et_content, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.img_flowLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick eventClick;
    // listeners
    private OnClickListenerImpl clickListener;

    public ActivitySubmitEvaluBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitEvaluBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers are out of sequence; a
        // slot holding the wrong view type would fail its cast here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the root and the two clickable views have their tags cleared.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Last, so all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value and any pending bits with 0x4, since 0x4
                // alone rebinds both listeners.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the title bar has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hander id is handled; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick eventClick) {
        // Null is allowed and leads to null click listeners on the next pass.
        this.eventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Whole-object changes of the title bar set bit 0x1; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so bits set by a concurrent setter survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickHandleClickAndroidViewViewOnClickListener = null;

        // Example: after setEventClick(handler) the flags are 0x2, 0x2 & 0x6 is non-zero, so the
        // cached listener is pointed at the handler and set on both views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eventClick != null) {
                    // read eventClick::handleClick
                    eventClickHandleClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).bindEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
        }
        // Title bar bindings run on every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler of the last bind; onClick passes the clicked View to its handleClick.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0); 
        }

        public OnClickListenerImpl bindEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): eventClick
        flag 2 (0x4L): null
    flag mapping end*/
}
