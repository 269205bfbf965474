/*
 * Writes price, base asset and quote asset from a TradPairsInfo bean into three text views of a
 * side-list row. Setting the bean or invalidating all sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. Later, executeBindings takes and clears the bits, reads the three
 * strings once and writes them. The constructor maps seven view slots, keeps the root LinearLayout
 * privately and starts fully invalid, so the first pass fills every text.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSideBindingImpl extends ItemSideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at slots 4 to 6; slots 0 to 3 are the tagged views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o0, 4);
        sViewsWithIds.put(R.id.W3, 5);
        sViewsWithIds.put(R.id.S6, 6);
    }
    /**
     * Root view, held so its binding tag can be cleared; no binding writes to it.
     */
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, match the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note that layoutParent takes slot 5, an id-only view, not the root in slot 0; etSearch
        // takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvSymbol1.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings write all three texts, even when
        // they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-refresh bit 0x2, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so a fresh binding reports work
            // until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only tradingsinfobean is taken; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.tradingsinfobean == variableId) {
            setTradingsinfobean((com.binance.home.entity.TradPairsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradingsinfobean(com.binance.home.entity.TradPairsInfo Tradingsinfobean) {
        // Setting the same bean again still marks it dirty and rebinds, because there is no
        // equality check.
        this.mTradingsinfobean = Tradingsinfobean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradingsinfobean);
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps any flag set during the
            // writes below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradingsinfobeanQuoteAsset = null;
        com.binance.home.entity.TradPairsInfo tradingsinfobean = mTradingsinfobean;
        java.lang.String tradingsinfobeanPrice = null;
        java.lang.String tradingsinfobeanBaseAsset = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the three views get null text.
                if (tradingsinfobean != null) {
                    // read tradingsinfobean.quoteAsset
                    tradingsinfobeanQuoteAsset = tradingsinfobean.getQuoteAsset();
                    // read tradingsinfobean.price
                    tradingsinfobeanPrice = tradingsinfobean.getPrice();
                    // read tradingsinfobean.baseAsset
                    tradingsinfobeanBaseAsset = tradingsinfobean.getBaseAsset();
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so all three setText
        // calls run; flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, tradingsinfobeanPrice);
            TextViewBindingAdapter.setText(this.tvSymbol, tradingsinfobeanBaseAsset);
            TextViewBindingAdapter.setText(this.tvSymbol1, tradingsinfobeanQuoteAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradingsinfobean
        flag 1 (0x2L): null
    flag mapping end*/
}
