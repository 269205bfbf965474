/*
 * Concrete binding for fragment_search_history: it finds the content_view list during mapping and
 * passes it to the base class. There are no binding expressions, so the stored view model drives
 * nothing. invalidateAll and executeBindings only set and clear a dirty flag, which
 * hasPendingBindings reports.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

/** fragment_search_history's binding: its views by id, the view model stored (no expressions). */
public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        // content_view goes to slot 1; slot 0 is the root, so two slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and content_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the list view found by id; zero local fields, as nothing is observed.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single pending bit; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag matters; there is no included layout to check.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.HomeSearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.HomeSearchHistoryViewModel ViewModel) {
        // Stored only: no rebind is requested, since no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
