/*
 * Concrete holder for layout U1 that collects its views in one pass and keeps a dirty-flag word
 * recording whether a rebind is pending. The public constructor runs ViewDataBinding.mapBindings
 * over the tree into a four-slot array. The private constructor hands slots 3 and 0 to the parent
 * class and wraps slots 1 and 2 in their own nested bindings. It then calls invalidateAll to mark
 * work pending. No variables or observed fields exist here, so executeBindings only clears the
 * flags.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

public class PullableListviewHomeBindingImpl extends PullableListviewHomeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Maps the view with id R.id.e0 to slot 3, which the constructor casts to the
        // PullableListView; slot 0 is always the root and becomes refreshView.
        sViewsWithIds.put(R.id.e0, 3);
    }
    // views
    private final RefreshHeadBinding mboundView0;
    private final LoadMoreBinding mboundView01;

    public PullableListviewHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array and must exceed the highest slot used, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PullableListviewHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[3]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[0]
            );
        // Slots 1 and 2 are not keyed in sViewsWithIds. When mapBindings leaves either one null,
        // the nested field stays null instead of bind being called on a null view.
        this.mboundView0 = bindings[1] != null ? RefreshHeadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = bindings[2] != null ? LoadMoreBinding.bind((android.view.View) bindings[2]) : null;
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // later lookups on that view return this instance.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so hasPendingBindings reports true until executeBindings resets
                // the word to 0; requestRebind asks the base class to schedule that run.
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
