/*
 * Binds a list-item layout whose root is a LinearLayout to the four child views that the parent
 * binding class receives. No variables are bound, so the dirty-flag cycle only records one pending
 * rebind and clears it. The static table maps four view ids to slots 1 to 4 of the bindings array,
 * and slot 0 holds the root.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FiatListItemSelectIbanBindingImpl extends FiatListItemSelectIbanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor: 1 is the
        // ConstraintLayout, 2 and 3 are the TextViews, and 4 is the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.binance.cloud.fiat.tr.R.id.h, 1);
        sViewsWithIds.put(com.binance.cloud.fiat.tr.R.id.W, 2);
        sViewsWithIds.put(com.binance.cloud.fiat.tr.R.id.X, 3);
        sViewsWithIds.put(com.binance.cloud.fiat.tr.R.id.t, 4);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
     * Bit 0x1 is the only flag this class writes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public FiatListItemSelectIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array: one slot for the root plus one for each of the four
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FiatListItemSelectIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes hold this object's lock, matching the locked reads in hasPendingBindings and
        // executeBindings.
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
        boolean variableSet = true;
        // No variable ids are handled, so every call returns true without storing anything.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole binding
            // pass. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
