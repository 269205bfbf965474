/*
 * Concrete binding for R.layout.fragment_balance_history. It maps the root and five more slots,
 * fills the three base fields, and wraps two included sub-layouts in their own RefreshHeadBinding
 * and LoadMoreBinding objects. No view takes a value from the view model, so setViewModel only
 * stores the reference and executeBindings only clears the dirty mask. Reads and writes of that
 * mask take the object's lock.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.BalanceHistoryViewModel;

import binance.app.wallet.module.BR;

import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public class FragmentBalanceHistoryBindingImpl extends FragmentBalanceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here, so the included layouts in slots 2 and 3 are not listed in sIncludes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are found by id. Slot 0 is the root, slot 1 the PullToRefreshLayout,
        // and slots 2 and 3 the included layouts.
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.ll_not_data, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final RefreshHeadBinding refreshHead;
    @Nullable
    private final LoadMoreBinding loadMore;

    public FragmentBalanceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the refresh view, two included layouts, the list and llNotData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PullableListView) bindings[4]
            , (LinearLayout) bindings[5]
            , (PullToRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // An included layout's slot can be null. In that case the matching child binding stays
        // null rather than being bound to a missing view.
        Object containedRefreshHead = bindings[2];
        this.refreshHead = containedRefreshHead != null ? RefreshHeadBinding.bind((View) containedRefreshHead) : null;
        Object containedLoadMore = bindings[3];
        this.loadMore = containedLoadMore != null ? LoadMoreBinding.bind((View) containedLoadMore) : null;
        // Clears the tag on the refresh view after mapping, as is done for the root.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, so hasPendingBindings returns true until executeBindings
                // runs.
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
        // Only BR.viewModel is accepted; other ids return false. A non-null value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceHistoryViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
