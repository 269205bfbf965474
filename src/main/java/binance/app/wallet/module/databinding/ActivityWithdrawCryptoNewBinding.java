/*
 * Declares the typed view handles and the view-model slot for the crypto withdrawal layout, along
 * with the static ways to obtain a binding for it. inflate builds a new view tree from the layout
 * resource, while bind wraps a tree that already exists. Both go through ViewDataBinding and
 * return the concrete subclass, which fills these final fields once through the constructor. The
 * view model sits in a protected field that the subclass's setViewModel writes and getViewModel
 * reads.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel;

import com.x.library.widget.XSwitchView;

/**
 * Every view field is final and set only in the constructor, so the handles stay fixed for the
 * life of the binding; they are annotated non-null, so callers use them without checks.
 */
public abstract class ActivityWithdrawCryptoNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressTag;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAddressTag;

  @NonNull
  public final LinearLayout llCheckSybmol;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSpeciaTips;

  @NonNull
  public final LinearLayout llWithdrawTitle;

  @NonNull
  public final RelativeLayout rlAddressTag;

  @NonNull
  public final RelativeLayout rlSelectNetwork;

  @NonNull
  public final RelativeLayout rlShowWithdraw;

  @NonNull
  public final XSwitchView switchTag;

  @NonNull
  public final TextView tvAddressTagTitle;

  @NonNull
  public final TextView tvAmountAsset;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeAsset;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMinimumWithdraw;

  @NonNull
  public final TextView tvSelectNetwork;

  @NonNull
  public final TextView tvSpeciaTips;

  @NonNull
  public final TextView tvWillGetAmount;

  @NonNull
  public final TextView tvWillGetAsset;

  @NonNull
  public final TextView tvWithdrawAsset;

  @NonNull
  public final TextView tvWithdrawAssets;

  @NonNull
  public final TextView tvWithdrawError;

  @NonNull
  public final TextView tvWithdrawImportant;

  @NonNull
  public final TextView tvWithdrawImportant1;

  @NonNull
  public final TextView tvWithdrawLimit;

  @NonNull
  public final TextView tvWithdrawMax;

  @NonNull
  public final TextView tvWithdrawSubmit;

  @NonNull
  public final View vAddressTagLine;

  @Bindable
  protected WithdrawCryptoNewViewModel mViewModel;

  protected ActivityWithdrawCryptoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etAddressTag, EditText etAmount, LinearLayout llAddressTag,
      LinearLayout llCheckSybmol, LinearLayout llRight, LinearLayout llSpeciaTips,
      LinearLayout llWithdrawTitle, RelativeLayout rlAddressTag, RelativeLayout rlSelectNetwork,
      RelativeLayout rlShowWithdraw, XSwitchView switchTag, TextView tvAddressTagTitle,
      TextView tvAmountAsset, TextView tvFeeAmount, TextView tvFeeAsset, TextView tvMax,
      TextView tvMinimumWithdraw, TextView tvSelectNetwork, TextView tvSpeciaTips,
      TextView tvWillGetAmount, TextView tvWillGetAsset, TextView tvWithdrawAsset,
      TextView tvWithdrawAssets, TextView tvWithdrawError, TextView tvWithdrawImportant,
      TextView tvWithdrawImportant1, TextView tvWithdrawLimit, TextView tvWithdrawMax,
      TextView tvWithdrawSubmit, View vAddressTagLine) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // view arguments are then stored exactly as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAddressTag = etAddressTag;
    this.etAmount = etAmount;
    this.llAddressTag = llAddressTag;
    this.llCheckSybmol = llCheckSybmol;
    this.llRight = llRight;
    this.llSpeciaTips = llSpeciaTips;
    this.llWithdrawTitle = llWithdrawTitle;
    this.rlAddressTag = rlAddressTag;
    this.rlSelectNetwork = rlSelectNetwork;
    this.rlShowWithdraw = rlShowWithdraw;
    this.switchTag = switchTag;
    this.tvAddressTagTitle = tvAddressTagTitle;
    this.tvAmountAsset = tvAmountAsset;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAsset = tvFeeAsset;
    this.tvMax = tvMax;
    this.tvMinimumWithdraw = tvMinimumWithdraw;
    this.tvSelectNetwork = tvSelectNetwork;
    this.tvSpeciaTips = tvSpeciaTips;
    this.tvWillGetAmount = tvWillGetAmount;
    this.tvWillGetAsset = tvWillGetAsset;
    this.tvWithdrawAsset = tvWithdrawAsset;
    this.tvWithdrawAssets = tvWithdrawAssets;
    this.tvWithdrawError = tvWithdrawError;
    this.tvWithdrawImportant = tvWithdrawImportant;
    this.tvWithdrawImportant1 = tvWithdrawImportant1;
    this.tvWithdrawLimit = tvWithdrawLimit;
    this.tvWithdrawMax = tvWithdrawMax;
    this.tvWithdrawSubmit = tvWithdrawSubmit;
    this.vAddressTagLine = vAddressTagLine;
  }

  /**
   * Implemented by the subclass, which stores the model and also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WithdrawCryptoNewViewModel viewModel);

  @Nullable
  public WithdrawCryptoNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; with attachToRoot false, root
    // only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @NonNull
  @Deprecated
  public static ActivityWithdrawCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object so callers need not reference the component interface; the
    // result comes back as this abstract type through the inferred generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_crypto_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawCryptoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated detached, so it gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @NonNull
  @Deprecated
  public static ActivityWithdrawCryptoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, and names the type argument explicitly because
    // no assignment target fixes it here.
    return ViewDataBinding.<ActivityWithdrawCryptoNewBinding>inflateInternal(inflater, R.layout.activity_withdraw_crypto_new, null, false, component);
  }

  public static ActivityWithdrawCryptoNewBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere; the view must come from
    // activity_withdraw_crypto_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static ActivityWithdrawCryptoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match and map the view; the cast assumes the returned
    // binding belongs to this layout.
    return (ActivityWithdrawCryptoNewBinding)bind(component, view, R.layout.activity_withdraw_crypto_new);
  }
}
