/*
 * Wraps the kline_dialog_settings layout so callers get three check boxes, a center divider and
 * six text views as typed public final fields. Both inflate overloads inflate the layout and then
 * call bind, which callers with an existing root may also call directly. bind checks each of the
 * ten ids in a fixed order, then passes the views to the private constructor. Every instance
 * therefore holds only non-null views. A layout lacking any id makes bind throw a
 * NullPointerException whose message names the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class KlineDialogSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCountdown;

  @NonNull
  public final CheckBox cbOpenOrders;

  @NonNull
  public final CheckBox cbOrderHistory;

  /**
   * Declared as a plain View, so any widget type under center_line satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView tvChartDisplay;

  @NonNull
  public final TextView tvOrderDisplay;

  @NonNull
  public final TextView tvSettingsDrawing;

  @NonNull
  public final TextView tvSettingsIndicator;

  @NonNull
  public final TextView tvSettingsMore;

  @NonNull
  public final TextView tvSettingsStyle;

  /**
   * Private; bind calls it only after all ten lookups succeed. The fields never change afterwards.
   */
  private KlineDialogSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCountdown, @NonNull CheckBox cbOpenOrders,
      @NonNull CheckBox cbOrderHistory, @NonNull View centerLine,
      @NonNull TextView tvChartDisplay, @NonNull TextView tvOrderDisplay,
      @NonNull TextView tvSettingsDrawing, @NonNull TextView tvSettingsIndicator,
      @NonNull TextView tvSettingsMore, @NonNull TextView tvSettingsStyle) {
    this.rootView = rootView;
    this.cbCountdown = cbCountdown;
    this.cbOpenOrders = cbOpenOrders;
    this.cbOrderHistory = cbOrderHistory;
    this.centerLine = centerLine;
    this.tvChartDisplay = tvChartDisplay;
    this.tvOrderDisplay = tvOrderDisplay;
    this.tvSettingsDrawing = tvSettingsDrawing;
    this.tvSettingsIndicator = tvSettingsIndicator;
    this.tvSettingsMore = tvSettingsMore;
    this.tvSettingsStyle = tvSettingsStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params for the root, but attaching is deferred to addView.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.kline_dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineDialogSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Ten ids are checked in sequence and checking ends at the first missing one. Later ids are
    // not searched, so only one missing view is reported per call.
    missingId: {
      id = R.id.cb_countdown;
      // The found view is cast to CheckBox at this assignment. An id present with another widget
      // type throws a ClassCastException instead of the missing-view exception.
      CheckBox cbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cbCountdown == null) {
        break missingId;
      }

      id = R.id.cb_open_orders;
      CheckBox cbOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenOrders == null) {
        break missingId;
      }

      id = R.id.cb_order_history;
      CheckBox cbOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderHistory == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.tv_chart_display;
      TextView tvChartDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDisplay == null) {
        break missingId;
      }

      id = R.id.tv_order_display;
      TextView tvOrderDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDisplay == null) {
        break missingId;
      }

      id = R.id.tv_settings_drawing;
      TextView tvSettingsDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDrawing == null) {
        break missingId;
      }

      id = R.id.tv_settings_indicator;
      TextView tvSettingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_settings_more;
      TextView tvSettingsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsMore == null) {
        break missingId;
      }

      id = R.id.tv_settings_style;
      TextView tvSettingsStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsStyle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to ConstraintLayout is the
      // remaining point of failure.
      return new KlineDialogSettingsBinding((ConstraintLayout) rootView, cbCountdown, cbOpenOrders,
          cbOrderHistory, centerLine, tvChartDisplay, tvOrderDisplay, tvSettingsDrawing,
          tvSettingsIndicator, tvSettingsMore, tvSettingsStyle);
    }
    // Example: with cb_countdown found and cb_open_orders absent, id holds R.id.cb_open_orders.
    // The message ends with a full name of the form package:id/cb_open_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
