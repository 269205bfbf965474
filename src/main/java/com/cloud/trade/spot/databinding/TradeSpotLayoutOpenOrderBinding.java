/*
 * Gives typed access to the single RecyclerView in the trade_spot_layout_open_order layout,
 * reached either by inflating through inflate or by passing an existing root view to bind.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotLayoutOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Private, so bind is the only way to build an instance, and rvOrders is always a view that bind
   * found.
   */
  private TradeSpotLayoutOpenOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_spot_layout_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new TradeSpotLayoutOpenOrderBinding((LinearLayout) rootView, rvOrders);
    }
    // At this point id is always the rvOrders id, because it is the only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
