/*
 * Concrete binding for the no-NFC layout. Static tables describe six slots, and the constructor
 * has mapBindings fill them before passing each slot to the base constructor. executeBindings
 * updates no views of its own. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the toolbar binding, and mDirtyFlags bit 0x1 marks a toolbar change while 0x2 marks
 * full invalidation.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.BR;

public class ActivityNoNfcBindingImpl extends ActivityNoNfcBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root RelativeLayout, 1 the optional include, 2 the toolbar
        // include found inside slot 0, and 3 to 5 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {com.meltenia.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot. Slot 1 is looked up by id and may be absent.
        sViewsWithIds.put(com.meltenia.R.id.powered_by_amani, 1);
        sViewsWithIds.put(com.meltenia.R.id.head_tv, 3);
        sViewsWithIds.put(com.meltenia.R.id.text, 4);
        sViewsWithIds.put(com.meltenia.R.id.try_again_btn, 5);
    }

    public ActivityNoNfcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityNoNfcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a binding only when it was found; otherwise the field is null. Local
        // field count 1 covers the observed toolbar.
        super(bindingComponent, root, 1
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (bindings[1] != null) ? com.meltenia.databinding.PoweredByAmaniBinding.bind((View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.databinding.ToolBarBinding) bindings[2]
            , (ai.amani.base.widget.AmaniButton) bindings[5]
            );
        // Clears the root's layout tag. setRootTag then records this binding on the root.
        this.relativeParent.setTag(null);
        // Registers the toolbar binding as an observed child under local field id 0, which
        // onFieldChange handles.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-invalidation bit 0x2 and invalidates the toolbar as
                // well, so both rebind.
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
        // Its own flags are checked under the lock; the toolbar is checked after the lock is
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
        // Only a whole-object change (BR._all) on the toolbar sets bit 0x1 and returns true; other
        // field ids are ignored.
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
            // Flags are cleared before the work, so changes that arrive during execution mark them
            // dirty again. Only the toolbar's pending bindings run.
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
