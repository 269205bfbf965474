/*
 * Fills the list-item binding by mapping its tree into eight slots: the root at 0 and seven
 * id-mapped TextViews at 1 to 7. The constructor then reorders them into the base constructor's
 * field order. It observes nothing and has no expressions. Its dirty mask is set to 0x1 by
 * invalidateAll and cleared by executeBindings.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$id;

public class MineListItemVoucherBindingImpl extends MineListItemVoucherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, only the id table is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: n1 is 1, w2 is 2, v2 is 3, q2 is 4, s2 is 5, r2 is 6, s1 is 7.
        sViewsWithIds.put(R$id.n1, 1);
        sViewsWithIds.put(R$id.w2, 2);
        sViewsWithIds.put(R$id.v2, 3);
        sViewsWithIds.put(R$id.q2, 4);
        sViewsWithIds.put(R$id.s2, 5);
        sViewsWithIds.put(R$id.r2, 6);
        sViewsWithIds.put(R$id.s1, 7);
    }

    private final LinearLayout mboundView0;

    public MineListItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineListItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 1 is tvAmount, 7 is tvClaim, 4 is tvStatus, 6 is tvTag, 5 is
        // tvTime, 3 is tvTitle and 2 is tvToken. Changing the id table means updating these
        // indices too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
                // Assigns rather than ORs, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the single 0x1 bit is ever set, so nonzero means a rebind is still owed.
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
