/*
 * Concrete binding for the empty-state item. It maps the root and two text views into a 3-slot
 * array, stores the trade item without scheduling work, and keeps a dirty-flag word under the
 * instance lock. invalidateAll sets that word, and executeBindings clears it without writing to
 * any view.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;

public class ItemEmptyBindingImpl extends ItemEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_price takes slot 1 and tv_num takes slot 2; the constructor's casts depend on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
    }

    public ItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 entries: slot 0 for the root and one each for the two id'd text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // prlParent is slot 0, the layout root itself, which is why prlParent gets the root's tag
        // reset below.
        super(bindingComponent, root, 0
            , (com.x.library.widget.PercentageRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag after mapping, before setRootTag attaches this binding to it.
        this.prlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set here, which makes hasPendingBindings true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.tradeitembeanmodel; a non-TradeItem value fails at the cast.
        if (BR.tradeitembeanmodel == variableId) {
            setTradeitembeanmodel((com.binance.home.entity.TradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeitembeanmodel(@Nullable com.binance.home.entity.TradeItem Tradeitembeanmodel) {
        // Stores the item only; the dirty flags stay as they are and no rebind is requested.
        this.mTradeitembeanmodel = Tradeitembeanmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; no view is updated from the item.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
