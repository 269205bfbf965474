/*
 * Concrete binding for the select-OCP layout. mapBindings fills seven slots: the root at 0 and six
 * listed ids at 1 to 6. The second constructor casts them into the parent's fields and wraps slot
 * 1 in its own included binding. No variables exist, so the dirty flag only marks the time between
 * invalidateAll and the next executeBindings.
 */
package com.meltenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;

public class FragmentSelectOCPBindingImpl extends FragmentSelectOCPBinding {

    /**
     * Id-to-slot table; slot 0 is left for the root, relativeParent.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_editText, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.white_bottom, 5);
        sViewsWithIds.put(R.id.options_list, 6);
    }

    public FragmentSelectOCPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public FragmentSelectOCPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 1 becomes a PoweredByAmaniBinding or
        // null, which is why the parent field is nullable.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[1] != null) ? com.meltenia.databinding.PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the root's tag, so app code starts with an empty tag on it.
        relativeParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag shared with the bind pass, which may run on another thread.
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
        // There are no variables, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
