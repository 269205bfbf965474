/*
 * Concrete binding for the search layout. It locates the 18 views of activity_home_search_v in one
 * pass and passes them to the parent constructor. The layout has no variables or bound
 * expressions, so the invalidateAll, hasPendingBindings and executeBindings cycle only records and
 * clears a single flag and never updates a view.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class ActivityHomeSearchVBindingImpl extends ActivityHomeSearchVBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is left for the root
        // ConstraintLayout, which has no entry here and is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.history_group, 3);
        sViewsWithIds.put(R.id.tv_history_title, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.flex_tags, 6);
        sViewsWithIds.put(R.id.history_group_bottom_line, 7);
        sViewsWithIds.put(R.id.launchpool_group, 8);
        sViewsWithIds.put(R.id.launchpool_title, 9);
        sViewsWithIds.put(R.id.next_launchpool, 10);
        sViewsWithIds.put(R.id.pre_launchpool, 11);
        sViewsWithIds.put(R.id.launchpool_items, 12);
        sViewsWithIds.put(R.id.launchpool_group_bottom_line, 13);
        sViewsWithIds.put(R.id.symbol_list_group, 14);
        sViewsWithIds.put(R.id.symbol_list_title, 15);
        sViewsWithIds.put(R.id.symbol_list, 16);
        sViewsWithIds.put(R.id.lnly_trade_empty, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeSearchVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover index 0 for the root plus indices 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order; for
        // example, flexTags comes from slot 6 and inputSearch from slot 1. Each cast must match
        // the view type the layout declares for that id.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[7]
            , (com.cloud.lib.uikit.searchbar.NuiSearchBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.cloud.lib.uikit.empty.NuiEmptyView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its tag, which is cleared once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, so hasPendingBindings reports true until
                // executeBindings next runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all this pass does; with no bound expressions there is nothing to
        // write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
