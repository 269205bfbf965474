/*
 * Declares the binding for the perpetual futures-positions row: it exposes the row's linear layout
 * and its asset text, and keeps a bindable walletdatabean item. It offers two inflate methods for
 * item_wallet_perpetual_positions_futures and a bind for an inflated root, each using the default
 * binding component. The concrete subclass supplies the mapped views and the setter that stores
 * the item and schedules the bind pass that shows its asset.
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
import binance.app.wallet.module.WalletPerpetualPositionsFuturesItem;
import binance.app.wallet.module.R;

/**
 * Binding of the row layout item_wallet_perpetual_positions_futures (written from its adapter, in the form of the module's other row bindings): the row
 * and its asset text, bound from the variable walletdatabean.
 */
public abstract class ItemWalletPerpetualPositionsFuturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvAsset;

  /**
   * Null until setWalletdatabean runs; the subclass's bind pass reads the asset from it.
   */
  @Bindable
  protected WalletPerpetualPositionsFuturesItem mWalletdatabean;

  protected ItemWalletPerpetualPositionsFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView tvAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.tvAsset = tvAsset;
  }

  public abstract void setWalletdatabean(@Nullable WalletPerpetualPositionsFuturesItem walletdatabean);

  /**
   * Returns the item last passed to the setter, without copying it.
   */
  @Nullable
  public WalletPerpetualPositionsFuturesItem getWalletdatabean() {
    return mWalletdatabean;
  }

  @NonNull
  public static ItemWalletPerpetualPositionsFuturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWalletPerpetualPositionsFuturesBinding>inflateInternal(inflater, R.layout.item_wallet_perpetual_positions_futures, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is not attached to any parent.
   */
  @NonNull
  public static ItemWalletPerpetualPositionsFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWalletPerpetualPositionsFuturesBinding>inflateInternal(inflater, R.layout.item_wallet_perpetual_positions_futures, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated as this row layout, rather than inflating a new one.
   */
  public static ItemWalletPerpetualPositionsFuturesBinding bind(@NonNull View view) {
    return (ItemWalletPerpetualPositionsFuturesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wallet_perpetual_positions_futures);
  }
}
