/*
 * Binds the price alert fragment layout, where only the root view and one included
 * pullable_listview_home layout are mapped, and that include's binding is exposed as content.
 * There are no binding expressions, so the view model is only stored. Invalidation, the
 * pending-bindings check, the lifecycle owner and execution are each forwarded to content as well.
 * This keeps one executePendingBindings call on the parent enough to bring both layouts up to
 * date.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.binance.home.BR;
import com.binance.home.R;
import com.binance.home.model.PriceAlertFragmentViewModel;

/**
 * fragment_price_alert's binding: no expressions; it keeps the included list's binding in step.
 */
public class FragmentPriceAlertBindingImpl extends FragmentPriceAlertBinding {

    /**
     * Include table read by mapBindings; it sizes two slots, matching the count passed in the
     * public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // slot 1 holds the include placed inside the root at slot 0
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include placed in the root (index 0) lands in binding slot 1, built from
        // pullable_listview_home; adding an include means growing both this table and the slot
        // count together.
        sIncludes.setIncludes(0, new String[] {"pullable_listview_home"}, new int[] {1},
            new int[] {R.layout.pullable_listview_home});
    }

    public FragmentPriceAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPriceAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched; bindings[1] holds the include's
        // binding object, not a View, hence the cast to PullableListviewHomeBinding.
        super(bindingComponent, root, 0, (PullableListviewHomeBinding) bindings[1]);
        // Registers content as a child of this binding, so its rebinds are run from the parent
        // rather than scheduled on their own.
        setContainedBinding(this.content);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on the same view return it instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending; 0x2 is the only bit this class ever
            // sets, and executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include here keeps it in step, so the next rebind refreshes both
        // layouts.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags cleared, a pending change inside the included layout
        // still counts as pending.
        return content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong here, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PriceAlertFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PriceAlertFragmentViewModel ViewModel) {
        // Only stored: no flag is set and no rebind requested, because no view reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any LiveData it observes follows the fragment's
        // lifecycle too.
        content.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared first, then the include's own pending bindings are run through the
        // parent.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
