/*
 * Holds direct references to the six views of the wallet_list_item_transfer_search_v2 layout: the
 * ConstraintLayout root, one ImageView and four TextViews. The inflate overloads create a new tree
 * from that layout through ViewDataBinding.inflateInternal, and bind wraps one that already
 * exists. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WalletListItemTransferSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetAmount;

  @NonNull
  public final TextView tvAssetFiat;

  @NonNull
  public final TextView tvAssetFull;

  /**
   * Receives views already resolved by the concrete subclass; the argument order is fixed here and
   * need not match the slot order in which they were found.
   */
  protected WalletListItemTransferSearchV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivIcon, TextView tvAsset,
      TextView tvAssetAmount, TextView tvAssetFiat, TextView tvAssetFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvAsset = tvAsset;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetFiat = tvAssetFiat;
    this.tvAssetFull = tvAssetFull;
  }

  @NonNull
  public static WalletListItemTransferSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemTransferSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller is responsible for adding the returned root to
    // a container.
    return ViewDataBinding.<WalletListItemTransferSearchV2Binding>inflateInternal(inflater, binance.app.wallet.module.R.layout.wallet_list_item_transfer_search_v2, null, false, component);
  }

  @NonNull
  public static WalletListItemTransferSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemTransferSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the tree is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<WalletListItemTransferSearchV2Binding>inflateInternal(inflater, binance.app.wallet.module.R.layout.wallet_list_item_transfer_search_v2, root, attachToRoot, component);
  }

  public static WalletListItemTransferSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListItemTransferSearchV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast requires that
    // the view came from this layout.
    return (WalletListItemTransferSearchV2Binding)bind(component, view, binance.app.wallet.module.R.layout.wallet_list_item_transfer_search_v2);
  }
}
