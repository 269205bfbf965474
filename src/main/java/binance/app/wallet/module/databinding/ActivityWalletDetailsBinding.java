/*
 * Declares the older deposit and withdrawal form's views as public final fields and holds its
 * WalletDetailsViewModel, while ActivityWalletDetailsBindingImpl does the click wiring. Callers
 * get an instance from inflate or bind; both go through the default binding component with the
 * activity_wallet_details layout. The implementation fills every view field in one constructor
 * call, and because the fields are final they never change after that. setViewModel is abstract so
 * the implementation can flag the change and schedule a rebind. getViewModel reads the shared
 * mViewModel field directly.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletDetailsViewModel;

/**
 * The older crypto deposit and withdrawal form's binding (DepositWithdrawCryptoFragment, layout activity_wallet_details), written from what WalletDetailsViewModel and its fragment use: the views they reach, and the view model.
 */
public abstract class ActivityWalletDetailsBinding extends ViewDataBinding {
  /**
   * These are the three input fields, for the address, the address tag and the amount.
   */
  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etAddressTag;

  @NonNull
  public final android.widget.EditText etAmount;

  /**
   * These are the image views for the asset icon, the memo check mark and the QR code.
   */
  @NonNull
  public final android.widget.ImageView imgAsset;

  @NonNull
  public final android.widget.ImageView ivCheckMemo;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  /**
   * These LinearLayout sections can be shown or hidden as whole blocks through these references.
   */
  @NonNull
  public final android.widget.LinearLayout llAddressTag;

  @NonNull
  public final android.widget.LinearLayout llCheckNoMemo;

  @NonNull
  public final android.widget.LinearLayout llDeposit;

  @NonNull
  public final android.widget.LinearLayout llMemoParent;

  @NonNull
  public final android.widget.LinearLayout llNetworkNoWithdraw;

  @NonNull
  public final android.widget.LinearLayout llSpeciaTips;

  @NonNull
  public final android.widget.LinearLayout llWithdraw;

  @NonNull
  public final android.widget.LinearLayout llWithdrawTitle;

  /**
   * This is the only RelativeLayout among the public fields. The network row and the other
   * click-only views stay private in the implementation.
   */
  @NonNull
  public final android.widget.RelativeLayout rlWithdrawCard;

  /**
   * The text views follow, in alphabetical order of their field names, which is also the order of
   * the constructor parameters and of slots 16 to 37 in the implementation.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressTagTitle;

  @NonNull
  public final android.widget.TextView tvAmountAsset;

  @NonNull
  public final android.widget.TextView tvFeeAmount;

  @NonNull
  public final android.widget.TextView tvFeeAsset;

  @NonNull
  public final android.widget.TextView tvGoBackNetwork;

  @NonNull
  public final android.widget.TextView tvImportant;

  @NonNull
  public final android.widget.TextView tvMax;

  @NonNull
  public final android.widget.TextView tvMemo;

  @NonNull
  public final android.widget.TextView tvMinimumWithdraw;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSearviceContent;

  @NonNull
  public final android.widget.TextView tvSelectNetwork;

  @NonNull
  public final android.widget.TextView tvSpeciaTips;

  @NonNull
  public final android.widget.TextView tvWillGetAmount;

  @NonNull
  public final android.widget.TextView tvWillGetAsset;

  @NonNull
  public final android.widget.TextView tvWithdrawAsset;

  @NonNull
  public final android.widget.TextView tvWithdrawError;

  @NonNull
  public final android.widget.TextView tvWithdrawImportant;

  @NonNull
  public final android.widget.TextView tvWithdrawLimit;

  @NonNull
  public final android.widget.TextView tvWithdrawMax;

  @NonNull
  public final android.widget.TextView tvWithdrawSubmit;

  /**
   * These are typed as plain View, so only general View calls such as visibility reach them
   * without a cast.
   */
  @NonNull
  public final android.view.View vAddressLine;

  @NonNull
  public final android.view.View vAddressTagLine;

  @NonNull
  public final android.view.View vAmountLine;

  @Bindable
  protected WalletDetailsViewModel mViewModel;

