/*
 * Holds typed references to the thirty-one required child views of a layout whose root is a
 * LinearLayout: six RelativeLayout rows, nineteen TextViews, one NuiButton, two image views, a
 * NuiSwitch, a NuiTitleBar and a plain View. inflate creates the layout and hands it to bind,
 * which looks up each child by id in field order and builds the binding through the private
 * constructor only when all are present. Eleven of its ids, and the field types bound to them,
 * match the flexible order binding, while the eleven wallet-prefixed views exist only here.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiSwitch;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletStakingLockedOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoInfo;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Bound from R.id.S1 and R.id.U1, the same ids as in the flexible binding; R.id.T1, used there
   * for rlCumulativeBonus, is not looked up here.
   */
  @NonNull
  public final RelativeLayout rlAccruingInterest;

  @NonNull
  public final RelativeLayout rlTodaySubscription;

  /**
   * The four rlly fields are bound from R.id.W1, R.id.X1, R.id.Y1 and R.id.Z1, checked in that
   * order after the two rl rows.
   */
  @NonNull
  public final RelativeLayout rllyCumulativeInterest;

  @NonNull
  public final RelativeLayout rllyEst;

  @NonNull
  public final RelativeLayout rllyInterestDate;

  @NonNull
  public final RelativeLayout rllyInterestPeriod;

  @NonNull
  public final NuiSwitch switchview;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvAutoSubcribeTips;

  @NonNull
  public final TextView tvAutoSubscribe;

  /**
   * The only NuiButton in this binding; bind casts the view at R.id.O2 to NuiButton, so another
   * type there throws ClassCastException.
   */
  @NonNull
  public final NuiButton tvEarlyRedeem;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Bound from R.id.F4, a different id from walletRedeemToValue at R.id.L5, so the two fields hold
   * separate views.
   */
  @NonNull
  public final TextView tvRedeemTo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed as plain View, so the view at R.id.t5 is accepted whatever its class.
   */
  @NonNull
  public final View viewCover;

  /**
   * The eleven wallet-prefixed TextViews come from R.id.B5 through R.id.L5 and are the last
   * lookups in bind, so one of them is reported only when every earlier view is present.
   */
  @NonNull
  public final TextView walletEarnCouponSubscriptionDateValue;

  @NonNull
  public final TextView walletEarnEstimatedAnnualYieldValue;

  @NonNull
  public final TextView walletEarnInterestEndDateValue;

  @NonNull
  public final TextView walletEarnInterestPeriodValue;

  @NonNull
  public final TextView walletEarnStakingCumulativeInterestValue;

  @NonNull
  public final TextView walletLendingCustomizedRedemptionDateValue;

  @NonNull
  public final TextView walletNextDistributionAmountValue;

  @NonNull
  public final TextView walletNextInterestDateValue;

  @NonNull
  public final TextView walletPosAccrueDaysValue;

  @NonNull
  public final TextView walletPosLockedPeriodValue;

  @NonNull
  public final TextView walletRedeemToValue;

  /**
   * Positional parameters, nineteen of them TextView; the call at the end of bind must keep this
   * order, because swapping two TextView arguments compiles but points fields at the wrong views.
   */
  private WalletStakingLockedOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoInfo, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout rlAccruingInterest, @NonNull RelativeLayout rlTodaySubscription,
      @NonNull RelativeLayout rllyCumulativeInterest, @NonNull RelativeLayout rllyEst,
      @NonNull RelativeLayout rllyInterestDate, @NonNull RelativeLayout rllyInterestPeriod,
      @NonNull NuiSwitch switchview, @NonNull NuiTitleBar titleBar, @NonNull TextView tvAuto,
      @NonNull TextView tvAutoSubcribeTips, @NonNull TextView tvAutoSubscribe,
      @NonNull NuiButton tvEarlyRedeem, @NonNull TextView tvProjectName,
      @NonNull TextView tvRedeemTo, @NonNull TextView tvStatus, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull View viewCover,
      @NonNull TextView walletEarnCouponSubscriptionDateValue,
      @NonNull TextView walletEarnEstimatedAnnualYieldValue,
      @NonNull TextView walletEarnInterestEndDateValue,
      @NonNull TextView walletEarnInterestPeriodValue,
      @NonNull TextView walletEarnStakingCumulativeInterestValue,
      @NonNull TextView walletLendingCustomizedRedemptionDateValue,
      @NonNull TextView walletNextDistributionAmountValue,
      @NonNull TextView walletNextInterestDateValue, @NonNull TextView walletPosAccrueDaysValue,
      @NonNull TextView walletPosLockedPeriodValue, @NonNull TextView walletRedeemToValue) {
    this.rootView = rootView;
    this.ivAutoInfo = ivAutoInfo;
    this.ivIcon = ivIcon;
    this.rlAccruingInterest = rlAccruingInterest;
    this.rlTodaySubscription = rlTodaySubscription;
    this.rllyCumulativeInterest = rllyCumulativeInterest;
    this.rllyEst = rllyEst;
    this.rllyInterestDate = rllyInterestDate;
    this.rllyInterestPeriod = rllyInterestPeriod;
    this.switchview = switchview;
    this.titleBar = titleBar;
    this.tvAuto = tvAuto;
    this.tvAutoSubcribeTips = tvAutoSubcribeTips;
    this.tvAutoSubscribe = tvAutoSubscribe;
    this.tvEarlyRedeem = tvEarlyRedeem;
    this.tvProjectName = tvProjectName;
    this.tvRedeemTo = tvRedeemTo;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.viewCover = viewCover;
    this.walletEarnCouponSubscriptionDateValue = walletEarnCouponSubscriptionDateValue;
    this.walletEarnEstimatedAnnualYieldValue = walletEarnEstimatedAnnualYieldValue;
    this.walletEarnInterestEndDateValue = walletEarnInterestEndDateValue;
    this.walletEarnInterestPeriodValue = walletEarnInterestPeriodValue;
    this.walletEarnStakingCumulativeInterestValue = walletEarnStakingCumulativeInterestValue;
    this.walletLendingCustomizedRedemptionDateValue = walletLendingCustomizedRedemptionDateValue;
    this.walletNextDistributionAmountValue = walletNextDistributionAmountValue;
    this.walletNextInterestDateValue = walletNextInterestDateValue;
    this.walletPosAccrueDaysValue = walletPosAccrueDaysValue;
    this.walletPosLockedPeriodValue = walletPosLockedPeriodValue;
    this.walletRedeemToValue = walletRedeemToValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; after inflate with attachToParent true it is already a child
    // of parent.
    return rootView;
  }

  @NonNull
  public static WalletStakingLockedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletStakingLockedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind gets the inflated root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletStakingLockedOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever check fails, the error path below
      // reads the id that was missing.
      id = R.id.q0;
      ImageView ivAutoInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoInfo == null) {
        break missingId;
      }

      id = R.id.l0;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.S1;
      RelativeLayout rlAccruingInterest = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAccruingInterest == null) {
        break missingId;
      }

      id = R.id.U1;
      RelativeLayout rlTodaySubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTodaySubscription == null) {
        break missingId;
      }

      // The four rlly lookups run here; if R.id.W1 is found but R.id.X1 is not, bind stops and
      // rllyEst's id is reported, and R.id.Y1 and R.id.Z1 are never searched.
      id = R.id.W1;
      RelativeLayout rllyCumulativeInterest = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllyCumulativeInterest == null) {
        break missingId;
      }

      id = R.id.X1;
      RelativeLayout rllyEst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllyEst == null) {
        break missingId;
      }

      id = R.id.Y1;
      RelativeLayout rllyInterestDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllyInterestDate == null) {
        break missingId;
      }

      id = R.id.Z1;
      RelativeLayout rllyInterestPeriod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllyInterestPeriod == null) {
        break missingId;
      }

      id = R.id.v2;
      NuiSwitch switchview = (NuiSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchview == null) {
        break missingId;
      }

      id = R.id.C2;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id.J2 is checked between R.id.u3 and R.id.v3 because fields follow name order, so with
      // R.id.J2 and R.id.v3 both missing the message names R.id.J2.
      id = R.id.u3;
      TextView tvAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.J2;
      TextView tvAutoSubcribeTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubcribeTips == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvAutoSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribe == null) {
        break missingId;
      }

      id = R.id.O2;
      // The NuiButton cast only runs on a non-null result; a view of another class at R.id.O2
      // throws ClassCastException rather than reaching the missing-view message.
      NuiButton tvEarlyRedeem = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyRedeem == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // tvRedeemTo is looked up here at R.id.F4; its counterpart walletRedeemToValue waits until
      // the last check at R.id.L5.
      id = R.id.F4;
      TextView tvRedeemTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTo == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.j5;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.t5;
      // No cast, so this lookup can only fail by returning null.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // From here on every lookup is a TextView under R.id.B5 to R.id.L5, taken in letter order B,
      // C, D, E, F, G, H, I, J, K, L.
      id = R.id.B5;
      TextView walletEarnCouponSubscriptionDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletEarnCouponSubscriptionDateValue == null) {
        break missingId;
      }

      id = R.id.C5;
      TextView walletEarnEstimatedAnnualYieldValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletEarnEstimatedAnnualYieldValue == null) {
        break missingId;
      }

      id = R.id.D5;
      TextView walletEarnInterestEndDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletEarnInterestEndDateValue == null) {
        break missingId;
      }

      id = R.id.E5;
      TextView walletEarnInterestPeriodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletEarnInterestPeriodValue == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView walletEarnStakingCumulativeInterestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletEarnStakingCumulativeInterestValue == null) {
        break missingId;
      }

      id = R.id.G5;
      TextView walletLendingCustomizedRedemptionDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletLendingCustomizedRedemptionDateValue == null) {
        break missingId;
      }

      id = R.id.H5;
      TextView walletNextDistributionAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletNextDistributionAmountValue == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView walletNextInterestDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletNextInterestDateValue == null) {
        break missingId;
      }

      id = R.id.J5;
      TextView walletPosAccrueDaysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletPosAccrueDaysValue == null) {
        break missingId;
      }

      id = R.id.K5;
      TextView walletPosLockedPeriodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletPosLockedPeriodValue == null) {
        break missingId;
      }

      // Final check: if only R.id.L5 is missing, all thirty earlier lookups have already succeeded
      // before the error path is taken.
      id = R.id.L5;
      TextView walletRedeemToValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletRedeemToValue == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned views; the root cast assumes a
      // LinearLayout root.
      return new WalletStakingLockedOrderDetailBinding((LinearLayout) rootView, ivAutoInfo, ivIcon,
          rlAccruingInterest, rlTodaySubscription, rllyCumulativeInterest, rllyEst,
          rllyInterestDate, rllyInterestPeriod, switchview, titleBar, tvAuto, tvAutoSubcribeTips,
          tvAutoSubscribe, tvEarlyRedeem, tvProjectName, tvRedeemTo, tvStatus, tvTotal,
          tvTotalAmount, viewCover, walletEarnCouponSubscriptionDateValue,
          walletEarnEstimatedAnnualYieldValue, walletEarnInterestEndDateValue,
          walletEarnInterestPeriodValue, walletEarnStakingCumulativeInterestValue,
          walletLendingCustomizedRedemptionDateValue, walletNextDistributionAmountValue,
          walletNextInterestDateValue, walletPosAccrueDaysValue, walletPosLockedPeriodValue,
          walletRedeemToValue);
    }
    // Converts the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
