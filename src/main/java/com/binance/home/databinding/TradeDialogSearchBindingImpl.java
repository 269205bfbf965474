/*
 * Concrete holder for layout V1. The public constructor walks the view tree once with
 * ViewDataBinding.mapBindings into a nine-slot array, using sViewsWithIds to place each id. The
 * private constructor casts those slots into the parent's fields and keeps the root LinearLayout
 * from slot 0 privately. After construction a single dirty flag marks a rebind as pending. The
 * layout has no variables, so executeBindings only clears that flag.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class TradeDialogSearchBindingImpl extends TradeDialogSearchBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 8 are keyed by view id and slot 0 is the root, so the array size 9 passed to
        // mapBindings covers the highest slot. For example, the view with id R.id.r3 lands in slot
        // 6 and becomes ivpContent, and R.id.l4 lands in slot 8 and becomes llNoData.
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

    public TradeDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which agrees with
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (com.x.library.widget.IsSlideViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cloud.lib.uikit.empty.NuiEmptyView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cloud.lib.common.widget.SearchBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding, so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind then asks
                // the base class to schedule executeBindings.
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
