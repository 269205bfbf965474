/*
 * Gives named access to the fifteen views of the activity_deposit_crypto_new layout and holds a
 * DepositCryptoNewViewModel from the newui package. The static inflate and bind overloads all
 * reach ViewDataBinding with that layout resource. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass is responsible for
 * setViewModel, while getViewModel only returns the stored field.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.DepositCryptoNewViewModel;

public abstract class ActivityDepositCryptoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCheckSybmol;

  @NonNull
  public final LinearLayout llSpeciaTips;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCheckNetwork;

  @NonNull
  public final RelativeLayout rlMemoParent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDepositAsset;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectNetwork;

  @NonNull
  public final TextView tvSpeciaTips;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel reads it directly.
   */
  @Bindable
  protected DepositCryptoNewViewModel mViewModel;

  /**
   * Keeps the fifteen views the subclass passes in as final public fields; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ActivityDepositCryptoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrCode, LinearLayout llCheckSybmol,
      LinearLayout llSpeciaTips, RelativeLayout rlAddress, RelativeLayout rlCheckNetwork,
      RelativeLayout rlMemoParent, TextView tvAddress, TextView tvAddressTitle,
      TextView tvDepositAsset, TextView tvImportant, TextView tvMemo, TextView tvMemoTitle,
      TextView tvSave, TextView tvSelectNetwork, TextView tvSpeciaTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llCheckSybmol = llCheckSybmol;
    this.llSpeciaTips = llSpeciaTips;
    this.rlAddress = rlAddress;
    this.rlCheckNetwork = rlCheckNetwork;
    this.rlMemoParent = rlMemoParent;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDepositAsset = tvDepositAsset;
    this.tvImportant = tvImportant;
    this.tvMemo = tvMemo;
    this.tvMemoTitle = tvMemoTitle;
    this.tvSave = tvSave;
    this.tvSelectNetwork = tvSelectNetwork;
    this.tvSpeciaTips = tvSpeciaTips;
  }

  /**
   * Abstract so the implementing class chooses whether a new view model marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DepositCryptoNewViewModel viewModel);

  @Nullable
  public DepositCryptoNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityDepositCryptoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be the parent that should receive the inflated views.
   */
  @NonNull
  public static ActivityDepositCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads call inflateInternal with the
   * activity_deposit_crypto_new id; the other inflate overloads reach them.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositCryptoNewBinding>inflateInternal(inflater, R.layout.activity_deposit_crypto_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositCryptoNewBinding>inflateInternal(inflater, R.layout.activity_deposit_crypto_new, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as an activity's content view, instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityDepositCryptoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositCryptoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view came from activity_deposit_crypto_new, since
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityDepositCryptoNewBinding)bind(component, view, R.layout.activity_deposit_crypto_new);
  }
}
