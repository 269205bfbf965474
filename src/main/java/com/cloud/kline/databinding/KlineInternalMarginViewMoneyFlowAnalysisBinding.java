/*
 * Finds every child view of the kline_internal_margin_view_money_flow_analysis layout once and
 * keeps each in a typed final field, so callers read views directly instead of searching the tree
 * again. Both inflate overloads build the layout detached, add it to a parent only on request, and
 * pass the root to bind. bind looks up each id beneath the root in a fixed order, casts it to its
 * expected widget type, and hands all of them to the private constructor. If any id is absent,
 * bind throws for the first one it reaches, so an instance either holds every view or is never
 * created.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.kline.R;
import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance is immutable once bind returns: every field is final and set exactly once in the
 * constructor.
 */
public final class KlineInternalMarginViewMoneyFlowAnalysisBinding implements ViewBinding {
  /**
   * The root view of the binding, returned when using
   * {@link ViewBinding#getRoot()}.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrierLineTitle;

  public final ImageView ivMoneyFlowExplain;

  public final LinearLayout llMoneyFlowTitle;

  /**
   * Each of these LinearLayout fields is found by its own id beneath the root, not by walking from
   * a sibling, so moving one inside another container in the layout does not break the lookup.
   */
  public final LinearLayout lnlyLargeBuy;

  public final LinearLayout lnlyLargeSell;

  public final LinearLayout lnlyMediumBuy;

  public final LinearLayout lnlyMediumSell;

  public final LinearLayout lnlySmallBuy;

  public final LinearLayout lnlySmallSell;

  public final TextView moneyFlowAnalysisShare;

  public final LinearLayout pieContentLayout;

  /**
   * PieChart comes from the MPAndroidChart library; this class only locates it, and giving it data
   * or styling is left to callers.
   */
  public final PieChart pieMoneyFlow;

  /**
   * The group and the six RadioButton fields are bound separately, so a caller can read a button's
   * checked state directly or ask the group for its checked id.
   */
  public final RadioGroup rgTimeInterval;

  public final TextView tvBuyTitle;

  public final RadioButton tvFifteenMinute;

  public final RadioButton tvFourHour;

  public final TextView tvInflowTitle;

  /**
   * The large, medium and small sets each have buy, inflow, orders and sell text views; the total
   * set has buy, inflow and sell plus tvTotal, with no orders view.
   */
  public final TextView tvLargeBuy;

  public final TextView tvLargeInflow;

  public final TextView tvLargeOrders;

  public final TextView tvLargeSell;

  public final TextView tvMediumBuy;

  public final TextView tvMediumInflow;

  public final TextView tvMediumOrders;

  public final TextView tvMediumSell;

  public final RadioButton tvOneDay;

  public final RadioButton tvOneHour;

  public final TextView tvOrderTitle;

  public final TextView tvSellTitle;

  public final TextView tvSmallBuy;

  public final TextView tvSmallInflow;

  public final TextView tvSmallOrders;

  public final TextView tvSmallSell;

  public final RadioButton tvThirtyMinute;

  public final TextView tvTotal;

  public final TextView tvTotalBuy;

  public final TextView tvTotalInflow;

  public final TextView tvTotalSell;

