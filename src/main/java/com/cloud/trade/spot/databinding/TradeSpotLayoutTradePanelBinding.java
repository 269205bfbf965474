/*
 * Binds the trade_spot_layout_trade_panel layout: a LinearLayout root with a NuiCountdownView, a
 * LinearLayout child and four included sections, each wrapped in its own binding from this
 * package. bind finds every include by id and immediately calls that section's own bind on it, so
 * the panel binding holds fully bound nested bindings whose roots are the included views. Either
 * step can end in a NullPointerException: a missing include is reported here, and a missing view
 * inside a section is reported by that section's bind.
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

public final class TradeSpotLayoutTradePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiCountdownView countdownView;

  /**
   * Nested binding whose root is the view found under the layoutExchange id; its fields reach the
   * exchange section's children.
   */
  @NonNull
  public final TradeSpotLayoutExchangeBinding layoutExchange;

  @NonNull
  public final TradeSpotLayoutNextmeFeeTipBinding layoutNextmeFeeTip;

  @NonNull
  public final TradeSpotLayoutOrderSelectionBinding layoutOrderSelection;

  @NonNull
  public final TradeSpotLayoutOrderBookBinding layoutOrderbook;

  @NonNull
  public final LinearLayout llOperationPanel;

  /**
   * Receives nested bindings that are already built, not raw views; bind creates both them and
   * this instance.
   */
  private TradeSpotLayoutTradePanelBinding(@NonNull LinearLayout rootView,
      @NonNull NuiCountdownView countdownView,
      @NonNull TradeSpotLayoutExchangeBinding layoutExchange,
      @NonNull TradeSpotLayoutNextmeFeeTipBinding layoutNextmeFeeTip,
      @NonNull TradeSpotLayoutOrderSelectionBinding layoutOrderSelection,
      @NonNull TradeSpotLayoutOrderBookBinding layoutOrderbook,
      @NonNull LinearLayout llOperationPanel) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.layoutExchange = layoutExchange;
    this.layoutNextmeFeeTip = layoutNextmeFeeTip;
    this.layoutOrderSelection = layoutOrderSelection;
    this.layoutOrderbook = layoutOrderbook;
    this.llOperationPanel = llOperationPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutTradePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutTradePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating here also creates the included sections, so bind below can find them by id; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.trade_spot_layout_trade_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutTradePanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn (included layouts are bound on the way);
    // the first missing one leaves the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.countdownView;
      NuiCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.layoutExchange;
      // Looked up as a plain View because the include's root type is checked by the cast in the
      // nested bind, not here.
      View layoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchange == null) {
        break missingId;
      }
      // Called before the next include is looked up, so if both a view inside the exchange section
      // and the layoutNextmeFeeTip include are missing, the exception comes from the exchange
      // binding and names that inner view rather than layoutNextmeFeeTip.
      TradeSpotLayoutExchangeBinding binding_layoutExchange = TradeSpotLayoutExchangeBinding.bind(layoutExchange);

      id = R.id.layoutNextmeFeeTip;
      View layoutNextmeFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextmeFeeTip == null) {
        break missingId;
      }
      // This nested bind only checks the view and casts it, because the fee tip section has no
      // child ids.
      TradeSpotLayoutNextmeFeeTipBinding binding_layoutNextmeFeeTip = TradeSpotLayoutNextmeFeeTipBinding.bind(layoutNextmeFeeTip);

      id = R.id.layoutOrderSelection;
      View layoutOrderSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSelection == null) {
        break missingId;
      }
      TradeSpotLayoutOrderSelectionBinding binding_layoutOrderSelection = TradeSpotLayoutOrderSelectionBinding.bind(layoutOrderSelection);

      id = R.id.layoutOrderbook;
      View layoutOrderbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderbook == null) {
        break missingId;
      }
      // The order book section needs a ConstraintLayout root here, since its bind casts to that
      // type; the other three sections need a LinearLayout.
      TradeSpotLayoutOrderBookBinding binding_layoutOrderbook = TradeSpotLayoutOrderBookBinding.bind(layoutOrderbook);

      id = R.id.llOperationPanel;
      LinearLayout llOperationPanel = ViewBindings.findChildViewById(rootView, id);
      if (llOperationPanel == null) {
        break missingId;
      }

      return new TradeSpotLayoutTradePanelBinding((LinearLayout) rootView, countdownView,
          binding_layoutExchange, binding_layoutNextmeFeeTip, binding_layoutOrderSelection,
          binding_layoutOrderbook, llOperationPanel);
    }
    // Only ids checked in this method reach this point; exceptions thrown by the nested bind calls
    // propagate directly without passing through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
