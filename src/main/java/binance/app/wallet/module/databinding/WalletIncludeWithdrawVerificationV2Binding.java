/*
 * Declares the typed view holder for the withdrawal verification form layout. It has three
 * code-entry groups (llEmail, llSms and llGoogle), each with an Input field and a hint or tip
 * text, plus a submit button and a general tip text. Like the success panel, it takes a
 * VerificationViewModel variable stored in mViewModel, and the setter is left to the concrete
 * subclass. The static factories pick the subclass for wallet_include_withdraw_verification_v2,
 * and the activity binding also creates this binding as an include.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.VerificationViewModel;

import com.cloud.lib.common.widget.Input;
import com.velnenor.android.uikit.button.KitButton;

public abstract class WalletIncludeWithdrawVerificationV2Binding extends ViewDataBinding {
  @NonNull
  public final KitButton btnSubmit;

  @NonNull
  public final Input inputEmailCode;

  @NonNull
  public final Input inputGoogleCode;

  @NonNull
  public final Input inputSmsCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvGoogleHint;

  @NonNull
  public final TextView tvSmsHint;

  /**
   * tvTip is typed AppCompatTextView while the other texts are plain TextView, so the subclass
   * casts that slot to the narrower type.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * Eleven views are passed in the order of the fields above. The subclass passes zero for
   * _localFieldCount because no field of this layout is observed.
   */
  protected WalletIncludeWithdrawVerificationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, KitButton btnSubmit, Input inputEmailCode, Input inputGoogleCode,
      Input inputSmsCode, LinearLayout llEmail, LinearLayout llGoogle, LinearLayout llSms,
      TextView tvEmailTip, TextView tvGoogleHint, TextView tvSmsHint, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputSmsCode = inputSmsCode;
    this.llEmail = llEmail;
    this.llGoogle = llGoogle;
    this.llSms = llSms;
    this.tvEmailTip = tvEmailTip;
    this.tvGoogleHint = tvGoogleHint;
    this.tvSmsHint = tvSmsHint;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletIncludeWithdrawVerificationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletIncludeWithdrawVerificationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the form on its own. The verification activity instead gets it through its own
    // mapBindings include table.
    return ViewDataBinding.<WalletIncludeWithdrawVerificationV2Binding>inflateInternal(inflater, R.layout.wallet_include_withdraw_verification_v2, root, attachToRoot, component);
  }

  @NonNull
  public static WalletIncludeWithdrawVerificationV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletIncludeWithdrawVerificationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalletIncludeWithdrawVerificationV2Binding>inflateInternal(inflater, R.layout.wallet_include_withdraw_verification_v2, null, false, component);
  }

  public static WalletIncludeWithdrawVerificationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletIncludeWithdrawVerificationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view, so view must be the root of this layout.
    return (WalletIncludeWithdrawVerificationV2Binding)bind(component, view, R.layout.wallet_include_withdraw_verification_v2);
  }
}
