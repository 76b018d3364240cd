/*
 * Binds the friend-list screen layout: it maps a seven-slot view array into typed fields, nests
 * the included title-bar binding, and routes taps on the search text to an EventClick handler.
 * Setting the handler through setEventClick or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the flags under the lock, builds or reuses one
 * OnClickListenerImpl, attaches it, and then runs the title bar's own bindings. The nested
 * title-bar binding is kept in step on every invalidate, pending-work check and lifecycle-owner
 * change.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendListActivity;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragmentFirendListBindingImpl extends MineFragmentFirendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the search text, 2 is the included title bar,
        // and 3 to 6 are the views located by ID below, so mapBindings is given 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"},
                new int[]{2}, new int[]{R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.et_key, 3);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.rcyclerView, 5);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_null, 6);
    }


    private OnClickListenerImpl eventClickListener;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full rebind; the starting -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private final LibCommonLayoutTitleBarBinding titleBar;

    @NonNull
    private final LinearLayout rootLayout;

    public MineFragmentFirendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MineFragmentFirendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[1]
        );
        this.titleBar = (LibCommonLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapping; setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so a pending 0x1 is absorbed into the full
            // rebind; the title bar is invalidated too so both refresh together.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the nested title bar's are
        // non-zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is accepted; any other id returns false so the caller knows nothing was
        // set here, and an object that is not a FriendListActivity.EventClick throws
        // ClassCastException at the cast.
        if (BR.hander == variableId) {
            setEventClick((FriendListActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable FriendListActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // For example, flags of 0x2 right after construction become 0x3 here, and flags of 0
            // after a finished pass become 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the same lock the setters use, so a handler
        // set during this pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendListActivity.EventClick eventClick = this.eventClick;
        MineFragmentFirendListBindingImpl.OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the full-rebind bit; with a null handler the
        // listener variable stays null, so the search text's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
        if (eventClick != null) {
            if (eventClickListener == null) {
                eventClickListener = new OnClickListenerImpl();
            }
            eventClickOnClickAndroidViewViewOnClickListener = eventClickListener.setValue(eventClick);
        }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
        // The title bar's bindings run after this layout's own on every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FriendListActivity.EventClick value;
        /**
         * Returns null for a null handler so executeBindings sets no listener; the single instance
         * is reused across rebinds and only its target changes.
         */
        public OnClickListenerImpl setValue(FriendListActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        value.onSearchClick(arg0); 
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    }
