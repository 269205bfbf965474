/*
 * Connects a layout whose root is a LinearLayout holding one TextView (tv_content) to its binding
 * base class. The layout has no variables, so a binding pass only clears the dirty flag. The
 * constructor maps the views by id, hands the TextView to the superclass, clears the root's tag
 * and calls invalidateAll. That call schedules the first pass. All reads and writes of the dirty
 * flag are guarded by synchronized(this).
 */
package com.binance.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class TradeRecyclerItemBottomBindingImpl extends TradeRecyclerItemBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content takes slot 1 of the bindings array, and slot 0 is kept for the root view that
        // the private constructor reads.
        sViewsWithIds.put(R.id.tv_content, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TradeRecyclerItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is the size of the bindings array: the root at index 0 plus tv_content at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeRecyclerItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is set, because this layout tracks nothing else, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored, yet true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
