/*
 * Holds 31 typed view references from R.layout.activity_wallet_history_detail, plus a slot for a
 * WalletHistoryDetailsViewModel. Every static factory resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that one layout id. The object returned is a concrete subclass,
 * which fills the fields through the constructor. The subclass's setViewModel writes the view
 * model and getViewModel reads it back; the click handlers wired in the subclass reach the view
 * model through that same field.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletHistoryDetailsViewModel;

public abstract class ActivityWalletHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankaccountname;

  /**
   * This is a row container rather than a text view. The subclass attaches a click listener to it,
   * as it also does to llAddress and llTxid.
   */
  @NonNull
  public final LinearLayout bankcode;

  @NonNull
  public final LinearLayout bankname;

  @NonNull
  public final LinearLayout fee;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  /**
   * One of the three rows that receive a click listener in the subclass.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTopParent;

  /**
   * One of the three rows that receive a click listener in the subclass.
   */
  @NonNull
  public final LinearLayout llTxid;

  @NonNull
  public final LinearLayout rechargedAmount;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout submitDeclaration;

  @NonNull
  public final TextView submitDeclarationText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankaccountname;

  @NonNull
  public final TextView tvBankcode;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRechargedAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSybmol;

  @NonNull
  public final TextView tvTopAmount;

  @NonNull
  public final TextView tvTxid;

  @NonNull
  public final LinearLayout xllCancel;

  /**
   * Null until setViewModel runs. The subclass's click handlers read this field when a click
   * happens, so a later assignment applies from the next click onward.
   */
  protected WalletHistoryDetailsViewModel mViewModel;

  /**
   * Subclasses must supply all 31 views in exactly this parameter order, since each argument is
   * cast from a fixed slot of the mapped view array. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityWalletHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankaccountname, LinearLayout bankcode,
      LinearLayout bankname, LinearLayout fee, ImageView ivHead, ImageView ivStatus,
      LinearLayout llAddress, LinearLayout llTopParent, LinearLayout llTxid,
      LinearLayout rechargedAmount, View statusBar, FrameLayout submitDeclaration,
      TextView submitDeclarationText, RelativeLayout toolbar, ImageView toolbarNavIcon,
      TextView toolbarTitle, LinearLayout toolbarTitleContainer, TextView tvAddress,
      TextView tvBankaccountname, TextView tvBankcode, TextView tvBankname, TextView tvDate,
      TextView tvFee, TextView tvMethod, TextView tvOrderId, TextView tvRechargedAmount,
      TextView tvStatus, TextView tvSybmol, TextView tvTopAmount, TextView tvTxid,
      LinearLayout xllCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankaccountname = bankaccountname;
    this.bankcode = bankcode;
    this.bankname = bankname;
    this.fee = fee;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.llAddress = llAddress;
    this.llTopParent = llTopParent;
    this.llTxid = llTxid;
    this.rechargedAmount = rechargedAmount;
    this.statusBar = statusBar;
    this.submitDeclaration = submitDeclaration;
    this.submitDeclarationText = submitDeclarationText;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvAddress = tvAddress;
    this.tvBankaccountname = tvBankaccountname;
    this.tvBankcode = tvBankcode;
    this.tvBankname = tvBankname;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvMethod = tvMethod;
    this.tvOrderId = tvOrderId;
    this.tvRechargedAmount = tvRechargedAmount;
    this.tvStatus = tvStatus;
    this.tvSybmol = tvSybmol;
    this.tvTopAmount = tvTopAmount;
    this.tvTxid = tvTxid;
    this.xllCancel = xllCancel;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when a view model is stored, such
   * as marking flags dirty and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable WalletHistoryDetailsViewModel viewModel);

  @Nullable
  public WalletHistoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default binding component and delegates to the four-argument overload. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityWalletHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ActivityWalletHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the next overload, both of which pass this class's layout id
   * to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_history_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<ActivityWalletHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_history_detail, null, false, component);
  }

  /**
   * Binds an already inflated view tree using the default component instead of inflating a new
   * one.
   */
  public static ActivityWalletHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_wallet_history_detail, because bind
    // looks the binding up by that layout id.
    return (ActivityWalletHistoryDetailBinding)bind(component, view, R.layout.activity_wallet_history_detail);
  }
}
