/*
 * Binds one inflated account list item to typed references for its eighteen child views and its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child by id before it constructs the object. An instance therefore exists only
 * when all of them were found, and the public fields can be read without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletItemAccountBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lnlyInfo;

  @NonNull
  public final RelativeLayout rllyAvg;

  @NonNull
  public final RelativeLayout rllyStaking;

  @NonNull
  public final RelativeLayout rllyUnitPrice;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvAverageCostTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCoinFiatAmount;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvStakingAmount;

  @NonNull
  public final TextView tvStakingFiat;

  @NonNull
  public final TextView tvStakingTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to obtain an instance. It stores references only and does no
   * lookups or checks of its own.
   */
  private WalletItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvg,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lnlyInfo, @NonNull RelativeLayout rllyAvg,
      @NonNull RelativeLayout rllyStaking, @NonNull RelativeLayout rllyUnitPrice,
      @NonNull TextView tvAverageCost, @NonNull TextView tvAverageCostTitle,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinAmount, @NonNull TextView tvCoinFiatAmount,
      @NonNull TextView tvCoinName, @NonNull TextView tvStakingAmount,
      @NonNull TextView tvStakingFiat, @NonNull TextView tvStakingTitle,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvg = ivAvg;
    this.ivLogo = ivLogo;
    this.lnlyInfo = lnlyInfo;
    this.rllyAvg = rllyAvg;
    this.rllyStaking = rllyStaking;
    this.rllyUnitPrice = rllyUnitPrice;
    this.tvAverageCost = tvAverageCost;
    this.tvAverageCostTitle = tvAverageCostTitle;
    this.tvCoin = tvCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinFiatAmount = tvCoinFiatAmount;
    this.tvCoinName = tvCoinName;
    this.tvStakingAmount = tvStakingAmount;
    this.tvStakingFiat = tvStakingFiat;
    this.tvStakingTitle = tvStakingTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any addView. If a child is missing, the exception is thrown while the
    // root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static WalletItemAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // After a break, id still holds the id of the lookup that failed. For example, if ivAvg and
    // ivLogo are found but lnlyInfo is not, id equals R.id.x1 and the message names that resource.
    missingId: {
      id = R.id.r0;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // return type is inferred from the declared variable type.
      ImageView ivAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvg == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.x1;
      LinearLayout lnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnlyInfo == null) {
        break missingId;
      }

      id = R.id.V1;
      RelativeLayout rllyAvg = ViewBindings.findChildViewById(rootView, id);
      if (rllyAvg == null) {
        break missingId;
      }

      id = R.id.e2;
      RelativeLayout rllyStaking = ViewBindings.findChildViewById(rootView, id);
      if (rllyStaking == null) {
        break missingId;
      }

      id = R.id.f2;
      RelativeLayout rllyUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rllyUnitPrice == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView tvAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCost == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView tvAverageCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCostTitle == null) {
        break missingId;
      }

      id = R.id.H3;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.I3;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView tvCoinFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinFiatAmount == null) {
        break missingId;
      }

      id = R.id.K3;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.L4;
      TextView tvStakingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingAmount == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView tvStakingFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingFiat == null) {
        break missingId;
      }

      id = R.id.N4;
      TextView tvStakingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingTitle == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.q5;
      TextView tvUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.u5;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // once every lookup has succeeded.
      return new WalletItemAccountBinding((ConstraintLayout) rootView, ivAvg, ivLogo, lnlyInfo,
          rllyAvg, rllyStaking, rllyUnitPrice, tvAverageCost, tvAverageCostTitle, tvCoin,
          tvCoinAmount, tvCoinFiatAmount, tvCoinName, tvStakingAmount, tvStakingFiat,
          tvStakingTitle, tvUnitPrice, tvUnitPriceTitle, viewDivider);
    }
    // Reached only through a break. It turns the failing id into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
