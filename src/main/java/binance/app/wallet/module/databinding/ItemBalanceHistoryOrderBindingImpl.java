/*
 * Concrete binding for the Order row. It uses the same id table and slot order as the
 * balance-history row. The constructor resolves the views and schedules a first bind. A long flag
 * under the instance lock marks pending work until executeBindings clears it. Only the bean
 * variable is accepted, and setBean stores it without touching the views.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.Order;
import binance.app.wallet.module.BR;

public class ItemBalanceHistoryOrderBindingImpl extends ItemBalanceHistoryOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four view ids to slots 1 to 4; these are the same ids as in
     * ItemBalanceHistoryBindingImpl.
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

    public ItemBalanceHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBalanceHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes tvSymbol, slot 2 tvTime, slot 3 tvTotal and slot 4 tvStatus; slot 0 is
        // the root rlItem.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Clears the root tag left for mapBindings.
        this.rlItem.setTag(null);
        setRootTag(view);
        // Sets the flag to 2 and requests a rebind, so a bind is pending after construction.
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
            if (this.mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Other variable ids return false.
        if (BR.bean == i) {
            setBean((Order) obj);
            return true;
        }
        return false;
    }

    @Override // binance.app.wallet.module.databinding.ItemBalanceHistoryOrderBinding
    public void setBean(Order order) {
        // Stores the Order only; it sets no flag and requests no rebind.
        this.mBean = order;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
