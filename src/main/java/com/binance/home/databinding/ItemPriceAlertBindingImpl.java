/*
 * Concrete binding for layout f1. It maps the inflated tree into six slots, passes five of them to
 * ItemPriceAlertBinding and keeps the root LinearLayout in mboundView0. mDirtyFlags is written
 * only under synchronized(this), but executeBindings writes no view and only clears the flags.
 * Setting the bean stores it for getPriceAlertBean without marking anything dirty.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.PriceAlertItemBean;

import com.binance.home.BR;

public class ItemPriceAlertBindingImpl extends ItemPriceAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the five child ids; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i7, 1);
        sViewsWithIds.put(R.id.S6, 2);
        sViewsWithIds.put(R.id.G7, 3);
        sViewsWithIds.put(R.id.w7, 4);
        sViewsWithIds.put(R.id.n7, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPriceAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPriceAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, textView
        // takes slot 2 and tvBaseAsset slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.x.library.widget.RoundedTextView) bindings[5]
            , (com.x.library.widget.DrawableSizeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; hasPendingBindings reports true until executeBindings clears it.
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
        // Returns false for any variable id other than priceAlertBean.
        if (BR.priceAlertBean == variableId) {
            setPriceAlertBean((PriceAlertItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceAlertBean(@Nullable PriceAlertItemBean PriceAlertBean) {
        // Only stores the bean; no dirty bit is set and no rebind is requested.
        this.mPriceAlertBean = PriceAlertBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the bean, so the only work is resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
