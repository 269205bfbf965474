/*
 * Binds a layout with a PullToRefreshLayout root, a PullableListView and two included views bound
 * as RefreshHeadBinding and LoadMoreBinding. The public constructor maps the inflated tree into a
 * four-slot array. The private constructor hands slots 3 and 0 to the superclass and binds slots 1
 * and 2, then marks everything dirty. The binding declares no variables and observes no fields, so
 * executeBindings only clears the dirty state.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$id;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public class PullableListviewMineBindingImpl extends PullableListviewMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id R$id.l gets a fixed slot, index 3; the other slots are found
        // through view tags during mapping.
        sViewsWithIds.put(R$id.l, 3);
    }
    // views
    private final RefreshHeadBinding mboundView0;
    private final LoadMoreBinding mboundView01;

    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public PullableListviewMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private PullableListviewMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PullableListView) bindings[3]
            , (PullToRefreshLayout) bindings[0]
            );
        Object temp_0;
        temp_0 = bindings[1];
        // Each included layout is bound only if mapping found its view; otherwise the field stays
        // null.
        this.mboundView0 = temp_0 != null ? RefreshHeadBinding.bind((View) temp_0) : null;
        temp_0 = bindings[2];
        this.mboundView01 = temp_0 != null ? LoadMoreBinding.bind((View) temp_0) : null;
        // Clears the tag that mapping used to locate this view once it has been captured.
        this.refreshView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; this must come after the fields above are set, since a rebind
        // may run against them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is not half-seen.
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
            // Nothing to evaluate, so clearing the flag is the whole bind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
