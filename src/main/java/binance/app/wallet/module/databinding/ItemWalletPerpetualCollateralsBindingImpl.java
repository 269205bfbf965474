/*
 * Fills the perpetual-collaterals row binding: the row root is slot 0 and the asset text is slot
 * 1. The setter stores the item, sets dirty bit 0x1, notifies listeners of walletdatabean and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * bits under the lock, then writes the item's asset into the text if either bit was set.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binance.app.wallet.module.BR;
import binance.app.wallet.module.WalletPerpetualCollateralsItem;
import binance.app.wallet.module.R;

/**
 * The row's root (index 0) and its asset text (index 1), which shows walletdatabean's asset.
 */
public class ItemWalletPerpetualCollateralsBindingImpl extends ItemWalletPerpetualCollateralsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All ones only until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletPerpetualCollateralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, the two slots come only from the layout's bound views, the root and the
    // asset text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemWalletPerpetualCollateralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.layoutParent.setTag(null);
    this.tvAsset.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.walletdatabean == variableId) {
      setWalletdatabean((WalletPerpetualCollateralsItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWalletdatabean(@Nullable WalletPerpetualCollateralsItem walletdatabean) {
    // The item is stored before the bit is set, so a bind pass that sees the bit reads this item.
    this.mWalletdatabean = walletdatabean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.walletdatabean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletPerpetualCollateralsItem bean = mWalletdatabean;
    // Either bit triggers the write. For example, invalidateAll alone gives 0x2 & 0x3 = 0x2, which
    // is not 0, so the text is refreshed from the current item. A null item writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvAsset, bean != null ? bean.getAsset() : null);
    }
  }
}
