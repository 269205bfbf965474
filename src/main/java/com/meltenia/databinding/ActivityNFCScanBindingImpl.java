/*
 * Concrete binding for the NFC scan layout. Static tables describe 17 binding slots. Slots 0 to 2
 * are tagged views, slot 4 is the toolbar include inside slot 1, and slots 3 and 5 to 16 are found
 * by id. The constructor has mapBindings fill the array and passes each slot to the base
 * constructor. executeBindings updates no views of its own; everything else is forwarded to the
 * toolbar binding and tracked in mDirtyFlags.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.BR;

public class ActivityNFCScanBindingImpl extends ActivityNFCScanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots, indices 0 to 16. setIncludes(1, ...) says the tool_bar include is
        // inside the view in slot 1, and its binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {4},
            new int[] {com.meltenia.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id, each mapped to its slot. Slot 3 is the optional include and may not
        // be found.
        sViewsWithIds.put(com.meltenia.R.id.powered_by_amani, 3);
        sViewsWithIds.put(com.meltenia.R.id.containerNfc, 5);
        sViewsWithIds.put(com.meltenia.R.id.read_nfc_tv, 6);
        sViewsWithIds.put(com.meltenia.R.id.linear_layout, 7);
        sViewsWithIds.put(com.meltenia.R.id.hold_id_tv, 8);
        sViewsWithIds.put(com.meltenia.R.id.keep_still_tv, 9);
        sViewsWithIds.put(com.meltenia.R.id.reading_complete_tv, 10);
        sViewsWithIds.put(com.meltenia.R.id.exit_btn, 11);
        sViewsWithIds.put(com.meltenia.R.id.continue_btn, 12);
        sViewsWithIds.put(com.meltenia.R.id.animationLayout, 13);
        sViewsWithIds.put(com.meltenia.R.id.animationView, 14);
        sViewsWithIds.put(com.meltenia.R.id.text_nfc, 15);
        sViewsWithIds.put(com.meltenia.R.id.animationDone, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNFCScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityNFCScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters; for example, slot 16 feeds
        // the first Lottie view. Slot 3 is wrapped in a binding only when mapBindings found it,
        // and otherwise the field is null. Local field count 1 covers the observed toolbar.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (ai.amani.base.widget.AmaniButton) bindings[12]
            , (ai.amani.base.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (com.meltenia.widget.AmaniTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (bindings[3] != null) ? com.meltenia.databinding.PoweredByAmaniBinding.bind((View) bindings[3]) : null
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (com.meltenia.widget.AmaniTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[15]
            , (com.meltenia.databinding.ToolBarBinding) bindings[4]
            );
        // Slot 1, the inner LinearLayout that holds the toolbar include, has no field in the base
        // class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // The three tagged views, in slots 1, 0 and 2, have their layout tags cleared. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.parentLayout.setTag(null);
        this.relativeLayout.setTag(null);
        // Registers the toolbar binding as an observed child under local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, so all fields are set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-invalidation bit 0x2 and invalidates the toolbar
                // too.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are read under the lock; the toolbar is checked after the lock is
        // released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.meltenia.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.meltenia.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a BR._all change on the toolbar sets bit 0x1 and asks for a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so changes that arrive during execution set the flags
            // again. Only the toolbar's bindings run.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
