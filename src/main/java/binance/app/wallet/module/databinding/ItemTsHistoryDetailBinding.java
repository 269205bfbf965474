/*
 * Declares the binding type for item_ts_history_detail, exposing its root layout and three text
 * views. It holds a TransferSmallDetails value whose setter the subclass defines. The static
 * inflate and bind helpers use this layout, and the shorter forms pass DataBindingUtil's default
 * component.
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
import binance.app.wallet.module.entity.TransferSmallDetails;

public abstract class ItemTsHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCovertedBnb;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Set through the subclass's setBean and returned by getBean; it is null until set.
   */
  protected TransferSmallDetails mBean;

  /**
   * The views arrive in field-name order, and the subclass takes each one from its slot in the
   * mapped array.
   */
  public ItemTsHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvAmount, TextView tvCovertedBnb, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvCovertedBnb = tvCovertedBnb;
    this.tvSymbol = tvSymbol;
  }

  /**
   * How the value reaches the views is left to the subclass.
   */
  public abstract void setBean(@Nullable TransferSmallDetails bean);

  @Nullable
  public TransferSmallDetails getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTsHistoryDetailBinding>inflateInternal(inflater, R.layout.item_ts_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ItemTsHistoryDetailBinding>inflateInternal(inflater, R.layout.item_ts_history_detail, null, false, component);
  }

  public static ItemTsHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from item_ts_history_detail.
    return (ItemTsHistoryDetailBinding)bind(component, view, R.layout.item_ts_history_detail);
  }
}
