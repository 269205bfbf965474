/*
 * Fills in the binding for fragment_enable_n_f_c, a layout with no variables or observed fields,
 * so one dirty bit tracks its state. mapBindings scans root into six slots, placing views by
 * sViewsWithIds, and the array constructor casts them into the parent's fields. The include
 * becomes a nested binding only if its view was found; otherwise that field is null. invalidateAll
 * sets mDirtyFlags and executeBindings clears it, both under this object's lock.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentEnableNFCBindingImpl extends FragmentEnableNFCBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.enable_nfc_tv, 2);
        sViewsWithIds.put(R.id.enable_to_continue_tv, 3);
        sViewsWithIds.put(R.id.try_again_btn, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }

    public FragmentEnableNFCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus the five ids above in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public FragmentEnableNFCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the continue button and slot 4 is try-again; swapping these indexes would
        // still compile.
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniButton) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[1] != null ? com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (ai.amani.base.widget.AmaniButton) bindings[4]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means invalidateAll has run since the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
