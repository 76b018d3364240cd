/*
 * Binds one inflated layout to its views and wires a single click handler onto five of them. The
 * constructor maps the view tree into a 22-slot array: slot 0 is the root, slots 1–5 are the
 * clickable views, and slots 6–21 are looked up by resource id. It then casts each slot into the
 * base constructor. State changes are recorded as bits in mDirtyFlags under the object's lock.
 * executeBindings later takes those bits and clears them, then attaches one shared
 * OnClickListenerImpl that forwards every click to the current handler.
 */
package com.selrolin.ymfreshlife.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrolin.ymfreshlife.module_home.BR;
import com.selrolin.ymfreshlife.module_home.R;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopInfoFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentGoodsInfoBindingImpl extends FragmentGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids resolved by id during mapping, each with its slot in the bindings array;
        // slots 0–5 do not appear here because they are the root and the five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_goods_info, 6);
        sViewsWithIds.put(R.id.banner_detail, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
        sViewsWithIds.put(R.id.default_price_tv, 10);
        sViewsWithIds.put(R.id.express_tv, 11);
        sViewsWithIds.put(R.id.sell_tv, 12);
        sViewsWithIds.put(R.id.area_tv, 13);
        sViewsWithIds.put(R.id.select_tv, 14);
        sViewsWithIds.put(R.id.next_iv, 15);
        sViewsWithIds.put(R.id.try_eat_rl, 16);
        sViewsWithIds.put(R.id.try_eat_iv, 17);
        sViewsWithIds.put(R.id.user_comment_tv, 18);
        sViewsWithIds.put(R.id.rv_comment, 19);
        sViewsWithIds.put(R.id.fl_content, 20);
        sViewsWithIds.put(R.id.tag_message_tv, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl eventClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 views handed to the base class, so every
        // index cast below must be smaller than 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor's parameter order, not its field order; for example,
        // slot 3 becomes collectTv and slot 1 becomes cartLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (BGABanner) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (FloatingActionButton) bindings[4]
            , (FrameLayout) bindings[20]
            , (ImageView) bindings[15]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[18]
            );
        // Tags are cleared only on the root and on slots 1–5, the views that mapping located by
        // tag rather than through sViewsWithIds.
        this.collectTv.setTag(null);
        this.collectLayout.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cartLayout.setTag(null);
        this.cartTv.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by bit 0x2, so the first
        // executeBindings pass sets the click listeners even though no handler has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means "handler changed";
                // executeBindings tests both through the mask 0x3.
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
        // Only the BR.hander id is accepted; the cast throws ClassCastException if the object is
        // not a ShopInfoFragment.EventClick, and any other id returns false so the caller can try
        // elsewhere.
        if (BR.hander == variableId) {
            setEventClick((ShopInfoFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable ShopInfoFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; the field is written outside the lock but read in
            // executeBindings only after the lock has been taken.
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
            // The flags are copied and then cleared under the lock, so a setEventClick that runs
            // during the rest of this pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopInfoFragment.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClick = null;

        // Trace: right after construction the flags are 0x2 and the handler is null, so this block
        // is skipped. After setEventClick(h) the flags are 0x1 and h is non-null, so the listener
        // is created on the first such pass and reused on later ones.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // the listener instance is created once and rebound to the current handler
            OnClickListenerImpl listener = this.eventClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.eventClickListener = listener;
            }
            eventClickOnClick = listener.bindEventClick(eventClick);
        }
        // Runs even when the handler is null, so eventClickOnClick stays null and all five views
        // lose their click listener; when it is non-null, all five share one listener instance.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collectTv.setOnClickListener(eventClickOnClick);
            this.collectLayout.setOnClickListener(eventClickOnClick);
            this.floatingActionButton.setOnClickListener(eventClickOnClick);
            this.cartLayout.setOnClickListener(eventClickOnClick);
            this.cartTv.setOnClickListener(eventClickOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopInfoFragment.EventClick eventClick;

        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl bindEventClick(com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopInfoFragment.EventClick mEventClick) {
            this.eventClick = mEventClick;
            if (mEventClick == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // eventClick is the last non-null handler passed here by executeBindings, which calls
            // bindEventClick only after checking for null; the clicked view is passed on so the
            // handler can tell the five sources apart.
            this.eventClick.onViewClick(arg0);
        }
    }
}
