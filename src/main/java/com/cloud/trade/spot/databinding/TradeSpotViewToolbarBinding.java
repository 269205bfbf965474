/*
 * Binds the layout trade_spot_view_toolbar to six child views under a ConstraintLayout root: four
 * ImageView fields and two TextView fields. inflate builds the tree and then calls bind. bind
 * looks up each child by id in a fixed order and stops at the first that is absent. It then throws
 * a NullPointerException whose message carries that id's resource name, so a layout that is
 * missing any one view fails at bind time rather than at first use.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivIssueReport;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvChange24h;

  @NonNull
  public final TextView tvTradePair;

  private TradeSpotViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivIssueReport,
      @NonNull ImageView ivKline, @NonNull ImageView ivSwitch, @NonNull TextView tvChange24h,
      @NonNull TextView tvTradePair) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivIssueReport = ivIssueReport;
    this.ivKline = ivKline;
    this.ivSwitch = ivSwitch;
    this.tvChange24h = tvChange24h;
    this.tvTradePair = tvTradePair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root. Attaching is
    // left to the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_spot_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break always leaves it on the first id that was not
    // found. For example, if iv_favorite and iv_issue_report exist but iv_kline does not, the
    // third step breaks and the message names the iv_kline id.
    missingId: {
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_issue_report;
      ImageView ivIssueReport = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueReport == null) {
        break missingId;
      }

      id = R.id.iv_kline;
      ImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      if (ivKline == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_change_24h;
      TextView tvChange24h = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.tv_trade_pair;
      TextView tvTradePair = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePair == null) {
        break missingId;
      }

      // Only reached after all six lookups returned a view; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other view type.
      return new TradeSpotViewToolbarBinding((ConstraintLayout) rootView, ivFavorite, ivIssueReport,
          ivKline, ivSwitch, tvChange24h, tvTradePair);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
