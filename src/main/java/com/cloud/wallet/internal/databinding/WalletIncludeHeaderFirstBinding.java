/*
 * Binds the views of the wallet_include_header_first layout to typed, final fields, so callers
 * reach each child without doing their own lookups. Both inflate methods build the view tree and
 * end in bind, and a root that was inflated elsewhere can be passed to bind directly. bind
 * resolves every required id in a fixed order and wraps the two included sub-layouts in their own
 * binding objects. Only when all ids are found does it call the private constructor; otherwise it
 * throws rather than return a partly filled object. The fields never change after construction, so
 * an instance stays tied to the view tree it was built from.
 */
package com.cloud.wallet.internal.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

public final class WalletIncludeHeaderFirstBinding implements ViewBinding {
  /**
   * Top-level view of the layout, held as LinearLayout because bind casts the root to that type;
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layouts are exposed as their own binding objects rather than plain Views, so callers
   * reach their children through that binding's fields.
   */
  @NonNull
  public final WalletIncludeDepositRequestBinding includeDepositSubmit;

  @NonNull
  public final WalletIncludeKycStepWarnBinding includeKycStep;

  @NonNull
  public final ImageView ivArrowBnb;

  @NonNull
  public final ImageView ivArrowTry;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPnlEnter;

  @NonNull
  public final ImageView ivSelectTarget;

  @NonNull
  public final ImageView ivSmallBnb;

  @NonNull
  public final ImageView ivSmallTry;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final FrameLayout layoutTotal;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final LinearLayout lnlySelectTarget;

  @NonNull
  public final LinearLayout lnlyTotalValueTr;

  @NonNull
  public final RelativeLayout rllyPnl;

  @NonNull
  public final RelativeLayout rllySmallConvertBnb;

  @NonNull
  public final RelativeLayout rllySmallConvertTry;

  @NonNull
  public final RecyclerView rvZeroBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBtc;

  @NonNull
  public final TextView tvAmountBtc2;

  @NonNull
  public final TextView tvAmountName;

  /**
   * tvDeposit, tvTransfer and tvWithdraw are typed NuiButton despite their tv prefix, and bind
   * looks them up with that type.
   */
  @NonNull
  public final NuiButton tvDeposit;

  @NonNull
  public final TextView tvPnlValue;

  @NonNull
  public final TextView tvSelectTarget;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSmallBnb;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final NuiButton tvTransfer;

  @NonNull
  public final NuiButton tvWithdraw;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null by the time it is stored.
   */
  private WalletIncludeHeaderFirstBinding(@NonNull LinearLayout rootView,
      @NonNull WalletIncludeDepositRequestBinding includeDepositSubmit,
      @NonNull WalletIncludeKycStepWarnBinding includeKycStep, @NonNull ImageView ivArrowBnb,
      @NonNull ImageView ivArrowTry, @NonNull ImageView ivEye, @NonNull ImageView ivHistory,
      @NonNull ImageView ivInvoice, @NonNull ImageView ivOrder, @NonNull ImageView ivPnlEnter,
      @NonNull ImageView ivSelectTarget, @NonNull ImageView ivSmallBnb,
      @NonNull ImageView ivSmallTry, @NonNull ImageView ivSupport,
      @NonNull FrameLayout layoutTotal, @NonNull LinearLayout llFunctions,
      @NonNull LinearLayout lnlySelectTarget, @NonNull LinearLayout lnlyTotalValueTr,
      @NonNull RelativeLayout rllyPnl, @NonNull RelativeLayout rllySmallConvertBnb,
      @NonNull RelativeLayout rllySmallConvertTry, @NonNull RecyclerView rvZeroBalance,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountBtc, @NonNull TextView tvAmountBtc2,
      @NonNull TextView tvAmountName, @NonNull NuiButton tvDeposit, @NonNull TextView tvPnlValue,
      @NonNull TextView tvSelectTarget, @NonNull TextView tvSmall, @NonNull TextView tvSmallBnb,
      @NonNull TextView tvToday, @NonNull NuiButton tvTransfer, @NonNull NuiButton tvWithdraw) {
    this.rootView = rootView;
    this.includeDepositSubmit = includeDepositSubmit;
    this.includeKycStep = includeKycStep;
    this.ivArrowBnb = ivArrowBnb;
    this.ivArrowTry = ivArrowTry;
    this.ivEye = ivEye;
    this.ivHistory = ivHistory;
    this.ivInvoice = ivInvoice;
    this.ivOrder = ivOrder;
    this.ivPnlEnter = ivPnlEnter;
    this.ivSelectTarget = ivSelectTarget;
    this.ivSmallBnb = ivSmallBnb;
    this.ivSmallTry = ivSmallTry;
    this.ivSupport = ivSupport;
    this.layoutTotal = layoutTotal;
    this.llFunctions = llFunctions;
    this.lnlySelectTarget = lnlySelectTarget;
    this.lnlyTotalValueTr = lnlyTotalValueTr;
    this.rllyPnl = rllyPnl;
    this.rllySmallConvertBnb = rllySmallConvertBnb;
    this.rllySmallConvertTry = rllySmallConvertTry;
    this.rvZeroBalance = rvZeroBalance;
    this.tvAmount = tvAmount;
    this.tvAmountBtc = tvAmountBtc;
    this.tvAmountBtc2 = tvAmountBtc2;
    this.tvAmountName = tvAmountName;
    this.tvDeposit = tvDeposit;
    this.tvPnlValue = tvPnlValue;
    this.tvSelectTarget = tvSelectTarget;
    this.tvSmall = tvSmall;
    this.tvSmallBnb = tvSmallBnb;
    this.tvToday = tvToday;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers can
   * use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeHeaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which is the one combination in which a null parent
    // is accepted.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and then binds; the caller decides whether the root joins
   * the parent now or later.
   */
  @NonNull
  public static WalletIncludeHeaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attaching, so the parent only supplies layout params for the
    // root, and attaching stays under this method's control.
    View root = inflater.inflate(R.layout.wallet_include_header_first, parent, false);
    // A true flag requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of this layout, whether inflated here or elsewhere. It must be a LinearLayout,
   * because the constructor call casts it; a root of another type fails with ClassCastException
   * only after all the lookups have passed.
   */
  @NonNull
  public static WalletIncludeHeaderFirstBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block; its id is then reported.
    int id;
    // Lookups run in field order and stop at the first absence, so when several views are missing
    // only the earliest is reported. For example, with both ivEye and tvToday absent, id holds
    // R.id.ivEye at the break, and tvToday is never looked up.
    missingId: {
      id = R.id.includeDepositSubmit;
      View includeDepositSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositSubmit == null) {
        break missingId;
      }
      // The included layout's root becomes its own binding immediately, so its children are
      // resolved within this same call, before any later lookups.
      WalletIncludeDepositRequestBinding binding_includeDepositSubmit = WalletIncludeDepositRequestBinding.bind(includeDepositSubmit);

      id = R.id.includeKycStep;
      View includeKycStep = ViewBindings.findChildViewById(rootView, id);
      if (includeKycStep == null) {
        break missingId;
      }
      // Both nested bindings are built before any plain view of this layout is looked up.
      WalletIncludeKycStepWarnBinding binding_includeKycStep = WalletIncludeKycStepWarnBinding.bind(includeKycStep);

      id = R.id.ivArrowBnb;
      ImageView ivArrowBnb = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBnb == null) {
        break missingId;
      }

