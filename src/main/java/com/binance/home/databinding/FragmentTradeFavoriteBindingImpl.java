/*
 * Binds the trade-favorite layout, whose root LinearLayout contains a pull-to-refresh container, a
 * list view and two included views. mapBindings fills five slots, which the constructor spreads
 * over superclass fields and two included bindings before requesting a first pass. Dirty tracking
 * works the same way as in the other bindings: invalidateAll sets a bit, and executeBindings only
 * clears it because no view reads the view model.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.TradeFavoriteViewModel;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

import com.binance.home.BR;

public class FragmentTradeFavoriteBindingImpl extends FragmentTradeFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list view is looked up by id. Slots 0 to 3 (root, refresh layout and the two
        // included views) are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.content_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final RefreshHeadBinding mboundView1;
    @Nullable
    private final LoadMoreBinding mboundView11;

    public FragmentTradeFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 refresh layout, 2 and 3 included views, 4 list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTradeFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.x.library.pullableview.PullableListView) bindings[4]
            , (com.x.library.pullableview.PullToRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included view gets its own binding only when mapBindings found it. An empty slot
        // leaves the field null instead of throwing.
        this.mboundView1 = bindings[2] != null ? RefreshHeadBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? LoadMoreBinding.bind((android.view.View) bindings[3]) : null;
        // Clears the marker tag on the tagged refresh layout, just as on the root.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TradeFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TradeFavoriteViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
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
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
