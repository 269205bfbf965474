/*
 * Concrete binding for R.layout.q that maps six view slots and hands them to the base class or to
 * nested bindings, but binds no data: executeBindings only clears the dirty flags, and
 * setViewModel only stores the model without marking anything dirty or requesting a rebind. Slot 0
 * is the root LinearLayout, slot 1 the PullToRefreshLayout, slots 2 and 3 are wrapped as
 * RefreshHeadBinding and LoadMoreBinding when present, and slots 4 and 5, found by resource id,
 * become the list and the LinearLayout in the base class.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TransferSmallHistoryViewModel;

import binance.app.wallet.module.BR;

import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public class FragmentTransferSmallHistoryBindingImpl extends FragmentTransferSmallHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RefreshHeadBinding mboundView1;
    @Nullable
    private final LoadMoreBinding mboundView11;
    private long mDirtyFlags = -1L;

    static {
        // Views located by resource id instead of by binding tag, each with the array slot it
        // fills; the super call reads slots 4 and 5 to match these entries.
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.T, 5);
    }

    public FragmentTransferSmallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size and must exceed the highest slot used, which is 5 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTransferSmallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot 1 becomes refreshView in the base class, which is why its tag is cleared through
        // that field below.
        super(bindingComponent, root, 0, (PullableListView) objs[4], (LinearLayout) objs[5], (PullToRefreshLayout) objs[1]);
        Object obj;
        this.mboundView0 = (LinearLayout) objs[0];
        this.mboundView0.setTag(null);
        // An empty slot leaves the nested binding null instead of throwing; the same holds for
        // slot 3 below.
        if (objs[2] != null) {
            obj = RefreshHeadBinding.bind((View) objs[2]);
        } else {
            obj = null;
        }
        this.mboundView1 = (RefreshHeadBinding) obj;
        if (objs[3] != null) {
            obj = LoadMoreBinding.bind((View) objs[3]);
        } else {
            obj = null;
        }
        this.mboundView11 = (LoadMoreBinding) obj;
        // refreshView comes from slot 1, so that slot must be filled for this call to succeed.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 makes hasPendingBindings true until the next executeBindings, which here
            // only resets the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((TransferSmallHistoryViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable TransferSmallHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
