/*
 * Connects the trade_recycler_item_order layout, a FrameLayout root holding tv_content, to its
 * abstract binding class. No variables are declared, so each binding pass only resets the dirty
 * flag. The constructor maps both views and gives the TextView to the superclass. It then clears
 * the root's tag and calls invalidateAll, which requests the first pass. The dirty flag is read
 * and written only inside synchronized(this).
 */
package com.binance.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class TradeRecyclerItemOrderBindingImpl extends TradeRecyclerItemOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content is mapped to index 1 of the bindings array, and index 0 holds the root.
        sViewsWithIds.put(R.id.tv_content, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public TradeRecyclerItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array for the root and the single mapped TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeRecyclerItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this layout uses before requestRebind queues a call to
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while any flag bit remains; the initial all-ones value keeps
            // this true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and returns true without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
