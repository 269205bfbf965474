/*
 * Binds the main spot trading screen layout, exposing the title bar, toolbar, tab layout,
 * notification tip, refresh layout, orders list and a spacer. It also holds three nested bindings,
 * for the kline, open-order tool and trade panel sections. inflate inflates the layout and passes
 * its root to bind, which finds each id in order. For the three included sections, bind passes the
 * found view to that section's own bind and keeps the resulting binding. Any id not found stops
 * bind with an exception carrying its resource name.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.notification.NuiNotification;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.trade.spot.R;
import com.cloud.trade.spot.v2.widget.TradeTabLayout;
import com.cloud.trade.spot.v2.widget.TradeToolbar;

public final class TradeSpotV2FragmentMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the kline section, built in bind from the view with id layout_kline rather
   * than stored as a raw View.
   */
  public final TradeSpotV2LayoutKlineBinding layoutKline;

  public final TradeSpotV2LayoutOpenOrderToolBinding layoutOpenOrderTool;

  public final TradeSpotV2LayoutTradePanelBinding layoutTradePanel;

  public final NuiNotification notificationTip;

  public final CommonRefreshLayout refreshLayout;

  public final RecyclerView rvOrders;

  public final Space spaceAboveToolbar;

  public final NuiTitleBar titleBar;

  public final TradeToolbar toolbar;

  public final TradeTabLayout tradeTabLayout;

  private TradeSpotV2FragmentMainBinding(LinearLayout rootView,
      TradeSpotV2LayoutKlineBinding layoutKline,
      TradeSpotV2LayoutOpenOrderToolBinding layoutOpenOrderTool,
      TradeSpotV2LayoutTradePanelBinding layoutTradePanel,
      NuiNotification notificationTip, CommonRefreshLayout refreshLayout,
      RecyclerView rvOrders, Space spaceAboveToolbar,
      NuiTitleBar titleBar, TradeToolbar toolbar,
      TradeTabLayout tradeTabLayout) {
    this.rootView = rootView;
    this.layoutKline = layoutKline;
    this.layoutOpenOrderTool = layoutOpenOrderTool;
    this.layoutTradePanel = layoutTradePanel;
    this.notificationTip = notificationTip;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.spaceAboveToolbar = spaceAboveToolbar;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tradeTabLayout = tradeTabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeSpotV2FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2FragmentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trade_spot_v2_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2FragmentMainBinding bind(View rootView) {
    int id;
    // Lookup order matters for error reporting: the first null ends the block and only that id is
    // reported, so a layout missing both title_bar and toolbar reports title_bar.
    missingId: {
      id = R.id.layout_kline;
      // The section's root is fetched as a plain View because the field stores the section's
      // binding, not the view itself.
      View layoutKline = ViewBindings.findChildViewById(rootView, id);
      if (layoutKline == null) {
        break missingId;
      }
      // Called as soon as the section's root is found, before any later id in this layout is
      // checked.
      TradeSpotV2LayoutKlineBinding binding_layoutKline = TradeSpotV2LayoutKlineBinding.bind(layoutKline);

      id = R.id.layout_open_order_tool;
      View layoutOpenOrderTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenOrderTool == null) {
        break missingId;
      }
      TradeSpotV2LayoutOpenOrderToolBinding binding_layoutOpenOrderTool = TradeSpotV2LayoutOpenOrderToolBinding.bind(layoutOpenOrderTool);

      id = R.id.layout_trade_panel;
      View layoutTradePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradePanel == null) {
        break missingId;
      }
      TradeSpotV2LayoutTradePanelBinding binding_layoutTradePanel = TradeSpotV2LayoutTradePanelBinding.bind(layoutTradePanel);

      id = R.id.notification_tip;
      NuiNotification notificationTip = ViewBindings.findChildViewById(rootView, id);
      if (notificationTip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.space_above_toolbar;
      // The field type requires the element with this id to be an android.widget.Space.
      Space spaceAboveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveToolbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TradeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trade_tab_layout;
      TradeTabLayout tradeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabLayout == null) {
        break missingId;
      }

      // Passes the nested bindings, not the section views, into the constructor; this is reached
      // only when all ten ids were found.
      return new TradeSpotV2FragmentMainBinding((LinearLayout) rootView, binding_layoutKline,
          binding_layoutOpenOrderTool, binding_layoutTradePanel, notificationTip, refreshLayout,
          rvOrders, spaceAboveToolbar, titleBar, toolbar, tradeTabLayout);
    }
    // id still holds the failing lookup, e.g. R.id.rv_orders when the orders list is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
