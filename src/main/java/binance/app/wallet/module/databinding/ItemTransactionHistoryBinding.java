/*
 * Declares the binding type for the item_transaction_history layout, exposing its twelve views as
 * final fields and holding a TransferHistory value. The subclass constructor hands in the views,
 * picking each out of the mapped view array. The subclass stores the bean but writes nothing from
 * it into these views. The static inflate and bind helpers resolve to the same layout, and the
 * shorter forms pass DataBindingUtil's default component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TransferHistory;

public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFailReason;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBinanceOrderNumber;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final RelativeLayout xrlCopyBNumber;

  @NonNull
  public final RelativeLayout xrlCopyNumber;

  /**
   * Holds the last value given to setBean; getBean returns it as is, and it is null until set.
   */
  protected TransferHistory mBean;

  /**
   * The parameters follow the fields' alphabetical order, not the order of the views in the
   * layout. The subclass maps each one to its array slot, so adding a view means changing both
   * lists.
   */
  public ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFailReason, RelativeLayout rlItem, TextView tvAmount, TextView tvBinanceOrderNumber,
      TextView tvFailReason, TextView tvName, TextView tvOrderNumber, TextView tvStatus, TextView tvTime,
      TextView tvTranType, RelativeLayout xrlCopyBNumber, RelativeLayout xrlCopyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFailReason = rlFailReason;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvBinanceOrderNumber = tvBinanceOrderNumber;
    this.tvFailReason = tvFailReason;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTranType = tvTranType;
    this.xrlCopyBNumber = xrlCopyBNumber;
    this.xrlCopyNumber = xrlCopyNumber;
  }

  /**
   * The subclass implements this as a plain store with no rebind.
   */
  public abstract void setBean(@Nullable TransferHistory bean);

  @Nullable
  public TransferHistory getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller adds the returned root view.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_transaction_history.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
