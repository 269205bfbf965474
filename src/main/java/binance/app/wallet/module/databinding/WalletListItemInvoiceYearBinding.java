/*
 * Holds direct references to the root LinearLayout and the year TextView of the
 * wallet_list_item_invoice_year layout, and offers static ways to obtain an instance. The inflate
 * overloads build a new view tree from that layout through ViewDataBinding.inflateInternal, while
 * bind wraps a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WalletListItemInvoiceYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes views already resolved by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected WalletListItemInvoiceYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvYear = tvYear;
  }

  @NonNull
  public static WalletListItemInvoiceYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemInvoiceYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<WalletListItemInvoiceYearBinding>inflateInternal(inflater, binance.app.wallet.module.R.layout.wallet_list_item_invoice_year, null, false, component);
  }

  @NonNull
  public static WalletListItemInvoiceYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemInvoiceYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<WalletListItemInvoiceYearBinding>inflateInternal(inflater, binance.app.wallet.module.R.layout.wallet_list_item_invoice_year, root, attachToRoot, component);
  }

  public static WalletListItemInvoiceYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListItemInvoiceYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only if the view was inflated from
    // wallet_list_item_invoice_year.
    return (WalletListItemInvoiceYearBinding)bind(component, view, binance.app.wallet.module.R.layout.wallet_list_item_invoice_year);
  }
}
