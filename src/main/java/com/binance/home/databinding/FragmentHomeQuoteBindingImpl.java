/*
 * Concrete binding for fragment_home_quote. The constructor maps three views, passes the list and
 * error views up, clears the root FrameLayout's tag and invalidates. Its dirty-flag cycle only
 * marks and clears, since no binding expression touches the views or the model.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

public class FragmentHomeQuoteBindingImpl extends FragmentHomeQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays free for the root FrameLayout, which is matched through its binding tag.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.noData, 2);
    }

    /**
     * All ones at first; the constructor's invalidateAll sets 0x2 and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[1]
            , (com.x.library.widget.PageErrorView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings runs.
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
        // Returns true only for BR.viewModel; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.HomeQuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.HomeQuoteViewModel ViewModel) {
        // Stores the model without marking it dirty or asking for a rebind, so this call does not
        // affect hasPendingBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so changes are
        // never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
