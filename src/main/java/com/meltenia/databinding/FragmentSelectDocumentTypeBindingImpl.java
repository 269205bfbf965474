/*
 * Concrete binding for the select-document-type layout. A four-slot mapping fills the parent's
 * recyclerView, relativeParent and text fields. An included layout in slot 1 is bound but not
 * kept. With no variables, the rebind cycle only sets and clears a dirty flag.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentSelectDocumentTypeBindingImpl extends FragmentSelectDocumentTypeBinding {

    /**
     * Slot 0 is the root and slot 1 is not listed here, so only text and recyclerView are placed
     * through this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSelectDocumentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public FragmentSelectDocumentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            );
        // The parent has no field for slot 1, so the included layout's binding is created and
        // dropped. The null check skips it when the slot is empty.
        if (bindings[1] != null) {
            com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[1]);
        }
        // Clears the root's tag, so app code starts with an empty tag on it.
        relativeParent.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value with 1 and
        // schedules the first pass.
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
        // Any id is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
