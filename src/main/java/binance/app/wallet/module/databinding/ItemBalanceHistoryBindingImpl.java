/*
 * Concrete binding for the balance-history row. A static id table places four text views in slots
 * 1 to 4, with slot 0 as the root, and the constructor casts each slot to its field. A long flag
 * under the instance lock tracks pending work: it is set by invalidateAll and cleared by
 * executeBindings. setVariable forwards only the bean variable, and setBean just stores it.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.History;
import binance.app.wallet.module.BR;

public class ItemBalanceHistoryBindingImpl extends ItemBalanceHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.W1, 1);
        sViewsWithIds.put(R.id.Y1, 2);
        sViewsWithIds.put(R.id.c2, 3);
        sViewsWithIds.put(R.id.T1, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ItemBalanceHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBalanceHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 to 4 go to tvSymbol, tvTime, tvTotal and tvStatus in that order, matching the
        // ids put in the static block; slot 0 is the root rlItem.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root.
        this.rlItem.setTag(null);
        setRootTag(view);
        // Leaves the flag at 2 and requests a rebind, so a bind is pending right after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable ids other than bean are refused with false.
        if (BR.bean == i) {
            setBean((History) obj);
            return true;
        }
        return false;
    }

    @Override // binance.app.wallet.module.databinding.ItemBalanceHistoryBinding
    public void setBean(History history) {
        // Stores the bean only; it sets no flag and requests no rebind.
        this.mBean = history;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
