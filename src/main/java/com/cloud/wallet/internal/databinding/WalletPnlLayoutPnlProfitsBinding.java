/*
 * Binds the profits section, a ConstraintLayout with a line chart, a Flow helper, an info icon and
 * three text views. It also holds a placeholder sub-binding and two Group helpers. bind finds each
 * of the nine children in order and stops at the first missing one, reporting its resource name;
 * inflate builds the root from the layout resource and delegates to bind. Unlike the daily
 * bindings, the placeholder is held in a field named progressLayout and found under its own id,
 * O1.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;
import com.github.mikephil.charting.charts.LineChart;

public final class WalletPnlLayoutPnlProfitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout virtual layout that arranges the views it references; the field
   * only exposes the helper.
   */
  @NonNull
  public final Flow pnlProfitsFlow;

  @NonNull
  public final ImageView pnlProfitsInfo;

  @NonNull
  public final TextView pnlProfitsLabel;

  @NonNull
  public final TextView pnlProfitsSelectedDateLabel;

  @NonNull
  public final TextView pnlProfitsSelectedProfit;

  @NonNull
  public final LineChart profitsLineChart;

  /**
   * Same sub-binding type as the daily bindings' layoutPlaceholder, but looked up under R.id.O1.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPlaceholderBinding progressLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * either Group changes several views at once.
   */
  @NonNull
  public final Group screenshotHideables;

  @NonNull
  public final Group stateHideables;

  private WalletPnlLayoutPnlProfitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow pnlProfitsFlow, @NonNull ImageView pnlProfitsInfo,
      @NonNull TextView pnlProfitsLabel, @NonNull TextView pnlProfitsSelectedDateLabel,
      @NonNull TextView pnlProfitsSelectedProfit, @NonNull LineChart profitsLineChart,
      @NonNull WalletPnlLayoutPnlChartPlaceholderBinding progressLayout,
      @NonNull Group screenshotHideables, @NonNull Group stateHideables) {
    this.rootView = rootView;
    this.pnlProfitsFlow = pnlProfitsFlow;
    this.pnlProfitsInfo = pnlProfitsInfo;
    this.pnlProfitsLabel = pnlProfitsLabel;
    this.pnlProfitsSelectedDateLabel = pnlProfitsSelectedDateLabel;
    this.pnlProfitsSelectedProfit = pnlProfitsSelectedProfit;
    this.profitsLineChart = profitsLineChart;
    this.progressLayout = progressLayout;
    this.screenshotHideables = screenshotHideables;
    this.stateHideables = stateHideables;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlProfitsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, a layout missing only the Group under R.id.s2 passes eight lookups and then
    // reports s2.
    missingId: {
      id = R.id.I1;
      Flow pnlProfitsFlow = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfitsFlow == null) {
        break missingId;
      }

      id = R.id.J1;
      ImageView pnlProfitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfitsInfo == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView pnlProfitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfitsLabel == null) {
        break missingId;
      }

      id = R.id.L1;
      TextView pnlProfitsSelectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfitsSelectedDateLabel == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView pnlProfitsSelectedProfit = ViewBindings.findChildViewById(rootView, id);
      if (pnlProfitsSelectedProfit == null) {
        break missingId;
      }

      id = R.id.N1;
      // The assignment casts to LineChart; any other view class under this id throws
      // ClassCastException instead of the missing-view error.
      LineChart profitsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (profitsLineChart == null) {
        break missingId;
      }

      id = R.id.O1;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is created at once, so it exists before the two Groups are checked.
      WalletPnlLayoutPnlChartPlaceholderBinding binding_progressLayout = WalletPnlLayoutPnlChartPlaceholderBinding.bind(progressLayout);

      id = R.id.o2;
      Group screenshotHideables = ViewBindings.findChildViewById(rootView, id);
      if (screenshotHideables == null) {
        break missingId;
      }

      id = R.id.s2;
      Group stateHideables = ViewBindings.findChildViewById(rootView, id);
      if (stateHideables == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the three TextViews in particular
      // can be swapped without a compile error.
      return new WalletPnlLayoutPnlProfitsBinding((ConstraintLayout) rootView, pnlProfitsFlow,
          pnlProfitsInfo, pnlProfitsLabel, pnlProfitsSelectedDateLabel, pnlProfitsSelectedProfit,
          profitsLineChart, binding_progressLayout, screenshotHideables, stateHideables);
    }
    // Built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlLayoutPnlProfitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlProfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
