/*
 * Implements ItemMarketBinding by copying the bound TradPairInfo's base and quote asset names into
 * tvSymbol and tvSymbol1; the other six views are only found and exposed. Setting the variable or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears the bits under a lock and rewrites both texts if either bit was set.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

import com.binance.home.BR;

public class ItemMarketBindingImpl extends ItemMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the bindings array; slots
        // 0 to 2 are the root and the two text views found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S6, 3);
        sViewsWithIds.put(R.id.bb, 4);
        sViewsWithIds.put(R.id.ia, 5);
        sViewsWithIds.put(R.id.ja, 6);
        sViewsWithIds.put(R.id.U7, 7);
    }

    public ItemMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order: tvPrice is slot 5 and tvSymbol is slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views.
        this.layoutParent.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvSymbol1.setTag(null);
        setRootTag(root);
        // The all-bits-set initializer of mDirtyFlags runs after super returns, so this call
        // replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Through the 0x3 mask in executeBindings, this flag makes both texts be rewritten
                // even if no TradPairInfo was ever set.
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
        // A value of another type under this id throws ClassCastException in the cast.
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradinginfobean(@Nullable TradPairInfo Tradinginfobean) {
        this.mTradinginfobean = Tradinginfobean;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings so a flag set during a
            // rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradinginfobean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradPairInfo tradinginfobean = mTradinginfobean;
        java.lang.String tradinginfobeanBaseAsset = null;
        java.lang.String tradinginfobeanQuoteAsset = null;
        // Worked case: after setTradinginfobean the flags are 0x1, and 0x1 & 0x3 = 1, so both
        // getters run. A null bean leaves both strings null, and both texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tradinginfobean != null) {
                    // read tradinginfobean.baseAsset
                    tradinginfobeanBaseAsset = tradinginfobean.getBaseAsset();
                    // read tradinginfobean.quoteAsset
                    tradinginfobeanQuoteAsset = tradinginfobean.getQuoteAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSymbol, tradinginfobeanBaseAsset);
            TextViewBindingAdapter.setText(this.tvSymbol1, tradinginfobeanQuoteAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradinginfobean
        flag 1 (0x2L): null
    flag mapping end*/
}
