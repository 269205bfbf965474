/*
 * Fills two text views of a search row from a TradPairInfo bean, using a dirty-flag scheme.
 * Setting the bean or invalidating all sets a bit in mDirtyFlags under the object lock and asks
 * for a rebind. Later, executeBindings takes and clears those bits, then writes the base and quote
 * asset texts. The constructor maps the layout's views into a six-slot array, hands them to the
 * parent class and starts fully invalid, so the first pass writes every text.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding tag, mapped to their slots 3 to 5; slots 0 to 2 are the tagged
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.N2, 3);
        sViewsWithIds.put(R.id.S6, 4);
        sViewsWithIds.put(R.id.ia, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 must cover every slot read below (0 to 5), or the casts would read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags that mapBindings used to locate these views, so no leftover binding tag
        // stays on them.
        this.layoutParent.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvSymbol1.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings write both texts even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // alone rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, including the initial all-ones value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only tradinginfobean is taken; any other id returns false so the caller knows it was
        // ignored, and a value of another type throws ClassCastException at the cast.
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((com.binance.home.entity.TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradinginfobean(com.binance.home.entity.TradPairInfo Tradinginfobean) {
        // The field is written before the flag is set, so the scheduled pass reads the new bean.
        this.mTradinginfobean = Tradinginfobean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradinginfobean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a flag set by another thread
            // during the writes below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradinginfobeanQuoteAsset = null;
        com.binance.home.entity.TradPairInfo tradinginfobean = mTradinginfobean;
        java.lang.String tradinginfobeanBaseAsset = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views get null text.
                if (tradinginfobean != null) {
                    // read tradinginfobean.baseAsset
                    tradinginfobeanBaseAsset = tradinginfobean.getBaseAsset();
                    // read tradinginfobean.quoteAsset
                    tradinginfobeanQuoteAsset = tradinginfobean.getQuoteAsset();
                }
        }
        // Example: after setTradinginfobean the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are written; with flags of 0 the views are left alone.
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
