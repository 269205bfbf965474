/*
 * Binds the trade_spot_v2_layout_trade_panel layout, a LinearLayout root that holds a countdown
 * view and two included sub-layouts. bind finds the countdown view, then finds each included
 * layout's root by id and delegates to that layout's own binding class. The order-book part is
 * bound by TradeSpotV2LayoutOrderBookBinding.bind, so any of its missing ids also fail here. A
 * missing top-level id produces a NullPointerException that names it.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.countdown.NuiCountdownView;
import com.cloud.trade.spot.R;

public final class TradeSpotV2LayoutTradePanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * layoutExchange and layoutOrderbook are nested bindings, not views. Reach their views through
     * their own fields and the included roots through getRoot.
     */
    @NonNull
    public final NuiCountdownView countdownView;

    @NonNull
    public final TradeSpotV2LayoutExchangeBinding layoutExchange;

    @NonNull
    public final TradeSpotV2LayoutOrderBookBinding layoutOrderbook;

    private TradeSpotV2LayoutTradePanelBinding(@NonNull LinearLayout rootView,
                                               @NonNull NuiCountdownView countdownView,
                                               @NonNull TradeSpotV2LayoutExchangeBinding layoutExchange,
                                               @NonNull TradeSpotV2LayoutOrderBookBinding layoutOrderbook) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.layoutExchange = layoutExchange;
        this.layoutOrderbook = layoutOrderbook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeSpotV2LayoutTradePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeSpotV2LayoutTradePanelBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout root, and not the parent, reaches
        // bind. If attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.trade_spot_v2_layout_trade_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeSpotV2LayoutTradePanelBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.countdown_view;
        NuiCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
        if (countdownView != null) {
            // The view found under layout_exchange becomes the root of the nested binding, so that
            // id must sit on the included layout's root element.
            id = R.id.layout_exchange;
            View layoutExchange = ViewBindings.findChildViewById(rootView, id);
            if (layoutExchange != null) {
                // The exchange binding is built before layout_orderbook is looked up, so any
                // failure inside it surfaces before a missing order book is detected.
                TradeSpotV2LayoutExchangeBinding binding2 = TradeSpotV2LayoutExchangeBinding.bind(layoutExchange);
                id = R.id.layout_orderbook;
                View layoutOrderbook = ViewBindings.findChildViewById(rootView, id);
                if (layoutOrderbook != null) {
                    // Rethrows nothing itself: a missing child inside the order-book layout raises
                    // that binding's NullPointerException, which names the inner id rather than
                    // layout_orderbook. A non-ConstraintLayout root raises ClassCastException
                    // there.
                    TradeSpotV2LayoutOrderBookBinding binding3 = TradeSpotV2LayoutOrderBookBinding.bind(layoutOrderbook);
                    return new TradeSpotV2LayoutTradePanelBinding((LinearLayout) rootView, countdownView, binding2, binding3);
                }
            }
        }
        // Reached only for this layout's three ids. id still holds whichever of countdown_view,
        // layout_exchange or layout_orderbook was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
