/*
 * Turns the kline_dialog_order_display layout into one object with three check boxes, a center
 * divider, a sample image and six text views as public final fields. Either inflate overload
 * inflates the layout and ends in bind. bind searches the root for each id in declaration order
 * and gives the found views to the private constructor. An instance therefore never holds a null
 * view. If any of the eleven ids is absent, bind throws a NullPointerException naming the first
 * one it misses. A root that is not a ConstraintLayout makes bind throw a ClassCastException
 * instead.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class KlineDialogOrderDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLimit;

  @NonNull
  public final CheckBox cbOco;

  @NonNull
  public final CheckBox cbStopLimit;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivOpenOrdersSample;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvOpenOrders;

  @NonNull
  public final TextView tvOpenOrdersTip2;

  @NonNull
  public final TextView tvOpenOrdersTips;

  @NonNull
  public final TextView tvOrderHistory;

  @NonNull
  public final TextView tvOrderHistoryTips;

  /**
   * Private, so bind is the only way to obtain an instance. Every field is assigned once here, so
   * the binding keeps pointing at the views found at bind time even if the hierarchy changes
   * later.
   */
  private KlineDialogOrderDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLimit, @NonNull CheckBox cbOco, @NonNull CheckBox cbStopLimit,
      @NonNull View centerLine, @NonNull ImageView ivOpenOrdersSample,
      @NonNull TextView tvIndicator, @NonNull TextView tvOpenOrders,
      @NonNull TextView tvOpenOrdersTip2, @NonNull TextView tvOpenOrdersTips,
      @NonNull TextView tvOrderHistory, @NonNull TextView tvOrderHistoryTips) {
    this.rootView = rootView;
    this.cbLimit = cbLimit;
    this.cbOco = cbOco;
    this.cbStopLimit = cbStopLimit;
    this.centerLine = centerLine;
    this.ivOpenOrdersSample = ivOpenOrdersSample;
    this.tvIndicator = tvIndicator;
    this.tvOpenOrders = tvOpenOrders;
    this.tvOpenOrdersTip2 = tvOpenOrdersTip2;
    this.tvOpenOrdersTips = tvOpenOrdersTips;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderHistoryTips = tvOrderHistoryTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineDialogOrderDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineDialogOrderDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it. attachToRoot stays
    // false so the add happens only in the branch below.
    View root = inflater.inflate(R.layout.kline_dialog_order_display, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when not attaching. With attachToParent true and parent
      // null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineDialogOrderDisplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The eleven ids are checked in the order below and the block is left at the first miss. Views
    // after that point are never searched, so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.cb_limit;
      // The generic lookup casts the found view to the declared type. An id that exists but
      // belongs to a different widget type throws a ClassCastException, not the missing-view
      // exception.
      CheckBox cbLimit = ViewBindings.findChildViewById(rootView, id);
      if (cbLimit == null) {
        break missingId;
      }

      id = R.id.cb_oco;
      CheckBox cbOco = ViewBindings.findChildViewById(rootView, id);
      if (cbOco == null) {
        break missingId;
      }

      id = R.id.cb_stop_limit;
      CheckBox cbStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (cbStopLimit == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iv_open_orders_sample;
      ImageView ivOpenOrdersSample = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrdersSample == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_open_orders;
      TextView tvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrders == null) {
        break missingId;
      }

      // tv_open_orders_tip2 and tv_open_orders_tips are separate ids with separate checks.
      // Renaming either in the layout without matching it here makes bind throw.
      id = R.id.tv_open_orders_tip2;
      TextView tvOpenOrdersTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrdersTip2 == null) {
        break missingId;
      }

      id = R.id.tv_open_orders_tips;
      TextView tvOpenOrdersTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrdersTips == null) {
        break missingId;
      }

      id = R.id.tv_order_history;
      TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_order_history_tips;
      TextView tvOrderHistoryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTips == null) {
        break missingId;
      }

      // Only reached when all eleven views were found. The root cast is the last check that can
      // fail.
      return new KlineDialogOrderDisplayBinding((ConstraintLayout) rootView, cbLimit, cbOco,
          cbStopLimit, centerLine, ivOpenOrdersSample, tvIndicator, tvOpenOrders, tvOpenOrdersTip2,
          tvOpenOrdersTips, tvOrderHistory, tvOrderHistoryTips);
    }
    // Example: if cb_limit is found but cb_oco is not, id holds R.id.cb_oco when the block is
    // left. getResourceName then yields a full name of the form package:id/cb_oco, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
