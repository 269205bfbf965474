/*
 * Binds the trade_spot_layout_order_book layout to typed fields: a ConstraintLayout root holding
 * two OrderBookView widgets, several TextViews, two Space views, an ImageView and a LinearLayout.
 * Its bind method is also called by the trade panel binding on the included orderbook view, so
 * that view must keep every id listed here. Lookups run in a fixed order, and the first missing id
 * ends binding with a NullPointerException naming it. Otherwise the private constructor stores all
 * eleven views.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.orderbook.OrderBookView;
import com.cloud.trade.spot.R;

/**
 * Every instance comes from bind through the private constructor, so all eleven child fields refer
 * to views that were found.
 */
public final class TradeSpotLayoutOrderBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderSide;

  @NonNull
  public final LinearLayout llPricePrecision;

  /**
   * orderBookAsk and orderBookBid are two separate OrderBookView instances with their own ids;
   * bind fails if either one is absent.
   */
  @NonNull
  public final OrderBookView orderBookAsk;

  @NonNull
  public final OrderBookView orderBookBid;

  /**
   * The two Space fields are required like the others, so removing a spacer from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space spaceBelowFiatPrice;

  @NonNull
  public final Space spaceBelowPriceLabel;

  @NonNull
  public final TextView tvDepthAmount;

  @NonNull
  public final TextView tvDepthPrice;

  @NonNull
  public final TextView tvMarketFiatPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPricePrecision;

  /**
   * The parameter order must match the call at the end of bind; both list the views in the same
   * alphabetical order.
   */
  private TradeSpotLayoutOrderBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderSide, @NonNull LinearLayout llPricePrecision,
      @NonNull OrderBookView orderBookAsk, @NonNull OrderBookView orderBookBid,
      @NonNull Space spaceBelowFiatPrice, @NonNull Space spaceBelowPriceLabel,
      @NonNull TextView tvDepthAmount, @NonNull TextView tvDepthPrice,
      @NonNull TextView tvMarketFiatPrice, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvPricePrecision) {
    this.rootView = rootView;
    this.ivOrderSide = ivOrderSide;
    this.llPricePrecision = llPricePrecision;
    this.orderBookAsk = orderBookAsk;
    this.orderBookBid = orderBookBid;
    this.spaceBelowFiatPrice = spaceBelowFiatPrice;
    this.spaceBelowPriceLabel = spaceBelowPriceLabel;
    this.tvDepthAmount = tvDepthAmount;
    this.tvDepthPrice = tvDepthPrice;
    this.tvMarketFiatPrice = tvMarketFiatPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPricePrecision = tvPricePrecision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent when it is
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_spot_layout_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutOrderBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Example: if tvDepthPrice is missing, the first seven lookups succeed, id is set to the
    // tvDepthPrice id, and the break skips the remaining three lookups and the constructor, so the
    // message names tvDepthPrice.
    missingId: {
      id = R.id.ivOrderSide;
      ImageView ivOrderSide = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSide == null) {
        break missingId;
      }

      id = R.id.llPricePrecision;
      LinearLayout llPricePrecision = ViewBindings.findChildViewById(rootView, id);
      if (llPricePrecision == null) {
        break missingId;
      }

      id = R.id.orderBookAsk;
      OrderBookView orderBookAsk = ViewBindings.findChildViewById(rootView, id);
      if (orderBookAsk == null) {
        break missingId;
      }

      id = R.id.orderBookBid;
      OrderBookView orderBookBid = ViewBindings.findChildViewById(rootView, id);
      if (orderBookBid == null) {
        break missingId;
      }

      id = R.id.spaceBelowFiatPrice;
      Space spaceBelowFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowFiatPrice == null) {
        break missingId;
      }

      id = R.id.spaceBelowPriceLabel;
      Space spaceBelowPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvDepthAmount;
      TextView tvDepthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthAmount == null) {
        break missingId;
      }

      id = R.id.tvDepthPrice;
      TextView tvDepthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketFiatPrice;
      TextView tvMarketFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketFiatPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePrecision;
      TextView tvPricePrecision = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrecision == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new TradeSpotLayoutOrderBookBinding((ConstraintLayout) rootView, ivOrderSide,
          llPricePrecision, orderBookAsk, orderBookBid, spaceBelowFiatPrice, spaceBelowPriceLabel,
          tvDepthAmount, tvDepthPrice, tvMarketFiatPrice, tvMarketPrice, tvPricePrecision);
    }
    // getResourceName gives the full package, type and entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
