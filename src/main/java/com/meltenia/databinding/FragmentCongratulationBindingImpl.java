/*
 * Locates the congratulation layout's views with one mapBindings pass into an 8-slot array and
 * casts them into the superclass fields. Only the root ConstraintLayout at slot 0 is found without
 * the id table. No variables are declared, so binding work reduces to one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class FragmentCongratulationBindingImpl extends FragmentCongratulationBinding  {

    /**
     * Slots 1 to 7 come from view ids, and slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.powered_by_amani, 1);
        viewIdToIndex.put(R.id.relative_layout, 2);
        viewIdToIndex.put(R.id.circle, 3);
        viewIdToIndex.put(R.id.congratulation_tv, 4);
        viewIdToIndex.put(R.id.completed_steps_tv, 5);
        viewIdToIndex.put(R.id.check_doc_tv, 6);
        viewIdToIndex.put(R.id.continue_btn, 7);
    }

    public FragmentCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is continue_btn's slot 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    public FragmentCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] (check_doc_tv) comes first because the superclass orders its parameters
        // differently from the slots. Slot 1 gives the included binding, or null when no view was
        // mapped.
        super(bindingComponent, root, 0
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (ai.amani.base.widget.AmaniButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root, so the tag left from mapping is cleared on it.
        parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings; until then hasPendingBindings reports
        // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
