/*
 * Implements ItemMarketMonitoringBinding by writing the bound TradPairInfo's base asset into one
 * text view and its quote asset into another. Those two text views and the LinearLayout root have
 * no ids and live only in private fields here, while the two image views are passed up to the base
 * class. Changes mark bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * the bits under a lock and, when either bit is set, rewrites both texts.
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

public class ItemMarketMonitoringBindingImpl extends ItemMarketMonitoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image views are found by id, into slots 3 and 4; slots 0 to 2 are the root
        // and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d0, 3);
        sViewsWithIds.put(R.id.i0, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMarketMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Each of the three views with expressions has its tag cleared once it is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It replaces the all-bits-set field initializer,
                // which runs after super returns, and through the 0x3 mask it makes the first
                // executeBindings write both texts.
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
        // Any other variable id is ignored and reported by returning false.
        if (BR.marketMonitoring == variableId) {
            setMarketMonitoring((TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketMonitoring(@Nullable TradPairInfo MarketMonitoring) {
        this.mMarketMonitoring = MarketMonitoring;
        synchronized(this) {
            // 0x1 marks the variable as changed; the lock stops the read-and-clear in
            // executeBindings from dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marketMonitoring);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observable field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradPairInfo marketMonitoring = mMarketMonitoring;
        java.lang.String marketMonitoringBaseAsset = null;
        java.lang.String marketMonitoringQuoteAsset = null;
        // Worked case: flags 0x1 or 0x2 each pass the 0x3 mask. With a null marketMonitoring both
        // strings stay null, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (marketMonitoring != null) {
                    // read marketMonitoring.baseAsset
                    marketMonitoringBaseAsset = marketMonitoring.getBaseAsset();
                    // read marketMonitoring.quoteAsset
                    marketMonitoringQuoteAsset = marketMonitoring.getQuoteAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, marketMonitoringBaseAsset);
            TextViewBindingAdapter.setText(this.mboundView2, marketMonitoringQuoteAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketMonitoring
        flag 1 (0x2L): null
    flag mapping end*/
}
