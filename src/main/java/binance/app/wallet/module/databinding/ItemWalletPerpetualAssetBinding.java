/*
 * Declares the binding for the perpetual-asset row: public handles to the row's linear layout and
 * its asset text, a bindable slot for the walletdatabean item, and static entry points. These
 * entry points either inflate item_wallet_perpetual_asset or bind an existing view, using the
 * default binding component. The concrete subclass fills the handles from the mapped views and
 * implements the setter that schedules a rebind.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import binance.app.wallet.module.WalletPerpetualAssetItem;
import binance.app.wallet.module.R;

/**
 * Binding of the row layout item_wallet_perpetual_asset (written from its adapter, in the form of the module's other row bindings): the row
 * and its asset text, bound from the variable walletdatabean.
 */
public abstract class ItemWalletPerpetualAssetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvAsset;

  /**
   * Written only by the subclass's setWalletdatabean. It is read back by getWalletdatabean and by
   * executeBindings, which shows its asset, and it is null until the setter is called.
   */
  @Bindable
  protected WalletPerpetualAssetItem mWalletdatabean;

  protected ItemWalletPerpetualAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView tvAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.tvAsset = tvAsset;
  }

  public abstract void setWalletdatabean(@Nullable WalletPerpetualAssetItem walletdatabean);

  @Nullable
  public WalletPerpetualAssetItem getWalletdatabean() {
    return mWalletdatabean;
  }

  @NonNull
  public static ItemWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWalletPerpetualAssetBinding>inflateInternal(inflater, R.layout.item_wallet_perpetual_asset, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with no parent and attachToRoot false, so the caller
   * attaches the row itself.
   */
  @NonNull
  public static ItemWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWalletPerpetualAssetBinding>inflateInternal(inflater, R.layout.item_wallet_perpetual_asset, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a row view that is already inflated, rather than inflating a new one.
   */
  public static ItemWalletPerpetualAssetBinding bind(@NonNull View view) {
    return (ItemWalletPerpetualAssetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wallet_perpetual_asset);
  }
}
