/*
 * Connects the inflated form layout to a PerfectBusinessActivity.EventClick handler. The
 * constructor maps the layout's 31 slots, including an included title bar, and passes them to the
 * superclass. Setting the handler sets a dirty bit and asks for a rebind. executeBindings then
 * wraps the handler in one reused OnClickListenerImpl and puts it on nine clickable views, or
 * clears their listeners when the handler is null. The title bar's bindings are invalidated,
 * checked and executed together with this one's, and every dirty-flag read and write holds the
 * object's monitor.
 */
package com.selrolin.ymfreshlife.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.BR;
import com.selrolin.ymfreshlife.module_mine.R;

/**
 * Binds activity_perfect_business and its included title bar; the clickable rows and pictures forward to
 * PerfectBusinessActivity.EventClick.onViewClick.
 */
public class ActivityPerfectBusinessBindingImpl extends ActivityPerfectBusinessBinding {

    /**
     * Slot 0, the root, includes lib_common_layout_title_bar, whose binding lands in slot 1; 31 is
     * the length of the whole slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title_bar"}, new int[] {1}, new int[] {com.syrator.garylianglib.R.layout.lib_common_layout_title_bar});
        // Views found by id go into slots 11 to 30; for example R.id.et_phone lands in slot 21,
        // which the constructor passes on as an EditText. Slots 2 to 10 have no id entry here, and
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.et_real_name, 13);
        sViewsWithIds.put(R.id.tv_birth_date, 14);
        sViewsWithIds.put(R.id.et_id_card, 15);
        sViewsWithIds.put(R.id.et_company_name, 16);
        sViewsWithIds.put(R.id.et_company_address, 17);
        sViewsWithIds.put(R.id.et_business, 18);
        sViewsWithIds.put(R.id.tv_bank_name, 19);
        sViewsWithIds.put(R.id.et_bank_card, 20);
        sViewsWithIds.put(R.id.et_phone, 21);
        sViewsWithIds.put(R.id.iv_legal_person1, 22);
        sViewsWithIds.put(R.id.iv_legal_person2, 23);
        sViewsWithIds.put(R.id.iv_bir_right, 24);
        sViewsWithIds.put(R.id.iv_card_right, 25);
        sViewsWithIds.put(R.id.tv_first_type, 26);
        sViewsWithIds.put(R.id.tv_second_type, 27);
        sViewsWithIds.put(R.id.tv_third_type, 28);
        sViewsWithIds.put(R.id.tv_fifth_type, 29);
        sViewsWithIds.put(R.id.view3, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHanderOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated hierarchy once into a 31-slot array before delegating; the size must
     * cover the highest slot used, 30.
     */
    public ActivityPerfectBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type at the same position in the superclass constructor, so moving
     * a view to another slot or changing its type fails here with ClassCastException.
     */
    private ActivityPerfectBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings matched on frees the views' tags for other use;
        // setRootTag then attaches this binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.photoLayout.setTag(null);
        this.firstSectionLayout.setTag(null);
        this.secondSectionLayout.setTag(null);
        this.thirdSectionLayout.setTag(null);
        this.submitTextView.setTag(null);
        this.sixthImageView.setTag(null);
        this.fifthImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.firstImageView.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled; it replaces
        // the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; overwriting a pending 0x1 loses nothing, because
                // executeBindings tests 0x3 as a whole.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is refreshed too, so a full invalidate reaches every view of the
        // screen.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the title bar still has its
            // own.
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
        // Only BR.hander is accepted; any other id returns false without touching state, and a
        // value that is not a PerfectBusinessActivity.EventClick fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.hander == variableId) {
            setEventClick((com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity.EventClick Hander) {
        // Storing the handler, setting bit 0x1 and requesting a rebind means new listeners appear
        // on a later frame; executePendingBindings applies them at once.
        this.hander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.hander, the same id setVariable accepts.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's binding observe with the same lifecycle as
        // this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock the setters use, so a handler set while this
        // pass runs sets a new dirty bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity.EventClick hander = this.hander;
        OnClickListenerImpl handerOnClickListener = null;

        // Either a new handler (0x1) or a full refresh (0x2) rebuilds the listener; after
        // invalidateAll with no handler set, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created on first use and reused on later passes, with
                // setValue swapping in the current handler.
                if (hander != null) {
                    // read hander::onViewClick
                    handerOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.photoLayout.setOnClickListener(handerOnClickListener);
            // All nine views share one listener, so the handler must tell them apart by the View
            // it receives; a null listener removes click handling from all of them.
            this.firstSectionLayout.setOnClickListener(handerOnClickListener);
            this.secondSectionLayout.setOnClickListener(handerOnClickListener);
            this.thirdSectionLayout.setOnClickListener(handerOnClickListener);
            this.submitTextView.setOnClickListener(handerOnClickListener);
            this.sixthImageView.setOnClickListener(handerOnClickListener);
            this.fifthImageView.setOnClickListener(handerOnClickListener);
            this.thirdImageView.setOnClickListener(handerOnClickListener);
            this.firstImageView.setOnClickListener(handerOnClickListener);
        }
        // The title bar's bindings run after this layout's own, in the same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; it stays set after the binding's handler is
         * cleared, but the listener is then no longer on any view.
         */
        private com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity.EventClick value;
        public OnClickListenerImpl setValue(com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect.PerfectBusinessActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler gives views no listener rather than one that would
            // call through null on a click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click reaches the handler along with the clicked view.
            this.value.onViewClick(arg0);
        }
    }
}
