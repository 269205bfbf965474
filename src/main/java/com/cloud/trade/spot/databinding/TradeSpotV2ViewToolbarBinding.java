/*
 * Binds the layout trade_spot_v2_view_toolbar to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up seven child views by id and stores them, with the root,
 * in final fields. The lookups run in a fixed order and stop at the first view that is absent, and
 * that view's id becomes the resource name in the exception message. Callers reach the child views
 * through the public fields and the root through getRoot.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomService;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivKline;

  @NonNull
  public final LinearLayout llTradePair;

  @NonNull
  public final AppCompatTextView tvChange24h;

  @NonNull
  public final TextView tvTradePair;

  private TradeSpotV2ViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustomService, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivFeedback, @NonNull AppCompatImageView ivKline,
      @NonNull LinearLayout llTradePair, @NonNull AppCompatTextView tvChange24h,
      @NonNull TextView tvTradePair) {
    this.rootView = rootView;
    this.ivCustomService = ivCustomService;
    this.ivFavorite = ivFavorite;
    this.ivFeedback = ivFeedback;
    this.ivKline = ivKline;
    this.llTradePair = llTradePair;
    this.tvChange24h = tvChange24h;
    this.tvTradePair = tvTradePair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotV2ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the root is not attached, so the inflater can build the
    // root's layout params from it. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.trade_spot_v2_view_toolbar, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // view that was not found. For example, if iv_feedback is absent, the first two lookups
    // succeed, the third breaks, and the message names the iv_feedback id.
    missingId: {
      id = R.id.iv_custom_service;
      AppCompatImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_kline;
      AppCompatImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      if (ivKline == null) {
        break missingId;
      }

      id = R.id.ll_trade_pair;
      LinearLayout llTradePair = ViewBindings.findChildViewById(rootView, id);
      if (llTradePair == null) {
        break missingId;
      }

      id = R.id.tv_change_24h;
      AppCompatTextView tvChange24h = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.tv_trade_pair;
      TextView tvTradePair = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePair == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TradeSpotV2ViewToolbarBinding((ConstraintLayout) rootView, ivCustomService,
          ivFavorite, ivFeedback, ivKline, llTradePair, tvChange24h, tvTradePair);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
