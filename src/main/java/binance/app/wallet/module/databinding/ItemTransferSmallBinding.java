/*
 * Declares the binding type for item_transfer_small, exposing its six views and holding a
 * TransferSmall value. The subclass constructor supplies the views from the mapped array. The
 * static inflate and bind helpers lead to the ViewDataBinding machinery with this layout, and the
 * shorter forms use DataBindingUtil's default component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.TransferSmall;

public abstract class ItemTransferSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvApprox;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvYys;

  /**
   * Set through setBean and returned unchanged by getBean; it is null until set.
   */
  protected TransferSmall mBean;

  /**
   * The views arrive in field-name order, and the subclass picks each one from its array slot, so
   * both lists must change together when a view is added.
   */
  public ItemTransferSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RelativeLayout rlItem, TextView tvApprox, TextView tvAvailable, TextView tvSymbol,
      TextView tvYys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvApprox = tvApprox;
    this.tvAvailable = tvAvailable;
    this.tvSymbol = tvSymbol;
    this.tvYys = tvYys;
  }

  /**
   * The subclass stores the value without scheduling a rebind.
   */
  public abstract void setBean(@Nullable TransferSmall bean);

  @Nullable
  public TransferSmall getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTransferSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view; when attachToRoot is true, the view is also added to
    // root.
    return ViewDataBinding.<ItemTransferSmallBinding>inflateInternal(inflater, R.layout.item_transfer_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemTransferSmallBinding>inflateInternal(inflater, R.layout.item_transfer_small, null, false, component);
  }

  public static ItemTransferSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_transfer_small.
    return (ItemTransferSmallBinding)bind(component, view, R.layout.item_transfer_small);
  }
}
