/*
 * Binds the money flow layout, whose root is a NestedScrollView holding a bar chart, a line chart,
 * several text views, a LinearLayoutCompat section and an included sub-layout. inflate builds the
 * tree detached and hands the root to bind. bind looks up eleven children in a fixed order and
 * stops at the first one that is absent, reporting its id in a NullPointerException. The included
 * sub-layout is found as a plain View and passed to
 * KlineInternalMarginViewMoneyFlowAnalysisBinding.bind, so its fields are reached through
 * viewMoneyFlowAnalysis.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.cloud.kline.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalMarginFragmentMoneyFlowBinding implements ViewBinding {
  /**
   * This is the scroll container at the top of the tree; fragmentMoneyFlow is a separate
   * LinearLayout found below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The chart types come from the MPAndroidChart library. The binding only keeps references and
   * sets no data or styling on either chart.
   */
  @NonNull
  public final BarChart barChartLargeInflow;

  @NonNull
  public final LinearLayout fragmentMoneyFlow;

  @NonNull
  public final LinearLayoutCompat largeInflowLayout;

  @NonNull
  public final TextView largeInflowShare;

  @NonNull
  public final LineChart lineChartLiveFlowOfFunds;

  @NonNull
  public final TextView moneyInflowShare;

  @NonNull
  public final TextView tvFiveDayLargeInflowTitle;

  @NonNull
  public final TextView tvFiveDayLargeInflowValue;

  @NonNull
  public final TextView tvLastOneDay;

  @NonNull
  public final TextView tvLiveFlowOfFunds;

  /**
   * This holds the nested binding object, not the found View. The View is not stored as a field of
   * its own.
   */
  @NonNull
  public final KlineInternalMarginViewMoneyFlowAnalysisBinding viewMoneyFlowAnalysis;

  /**
   * The constructor is private, so instances come only from bind, and every argument has passed
   * its null check first.
   */
  private KlineInternalMarginFragmentMoneyFlowBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barChartLargeInflow, @NonNull LinearLayout fragmentMoneyFlow,
      @NonNull LinearLayoutCompat largeInflowLayout, @NonNull TextView largeInflowShare,
      @NonNull LineChart lineChartLiveFlowOfFunds, @NonNull TextView moneyInflowShare,
      @NonNull TextView tvFiveDayLargeInflowTitle, @NonNull TextView tvFiveDayLargeInflowValue,
      @NonNull TextView tvLastOneDay, @NonNull TextView tvLiveFlowOfFunds,
      @NonNull KlineInternalMarginViewMoneyFlowAnalysisBinding viewMoneyFlowAnalysis) {
    this.rootView = rootView;
    this.barChartLargeInflow = barChartLargeInflow;
    this.fragmentMoneyFlow = fragmentMoneyFlow;
    this.largeInflowLayout = largeInflowLayout;
    this.largeInflowShare = largeInflowShare;
    this.lineChartLiveFlowOfFunds = lineChartLiveFlowOfFunds;
    this.moneyInflowShare = moneyInflowShare;
    this.tvFiveDayLargeInflowTitle = tvFiveDayLargeInflowTitle;
    this.tvFiveDayLargeInflowValue = tvFiveDayLargeInflowValue;
    this.tvLastOneDay = tvLastOneDay;
    this.tvLiveFlowOfFunds = tvLiveFlowOfFunds;
    this.viewMoneyFlowAnalysis = viewMoneyFlowAnalysis;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalMarginFragmentMoneyFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no container, so the scroll view root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalMarginFragmentMoneyFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and the parent only sets layout params. With attachToParent
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.kline_internal_margin_fragment_money_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalMarginFragmentMoneyFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only the earliest missing child is reported. If every view is absent, the message names
    // bar_chart_large_inflow and the other ten lookups never run.
    missingId: {
      id = R.id.bar_chart_large_inflow;
      BarChart barChartLargeInflow = ViewBindings.findChildViewById(rootView, id);
      if (barChartLargeInflow == null) {
        break missingId;
      }

      // This is a LinearLayout below the NestedScrollView root and is looked up like any other
      // child.
      id = R.id.fragment_money_flow;
      LinearLayout fragmentMoneyFlow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoneyFlow == null) {
        break missingId;
      }

      id = R.id.large_inflow_layout;
      LinearLayoutCompat largeInflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeInflowLayout == null) {
        break missingId;
      }

      id = R.id.large_inflow_share;
      TextView largeInflowShare = ViewBindings.findChildViewById(rootView, id);
      if (largeInflowShare == null) {
        break missingId;
      }

      id = R.id.line_chart_live_flow_of_funds;
      LineChart lineChartLiveFlowOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (lineChartLiveFlowOfFunds == null) {
        break missingId;
      }

      id = R.id.money_inflow_share;
      TextView moneyInflowShare = ViewBindings.findChildViewById(rootView, id);
      if (moneyInflowShare == null) {
        break missingId;
      }

      id = R.id.tv_five_day_large_inflow_title;
      TextView tvFiveDayLargeInflowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayLargeInflowTitle == null) {
        break missingId;
      }

      id = R.id.tv_five_day_large_inflow_value;
      TextView tvFiveDayLargeInflowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayLargeInflowValue == null) {
        break missingId;
      }

      id = R.id.tv_last_one_day;
      TextView tvLastOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOneDay == null) {
        break missingId;
      }

      id = R.id.tv_live_flow_of_funds;
      TextView tvLiveFlowOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFlowOfFunds == null) {
        break missingId;
      }

      // It is typed as a plain View because it is only handed to the nested binding class and
      // never stored as a View.
      id = R.id.view_money_flow_analysis;
      View viewMoneyFlowAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyFlowAnalysis == null) {
        break missingId;
      }
      // This runs only after the ten lookups before it succeed. Anything the nested bind throws
      // passes out of this method, and no instance of this class is created.
      KlineInternalMarginViewMoneyFlowAnalysisBinding binding_viewMoneyFlowAnalysis = KlineInternalMarginViewMoneyFlowAnalysisBinding.bind(viewMoneyFlowAnalysis);

      // The NestedScrollView cast comes last, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new KlineInternalMarginFragmentMoneyFlowBinding((NestedScrollView) rootView,
          barChartLargeInflow, fragmentMoneyFlow, largeInflowLayout, largeInflowShare,
          lineChartLiveFlowOfFunds, moneyInflowShare, tvFiveDayLargeInflowTitle,
          tvFiveDayLargeInflowValue, tvLastOneDay, tvLiveFlowOfFunds, binding_viewMoneyFlowAnalysis);
    }
    // If tv_last_one_day is absent while the eight lookups before it succeed, id still holds
    // R.id.tv_last_one_day here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
