/*
 * Concrete holder for layout W1. The public constructor collects the whole tree into nine slots
 * with ViewDataBinding.mapBindings, driven by the id table below, and the private constructor
 * casts eight of those slots into the parent's fields. The root LinearLayout in slot 0 is kept in
 * a private field, tagged, and the binding is marked dirty through invalidateAll. Because the
 * layout declares no variables, executeBindings does nothing beyond resetting the dirty flag.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class TradeDialogSearchNewBindingImpl extends TradeDialogSearchNewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The same ids and slots as TradeDialogSearchBindingImpl. For example, R.id.y6 goes to
        // slot 1 and is cast to NuiSearchBar for searchbar, and R.id.Q6 goes to slot 3 and is cast
        // to KitTabLayout for tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y6, 1);
        sViewsWithIds.put(R.id.j4, 2);
        sViewsWithIds.put(R.id.Q6, 3);
        sViewsWithIds.put(R.id.f4, 4);
        sViewsWithIds.put(R.id.d4, 5);
        sViewsWithIds.put(R.id.r3, 6);
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.l4, 8);
    }
    // views
    private final LinearLayout mboundView0;

    public TradeDialogSearchNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one for the root plus eight id-keyed views; raising a slot index above 8
        // would also require raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeDialogSearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.widget.IsSlideViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cloud.lib.uikit.empty.NuiEmptyView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cloud.lib.uikit.searchbar.NuiSearchBar) bindings[1]
            , (com.velnenor.android.uikit2.tabs.KitTabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's existing tag and then calling setRootTag stores this binding on the
        // root so view-based lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word means pending work for hasPendingBindings; requestRebind
                // schedules executeBindings, which sets it back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
