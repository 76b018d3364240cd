/*
 * Connects one click handler to the back image and four option text views of an after-sale detail
 * screen, and keeps an included title bar binding in step with this one. Setters and the title
 * bar's change callback only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits and reattaches the listeners when the handler bit or the
 * full-refresh bit is set, then runs the title bar's bindings. One OnClickListenerImpl is cached
 * and reused across passes.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivitySaleAftDetailBindingImpl extends ActivitySaleAftDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: slot 0 is the root, slot 6 takes the included title bar,
        // slots 7 to 13 are views found by id, and slots 1 to 5 are the clickable views cast in
        // the constructor; the size 14 must equal the count passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"}, new int[]{6}, new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.viewline, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_result, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_goodsListParent, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_resonParent, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick eventClick;
    // listeners
    private OnClickListenerImpl clickListener;

    public ActivitySaleAftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySaleAftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, matching case 0
        // in onFieldChange, and the arguments follow the superclass parameter order rather than
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Only the root and the five clickable views have their tags cleared after lookup.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption5.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment replaces rather than ORs,
                // dropping any pending 0x1 or 0x2 bits because 0x4 alone makes executeBindings
                // reattach every listener.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or when the included title bar still
            // has work of its own.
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
        // Only the hander id is accepted; any other id returns false, and a hander value of
        // another type fails the cast with ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick eventClick) {
        // A null handler is allowed; the next pass then gives all five views a null click
        // listener.
        this.eventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hander);
        // Schedules a pass rather than running one, so several setter calls in a row can share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle as this
        // binding.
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
            // Only a whole-object change of the title bar sets bit 0x1; any other field id sets
            // nothing and returns false.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickHandleClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler bit 0x2 and the full-refresh bit 0x4. Example: after
        // setEventClick the flags are 0x2 and 0x2 & 0x6 = 0x2, so listeners are rebuilt; if only
        // the title bar changed, 0x1 & 0x6 = 0 and the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eventClick != null) {
                    // read eventClick::handleClick
                    eventClickHandleClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).bindEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All five views share one listener, which passes the clicked View on to handleClick.
            this.ivBack.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.tvOption1.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.tvOption2.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.tvOption3.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.tvOption5.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
        }
        // The title bar's pending bindings run on every pass, after this binding's own.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the shared listener forwards to; re-pointed on each rebind instead of allocating
         * a new listener.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because bindEventClick is only
            // reached with a non-null handler.
            this.value.handleClick(arg0); 
        }

        public OnClickListenerImpl bindEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity.EventClick value) {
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
