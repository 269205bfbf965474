/*
 * Holds the views of a layout that has no binding variables. The static id table tells mapBindings
 * which slot of a 12-entry array each view lands in. The second constructor then casts those slots
 * into the parent's fields. The dirty-flag methods keep the usual rebind cycle running with
 * nothing to compute: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings later just clears the flag. So hasPendingBindings is true only between those two
 * calls.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentPhysicalVerificationBindingImpl extends FragmentPhysicalVerificationBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it is the
     * root, relativeParent.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.head_tv, 2);
        sViewsWithIds.put(R.id.steps, 3);
        sViewsWithIds.put(R.id.num1, 4);
        sViewsWithIds.put(R.id.step1, 5);
        sViewsWithIds.put(R.id.num2, 6);
        sViewsWithIds.put(R.id.step2, 7);
        sViewsWithIds.put(R.id.num3, 8);
        sViewsWithIds.put(R.id.step3, 9);
        sViewsWithIds.put(R.id.upload_contract_btn, 10);
        sViewsWithIds.put(R.id.download_contract_btn, 11);
    }

    public FragmentPhysicalVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the root at 0 plus the eleven listed ids at 1 to 11. The null
        // argument means no included layouts are mapped by name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public FragmentPhysicalVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order,
        // so slot 11 comes first. A local field count of 0 means no observable fields are tracked.
        // Slot 1 is wrapped in its own PoweredByAmaniBinding, or passed as null when that slot is
        // empty.
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniButton) bindings[11]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (bindings[1] != null) ? com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (com.meltenia.widget.AmaniTextView) bindings[5]
            , (com.meltenia.widget.AmaniTextView) bindings[7]
            , (com.meltenia.widget.AmaniTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (ai.amani.base.widget.AmaniButton) bindings[10]
            );
        // Clears the root's tag, so app code starts with an empty tag on it.
        relativeParent.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value of mDirtyFlags
        // with 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between invalidateAll and the bind pass when they run
        // on different threads.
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
        // No binding variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass;
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
