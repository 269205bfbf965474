/*
 * Declares the typed view holder for the wallet_list_item_invoice_month layout, which exposes a
 * single TextView, tvMonth. The static inflate and bind factories pick the concrete subclass for
 * that layout id. The layout declares no variables.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

public abstract class WalletListItemInvoiceMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonth;

  protected WalletListItemInvoiceMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated row is added to root
    // immediately, and root still supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListItemInvoiceMonthBinding>inflateInternal(inflater, R.layout.wallet_list_item_invoice_month, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's XML layout params are not resolved against any container.
    return ViewDataBinding.<WalletListItemInvoiceMonthBinding>inflateInternal(inflater, R.layout.wallet_list_item_invoice_month, null, false, component);
  }

  public static WalletListItemInvoiceMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListItemInvoiceMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (WalletListItemInvoiceMonthBinding)bind(component, view, R.layout.wallet_list_item_invoice_month);
  }
}
