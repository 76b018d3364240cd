/*
 * Binds the message list layout, which has no included layouts, so there is no contained binding
 * to forward to. mapBindings fills eight slots: root at 0, actionTv at 1 found by its layout tag,
 * and six id-listed views at 2 to 7. The handler flows from setVariable or setEventClick into
 * eventClick and sets dirty bit 0x1. executeBindings takes and clears the flags and, when 0x1 or
 * the full-invalidate bit 0x2 is set, points actionTv's click listener at the handler's
 * onClearClick through a reused OnClickListenerImpl.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_mine.BR;

public class ActivityMsgListBindingImpl extends ActivityMsgListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no includes; slot 1 is left for the tagged actionTv.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.top_view, 2);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.toolbar, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.f_title_tv, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.recyclerView, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl clickListener;

    public ActivityMsgListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the highest index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // actionTv's layout tag is cleared once it has been mapped into slot 1.
        this.actionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // With no included binding, only this binding's own flags are reset and rebound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; any other id returns false.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@androidx.annotation.Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // After construction the flags are 0x2, so this makes them 0x3 and both causes are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickListener = null;

        // the handler or the whole binding changed: rebind the clear click listener
        if((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves eventClickListener null, and setOnClickListener(null) clears
            // the previous listener.
            if(eventClick != null) {
                // The listener is created once and reused; withEventClick only retargets it.
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                eventClickListener = clickListener.withEventClick(eventClick);
            }
            this.actionTv.setOnClickListener(eventClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity.EventClick value;
        public OnClickListenerImpl withEventClick(com.selrolin.ymfreshlife.module_mine.ui.activity.message.MsgListActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks call onClearClick on the handler, not onClick.
            this.value.onClearClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
