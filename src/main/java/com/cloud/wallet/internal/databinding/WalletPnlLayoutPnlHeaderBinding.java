/*
 * Binds the PnL header, a ConstraintLayout with sixteen required children: two image views, two
 * LinearLayouts and twelve text views. The text views form total-value, today, 7-day and 30-day
 * sets. bind resolves all of them from a given root and fails on the first one absent; inflate
 * creates the root from the layout resource and delegates to bind. The object only holds
 * references, so reading or updating the views is left to callers through the public final fields.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletPnlLayoutPnlHeaderBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot hands it back as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowBalance;

  @NonNull
  public final ImageView ivTodayTip;

  /**
   * Both LinearLayout fields are typed as containers, so a layout change that swaps either for
   * another view class breaks bind rather than compile-time code.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llTodayPnlLabel;

  @NonNull
  public final TextView tv30dFiatValue;

  @NonNull
  public final TextView tv30dLabel;

  @NonNull
  public final TextView tv30dRate;

  @NonNull
  public final TextView tv7dFiatValue;

  @NonNull
  public final TextView tv7dLabel;

  @NonNull
  public final TextView tv7dRate;

  @NonNull
  public final TextView tvTodayFiatValue;

  @NonNull
  public final TextView tvTodayLabel;

  @NonNull
  public final TextView tvTodayRate;

  @NonNull
  public final TextView tvTotalValueBtc;

  @NonNull
  public final TextView tvTotalValueFiat;

  @NonNull
  public final TextView tvTotalValueLabel;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found.
   */
  private WalletPnlLayoutPnlHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowBalance, @NonNull ImageView ivTodayTip,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llTodayPnlLabel,
      @NonNull TextView tv30dFiatValue, @NonNull TextView tv30dLabel, @NonNull TextView tv30dRate,
      @NonNull TextView tv7dFiatValue, @NonNull TextView tv7dLabel, @NonNull TextView tv7dRate,
      @NonNull TextView tvTodayFiatValue, @NonNull TextView tvTodayLabel,
      @NonNull TextView tvTodayRate, @NonNull TextView tvTotalValueBtc,
      @NonNull TextView tvTotalValueFiat, @NonNull TextView tvTotalValueLabel) {
    this.rootView = rootView;
    this.ivShowBalance = ivShowBalance;
    this.ivTodayTip = ivTodayTip;
    this.llLabel = llLabel;
    this.llTodayPnlLabel = llTodayPnlLabel;
    this.tv30dFiatValue = tv30dFiatValue;
    this.tv30dLabel = tv30dLabel;
    this.tv30dRate = tv30dRate;
    this.tv7dFiatValue = tv7dFiatValue;
    this.tv7dLabel = tv7dLabel;
    this.tv7dRate = tv7dRate;
    this.tvTodayFiatValue = tvTodayFiatValue;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTodayRate = tvTodayRate;
    this.tvTotalValueBtc = tvTotalValueBtc;
    this.tvTotalValueFiat = tvTotalValueFiat;
    this.tvTotalValueLabel = tvTotalValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For instance, if the 7-day rate view under R.id.h3 is absent, the nine earlier lookups
    // succeed and id is h3 when the break fires. The message names that resource, and the
    // remaining six views are never looked up.
    missingId: {
      id = R.id.N0;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view whose class no longer matches throws ClassCastException here instead of being
      // reported as missing.
      ImageView ivShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBalance == null) {
        break missingId;
      }

      id = R.id.X0;
      ImageView ivTodayTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTip == null) {
        break missingId;
      }

      id = R.id.p1;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayout llTodayPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTodayPnlLabel == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView tv30dFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tv30dFiatValue == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView tv30dLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv30dLabel == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView tv30dRate = ViewBindings.findChildViewById(rootView, id);
      if (tv30dRate == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tv7dFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tv7dFiatValue == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView tv7dLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv7dLabel == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView tv7dRate = ViewBindings.findChildViewById(rootView, id);
      if (tv7dRate == null) {
        break missingId;
      }

      id = R.id.f5;
      TextView tvTodayFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFiatValue == null) {
        break missingId;
      }

      id = R.id.g5;
      TextView tvTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabel == null) {
        break missingId;
      }

      id = R.id.h5;
      TextView tvTodayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRate == null) {
        break missingId;
      }

      id = R.id.k5;
      TextView tvTotalValueBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueBtc == null) {
        break missingId;
      }

      id = R.id.l5;
      TextView tvTotalValueFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueFiat == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView tvTotalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueLabel == null) {
        break missingId;
      }

      // Arguments are positional and twelve of them are TextViews. Reordering any of them still
      // compiles but binds the wrong view to a field, so this list must follow the constructor's
      // parameter order.
      return new WalletPnlLayoutPnlHeaderBinding((ConstraintLayout) rootView, ivShowBalance,
          ivTodayTip, llLabel, llTodayPnlLabel, tv30dFiatValue, tv30dLabel, tv30dRate, tv7dFiatValue,
          tv7dLabel, tv7dRate, tvTodayFiatValue, tvTodayLabel, tvTodayRate, tvTotalValueBtc,
          tvTotalValueFiat, tvTotalValueLabel);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlLayoutPnlHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; a true attachToParent requires a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
