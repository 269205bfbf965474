/*
 * Fills the result-section binding by mapping its tree into two slots: the root at 0 and the
 * button at 1. It observes nothing and has no expressions. Its dirty mask is set to 0x1 by
 * invalidateAll and cleared by executeBindings. When it is used as an include, the voucher
 * activity binding calls those methods on it.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$id;

public class MineIncludeVoucherResultBindingImpl extends MineIncludeVoucherResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // With no nested includes, only the id table is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R$id.g fills slot 1, which the constructor casts to KitButton and stores as btnHistory.
        sViewsWithIds.put(R$id.g, 1);
    }

    private final LinearLayout mboundView0;

    public MineIncludeVoucherResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineIncludeVoucherResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this binding is watched.
        super(bindingComponent, root, 0
            , (com.velnenor.android.uikit.button.KitButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1, so the first pending check reports work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass. The parent binding reaches this through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
