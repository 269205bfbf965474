/*
 * Concrete data binding for fragment_home_trade_parent with no observed fields and no binding
 * expressions. The constructor maps the inflated tree into four slots, passes them to the parent
 * constructor, tags the root and schedules a first binding pass. After that, the dirty-flag
 * methods only record that pass and clear it.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public class FragmentHomeTradeParentBindingImpl extends FragmentHomeTradeParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so
        // mapBindings is asked for 4 slots: the root plus these 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.ll_left_parent, 3);
    }

    public FragmentHomeTradeParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the 4-element array using sViewsWithIds.
        // sIncludes is null, so there are no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTradeParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots from sViewsWithIds: 1 is layout_parent, 3 is ll_left_parent,
        // 2 is mask, and 0, the root, is the SidebarLayout. The 0 passed as field count means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.x.library.widget.SidebarLayout) bindings[0]
            );
        // The root's own tag is cleared, then setRootTag marks the root as owned by this binding.
        this.sidebarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks one pending pass; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value set before
            // the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable changes arrive here and none trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
