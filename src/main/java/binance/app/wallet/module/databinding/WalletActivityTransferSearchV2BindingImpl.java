/*
 * Concrete binding for the transfer search layout. A static id table assigns slots, and the
 * constructor gathers the root and three views from the inflated tree. The dirty-flag overrides
 * let the base class schedule rebinds. Nothing is bound to data, so a rebind only resets the flag.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.SearchBar;

/**
 * @see WalletActivityTransferSearchV2Binding
 */
public class WalletActivityTransferSearchV2BindingImpl extends WalletActivityTransferSearchV2Binding {

    /**
     * No included layouts, hence null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_no_data, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts fully set, then invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public WalletActivityTransferSearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WalletActivityTransferSearchV2BindingImpl(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        // Argument order follows the base constructor: slot 3 is the no-data layout, 2 the list
        // and 1 the search bar.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (SearchBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask is what lets the base class go on to executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // No observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the mask is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
