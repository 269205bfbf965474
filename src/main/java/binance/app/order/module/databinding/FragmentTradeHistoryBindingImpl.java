/*
 * Implements the trade-history binding. It finds eight views under the root with mapBindings,
 * passes seven of them to the superclass and keeps the root RelativeLayout in its own field. No
 * view reads the TradeHistoryViewModel here, so setViewModel only stores it and executeBindings
 * only clears the dirty flags. Construction requests one rebind through invalidateAll.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;

public class FragmentTradeHistoryBindingImpl extends FragmentTradeHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Example: R.id.U maps to slot 2, which the constructor passes as tvBeginTime, and R.id.z maps
     * to slot 1, which becomes llTimer. Slot 0 is the root and is found without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z, 1);
        sViewsWithIds.put(R.id.U, 2);
        sViewsWithIds.put(R.id.a0, 3);
        sViewsWithIds.put(R.id.E, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.s, 6);
        sViewsWithIds.put(R.id.g0, 7);
    }

    public FragmentTradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: contentView is slot 5, llNotData slot 6,
        // refreshView slot 4 and tvNoData slot 7.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root element.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 to mark a full rebind. With no bindings to apply, this only keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.order.module.newui.model.TradeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(binance.app.order.module.newui.model.TradeHistoryViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so hasPendingBindings is not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
