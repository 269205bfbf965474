/*
 * Concrete binding for item_document that keeps its root RelativeLayout and one button. Both are
 * found once at construction through mapBindings. The layout has no variables, so setVariable
 * stores nothing, onFieldChange never requests a rebind, and executeBindings only clears the dirty
 * flag that invalidateAll set.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;

public class ItemDocumentBindingImpl extends ItemDocumentBinding {

    /**
     * Only btn_document gets an ID slot, slot 1. The root uses slot 0, so mapBindings is asked for
     * 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_document, 1);
    }
    /**
     * The root has no field in the parent class, so it is held here.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    public long mDirtyFlags = -1L;

    public ItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AmaniButton) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving the view tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // This layout has no variables, so every id is reported as accepted and nothing is
            // kept.
            return true;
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
}
