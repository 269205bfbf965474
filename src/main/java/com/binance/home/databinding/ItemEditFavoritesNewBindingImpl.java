/*
 * Concrete binding for the edit-favorites item. It maps the inflated views into numbered slots,
 * passes them to the base constructor, and tracks pending work in one dirty-flag word guarded by
 * the instance lock. Setting the trading pair only stores it, and executeBindings only clears the
 * flags, so the bean writes nothing into the views here.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

import com.binance.home.BR;

public class ItemEditFavoritesNewBindingImpl extends ItemEditFavoritesNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run
        // from 1 to 6 and must match the indexes the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_base_asset, 3);
        sViewsWithIds.put(R.id.tv_quote_asset, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.drag_handle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditFavoritesNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, the root plus six id'd views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEditFavoritesNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 before scheduling a rebind;
                // hasPendingBindings then reports true until executeBindings runs.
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
        // Only the tradinginfobean id is accepted; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((com.binance.home.entity.TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradinginfobean(@Nullable com.binance.home.entity.TradPairInfo Tradinginfobean) {
        // Only stores the pair; mDirtyFlags is not changed and no rebind is requested.
        this.mTradinginfobean = Tradinginfobean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the only effect, so after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
