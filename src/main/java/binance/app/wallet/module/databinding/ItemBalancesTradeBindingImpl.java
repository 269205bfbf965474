/*
 * Concrete binding for the trading-pair row. A static id table places four views in slots 1 to 4
 * behind the root llParent, and the constructor casts each slot to its field and schedules a first
 * bind. A long flag under the instance lock records pending work until executeBindings clears it.
 * setVariable accepts only the tradinginfobean variable and stores it through setTradinginfobean.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TradPairInfo;
import binance.app.wallet.module.BR;

public class ItemBalancesTradeBindingImpl extends ItemBalancesTradeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4 of the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.k1, 1);
        sViewsWithIds.put(R.id.Q1, 2);
        sViewsWithIds.put(R.id.N1, 3);
        sViewsWithIds.put(R.id.n2, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ItemBalancesTradeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBalancesTradeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes tvBaseAsset, slot 2 tvQuoteAsset, slot 3 the AppCompatTextView tvPrice
        // and slot 4 tvWere, so the arguments are not in slot order.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[1], (AppCompatTextView) objArr[3], (TextView) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Clears the root tag that mapBindings relied on.
        this.llParent.setTag(null);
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
        // Any other variable id returns false.
        if (BR.tradinginfobean == i) {
            setTradinginfobean((TradPairInfo) obj);
            return true;
        }
        return false;
    }

    @Override // binance.app.wallet.module.databinding.ItemBalancesTradeBinding
    public void setTradinginfobean(TradPairInfo tradPairInfo) {
        // Stores the pair info only; it sets no flag and requests no rebind.
        this.mTradinginfobean = tradPairInfo;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // After clearing, hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
