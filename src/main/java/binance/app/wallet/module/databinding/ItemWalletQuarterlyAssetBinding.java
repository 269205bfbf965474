/*
 * Declares the binding for the quarterly asset row, which exposes no views and no variables. It
 * only inflates item_wallet_quarterly_asset, or binds an inflated one, using the default binding
 * component, so the row shows whatever its layout itself holds.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import binance.app.wallet.module.R;

/**
 * Binding of the quarterly tab's asset row, item_wallet_quarterly_asset (written from WalletQuarterlyAssetAdapter,
 * which binds nothing of it: the row shows what its layout holds).
 */
public abstract class ItemWalletQuarterlyAssetBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since nothing observable is bound.
   */
  protected ItemWalletQuarterlyAssetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWalletQuarterlyAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWalletQuarterlyAssetBinding>inflateInternal(inflater, R.layout.item_wallet_quarterly_asset,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWalletQuarterlyAssetBinding bind(@NonNull View view) {
    return (ItemWalletQuarterlyAssetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wallet_quarterly_asset);
  }
}
