/*
 * Gives typed access to the views of the trade_spot_v2_layout_kline layout: a collapsed and an
 * expanded container, the chart frame and main chart view, a period tab layout, text views and
 * several divider views. inflate builds the layout and passes its root to bind. bind resolves each
 * child id in a fixed order and builds an instance through the private constructor only after all
 * of them are found. The first id that cannot be found ends binding with an exception that names
 * it, so fields of a returned instance are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.android.kline.view.KLineChartFrameLayout;
import com.cloud.android.kline.view.KLineChartMainView;
import com.cloud.trade.spot.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is a final reference fixed at bind time; later changes to the view tree do not update
 * these references.
 */
public final class TradeSpotV2LayoutKlineBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCollapseKline;

  @NonNull
  public final ConstraintLayout clExpandKline;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final KLineChartFrameLayout klineChartFrameLayout;

  @NonNull
  public final KLineChartMainView klineChartMainView;

  @NonNull
  public final KitTabLayout tabLayoutKlinePeriod;

  @NonNull
  public final TextView tvCollapseKineSymbol;

  @NonNull
  public final TextView tvKlineError;

  @NonNull
  public final TextView tvMainIndex;

  /**
   * The divider fields are typed as plain View, so a view of any class under these ids passes the
   * check in bind.
   */
  @NonNull
  public final View viewCollapseDividerBottom;

  @NonNull
  public final View viewCollapseDividerTop;

  @NonNull
  public final View viewExpandTimeBottomDivider;

  @NonNull
  public final View viewExpandTimeDivider;

  @NonNull
  public final View viewExpandTimeTopDivider;

  @NonNull
  public final View viewKlineBottomDivider;

  /**
   * Private, so bind is the only way in, and it has checked every argument for null before this
   * call.
   */
  private TradeSpotV2LayoutKlineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCollapseKline, @NonNull ConstraintLayout clExpandKline,
      @NonNull AppCompatImageView ivCollapse, @NonNull KLineChartFrameLayout klineChartFrameLayout,
      @NonNull KLineChartMainView klineChartMainView,
      @NonNull KitTabLayout tabLayoutKlinePeriod, @NonNull TextView tvCollapseKineSymbol,
      @NonNull TextView tvKlineError, @NonNull TextView tvMainIndex,
      @NonNull View viewCollapseDividerBottom, @NonNull View viewCollapseDividerTop,
      @NonNull View viewExpandTimeBottomDivider, @NonNull View viewExpandTimeDivider,
      @NonNull View viewExpandTimeTopDivider, @NonNull View viewKlineBottomDivider) {
    this.rootView = rootView;
    this.clCollapseKline = clCollapseKline;
    this.clExpandKline = clExpandKline;
    this.ivCollapse = ivCollapse;
    this.klineChartFrameLayout = klineChartFrameLayout;
    this.klineChartMainView = klineChartMainView;
    this.tabLayoutKlinePeriod = tabLayoutKlinePeriod;
    this.tvCollapseKineSymbol = tvCollapseKineSymbol;
    this.tvKlineError = tvKlineError;
    this.tvMainIndex = tvMainIndex;
    this.viewCollapseDividerBottom = viewCollapseDividerBottom;
    this.viewCollapseDividerTop = viewCollapseDividerTop;
    this.viewExpandTimeBottomDivider = viewExpandTimeBottomDivider;
    this.viewExpandTimeDivider = viewExpandTimeDivider;
    this.viewExpandTimeTopDivider = viewExpandTimeTopDivider;
    this.viewKlineBottomDivider = viewKlineBottomDivider;
  }

  /**
   * Returns the same LinearLayout that bind cast the root to, covariantly narrowing
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent there are no container layout params, and the caller places
   * the root later.
   */
  @NonNull
  public static TradeSpotV2LayoutKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2LayoutKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and parent serves only to
    // build layout params. When attachToParent is true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.trade_spot_v2_layout_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failed bind leaves the inflated tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2LayoutKlineBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Before each lookup, id is set to the id being sought, which lets the code after the block
    // name the one that failed. With several ids absent, the earliest in this sequence wins:
    // missing iv_collapse and tv_main_index reports iv_collapse.
    missingId: {
      id = R.id.cl_collapse_kline;
      ConstraintLayout clCollapseKline = ViewBindings.findChildViewById(rootView, id);
      if (clCollapseKline == null) {
        break missingId;
      }

      id = R.id.cl_expand_kline;
      ConstraintLayout clExpandKline = ViewBindings.findChildViewById(rootView, id);
      if (clExpandKline == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      // Chart classes are matched only by id and declared type here; nothing in bind configures
      // them.
      id = R.id.kline_chart_frame_layout;
      KLineChartFrameLayout klineChartFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineChartFrameLayout == null) {
        break missingId;
      }

      id = R.id.kline_chart_main_view;
      KLineChartMainView klineChartMainView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartMainView == null) {
        break missingId;
      }

      id = R.id.tab_layout_kline_period;
      KitTabLayout tabLayoutKlinePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutKlinePeriod == null) {
        break missingId;
      }

      id = R.id.tv_collapse_kine_symbol;
      TextView tvCollapseKineSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseKineSymbol == null) {
        break missingId;
      }

      id = R.id.tv_kline_error;
      TextView tvKlineError = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineError == null) {
        break missingId;
      }

      id = R.id.tv_main_index;
      TextView tvMainIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIndex == null) {
        break missingId;
      }

      id = R.id.view_collapse_divider_bottom;
      View viewCollapseDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapseDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_collapse_divider_top;
      View viewCollapseDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapseDividerTop == null) {
        break missingId;
      }

      id = R.id.view_expand_time_bottom_divider;
      View viewExpandTimeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandTimeBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_expand_time_divider;
      View viewExpandTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandTimeDivider == null) {
        break missingId;
      }

      id = R.id.view_expand_time_top_divider;
      View viewExpandTimeTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandTimeTopDivider == null) {
        break missingId;
      }

      id = R.id.view_kline_bottom_divider;
      View viewKlineBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineBottomDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // fifteen lookups succeed.
      return new TradeSpotV2LayoutKlineBinding((LinearLayout) rootView, clCollapseKline,
          clExpandKline, ivCollapse, klineChartFrameLayout, klineChartMainView,
          tabLayoutKlinePeriod, tvCollapseKineSymbol, tvKlineError, tvMainIndex,
          viewCollapseDividerBottom, viewCollapseDividerTop, viewExpandTimeBottomDivider,
          viewExpandTimeDivider, viewExpandTimeTopDivider, viewKlineBottomDivider);
    }
    // The message carries the full resource name, e.g. a missing tv_kline_error ends in
    // id/tv_kline_error. getResourceName throws Resources.NotFoundException if the id has no entry
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
