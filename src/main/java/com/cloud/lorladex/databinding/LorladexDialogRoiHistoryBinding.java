/*
 * Turns the ROI history dialog layout into a binding whose thirteen child fields are all checked
 * non-null before construction. Both inflate overloads delegate to bind, which resolves the
 * children in declaration order and throws at the first absent one. Each radio button is found by
 * its own ID from the root, not through rgTimeInterval. A button missing from the layout therefore
 * fails the bind even when the group is present.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for lorladex_dialog_roi_history. It exposes the chart, the no-data and tips panels,
 * six radio buttons with their group, and the title and close views.
 */
public final class LorladexDialogRoiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this chart reference; feeding it data and styling it happen outside
   * this class.
   */
  @NonNull
  public final LineChart chartRoi;

  @NonNull
  public final FrameLayout layoutChart;

  @NonNull
  public final LinearLayout lnlyNodata;

  @NonNull
  public final LinearLayout lnlyRoiTips;

  /**
   * rb1 through rb6 are separate fields, not an array, so code that handles all of them must name
   * each one. Their lookup order in bind is rb1 to rb6.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioGroup rgTimeInterval;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  private LorladexDialogRoiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartRoi, @NonNull FrameLayout layoutChart,
      @NonNull LinearLayout lnlyNodata, @NonNull LinearLayout lnlyRoiTips,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioGroup rgTimeInterval, @NonNull TextView tvClose,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.chartRoi = chartRoi;
    this.layoutChart = layoutChart;
    this.lnlyNodata = lnlyNodata;
    this.lnlyRoiTips = lnlyRoiTips;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rgTimeInterval = rgTimeInterval;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexDialogRoiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexDialogRoiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent here, so its root gets no parent layout
    // params.
    View root = inflater.inflate(R.layout.lorladex_dialog_roi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexDialogRoiHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The chart is looked up first. A layout lacking both the chart and any later view reports
      // chart_roi.
      id = R.id.chart_roi;
      LineChart chartRoi = ViewBindings.findChildViewById(rootView, id);
      if (chartRoi == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FrameLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.lnly_nodata;
      LinearLayout lnlyNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnlyNodata == null) {
        break missingId;
      }

      id = R.id.lnly_roi_tips;
      LinearLayout lnlyRoiTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyRoiTips == null) {
        break missingId;
      }

      // Trace with rb3 absent: rb1 and rb2 are found, id becomes R.id.rb3, the null check breaks
      // out, and the message names rb3. rb4 to rb6 are never searched.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rg_time_interval;
      RadioGroup rgTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Six of them share the
      // RadioButton type, so swapping two would still compile and bind the wrong view.
      return new LorladexDialogRoiHistoryBinding((ConstraintLayout) rootView, chartRoi,
          layoutChart, lnlyNodata, lnlyRoiTips, rb1, rb2, rb3, rb4, rb5, rb6, rgTimeInterval,
          tvClose, tvDialogTitle);
    }
    // Only a break reaches this line, so id names a view that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
