/*
 * Fills PullableListviewMainBinding for the pullable list layout. The constructor maps the view
 * tree into a four-slot array, takes slot 0 as refreshView and slot 3 as contentView, and wraps
 * optional include views in their own bindings. With no variables or observed fields, the
 * dirty-flag cycle only sets and clears one bit.
 */
package binance.app.main.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PullableListviewMainBindingImpl extends PullableListviewMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps contentView's id to slot 3 of the array that mapBindings fills.
        sViewsWithIds.put(binance.app.main.module.R.id.contentView, 3);
    }
    /**
     * Starts nonzero so a fresh instance reports pending bindings until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.x.library.databinding.RefreshHeadBinding mboundView0;
    @Nullable
    private final com.x.library.databinding.LoadMoreBinding mboundView01;

    public PullableListviewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PullableListviewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked; slot 0 is the root, cast to PullToRefreshLayout, and slot 3
        // is cast to PullableListView.
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[3]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[0]
            );
        // Slots 1 and 2 are wrapped in RefreshHeadBinding and LoadMoreBinding only when
        // mapBindings filled them; otherwise these fields stay null.
        this.mboundView0 = bindings[1] != null ? com.x.library.databinding.RefreshHeadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = bindings[2] != null ? com.x.library.databinding.LoadMoreBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods is done under the instance lock.
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only resets the flag, making hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
