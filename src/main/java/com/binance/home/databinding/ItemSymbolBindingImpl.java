/*
 * Maps the four views of the symbol row into the fields of its parent and holds a Symbol bean, but
 * binds no expression to any view. The constructor fills a four-slot array, clears the row's tag
 * and invalidates all. executeBindings then only clears the dirty flags, so view contents stay as
 * inflated.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;

public class ItemSymbolBindingImpl extends ItemSymbolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three id-only views at slots 1 to 3; slot 0 is the tagged row container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.P9, 1);
        sViewsWithIds.put(R.id.J2, 2);
        sViewsWithIds.put(R.id.mb, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemSymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, cover every index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rlItem.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind; since executeBindings writes no view, the
        // pass only moves the flags back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, and a non-Symbol value throws ClassCastException at the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.binance.home.entity.Symbol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.binance.home.entity.Symbol Bean) {
        // Stores the bean without touching mDirtyFlags or requesting a rebind, so no view changes
        // and hasPendingBindings is unaffected.
        this.mBean = Bean;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