      id = R.id.ivArrowTry;
      ImageView ivArrowTry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTry == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivInvoice;
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPnlEnter;
      ImageView ivPnlEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPnlEnter == null) {
        break missingId;
      }

      id = R.id.ivSelectTarget;
      ImageView ivSelectTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTarget == null) {
        break missingId;
      }

      id = R.id.ivSmallBnb;
      ImageView ivSmallBnb = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBnb == null) {
        break missingId;
      }

      id = R.id.ivSmallTry;
      ImageView ivSmallTry = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTry == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      FrameLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.llFunctions;
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
        break missingId;
      }

      id = R.id.lnlySelectTarget;
      LinearLayout lnlySelectTarget = ViewBindings.findChildViewById(rootView, id);
      if (lnlySelectTarget == null) {
        break missingId;
      }

      id = R.id.lnlyTotalValueTr;
      LinearLayout lnlyTotalValueTr = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTotalValueTr == null) {
        break missingId;
      }

      id = R.id.rllyPnl;
      RelativeLayout rllyPnl = ViewBindings.findChildViewById(rootView, id);
      if (rllyPnl == null) {
        break missingId;
      }

      id = R.id.rllySmallConvertBnb;
      RelativeLayout rllySmallConvertBnb = ViewBindings.findChildViewById(rootView, id);
      if (rllySmallConvertBnb == null) {
        break missingId;
      }

      id = R.id.rllySmallConvertTry;
      RelativeLayout rllySmallConvertTry = ViewBindings.findChildViewById(rootView, id);
      if (rllySmallConvertTry == null) {
        break missingId;
      }

      id = R.id.rvZeroBalance;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must supply them before it can show items.
      RecyclerView rvZeroBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvZeroBalance == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountBtc;
      TextView tvAmountBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBtc == null) {
        break missingId;
      }

      id = R.id.tvAmountBtc2;
      TextView tvAmountBtc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBtc2 == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      NuiButton tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvPnlValue;
      TextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tvSelectTarget;
      TextView tvSelectTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTarget == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvSmallBnb;
      TextView tvSmallBnb = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBnb == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      NuiButton tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      NuiButton tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must follow the
      // constructor's parameter order: many share a type, so a swapped pair would still compile
      // but bind the wrong view.
      return new WalletIncludeHeaderFirstBinding((LinearLayout) rootView,
          binding_includeDepositSubmit, binding_includeKycStep, ivArrowBnb, ivArrowTry, ivEye,
          ivHistory, ivInvoice, ivOrder, ivPnlEnter, ivSelectTarget, ivSmallBnb, ivSmallTry,
          ivSupport, layoutTotal, llFunctions, lnlySelectTarget, lnlyTotalValueTr, rllyPnl,
          rllySmallConvertBnb, rllySmallConvertTry, rvZeroBalance, tvAmount, tvAmountBtc,
          tvAmountBtc2, tvAmountName, tvDeposit, tvPnlValue, tvSelectTarget, tvSmall, tvSmallBnb,
          tvToday, tvTransfer, tvWithdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with empty fields ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
