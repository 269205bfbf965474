/*
 * Holds the spot tab's views for its layout: the pullable list and the no-data linear layout,
 * which mapBindings finds by id, with the root at slot 0. A view model can be set, but no
 * expression reads it, so a bind pass only clears the dirty flags. invalidateAll marks everything
 * dirty and requests a rebind, and executeBindings, reached through that request, resets the flags
 * to 0.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletSpotViewModel;

/**
 * The spot tab's binding (written in the form of the module's other bindings): its list and no-data view by id;
 * the view model binds no expression.
 */
public class FragmentWalletSpotBindingImpl extends FragmentWalletSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to binding slots: content_view goes to slot 1 and ll_not_data to slot 2,
        // matching the casts in the private constructor. Slot 0 is the root, which is why
        // mapBindings is given a count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.ll_not_data, 2);
    }

    public FragmentWalletSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag in the mapping below. hasPendingBindings
                // stays true from here until executeBindings clears it.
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
            setViewModel((WalletSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletSpotViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because no
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
