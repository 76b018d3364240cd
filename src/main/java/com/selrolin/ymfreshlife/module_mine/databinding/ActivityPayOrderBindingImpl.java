/*
 * Connects the pay-order screen layout to its view references and click handler. The public
 * constructor has mapBindings scan the inflated tree into a 23-slot array, using the include table
 * and the id-to-slot table, and the private constructor hands those slots to the base class.
 * Setting the handler through setEventClick or setVariable stores it, raises a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under a lock and attaches one
 * shared click listener to the address row and the remark text. The two included bindings, the
 * title bar and the totals block, are invalidated, queried and executed together with this one.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderActivity;
import com.syrator.garylianglib.R;

public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are views the layout marks for binding, slots 4 and 5 receive the two
        // included bindings, and slots 6 to 22 receive the views listed by id below, so the size
        // must reach index 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title bar is included inside the view at slot 0 and its binding lands in slot 4; its
        // layout comes from the library R imported above, while this module's resources are named
        // in full.
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {4}, new int[] {R.layout.lib_common_layout_title_bar});
        // The totals layout is included inside the view at slot 1, which is kept as
        // payTotalInfoLayout, and its binding lands in slot 5.
        sIncludes.setIncludes(1, new String[] {"layout_pay_total_info"}, new int[] {5}, new int[] {com.selrolin.ymfreshlife.module_mine.R.layout.layout_pay_total_info});
        // These views have an id but no binding expression; mapBindings puts each one into the
        // slot given as the second value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.iv_address_logo, 7);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_choseAddress, 8);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_name, 9);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_phone, 11);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.default_address_tv, 12);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_address, 13);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.ll_goodsListParent, 14);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.rl_goodsSumPar, 15);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_goods_sum, 16);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_money_title, 17);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_goods_total1, 18);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.rl_bottom, 19);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_allgoods_sum, 20);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_allmoney_title, 21);
        sViewsWithIds.put(com.selrolin.ymfreshlife.module_mine.R.id.tv_total, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout payTotalInfoLayout;
    // OnClickListener
    private OnClickListenerImpl clickListener;

    /**
     * The 23 passed here must equal the IncludedLayouts size, or the included bindings and the id
     * slots above would not fit the array.
     */
    public ActivityPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the base-class parameter at the same position, so a
     * mismatched slot fails with a ClassCastException; the 2 is the number of locally observed
     * fields, which onFieldChange handles as ids 0 and 1.
     */
    private ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.selrolin.ymfreshlife.module_mine.databinding.LayoutPayTotalInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located slots 0 to 3 through their tags, and clearing the tags leaves them
        // free once lookup is done.
        this.rootLayout.setTag(null);
        this.payTotalInfoLayout = (android.widget.LinearLayout) bindings[1];
        this.payTotalInfoLayout.setTag(null);
        this.rlAddress.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the flag for everything, and executeBindings
                // treats it like a handler change because its mask 0xc includes it.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is scheduled.
        titleBar.invalidateAll();
        payTotalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag check is locked because the setters change mDirtyFlags under the same lock; the
        // included bindings are asked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (payTotalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((PayOrderActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable PayOrderActivity.EventClick EventClick) {
        this.hander = EventClick;
        synchronized(this) {
            // Bit 0x4 is the handler flag; ORing keeps any bits other changes have already raised.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that hander changed, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        payTotalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar and id 1 the totals block; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangePayTotalInfo((com.selrolin.ymfreshlife.module_mine.databinding.LayoutPayTotalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a change to all properties counts and raises bit 0x1; a single field id leaves the
        // flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayTotalInfo(com.selrolin.ymfreshlife.module_mine.databinding.LayoutPayTotalInfoBinding PayTotalInfo, int fieldId) {
        // Same rule for the totals block, which raises bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // raise fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayOrderActivity.EventClick hander = this.hander;
        android.view.View.OnClickListener hander1 = null;

        // Mask 0xc covers the handler bit 0x4 and the full-invalidate bit 0x8; after construction
        // the flags are 0x8 and 0x8 & 0xc is nonzero, so the listeners are set, while a
        // title-bar-only change of 0x1 gives 0 and skips them.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null handler hander1 stays null, so both views below get a null listener
                // and stop responding to clicks.
                if (hander != null) {
                    // One listener object is created and reused; setValue only retargets it on
                    // later passes.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    hander1 = clickListener.setValue(hander);
                }
        }
        // Same mask, so views are touched only in the passes that computed hander1.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlAddress.setOnClickListener(hander1);
            this.tvRemark.setOnClickListener(hander1);
        }
        // The included bindings run after this binding's own work.
        executeBindingsOn(titleBar);
        executeBindingsOn(payTotalInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayOrderActivity.EventClick value;
        public OnClickListenerImpl setValue(PayOrderActivity.EventClick value) {
            this.value = value;
            // Returns itself only for a non-null value, so a null handler yields a null listener
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): payTotalInfo
        flag 2 (0x4L): hander
        flag 3 (0x8L): null
    flag mapping end*/
}
