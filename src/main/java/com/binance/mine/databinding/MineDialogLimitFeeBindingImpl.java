/*
 * Fills the dialog binding by mapping the inflated tree into three slots: the root at 0 and two
 * id-mapped TextViews at 1 and 2. It observes nothing and has no binding expressions. Its dirty
 * mask only tracks whether a rebind is still owed: invalidateAll sets 0x1 and executeBindings
 * clears it.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public class MineDialogLimitFeeBindingImpl extends MineDialogLimitFeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.i2 fills slot 1, later stored as tvOn. R.id.h2 fills slot 2, stored as tvOff.
        sViewsWithIds.put(R.id.i2, 1);
        sViewsWithIds.put(R.id.h2, 2);
    }

    private final LinearLayout mboundView0;

    public MineDialogLimitFeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineDialogLimitFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base order tvOff then tvOn, so slot 2 comes
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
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
            // Clearing the mask is the whole pass, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
