/*
 * Declares the binding type for item_transfer_small_history, exposing the row's root layout and
 * four text views and holding a TransferSmallHistory value. The subclass constructor supplies the
 * views. The inflate and bind helpers all use this layout, and the shorter forms pass
 * DataBindingUtil's default component.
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
import binance.app.wallet.module.entity.TransferSmallHistory;

public abstract class ItemTransferSmallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by setBean and read by getBean; it is null until set.
   */
  protected TransferSmallHistory mBean;

  /**
   * The views arrive in field-name order, and the subclass fills them from array slots, so a new
   * view means editing both lists.
   */
  public ItemTransferSmallHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItem, TextView tvAmount, TextView tvDate, TextView tvFee,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
  }

  /**
   * The subclass only stores the value.
   */
  public abstract void setBean(@Nullable TransferSmallHistory bean);

  @Nullable
  public TransferSmallHistory getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the inflated row.
    return ViewDataBinding.<ItemTransferSmallHistoryBinding>inflateInternal(inflater, R.layout.item_transfer_small_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferSmallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ItemTransferSmallHistoryBinding>inflateInternal(inflater, R.layout.item_transfer_small_history, null, false, component);
  }

  public static ItemTransferSmallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferSmallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from item_transfer_small_history.
    return (ItemTransferSmallHistoryBinding)bind(component, view, R.layout.item_transfer_small_history);
  }
}
