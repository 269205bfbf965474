/*
 * Binds the net worth section, a ConstraintLayout holding a LineChart, three TextViews, a Flow
 * helper, an info ImageView, a Group and a nested placeholder view. bind checks eight ids in turn
 * and builds the binding only if all of them are found, turning the placeholder view into a
 * WalletPnlLayoutPnlChartPlaceholderBinding along the way. inflate creates the layout first and
 * then defers to bind. The overview binding reaches this class by calling bind on one of its own
 * children, so these ids must resolve inside that child.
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

public final class WalletPnlLayoutPnlAssetNetWorthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetNetSelectedDateLabel;

  @NonNull
  public final LineChart assetNetWorthChart;

  /**
   * Flow and Group are ConstraintLayout helpers, but they are found by id like ordinary children
   * and must exist for bind to succeed.
   */
  @NonNull
  public final Flow assetNetWorthFlow;

  @NonNull
  public final ImageView assetNetWorthInfo;

  @NonNull
  public final TextView assetNetWorthLabel;

  @NonNull
  public final TextView assetNetWorthValue;

  /**
   * Bound through WalletPnlLayoutPnlChartPlaceholderBinding.bind, so this view must be a
   * LinearLayout containing that class's two ids.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPlaceholderBinding errorLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field affects several views at once.
   */
  @NonNull
  public final Group screenshotHideables;

  private WalletPnlLayoutPnlAssetNetWorthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetNetSelectedDateLabel, @NonNull LineChart assetNetWorthChart,
      @NonNull Flow assetNetWorthFlow, @NonNull ImageView assetNetWorthInfo,
      @NonNull TextView assetNetWorthLabel, @NonNull TextView assetNetWorthValue,
      @NonNull WalletPnlLayoutPnlChartPlaceholderBinding errorLayout,
      @NonNull Group screenshotHideables) {
    this.rootView = rootView;
    this.assetNetSelectedDateLabel = assetNetSelectedDateLabel;
    this.assetNetWorthChart = assetNetWorthChart;
    this.assetNetWorthFlow = assetNetWorthFlow;
    this.assetNetWorthInfo = assetNetWorthInfo;
    this.assetNetWorthLabel = assetNetWorthLabel;
    this.assetNetWorthValue = assetNetWorthValue;
    this.errorLayout = errorLayout;
    this.screenshotHideables = screenshotHideables;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetNetWorthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetNetWorthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and attached by addView afterwards, so the
    // caller gets the section root back whether or not a parent is given.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetNetWorthBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.c;
      TextView assetNetSelectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetNetSelectedDateLabel == null) {
        break missingId;
      }

      id = R.id.d;
      LineChart assetNetWorthChart = ViewBindings.findChildViewById(rootView, id);
      if (assetNetWorthChart == null) {
        break missingId;
      }

      id = R.id.e;
      Flow assetNetWorthFlow = ViewBindings.findChildViewById(rootView, id);
      if (assetNetWorthFlow == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView assetNetWorthInfo = ViewBindings.findChildViewById(rootView, id);
      if (assetNetWorthInfo == null) {
        break missingId;
      }

      id = R.id.g;
      TextView assetNetWorthLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetNetWorthLabel == null) {
        break missingId;
      }

      id = R.id.h;
      TextView assetNetWorthValue = ViewBindings.findChildViewById(rootView, id);
      if (assetNetWorthValue == null) {
        break missingId;
      }

      // The same id is also looked up by WalletPnlLayoutPnlCumulativeBinding, but each search
      // stays inside its own rootView, so the two sections do not collide.
      id = R.id.L;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      WalletPnlLayoutPnlChartPlaceholderBinding binding_errorLayout = WalletPnlLayoutPnlChartPlaceholderBinding.bind(errorLayout);

      id = R.id.o2;
      Group screenshotHideables = ViewBindings.findChildViewById(rootView, id);
      if (screenshotHideables == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new WalletPnlLayoutPnlAssetNetWorthBinding((ConstraintLayout) rootView,
          assetNetSelectedDateLabel, assetNetWorthChart, assetNetWorthFlow, assetNetWorthInfo,
          assetNetWorthLabel, assetNetWorthValue, binding_errorLayout, screenshotHideables);
    }
    // When the nested placeholder bind fails, its own exception is thrown instead, so this message
    // only ever names ids looked up directly in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
