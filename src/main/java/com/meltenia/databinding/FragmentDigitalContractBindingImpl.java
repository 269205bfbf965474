/*
 * Fills in the digital contract binding for a layout that has no variables and no observed fields,
 * so its binding cycle tracks only one dirty bit. The two-argument constructor scans root with
 * mapBindings into a five-slot array, placing views that have ids by sViewsWithIds. The array
 * constructor then casts each slot into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock: invalidation sets it and execution
 * clears it.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentDigitalContractBindingImpl extends FragmentDigitalContractBinding {

    /**
     * Gives the bindings-array slot for each view id; slot 0 is the root and is not listed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.occupation_tv, 3);
        sViewsWithIds.put(R.id.continue_btn, 4);
    }

    public FragmentDigitalContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the include in slot 1, and the three ids above it in
        // slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public FragmentDigitalContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 is the include; 0 observed fields are passed up.
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniButton) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , bindings[1] != null ? com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done, and setRootTag then attaches this binding to
        // root.
        this.relativeParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single bit and schedules the
        // first rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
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
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
