/*
 * Concrete binding for FragmentOpenOrderBinding's layout. mapBindings fills six slots: 1 to 5 go
 * to the parent constructor and slot 0 is kept as the root RelativeLayout. A synchronized long of
 * dirty flags tracks pending work: construction and invalidateAll set it, and executeBindings
 * clears it without touching any view. setVariable accepts only the viewModel id, and the stored
 * model is never pushed into the views.
 */
package binance.app.order.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.order.module.R;

import binance.app.order.module.BR;

public class FragmentOpenOrderBindingImpl extends FragmentOpenOrderBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the views with these ids; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o, 1);
        sViewsWithIds.put(R.id.E, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.s, 4);
        sViewsWithIds.put(R.id.g0, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOpenOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5; a smaller count would break the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOpenOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: slot 3 becomes contentView and slot 1
        // becomes llCancelAll.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Any id other than viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.order.module.newui.model.OpenOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.order.module.newui.model.OpenOrderViewModel ViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
