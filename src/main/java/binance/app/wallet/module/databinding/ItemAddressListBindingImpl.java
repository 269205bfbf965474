/*
 * Concrete binding for the address row. A static table assigns view ids to array slots, and the
 * constructor resolves the views from those slots and schedules a first bind. A long flag records
 * whether a bind is pending, and it is guarded by the instance lock. setVariable routes the bean
 * variable to setBean. executeBindings only clears the flag and writes nothing to the views from
 * the bean.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import com.cloud.crypto.model.dto.WithdrawAddress;
import binance.app.wallet.module.BR;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 7 of the array built by mapBindings; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.Q, 1);
        sViewsWithIds.put(R.id.C1, 2);
        sViewsWithIds.put(R.id.a1, 3);
        sViewsWithIds.put(R.id.D1, 4);
        sViewsWithIds.put(R.id.N, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.t2, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    public ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 8 is the number of slots: the root plus the seven ids put in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order decides which view each field gets. For example, slot 6 becomes ivDel, slot 1
        // becomes llLabel and slot 0 becomes the root rlItem; slots 1 to 7 line up with the ids in
        // the static block.
        super(bindingComponent, view, 0, (ImageView) objArr[6], (LinearLayout) objArr[5], (LinearLayout) objArr[1], (RelativeLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (View) objArr[7]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root view.
        this.rlItem.setTag(null);
        setRootTag(view);
        // Sets the flag to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero flag value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any other variable id is rejected with false, so the caller learns that the variable is
        // not part of this layout.
        if (BR.bean == i) {
            setBean((WithdrawAddress) obj);
            return true;
        }
        return false;
    }

    @Override // binance.app.wallet.module.databinding.ItemAddressListBinding
    public void setBean(WithdrawAddress withdrawAddress) {
        // Stores the bean only; it sets no flag and requests no rebind.
        this.mBean = withdrawAddress;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
