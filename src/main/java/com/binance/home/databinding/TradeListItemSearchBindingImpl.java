/*
 * Concrete holder for layout Y1. Construction maps the view tree into five slots with
 * ViewDataBinding.mapBindings and hands them to the parent class as typed views. It then tags the
 * root and marks a rebind pending. setVariable recognises only the BR.tradinginfobean id and
 * forwards the value to setTradinginfobean, which stores the TradPairInfo in the inherited field.
 * executeBindings then clears the dirty flag.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

import com.binance.home.BR;

public class TradeListItemSearchBindingImpl extends TradeListItemSearchBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Id-to-slot table. For example, R.id.ga maps to slot 4, which the constructor casts to
        // the TextView passed as tvPirce, and R.id.ma's slot 3 becomes tvQuoteAsset. Slot 0 is the
        // root and becomes llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.N2, 1);
        sViewsWithIds.put(R.id.v8, 2);
        sViewsWithIds.put(R.id.ma, 3);
        sViewsWithIds.put(R.id.ga, 4);
    }

    public TradeListItemSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeListItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // llRoot is the root view in slot 0. Clearing its tag and then calling setRootTag stores
        // this binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings resets
                // the word to 0.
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
        // Returns true only when variableId equals BR.tradinginfobean. Any other id changes
        // nothing and returns false, so callers can tell an unknown variable from a handled one.
        boolean variableSet = true;
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradinginfobean(TradPairInfo Tradinginfobean) {
        // Stores the reference only, which getTradinginfobean in the parent class returns.
        this.mTradinginfobean = Tradinginfobean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
