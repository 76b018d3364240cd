/*
 * Binds the information-detail layout: it maps seventeen view slots, including an included
 * title-bar binding, and wires one shared click listener from the hander variable to four
 * clickable views. setHander, invalidateAll and title-bar changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, sets the
 * listeners when the hander or full-invalidation bit is set, and always runs the title bar's
 * pending bindings last.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrolin.ymfreshlife.module_home.BR;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1-4 the home, praise, share and send views bound below, 5 the
        // included title bar and 6-16 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"lib_common_layout_title_bar"},
                new int[]{5},
                new int[]{com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.content_tv, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.back_iv, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.copy_from_tv, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.time_tv, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.web_view, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.xg_recycler_view, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.tv_sum, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.fans_recycler_view, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.ll_bottom, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_home.R.id.et_comment, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHanderOnClickAndroidViewViewOnClickListener;

    public ActivityInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the title-bar binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views; the
        // root loses its layout tag the same way.
        this.imgCollection.setTag(null);
        this.imgShare.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests it together with the
                // hander bit through the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own expressions rerun.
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
        // Pending work in the title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR here is module_home's, so the id must be that module's hander constant.
        if (BR.hander == variableId) {
            // The cast throws ClassCastException if the value is not an EventClick.
            setHander((com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity.EventClick) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity.EventClick Hander) {
        // Null is accepted; the next pass then removes the four click listeners.
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only whole-binding changes set bit 0x1; a change to a single title-bar property returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so this rebind skips the listeners and only
                    // reaches executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that fires during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity.EventClick Hander = mHander;
        OnClickListenerImpl HanderOnClickAndroidViewViewOnClickListener = null;

        // For example, after only setHander the flags are 0x2, and 0x2 & 0x6 is nonzero; after a
        // title-bar change they are 0x1, which gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null hander leaves the listener null; otherwise the one cached
                // OnClickListenerImpl is pointed at the current hander rather than recreated.
                if (Hander != null) {
                    // read Hander::onClick4
                    HanderOnClickAndroidViewViewOnClickListener = (((mHanderOnClickAndroidViewViewOnClickListener == null) ? (mHanderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHanderOnClickAndroidViewViewOnClickListener).setValue(Hander));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener; onClick4 receives the tapped view to tell them
            // apart.
            this.imgCollection.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
            this.tvSend.setOnClickListener(HanderOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings on every pass, whatever the flags were.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity.EventClick value;
        /**
         * Returns null for a null value, so the caller can install the result directly and clear
         * the listener.
         */
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationDetailActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view; the listener is installed only while value is non-null.
            this.value.onClick4(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): hander
        flag 2 (0x4L): null
    flag mapping end*/
}
