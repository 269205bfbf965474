/*
 * Binds a layout that repeats the daily bar-chart block of WalletPnlLayoutPnlDailyBinding under
 * the same ids (l, y0, h1, Q3, R3, S3). It adds a Guideline and inflow and outflow label and value
 * text views. Because those ids are shared, renaming one in a layout affects both bindings. bind
 * looks up all eleven children in order and builds the placeholder sub-binding; inflate creates
 * the root from the layout resource and passes it to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;
import com.github.mikephil.charting.charts.BarChart;

public final class WalletPnlLayoutPnlInOutFlowBinding implements ViewBinding {
  /**
   * Root view as received by bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChartDailyPnl;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper. It is still a required child
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDailyPnlTip;

  /**
   * Sub-binding of the placeholder child found under R.id.h1, the same id and type the daily
   * binding uses.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPlaceholderBinding layoutPlaceholder;

  @NonNull
  public final TextView tvDailyPnlDate;

  @NonNull
  public final TextView tvDailyPnlLabel;

  @NonNull
  public final TextView tvDailyProfit;

  @NonNull
  public final TextView tvInflowLabel;

  @NonNull
  public final TextView tvInflowValue;

  @NonNull
  public final TextView tvOutflowLabel;

  @NonNull
  public final TextView tvOutflowValue;

  private WalletPnlLayoutPnlInOutFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartDailyPnl, @NonNull Guideline guideline,
      @NonNull ImageView ivDailyPnlTip,
      @NonNull WalletPnlLayoutPnlChartPlaceholderBinding layoutPlaceholder,
      @NonNull TextView tvDailyPnlDate, @NonNull TextView tvDailyPnlLabel,
      @NonNull TextView tvDailyProfit, @NonNull TextView tvInflowLabel,
      @NonNull TextView tvInflowValue, @NonNull TextView tvOutflowLabel,
      @NonNull TextView tvOutflowValue) {
    this.rootView = rootView;
    this.barChartDailyPnl = barChartDailyPnl;
    this.guideline = guideline;
    this.ivDailyPnlTip = ivDailyPnlTip;
    this.layoutPlaceholder = layoutPlaceholder;
    this.tvDailyPnlDate = tvDailyPnlDate;
    this.tvDailyPnlLabel = tvDailyPnlLabel;
    this.tvDailyProfit = tvDailyProfit;
    this.tvInflowLabel = tvInflowLabel;
    this.tvInflowValue = tvInflowValue;
    this.tvOutflowLabel = tvOutflowLabel;
    this.tvOutflowValue = tvOutflowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlInOutFlowBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Children are checked in field order. For example, with everything present except the outflow
    // value under R.id.x4, ten lookups succeed and the exception names x4.
    missingId: {
      id = R.id.l;
      BarChart barChartDailyPnl = ViewBindings.findChildViewById(rootView, id);
      if (barChartDailyPnl == null) {
        break missingId;
      }

      id = R.id.V;
      // Cast to Guideline on assignment; a different view class under this id throws
      // ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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
      // Built before the text views are checked, so an exception from this nested bind surfaces
      // ahead of any later missing view.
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

      id = R.id.m4;
      TextView tvInflowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowLabel == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView tvInflowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowValue == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView tvOutflowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowLabel == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView tvOutflowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowValue == null) {
        break missingId;
      }

      // Seven of the arguments are TextViews passed by position; keep them in the constructor's
      // order or fields silently point at the wrong views.
      return new WalletPnlLayoutPnlInOutFlowBinding((ConstraintLayout) rootView, barChartDailyPnl,
          guideline, ivDailyPnlTip, binding_layoutPlaceholder, tvDailyPnlDate, tvDailyPnlLabel,
          tvDailyProfit, tvInflowLabel, tvInflowValue, tvOutflowLabel, tvOutflowValue);
    }
    // id is the first id that was not found; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlLayoutPnlInOutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlInOutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
