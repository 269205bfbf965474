/*
 * Completes the quarterly asset row binding with nothing to bind: mapBindings fills one slot, the
 * root, and every binding hook does nothing.
 */
package binance.app.wallet.module.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The row's root only (index 0); no variables, no expressions.
 */
public class ItemWalletQuarterlyAssetBindingImpl extends ItemWalletQuarterlyAssetBinding {
  public ItemWalletQuarterlyAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemWalletQuarterlyAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // No dirty flags are kept, so this only schedules a pass in which executeBindings does
    // nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since there is never anything to bind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