  /**
   * Receives the forty views in this exact order from the implementation's mapped array. A wrong
   * order would put a view in the wrong field or fail its cast. _localFieldCount is the number of
   * observed fields, which the implementation passes as 0.
   */
  protected ActivityWalletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAddress, android.widget.EditText etAddressTag, android.widget.EditText etAmount, android.widget.ImageView imgAsset, android.widget.ImageView ivCheckMemo, android.widget.ImageView ivQrCode, android.widget.LinearLayout llAddressTag, android.widget.LinearLayout llCheckNoMemo, android.widget.LinearLayout llDeposit, android.widget.LinearLayout llMemoParent, android.widget.LinearLayout llNetworkNoWithdraw, android.widget.LinearLayout llSpeciaTips, android.widget.LinearLayout llWithdraw, android.widget.LinearLayout llWithdrawTitle, android.widget.RelativeLayout rlWithdrawCard, android.widget.TextView tvAddress, android.widget.TextView tvAddressTagTitle, android.widget.TextView tvAmountAsset, android.widget.TextView tvFeeAmount, android.widget.TextView tvFeeAsset, android.widget.TextView tvGoBackNetwork, android.widget.TextView tvImportant, android.widget.TextView tvMax, android.widget.TextView tvMemo, android.widget.TextView tvMinimumWithdraw, android.widget.TextView tvName, android.widget.TextView tvSearviceContent, android.widget.TextView tvSelectNetwork, android.widget.TextView tvSpeciaTips, android.widget.TextView tvWillGetAmount, android.widget.TextView tvWillGetAsset, android.widget.TextView tvWithdrawAsset, android.widget.TextView tvWithdrawError, android.widget.TextView tvWithdrawImportant, android.widget.TextView tvWithdrawLimit, android.widget.TextView tvWithdrawMax, android.widget.TextView tvWithdrawSubmit, android.view.View vAddressLine, android.view.View vAddressTagLine, android.view.View vAmountLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAddressTag = etAddressTag;
    this.etAmount = etAmount;
    this.imgAsset = imgAsset;
    this.ivCheckMemo = ivCheckMemo;
    this.ivQrCode = ivQrCode;
    this.llAddressTag = llAddressTag;
    this.llCheckNoMemo = llCheckNoMemo;
    this.llDeposit = llDeposit;
    this.llMemoParent = llMemoParent;
    this.llNetworkNoWithdraw = llNetworkNoWithdraw;
    this.llSpeciaTips = llSpeciaTips;
    this.llWithdraw = llWithdraw;
    this.llWithdrawTitle = llWithdrawTitle;
    this.rlWithdrawCard = rlWithdrawCard;
    this.tvAddress = tvAddress;
    this.tvAddressTagTitle = tvAddressTagTitle;
    this.tvAmountAsset = tvAmountAsset;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAsset = tvFeeAsset;
    this.tvGoBackNetwork = tvGoBackNetwork;
    this.tvImportant = tvImportant;
    this.tvMax = tvMax;
    this.tvMemo = tvMemo;
    this.tvMinimumWithdraw = tvMinimumWithdraw;
    this.tvName = tvName;
    this.tvSearviceContent = tvSearviceContent;
    this.tvSelectNetwork = tvSelectNetwork;
    this.tvSpeciaTips = tvSpeciaTips;
    this.tvWillGetAmount = tvWillGetAmount;
    this.tvWillGetAsset = tvWillGetAsset;
    this.tvWithdrawAsset = tvWithdrawAsset;
    this.tvWithdrawError = tvWithdrawError;
    this.tvWithdrawImportant = tvWithdrawImportant;
    this.tvWithdrawLimit = tvWithdrawLimit;
    this.tvWithdrawMax = tvWithdrawMax;
    this.tvWithdrawSubmit = tvWithdrawSubmit;
    this.vAddressLine = vAddressLine;
    this.vAddressTagLine = vAddressTagLine;
    this.vAmountLine = vAmountLine;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. A null model is
   * accepted and leaves clicks with no effect.
   */
  public abstract void setViewModel(@Nullable WalletDetailsViewModel viewModel);

  /**
   * Returns the last model set, or null if none has been set.
   */
  @Nullable
  public WalletDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_wallet_details and wraps it in its binding. As with LayoutInflater, root
   * supplies the layout parameters and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root view of activity_wallet_details that is already inflated, instead of inflating a
   * new one, using the default component.
   */
  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View view) {
    return (ActivityWalletDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_details);
  }
}