  public final RadioButton tvTwoHour;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor itself checks nothing. Arguments are positional and many share the type
   * TextView, so swapping two in bind's call would still compile but bind the wrong views.
   */
  private KlineInternalMarginViewMoneyFlowAnalysisBinding(ConstraintLayout rootView,
      Barrier barrierLineTitle, ImageView ivMoneyFlowExplain,
      LinearLayout llMoneyFlowTitle, LinearLayout lnlyLargeBuy,
      LinearLayout lnlyLargeSell, LinearLayout lnlyMediumBuy,
      LinearLayout lnlyMediumSell, LinearLayout lnlySmallBuy,
      LinearLayout lnlySmallSell, TextView moneyFlowAnalysisShare,
      LinearLayout pieContentLayout, PieChart pieMoneyFlow,
      RadioGroup rgTimeInterval, TextView tvBuyTitle,
      RadioButton tvFifteenMinute, RadioButton tvFourHour,
      TextView tvInflowTitle, TextView tvLargeBuy, TextView tvLargeInflow,
      TextView tvLargeOrders, TextView tvLargeSell, TextView tvMediumBuy,
      TextView tvMediumInflow, TextView tvMediumOrders,
      TextView tvMediumSell, RadioButton tvOneDay, RadioButton tvOneHour,
      TextView tvOrderTitle, TextView tvSellTitle, TextView tvSmallBuy,
      TextView tvSmallInflow, TextView tvSmallOrders,
      TextView tvSmallSell, RadioButton tvThirtyMinute, TextView tvTotal,
      TextView tvTotalBuy, TextView tvTotalInflow, TextView tvTotalSell,
      RadioButton tvTwoHour) {
    this.rootView = rootView;
    this.barrierLineTitle = barrierLineTitle;
    this.ivMoneyFlowExplain = ivMoneyFlowExplain;
    this.llMoneyFlowTitle = llMoneyFlowTitle;
    this.lnlyLargeBuy = lnlyLargeBuy;
    this.lnlyLargeSell = lnlyLargeSell;
    this.lnlyMediumBuy = lnlyMediumBuy;
    this.lnlyMediumSell = lnlyMediumSell;
    this.lnlySmallBuy = lnlySmallBuy;
    this.lnlySmallSell = lnlySmallSell;
    this.moneyFlowAnalysisShare = moneyFlowAnalysisShare;
    this.pieContentLayout = pieContentLayout;
    this.pieMoneyFlow = pieMoneyFlow;
    this.rgTimeInterval = rgTimeInterval;
    this.tvBuyTitle = tvBuyTitle;
    this.tvFifteenMinute = tvFifteenMinute;
    this.tvFourHour = tvFourHour;
    this.tvInflowTitle = tvInflowTitle;
    this.tvLargeBuy = tvLargeBuy;
    this.tvLargeInflow = tvLargeInflow;
    this.tvLargeOrders = tvLargeOrders;
    this.tvLargeSell = tvLargeSell;
    this.tvMediumBuy = tvMediumBuy;
    this.tvMediumInflow = tvMediumInflow;
    this.tvMediumOrders = tvMediumOrders;
    this.tvMediumSell = tvMediumSell;
    this.tvOneDay = tvOneDay;
    this.tvOneHour = tvOneHour;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSellTitle = tvSellTitle;
    this.tvSmallBuy = tvSmallBuy;
    this.tvSmallInflow = tvSmallInflow;
    this.tvSmallOrders = tvSmallOrders;
    this.tvSmallSell = tvSmallSell;
    this.tvThirtyMinute = tvThirtyMinute;
    this.tvTotal = tvTotal;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalInflow = tvTotalInflow;
    this.tvTotalSell = tvTotalSell;
    this.tvTwoHour = tvTwoHour;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied; use the three-argument form when the destination container
   * is known.
   */
  public static KlineInternalMarginViewMoneyFlowAnalysisBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  public static KlineInternalMarginViewMoneyFlowAnalysisBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so layout params come from it.
    View root = inflater.inflate(R.layout.kline_internal_margin_view_money_flow_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so the root itself is never matched by these ids.
   * The final cast of rootView to ConstraintLayout throws ClassCastException if the layout's root
   * is another type.
   */
  public static KlineInternalMarginViewMoneyFlowAnalysisBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break jumps past the return to the throw below, and id still holds the id whose lookup
    // just failed. Ids are checked in this order, so if both tv_large_buy and tv_total are absent
    // the message names tv_large_buy.
    missingId: {
      id = R.id.barrier_line_title;
      // A view that has the right id but a different class fails this cast with ClassCastException
      // instead of the missing-view message.
      Barrier barrierLineTitle = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLineTitle == null) {
        break missingId;
      }

      id = R.id.iv_money_flow_explain;
      ImageView ivMoneyFlowExplain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyFlowExplain == null) {
        break missingId;
      }

      id = R.id.ll_money_flow_title;
      LinearLayout llMoneyFlowTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoneyFlowTitle == null) {
        break missingId;
      }

