/*
 * Implements the search-screen binding by collecting its ten views from the inflated layout in one
 * pass and keeping a dirty-flag word for rebinding. A static table maps nine view ids to slots in
 * the array that mapBindings fills, with slot 0 holding the root. The private constructor hands
 * slots 1 to 9 to the base class. The view model is the only variable: setVariable routes it to
 * setViewModel, and executeBindings copies nothing into the views but clears the flags that
 * invalidateAll raised.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.binance.home.R;

import com.binance.home.BR;

public class ActivitySearchTradingPairBindingImpl extends ActivitySearchTradingPairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the mapBindings array where the view with that id lands, and
        // the constructor's casts read these same slots, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_search, 1);
        sViewsWithIds.put(R.id.lnly_trade_empty, 2);
        sViewsWithIds.put(R.id.rlly_trade, 3);
        sViewsWithIds.put(R.id.tv_history_title, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_all_orders, 6);
        sViewsWithIds.put(R.id.rv_trade, 7);
        sViewsWithIds.put(R.id.iv_no_record, 8);
        sViewsWithIds.put(R.id.tv_no_record, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchTradingPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTradingPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnenor.android.uikit.search.KitSearchBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Index 0 is the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.newhome.viewmodel.HomeSearchTradingPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.newhome.viewmodel.HomeSearchTradingPairViewModel ViewModel) {
        // Only stores the reference, which the base class's getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so a
            // concurrent check sees either the old flags or zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with a single
     * flag.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
