/*
 * Concrete binding for the layout behind ActivityOrderListMainBinding. It runs mapBindings over 11
 * slots, passes slots 1 to 10 to the parent constructor, and keeps slot 0 as the root FrameLayout.
 * The binding then stores itself on the root and marks itself dirty. A synchronized long of dirty
 * flags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The view model is stored but never read into
 * the views.
 */
package binance.app.order.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.order.module.R;

import binance.app.order.module.BR;

public class ActivityOrderListMainBindingImpl extends ActivityOrderListMainBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings slots 1 to 10; slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.V0, 1);
        sViewsWithIds.put(R.id.I, 2);
        sViewsWithIds.put(R.id.k, 3);
        sViewsWithIds.put(R.id.A, 4);
        sViewsWithIds.put(R.id.H, 5);
        sViewsWithIds.put(R.id.L, 6);
        sViewsWithIds.put(R.id.N, 7);
        sViewsWithIds.put(R.id.P, 8);
        sViewsWithIds.put(R.id.O, 9);
        sViewsWithIds.put(R.id.M, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderListMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used, so bindings[10] exists for the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: for example slot 3 becomes
        // ivpContent and slot 1 becomes viewTop, the last argument.
        super(bindingComponent, root, 0
            , (com.x.library.widget.IsSlideViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so bind can
        // later find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it.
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
        // Accepts only the viewModel id; for any other id it returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.order.module.newui.model.OrderListMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable binance.app.order.module.newui.model.OrderListMainViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
