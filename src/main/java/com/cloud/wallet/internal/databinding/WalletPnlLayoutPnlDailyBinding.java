/*
 * Wraps a daily-PnL layout whose root is a ConstraintLayout. It gives typed, non-null references
 * to a bar chart, a tip icon, three text views and a nested placeholder binding. Callers either
 * pass an existing view to bind, or call inflate, which creates the view tree from the layout
 * resource and hands its root to bind. bind is the only place where children are looked up and
 * checked. Every field is final and set once by the private constructor, so a binding can only
 * come out of a successful bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;
import com.github.mikephil.charting.charts.BarChart;

public final class WalletPnlLayoutPnlDailyBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartDailyPnl;

  @NonNull
  public final ImageView ivDailyPnlTip;

  /**
   * Not a view itself but the binding of the placeholder child found under R.id.h1, built inside
   * bind.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final TextView tvDailyPnlDate;

  @NonNull
  public final TextView tvDailyPnlLabel;

  @NonNull
  public final TextView tvDailyProfit;

  private WalletPnlLayoutPnlDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartDailyPnl, @NonNull ImageView ivDailyPnlTip,
      @NonNull WalletPnlLayoutPnlChartPlaceholderBinding layoutPlaceholder,
      @NonNull TextView tvDailyPnlDate, @NonNull TextView tvDailyPnlLabel,
      @NonNull TextView tvDailyProfit) {
    this.rootView = rootView;
    this.barChartDailyPnl = barChartDailyPnl;
    this.ivDailyPnlTip = ivDailyPnlTip;
    this.layoutPlaceholder = layoutPlaceholder;
    this.tvDailyPnlDate = tvDailyPnlDate;
    this.tvDailyPnlLabel = tvDailyPnlLabel;
    this.tvDailyProfit = tvDailyProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlDailyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, and the first null skips the return with id still set. For
    // example, if the chart under R.id.l is found but the tip image is not, id holds R.id.y0, the
    // exception names it, and no later lookups run.
    missingId: {
      id = R.id.l;
      BarChart barChartDailyPnl = ViewBindings.findChildViewById(rootView, id);
      if (barChartDailyPnl == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView ivDailyPnlTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPnlTip == null) {
        break missingId;
      }

      id = R.id.h1;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      // The placeholder child becomes its own binding before the text views are checked, so
      // anything that nested bind throws propagates ahead of a missing-text-view error.
      WalletPnlLayoutPnlChartPlaceholderBinding binding_layoutPlaceholder = WalletPnlLayoutPnlChartPlaceholderBinding.bind(layoutPlaceholder);

      id = R.id.Q3;
      TextView tvDailyPnlDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlDate == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView tvDailyPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlLabel == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView tvDailyProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyProfit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new WalletPnlLayoutPnlDailyBinding((ConstraintLayout) rootView, barChartDailyPnl,
          ivDailyPnlTip, binding_layoutPlaceholder, tvDailyPnlDate, tvDailyPnlLabel,
          tvDailyProfit);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlLayoutPnlDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching. Attaching is done by addView below instead. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
