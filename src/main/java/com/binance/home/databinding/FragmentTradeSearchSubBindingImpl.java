/*
 * Binds the trade-search sub layout, a FrameLayout root holding a list view and an empty-state
 * view, to a TradeSearchViewModel. The constructor gets three slots from mapBindings, hands slots
 * 1 and 2 to the superclass, and requests a first pass. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field under this object's lock, and executeBindings only
 * clears it.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.TradeSearchViewModel;

import com.binance.home.BR;

public class FragmentTradeSearchSubBindingImpl extends FragmentTradeSearchSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these two ids account for the three slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.no_data, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentTradeSearchSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTradeSearchSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[1]
            , (com.cloud.lib.uikit.empty.NuiEmptyView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag, then stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // Returns false for any other variable id; a wrong-typed value for viewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((TradeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TradeSearchViewModel ViewModel) {
        // Only stores the reference, so no rebind follows a change of view model.
        this.mViewModel = ViewModel;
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
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
