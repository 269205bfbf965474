/*
 * Concrete binding for R.layout.r that maps seven view slots into the base-class fields and two
 * nested bindings but applies no data: setViewModel only stores the model, with no dirty bit or
 * rebind request, and executeBindings only resets the dirty flags. Slot 0 is the root
 * RelativeLayout, slot 1 the PullToRefreshLayout, slots 2 and 3 are wrapped as RefreshHeadBinding
 * and LoadMoreBinding when non-null, and slots 4, 5 and 6, found by resource id, become the list,
 * the LinearLayout and the TextView. The constructor ends with invalidateAll, so a rebind is
 * requested once per instance.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletDistributionsFragmentViewModel;

import binance.app.wallet.module.BR;

import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public class FragmentWalletDistributionsBindingImpl extends FragmentWalletDistributionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final RefreshHeadBinding mboundView1;
    @Nullable
    private final LoadMoreBinding mboundView11;
    private long mDirtyFlags = -1L;

    static {
        // Each id is found by its resource id and placed in the slot given; the super call below
        // reads slots 4, 5 and 6 to match.
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.T, 5);
        sViewsWithIds.put(R.id.I1, 6);
    }

    public FragmentWalletDistributionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot, 6 for R.id.I1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWalletDistributionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (PullableListView) objs[4], (LinearLayout) objs[5], (PullToRefreshLayout) objs[1], (TextView) objs[6]);
        Object obj;
        this.mboundView0 = (RelativeLayout) objs[0];
        this.mboundView0.setTag(null);
        // An empty slot leaves the nested binding null; the same check guards slot 3 below.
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
        // refreshView is slot 1 as passed to super, so this needs that slot to be filled.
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
            // The value 2 keeps hasPendingBindings true until executeBindings clears it; no view
            // is updated in that pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((WalletDistributionsFragmentViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable WalletDistributionsFragmentViewModel ViewModel) {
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
