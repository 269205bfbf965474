/*
 * Declares the typed view holder for the wallet_activity_verification_v2 layout: a title bar plus
 * two nested include bindings, one for the code-entry form and one for the success panel. Callers
 * get an instance through the static inflate or bind factories, and each of them ends in the data
 * binding library picking the concrete subclass for this layout id. That subclass then fills the
 * three final fields. The layout declares no variables, so its state reaches the screen only
 * through the nested bindings.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.TitleBar;

public abstract class WalletActivityVerificationV2Binding extends ViewDataBinding {
  @NonNull
  public final WalletIncludeWithdrawVerificationSuccessV2Binding icSuccess;

  @NonNull
  public final WalletIncludeWithdrawVerificationV2Binding icVerify;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Subclass constructors pass in views that are already located. _localFieldCount is the number
   * of observed fields the base class tracks; the implementation passes two, one per include.
   */
  protected WalletActivityVerificationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, WalletIncludeWithdrawVerificationSuccessV2Binding icSuccess,
      WalletIncludeWithdrawVerificationV2Binding icVerify, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSuccess = icSuccess;
    this.icVerify = icVerify;
    this.titlebar = titlebar;
  }

  @NonNull
  public static WalletActivityVerificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. When attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletActivityVerificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletActivityVerificationV2Binding>inflateInternal(inflater, R.layout.wallet_activity_verification_v2, root, attachToRoot, component);
  }

  @NonNull
  public static WalletActivityVerificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletActivityVerificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached from any
    // hierarchy.
    return ViewDataBinding.<WalletActivityVerificationV2Binding>inflateInternal(inflater, R.layout.wallet_activity_verification_v2, null, false, component);
  }

  public static WalletActivityVerificationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletActivityVerificationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view is the root of this layout.
    return (WalletActivityVerificationV2Binding)bind(component, view, R.layout.wallet_activity_verification_v2);
  }
}
