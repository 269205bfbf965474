/*
 * Gives typed access to the views of the trade_spot_v2_layout_order_book layout, whose root must
 * be a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up ten descendant views by id in a fixed order and hands them to the private
 * constructor. Instances can only come from a full, successful lookup, and every reference is
 * final, so a binding stays tied to the one view tree it was built from. If any id is absent, bind
 * throws a NullPointerException that names the first missing id.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.orderbook.OrderBookView;
import com.cloud.trade.spot.R;

public final class TradeSpotV2LayoutOrderBookBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with the same object it searched, cast to
     * ConstraintLayout, so a root of any other type fails with ClassCastException only after all
     * ten lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOrderSide;

    @NonNull
    public final LinearLayout llMarketPrice;

    @NonNull
    public final LinearLayout llPricePrecision;

    /**
     * orderBookAsk and orderBookBid share the OrderBookView type and differ only by the ids
     * order_book_ask and order_book_bid. If the ids were swapped in the layout, these fields would
     * swap silently with no error.
     */
    @NonNull
    public final OrderBookView orderBookAsk;

    @NonNull
    public final OrderBookView orderBookBid;

    @NonNull
    public final TextView tvDepthAmount;

    @NonNull
    public final TextView tvDepthPrice;

    @NonNull
    public final AppCompatTextView tvMarketFiatPrice;

    @NonNull
    public final AppCompatTextView tvMarketPrice;

    @NonNull
    public final TextView tvPricePrecision;

    private TradeSpotV2LayoutOrderBookBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView ivOrderSide,
                                              @NonNull LinearLayout llMarketPrice,
                                              @NonNull LinearLayout llPricePrecision,
                                              @NonNull OrderBookView orderBookAsk,
                                              @NonNull OrderBookView orderBookBid,
                                              @NonNull TextView tvDepthAmount,
                                              @NonNull TextView tvDepthPrice,
                                              @NonNull AppCompatTextView tvMarketFiatPrice,
                                              @NonNull AppCompatTextView tvMarketPrice,
                                              @NonNull TextView tvPricePrecision) {
        this.rootView = rootView;
        this.ivOrderSide = ivOrderSide;
        this.llMarketPrice = llMarketPrice;
        this.llPricePrecision = llPricePrecision;
        this.orderBookAsk = orderBookAsk;
        this.orderBookBid = orderBookBid;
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
    public static TradeSpotV2LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_* attributes on the XML root, so
        // the caller must set layout params before adding the view anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Because
        // attachToRoot is false, the returned view is the layout root itself and not the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.trade_spot_v2_layout_order_book, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before binding, so it remains in the parent even
        // if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2LayoutOrderBookBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. When a check fails, it still names the view that was
        // missing, and the message at the end relies on this.
        int id;
        id = R.id.iv_order_side;
        AppCompatImageView ivOrderSide = ViewBindings.findChildViewById(rootView, id);
        if (ivOrderSide != null) {
            id = R.id.ll_market_price;
            LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMarketPrice != null) {
                id = R.id.ll_price_precision;
                LinearLayout llPricePrecision = ViewBindings.findChildViewById(rootView, id);
                if (llPricePrecision != null) {
                    id = R.id.order_book_ask;
                    OrderBookView orderBookAsk = ViewBindings.findChildViewById(rootView, id);
                    if (orderBookAsk != null) {
                        id = R.id.order_book_bid;
                        OrderBookView orderBookBid = ViewBindings.findChildViewById(rootView, id);
                        if (orderBookBid != null) {
                            id = R.id.tv_depth_amount;
                            TextView tvDepthAmount = ViewBindings.findChildViewById(rootView, id);
                            if (tvDepthAmount != null) {
                                id = R.id.tv_depth_price;
                                TextView tvDepthPrice = ViewBindings.findChildViewById(rootView, id);
                                if (tvDepthPrice != null) {
                                    id = R.id.tv_market_fiat_price;
                                    AppCompatTextView tvMarketFiatPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMarketFiatPrice != null) {
                                        id = R.id.tv_market_price;
                                        AppCompatTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvMarketPrice != null) {
                                            id = R.id.tv_price_precision;
                                            TextView tvPricePrecision = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPricePrecision != null) {
                                                return new TradeSpotV2LayoutOrderBookBinding((ConstraintLayout) rootView, ivOrderSide, llMarketPrice, llPricePrecision, orderBookAsk, orderBookBid, tvDepthAmount, tvDepthPrice, tvMarketFiatPrice, tvMarketPrice, tvPricePrecision);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_depth_price is absent, the first six lookups succeed, id stays
        // R.id.tv_depth_price, and the exception text is the prefix followed by that id's full
        // resource name as given by getResourceName.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
