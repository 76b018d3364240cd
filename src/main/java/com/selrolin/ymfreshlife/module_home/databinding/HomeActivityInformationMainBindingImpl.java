/*
 * Connects the information layout to an InformationActivity.EventClick handler and wires only the
 * back icon. The constructor scans the root into 9 slots, then calls invalidateAll. Slot 1 is the
 * back icon, whose tag is cleared, and slots 2 to 8 come from sViewsWithIds. Setting the handler
 * raises dirty bit 0x1 and requests a rebind. executeBindings then gives the back icon a cached
 * OnClickListenerImpl that forwards to the handler's onClick3, or null when no handler is set.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_home.BR;
import com.selrolin.ymfreshlife.module_home.R;

public class HomeActivityInformationMainBindingImpl extends HomeActivityInformationMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices cast in the private constructor. Slot 1, the back
     * icon, has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_rv, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.ll_commentParent, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private HomeActivityInformationMainBindingImpl.OnClickListenerImpl mHanderOnGetInfoClickAndroidViewViewOnClickListener;

    public HomeActivityInformationMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 + back icon slot 1 + seven mapped ids in slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityInformationMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings checks it together with the handler
                // bit 0x1 under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than hander returns false without storing anything.
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity.EventClick EventClick) {
        // Stored before the flag is raised, so the requested rebind reads the new handler.
        this.eventClick = EventClick;
        synchronized(this) {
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
        com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity.EventClick hander = this.eventClick;
        HomeActivityInformationMainBindingImpl.OnClickListenerImpl handerOnClickListener = null;

        // Example: a handler is set, then cleared with null. On the first bind dirtyFlags is 0x1,
        // and the back icon gets the listener. On the second bind hander is null, so the listener
        // stays null and the back icon's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if(hander != null){
                if (mHanderOnGetInfoClickAndroidViewViewOnClickListener == null) {
                    mHanderOnGetInfoClickAndroidViewViewOnClickListener = new HomeActivityInformationMainBindingImpl.OnClickListenerImpl();
                }
                // Reuses the single cached listener and points it at the current handler.
                handerOnClickListener = mHanderOnGetInfoClickAndroidViewViewOnClickListener.setValue(hander);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(handerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationActivity.EventClick value) {
            this.value = value;
            // Null in gives null out, so a missing handler detaches the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends each back-icon click to onClick3 with the clicked view. There is no null check
            // because the listener is only attached after setValue got a non-null value.
            this.value.onClick3(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