      id = R.id.lnly_large_buy;
      LinearLayout lnlyLargeBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyLargeBuy == null) {
        break missingId;
      }

      id = R.id.lnly_large_sell;
      LinearLayout lnlyLargeSell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyLargeSell == null) {
        break missingId;
      }

      id = R.id.lnly_medium_buy;
      LinearLayout lnlyMediumBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyMediumBuy == null) {
        break missingId;
      }

      id = R.id.lnly_medium_sell;
      LinearLayout lnlyMediumSell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyMediumSell == null) {
        break missingId;
      }

      id = R.id.lnly_small_buy;
      LinearLayout lnlySmallBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlySmallBuy == null) {
        break missingId;
      }

      id = R.id.lnly_small_sell;
      LinearLayout lnlySmallSell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlySmallSell == null) {
        break missingId;
      }

      id = R.id.money_flow_analysis_share;
      TextView moneyFlowAnalysisShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyFlowAnalysisShare == null) {
        break missingId;
      }

      id = R.id.pie_content_layout;
      LinearLayout pieContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pieContentLayout == null) {
        break missingId;
      }

      id = R.id.pie_money_flow;
      PieChart pieMoneyFlow = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieMoneyFlow == null) {
        break missingId;
      }

      id = R.id.rg_time_interval;
      RadioGroup rgTimeInterval = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_fifteen_minute;
      RadioButton tvFifteenMinute = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenMinute == null) {
        break missingId;
      }

      id = R.id.tv_four_hour;
      RadioButton tvFourHour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvFourHour == null) {
        break missingId;
      }

      id = R.id.tv_inflow_title;
      TextView tvInflowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInflowTitle == null) {
        break missingId;
      }

      id = R.id.tv_large_buy;
      TextView tvLargeBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeBuy == null) {
        break missingId;
      }

      id = R.id.tv_large_inflow;
      TextView tvLargeInflow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeInflow == null) {
        break missingId;
      }

      id = R.id.tv_large_orders;
      TextView tvLargeOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeOrders == null) {
        break missingId;
      }

      id = R.id.tv_large_sell;
      TextView tvLargeSell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeSell == null) {
        break missingId;
      }

      id = R.id.tv_medium_buy;
      TextView tvMediumBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediumBuy == null) {
        break missingId;
      }

      id = R.id.tv_medium_inflow;
      TextView tvMediumInflow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediumInflow == null) {
        break missingId;
      }

      id = R.id.tv_medium_orders;
      TextView tvMediumOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediumOrders == null) {
        break missingId;
      }

      id = R.id.tv_medium_sell;
      TextView tvMediumSell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediumSell == null) {
        break missingId;
      }

      id = R.id.tv_one_day;
      RadioButton tvOneDay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tv_one_hour;
      RadioButton tvOneHour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvOneHour == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      TextView tvSellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_buy;
      TextView tvSmallBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBuy == null) {
        break missingId;
      }

      id = R.id.tv_small_inflow;
      TextView tvSmallInflow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallInflow == null) {
        break missingId;
      }

      id = R.id.tv_small_orders;
      TextView tvSmallOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOrders == null) {
        break missingId;
      }

      id = R.id.tv_small_sell;
      TextView tvSmallSell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallSell == null) {
        break missingId;
      }

      id = R.id.tv_thirty_minute;
      RadioButton tvThirtyMinute = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyMinute == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_buy;
      TextView tvTotalBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      id = R.id.tv_total_inflow;
      TextView tvTotalInflow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInflow == null) {
        break missingId;
      }

      id = R.id.tv_total_sell;
      TextView tvTotalSell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSell == null) {
        break missingId;
      }

      id = R.id.tv_two_hour;
      RadioButton tvTwoHour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHour == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no argument here is null.
      return new KlineInternalMarginViewMoneyFlowAnalysisBinding((ConstraintLayout) rootView,
          barrierLineTitle, ivMoneyFlowExplain, llMoneyFlowTitle, lnlyLargeBuy, lnlyLargeSell,
          lnlyMediumBuy, lnlyMediumSell, lnlySmallBuy, lnlySmallSell, moneyFlowAnalysisShare,
          pieContentLayout, pieMoneyFlow, rgTimeInterval, tvBuyTitle, tvFifteenMinute, tvFourHour,
          tvInflowTitle, tvLargeBuy, tvLargeInflow, tvLargeOrders, tvLargeSell, tvMediumBuy,
          tvMediumInflow, tvMediumOrders, tvMediumSell, tvOneDay, tvOneHour, tvOrderTitle,
          tvSellTitle, tvSmallBuy, tvSmallInflow, tvSmallOrders, tvSmallSell, tvThirtyMinute,
          tvTotal, tvTotalBuy, tvTotalInflow, tvTotalSell, tvTwoHour);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_total
    // gives "Missing required view with ID: package:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
