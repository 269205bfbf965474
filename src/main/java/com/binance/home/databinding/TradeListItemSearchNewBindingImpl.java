/*
 * Concrete binding for the row layout. The constructor has mapBindings collect the root and four
 * id-tagged views into a five-slot array, then hands those slots to the base constructor in its
 * parameter order. A long dirty-flag field, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The TradPairInfo variable is only stored, and
 * no view is written from it here.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public class TradeListItemSearchNewBindingImpl extends TradeListItemSearchNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // the constructor reads as llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.V2, 1);
        sViewsWithIds.put(R.id.v8, 2);
        sViewsWithIds.put(R.id.ma, 3);
        sViewsWithIds.put(R.id.ia, 4);
    }
    private long mDirtyFlags;

    public TradeListItemSearchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeListItemSearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not field order: slot 3 (R.id.ma) becomes tvQuoteAsset and
        // slot 4 (R.id.ia) becomes tvPrice. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // All bits are set until invalidateAll below narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty, so hasPendingBindings returns true until
                // executeBindings resets the flags to 0.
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
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
