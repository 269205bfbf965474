/*
 * Binds the asset allocation section, a ConstraintLayout whose six required children are a Group,
 * an ImageView, a PieChart, a RecyclerView, a TextView and a nested placeholder view. The
 * placeholder is wrapped through WalletPnlLayoutPnlChartPiePlaceholderBinding.bind. The overview
 * binding calls bind on its matching child, and inflate offers the same path for a freshly
 * inflated layout. Lookups run in a fixed order, and the first miss aborts with a
 * NullPointerException.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;
import com.github.mikephil.charting.charts.PieChart;

public final class WalletPnlLayoutPnlAssetAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupChart;

  @NonNull
  public final ImageView ivAssetAllocationTip;

  /**
   * Holds its own references to the placeholder's image and hint, which are found by id inside the
   * placeholder view rather than across this whole root.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPiePlaceholderBinding layoutPlaceholder;

  @NonNull
  public final PieChart pieChartAssetAllocation;

  @NonNull
  public final RecyclerView rvBreakdown;

  @NonNull
  public final TextView tvAssetAllocationLabel;

  private WalletPnlLayoutPnlAssetAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChart, @NonNull ImageView ivAssetAllocationTip,
      @NonNull WalletPnlLayoutPnlChartPiePlaceholderBinding layoutPlaceholder,
      @NonNull PieChart pieChartAssetAllocation, @NonNull RecyclerView rvBreakdown,
      @NonNull TextView tvAssetAllocationLabel) {
    this.rootView = rootView;
    this.groupChart = groupChart;
    this.ivAssetAllocationTip = ivAssetAllocationTip;
    this.layoutPlaceholder = layoutPlaceholder;
    this.pieChartAssetAllocation = pieChartAssetAllocation;
    this.rvBreakdown = rvBreakdown;
    this.tvAssetAllocationLabel = tvAssetAllocationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned view is the inflated
    // root itself; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlLayoutPnlAssetAllocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.R;
      // The result is assigned straight to the declared type, so a view of a different class under
      // this id throws ClassCastException here instead of giving null.
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivAssetAllocationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetAllocationTip == null) {
        break missingId;
      }

      id = R.id.h1;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // This runs before the pie chart and later ids are looked up, so a placeholder missing its
      // own children is reported ahead of any of them.
      WalletPnlLayoutPnlChartPiePlaceholderBinding binding_layoutPlaceholder = WalletPnlLayoutPnlChartPiePlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.H1;
      PieChart pieChartAssetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (pieChartAssetAllocation == null) {
        break missingId;
      }

      id = R.id.g2;
      RecyclerView rvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakdown == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView tvAssetAllocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAllocationLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a root of that type.
      return new WalletPnlLayoutPnlAssetAllocationBinding((ConstraintLayout) rootView, groupChart,
          ivAssetAllocationTip, binding_layoutPlaceholder, pieChartAssetAllocation, rvBreakdown,
          tvAssetAllocationLabel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
