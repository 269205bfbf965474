/*
 * Holds typed references to the nineteen required child views of a layout whose root is a
 * LinearLayout. inflate creates that layout and passes it to bind, and bind can also take a view
 * inflated elsewhere. bind looks up every child by id in a fixed order, stops at the first one
 * absent, and otherwise passes all of them to the private constructor, so an instance exists only
 * when every field is non-null. Its ids R.id.q0, R.id.l0, R.id.S1, R.id.U1, R.id.v2, R.id.C2,
 * R.id.v3, R.id.T2, R.id.j5, R.id.a3 and R.id.t5 reappear in the locked binding with the same
 * field types.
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

public final class WalletStakingFlexibleOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoInfo;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The three RelativeLayout fields come from R.id.S1, R.id.T1 and R.id.U1, checked in that order.
   */
  @NonNull
  public final RelativeLayout rlAccruingInterest;

  @NonNull
  public final RelativeLayout rlCumulativeBonus;

  @NonNull
  public final RelativeLayout rlTodaySubscription;

  @NonNull
  public final NuiSwitch switchview;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAccruingInterest;

  @NonNull
  public final TextView tvAutoSubscribe;

  @NonNull
  public final TextView tvCumulativeBonusValue;

  @NonNull
  public final TextView tvCumulativeInterest;

  /**
   * Declared as NuiButton despite the tv prefix, as is tvRedeem; bind casts the views at R.id.P2
   * and R.id.U2 to NuiButton, so the layout must use that type there.
   */
  @NonNull
  public final NuiButton tvGoSubscribe;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final NuiButton tvRedeem;

  @NonNull
  public final TextView tvRedeeming;

  @NonNull
  public final TextView tvTodaySubscription;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed as plain View, so bind does no cast and any view class at R.id.t5 is accepted.
   */
  @NonNull
  public final View viewCover;

  /**
   * Argument order must match the call at the end of bind; nine parameters are TextView, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private WalletStakingFlexibleOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoInfo, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout rlAccruingInterest, @NonNull RelativeLayout rlCumulativeBonus,
      @NonNull RelativeLayout rlTodaySubscription, @NonNull NuiSwitch switchview,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAccruingInterest,
      @NonNull TextView tvAutoSubscribe, @NonNull TextView tvCumulativeBonusValue,
      @NonNull TextView tvCumulativeInterest, @NonNull NuiButton tvGoSubscribe,
      @NonNull TextView tvProjectName, @NonNull NuiButton tvRedeem, @NonNull TextView tvRedeeming,
      @NonNull TextView tvTodaySubscription, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivAutoInfo = ivAutoInfo;
    this.ivIcon = ivIcon;
    this.rlAccruingInterest = rlAccruingInterest;
    this.rlCumulativeBonus = rlCumulativeBonus;
    this.rlTodaySubscription = rlTodaySubscription;
    this.switchview = switchview;
    this.titleBar = titleBar;
    this.tvAccruingInterest = tvAccruingInterest;
    this.tvAutoSubscribe = tvAutoSubscribe;
    this.tvCumulativeBonusValue = tvCumulativeBonusValue;
    this.tvCumulativeInterest = tvCumulativeInterest;
    this.tvGoSubscribe = tvGoSubscribe;
    this.tvProjectName = tvProjectName;
    this.tvRedeem = tvRedeem;
    this.tvRedeeming = tvRedeeming;
    this.tvTodaySubscription = tvTodaySubscription;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletStakingFlexibleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletStakingFlexibleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind always receives the
    // inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletStakingFlexibleOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.q0;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view carries the id.
      ImageView ivAutoInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoInfo == null) {
        break missingId;
      }

      id = R.id.l0;
      // A view at R.id.l0 that is not an AppCompatImageView makes this cast throw
      // ClassCastException; only absence leads to the missing-view error.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.S1;
      RelativeLayout rlAccruingInterest = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAccruingInterest == null) {
        break missingId;
      }

      id = R.id.T1;
      RelativeLayout rlCumulativeBonus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCumulativeBonus == null) {
        break missingId;
      }

      id = R.id.U1;
      RelativeLayout rlTodaySubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTodaySubscription == null) {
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

      id = R.id.F2;
      TextView tvAccruingInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccruingInterest == null) {
        break missingId;
      }

      // Checks follow field order, not the order of the id values: R.id.v3 is checked before
      // R.id.M2, so with both missing the message names R.id.v3.
      id = R.id.v3;
      TextView tvAutoSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribe == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView tvCumulativeBonusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeBonusValue == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView tvCumulativeInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeInterest == null) {
        break missingId;
      }

      id = R.id.P2;
      NuiButton tvGoSubscribe = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (tvGoSubscribe == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.U2;
      NuiButton tvRedeem = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView tvRedeeming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeeming == null) {
        break missingId;
      }

      id = R.id.Z2;
      TextView tvTodaySubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySubscription == null) {
        break missingId;
      }

      // tvTotal precedes tvTotalAmount, so R.id.j5 is checked before R.id.a3; with both absent
      // only the name of R.id.j5 is reported.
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
      // No cast here, so this lookup can only fail by returning null.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null views.
      return new WalletStakingFlexibleOrderDetailBinding((LinearLayout) rootView, ivAutoInfo,
          ivIcon, rlAccruingInterest, rlCumulativeBonus, rlTodaySubscription, switchview, titleBar,
          tvAccruingInterest, tvAutoSubscribe, tvCumulativeBonusValue, tvCumulativeInterest,
          tvGoSubscribe, tvProjectName, tvRedeem, tvRedeeming, tvTodaySubscription, tvTotal,
          tvTotalAmount, viewCover);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // with no name in these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
