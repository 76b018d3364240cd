/*
 * Concrete binding for the main page: it maps a fifty-slot view array into the base-class fields
 * and routes taps on twenty-six views to a single EventClick handler. The static table says which
 * views are found by ID, and slots 1 to 26 are filled without it. Calls to setEventClick or
 * setVariable set a dirty bit and request a rebind. executeBindings later takes the flags under
 * the lock, reuses one OnClickListenerImpl and sets it on every tappable view, or clears the
 * listeners when the handler is null. No included layouts or observable fields are involved.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 主页
 */
public class MineFragmentMainBindingImpl extends MineFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there is no nested binding to invalidate, check or
        // execute.
        sIncludes = null;
        // The IDs map to slots 27 to 49; slots 1 to 26 are the tappable views and slot 0 is the
        // root, which gives the 50 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.f_title_tv, 29);
        sViewsWithIds.put(R.id.tag_message_tv, 30);
        sViewsWithIds.put(R.id.refreshLayout, 31);
        sViewsWithIds.put(R.id.constraintLayout, 32);
        sViewsWithIds.put(R.id.linearLayout2, 33);
        sViewsWithIds.put(R.id.constraintLayout2, 34);
        sViewsWithIds.put(R.id.textView, 35);
        sViewsWithIds.put(R.id.line1, 36);
        sViewsWithIds.put(R.id.linearLayout, 37);
        sViewsWithIds.put(R.id.tag_count_1_tv, 38);
        sViewsWithIds.put(R.id.tag_count_2_tv, 39);
        sViewsWithIds.put(R.id.tag_count_3_tv, 40);
        sViewsWithIds.put(R.id.tag_count_4_tv, 41);
        sViewsWithIds.put(R.id.tag_count_5_tv, 42);
        sViewsWithIds.put(R.id.constraintLayout3, 43);
        sViewsWithIds.put(R.id.ordermoney_2_tv, 44);
        sViewsWithIds.put(R.id.ordermoney_1_tv, 45);
        sViewsWithIds.put(R.id.ordermoney_3_tv, 46);
        sViewsWithIds.put(R.id.ordermoney_4_tv, 47);
        sViewsWithIds.put(R.id.constraintLayout4, 48);
        sViewsWithIds.put(R.id.constraintLayout5, 49);
    }


    private OnClickListenerImpl eventClickListener;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public MineFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 50 must equal the highest slot index plus one, here 49 + 1; if a slot is
        // added, this count and the ID table must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private MineFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapped for that view. For example, ordermoney_1_tv
        // maps to 45 and ordermoney_2_tv to 44, so orderMoney1Tv takes bindings[45] and
        // orderMoney2Tv takes bindings[44].
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[34]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[49]
                , (TextView) bindings[29]
                , (View) bindings[36]
                , (LinearLayout) bindings[37]
                , (View) bindings[33]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[24]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (SmartRefreshLayout) bindings[31]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[30]
                , (TextView) bindings[35]
                , (Toolbar) bindings[28]
                , (View) bindings[27]
                , (ImageView) bindings[4]
        );
        // The marker tag is cleared on every slot from 0 to 26 once the views are mapped;
        // setRootTag then stores this binding on the root.
        this.messageTv.setTag(null);
        this.settingIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameTv.setTag(null);
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        this.rlItem1.setTag(null);
        this.rlItem2.setTag(null);
        this.frameLayout.setTag(null);
        this.rlItem3.setTag(null);
        this.ivItem1.setTag(null);
        this.rlItem4.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        this.tvItem4.setTag(null);
        this.tvItem5.setTag(null);
        this.tvItem6.setTag(null);
        this.tvItem7.setTag(null);
        this.countLayout1.setTag(null);
        this.countLayout2.setTag(null);
        this.countLayout3.setTag(null);
        this.countLayout4.setTag(null);
        this.countLayout5.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with a null handler and so sets null listeners
        // until setEventClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so any pending handler bit is absorbed into
            // the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a binding pass is still owed; with no nested bindings,
            // nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.hander is recognised; other ids return false, and an object that is not a
        // MineMainFragment.EventClick throws ClassCastException at the cast.
        if (BR.hander == variableId) {
            setEventClick((MineMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable MineMainFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // For example, flags of 0x2 from construction become 0x3 here, and flags of 0 after a
            // finished pass become 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the BR.hander property are notified before the rebind is queued.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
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
        MineMainFragment.EventClick eventClick = this.eventClick;
        MineFragmentMainBindingImpl.OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 enters this block for either a handler change or a full rebind; the listener
        // object is created once and then retargeted, so the same instance stays on the views.
        if ((dirtyFlags & 0x3L) != 0) {
        if (eventClick != null) {
            if (eventClickListener == null) {
                eventClickListener = new OnClickListenerImpl();
            }
            eventClickOnClickAndroidViewViewOnClickListener = eventClickListener.setValue(eventClick);
        }
    }
        // All twenty-six views in slots 1 to 26 get the same listener, so the handler must tell
        // taps apart by the view it receives; a null handler leaves the variable null and removes
        // every listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageTv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.settingIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.userNameTv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.itemLayout1.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.itemLayout2.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.itemLayout3.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.itemLayout4.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlItem1.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlItem2.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.frameLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlItem3.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.ivItem1.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlItem4.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem1.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem2.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem3.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem4.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem5.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem6.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvItem7.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.countLayout1.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.countLayout2.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.countLayout3.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.countLayout4.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.countLayout5.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineMainFragment.EventClick value;
        /**
         * Returning null for a null handler lets executeBindings clear the listeners rather than
         * install this instance.
         */
        public OnClickListenerImpl setValue(MineMainFragment.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // The tapped view is passed through unchanged, so the handler can identify which view was
        // tapped.
        value.onClick(arg0); 
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    }
