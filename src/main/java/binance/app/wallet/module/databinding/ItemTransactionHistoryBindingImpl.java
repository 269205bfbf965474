/*
 * Finds the transaction history row's views by id once, passes them to the parent constructor and
 * keeps a dirty mask. setBean only stores the TransferHistory value and requests no rebind.
 * executeBindings only clears the mask, so no view changes come from the bean. hasPendingBindings
 * reports true until the first executeBindings after construction or after invalidateAll.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TransferHistory;
import binance.app.wallet.module.BR;

public class ItemTransactionHistoryBindingImpl extends ItemTransactionHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvTranType, 3);
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.rlFailReason, 6);
    sViewsWithIds.put(R.id.tvFailReason, 7);
    sViewsWithIds.put(R.id.xrlCopyNumber, 8);
    sViewsWithIds.put(R.id.tvOrderNumber, 9);
    sViewsWithIds.put(R.id.xrlCopyBNumber, 10);
    sViewsWithIds.put(R.id.tvBinanceOrderNumber, 11);
  }

  /**
   * Starts at -1 so hasPendingBindings is true at once; invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at index 0 plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order. For example, bindings[6] is rlFailReason
    // because R.id.rlFailReason was put at 6, and bindings[0], the root, becomes rlItem.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[8]
    );
    this.rlItem.setTag(null);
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
    // Unknown ids return false; the cast throws if the value isn't a TransferHistory.
    if (BR.bean == variableId) {
      setBean((TransferHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value, leaving the dirty mask and the views as they are, so this call
   * schedules no rebind.
   */
  @Override
  public void setBean(@Nullable TransferHistory Bean) {
    this.mBean = Bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
