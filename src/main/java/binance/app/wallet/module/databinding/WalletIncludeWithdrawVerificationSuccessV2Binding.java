/*
 * Declares the typed view holder for the withdrawal success panel layout: a history button, the
 * amount text, an address row with its title and value, and a memo row. It carries one bindable
 * variable, a VerificationViewModel, which is stored in mViewModel and read through getViewModel;
 * setViewModel is left to the concrete subclass. Instances come from inflate or bind, which pick
 * the subclass for wallet_include_withdraw_verification_success_v2. The activity binding also
 * builds this binding when it maps the layout as an include.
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

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.VerificationViewModel;

import com.velnenor.android.uikit.button.KitButton;

public abstract class WalletIncludeWithdrawVerificationSuccessV2Binding extends ViewDataBinding {
  @NonNull
  public final KitButton btnHistory;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMemo;

  /**
   * Holds the last value passed to setViewModel. It is null until one is set, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * Views arrive already resolved and are kept in final fields. The subclass passes zero for
   * _localFieldCount because nothing here is observed.
   */
  protected WalletIncludeWithdrawVerificationSuccessV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, KitButton btnHistory, LinearLayout llAddress, LinearLayout llMemo,
      TextView tvAddress, TextView tvAddressTitle, TextView tvAmount, TextView tvMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.llAddress = llAddress;
    this.llMemo = llMemo;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.tvMemo = tvMemo;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletIncludeWithdrawVerificationSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletIncludeWithdrawVerificationSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout on its own. Inside the verification activity, the view is instead
    // produced by the outer binding's mapBindings include table.
    return ViewDataBinding.<WalletIncludeWithdrawVerificationSuccessV2Binding>inflateInternal(inflater, R.layout.wallet_include_withdraw_verification_success_v2, root, attachToRoot, component);
  }

  @NonNull
  public static WalletIncludeWithdrawVerificationSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletIncludeWithdrawVerificationSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<WalletIncludeWithdrawVerificationSuccessV2Binding>inflateInternal(inflater, R.layout.wallet_include_withdraw_verification_success_v2, null, false, component);
  }

  public static WalletIncludeWithdrawVerificationSuccessV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletIncludeWithdrawVerificationSuccessV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletIncludeWithdrawVerificationSuccessV2Binding)bind(component, view, R.layout.wallet_include_withdraw_verification_success_v2);
  }
}
