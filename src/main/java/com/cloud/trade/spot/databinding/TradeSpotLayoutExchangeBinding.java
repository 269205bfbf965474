/*
 * Binds the views of the trade_spot_layout_exchange layout to typed fields, so callers can reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or hand an existing view to bind directly, as the
 * trade panel binding does for its included exchange section. bind resolves eighteen child ids and
 * throws a NullPointerException naming the first one it cannot find; otherwise it passes all the
 * views to the private constructor. The resulting object only holds view references and keeps no
 * other state.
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

import com.cloud.lib.common.widget.button.TradeButton;
import com.cloud.lib.common.widget.input.TradeNumInput;
import com.cloud.lib.common.widget.TradePercentBar;
import com.cloud.lib.uikit.slider.NuiSlider;
import com.cloud.trade.spot.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that bind actually found.
 */
public final class TradeSpotLayoutExchangeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a root of any other type fails there
   * with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMarketAmount;

  @NonNull
  public final TextView btnMarketTotal;

  @NonNull
  public final TradeButton btnSubmit;

  @NonNull
  public final ConstraintLayout clMarket;

  /**
   * Six TradeNumInput fields follow, and each has its own child id, so the layout must contain all
   * six or bind throws.
   */
  @NonNull
  public final TradeNumInput inputAmount;

  @NonNull
  public final TradeNumInput inputLimitPrice;

  @NonNull
  public final TradeNumInput inputMarket;

  @NonNull
  public final TradeNumInput inputStopLimitPrice;

  @NonNull
  public final TradeNumInput inputStopPrice;

  @NonNull
  public final TradeNumInput inputTotal;

  @NonNull
  public final ImageView ivPercentMinus;

  @NonNull
  public final ImageView ivPercentPlus;

  @NonNull
  public final TradePercentBar percentBar;

  @NonNull
  public final NuiSlider percentSlider;

  @NonNull
  public final Space spaceBelowMarketLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFiatPrice;

  @NonNull
  public final TextView tvMarketLabel;

  /**
   * Only stores the references it is given; its parameter order matches the call at the end of
   * bind, so adding a view means changing both places together.
   */
  private TradeSpotLayoutExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMarketAmount, @NonNull TextView btnMarketTotal,
      @NonNull TradeButton btnSubmit, @NonNull ConstraintLayout clMarket,
      @NonNull TradeNumInput inputAmount, @NonNull TradeNumInput inputLimitPrice,
      @NonNull TradeNumInput inputMarket, @NonNull TradeNumInput inputStopLimitPrice,
      @NonNull TradeNumInput inputStopPrice, @NonNull TradeNumInput inputTotal,
      @NonNull ImageView ivPercentMinus, @NonNull ImageView ivPercentPlus,
      @NonNull TradePercentBar percentBar, @NonNull NuiSlider percentSlider,
      @NonNull Space spaceBelowMarketLabel, @NonNull TextView tvBalance,
      @NonNull TextView tvFiatPrice, @NonNull TextView tvMarketLabel) {
    this.rootView = rootView;
    this.btnMarketAmount = btnMarketAmount;
    this.btnMarketTotal = btnMarketTotal;
    this.btnSubmit = btnSubmit;
    this.clMarket = clMarket;
    this.inputAmount = inputAmount;
    this.inputLimitPrice = inputLimitPrice;
    this.inputMarket = inputMarket;
    this.inputStopLimitPrice = inputStopLimitPrice;
    this.inputStopPrice = inputStopPrice;
    this.inputTotal = inputTotal;
    this.ivPercentMinus = ivPercentMinus;
    this.ivPercentPlus = ivPercentPlus;
    this.percentBar = percentBar;
    this.percentSlider = percentSlider;
    this.spaceBelowMarketLabel = spaceBelowMarketLabel;
    this.tvBalance = tvBalance;
    this.tvFiatPrice = tvFiatPrice;
    this.tvMarketLabel = tvMarketLabel;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top view of the layout; callers
   * that inflated without attaching add this view to their own container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a container.
   */
  @NonNull
  public static TradeSpotLayoutExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards; the parent, when
   * given, is still passed to the inflater, which uses it to build the root's layout params.
   * Passing true for attachToParent with a null parent throws NullPointerException at addView,
   * after inflation has already happened.
   */
  @NonNull
  public static TradeSpotLayoutExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_spot_layout_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, whether it was just inflated or
   * reached through an include; no view is created here.
   */
  @NonNull
  public static TradeSpotLayoutExchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The checks run in a fixed order, so when several ids are missing the message names the
    // earliest one: if inputMarket and tvBalance were both absent, the break happens at
    // inputMarket and that name is reported.
    missingId: {
      id = R.id.btnMarketAmount;
      TextView btnMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketAmount == null) {
        break missingId;
      }

      id = R.id.btnMarketTotal;
      TextView btnMarketTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketTotal == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TradeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clMarket;
      ConstraintLayout clMarket = ViewBindings.findChildViewById(rootView, id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      TradeNumInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputLimitPrice;
      TradeNumInput inputLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLimitPrice == null) {
        break missingId;
      }

      id = R.id.inputMarket;
      TradeNumInput inputMarket = ViewBindings.findChildViewById(rootView, id);
      if (inputMarket == null) {
        break missingId;
      }

      id = R.id.inputStopLimitPrice;
      TradeNumInput inputStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.inputStopPrice;
      TradeNumInput inputStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStopPrice == null) {
        break missingId;
      }

      id = R.id.inputTotal;
      TradeNumInput inputTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTotal == null) {
        break missingId;
      }

      id = R.id.ivPercentMinus;
      ImageView ivPercentMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentMinus == null) {
        break missingId;
      }

      id = R.id.ivPercentPlus;
      ImageView ivPercentPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentPlus == null) {
        break missingId;
      }

      id = R.id.percentBar;
      TradePercentBar percentBar = ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.percentSlider;
      NuiSlider percentSlider = ViewBindings.findChildViewById(rootView, id);
      if (percentSlider == null) {
        break missingId;
      }

      id = R.id.spaceBelowMarketLabel;
      Space spaceBelowMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowMarketLabel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFiatPrice;
      TextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketLabel;
      TextView tvMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast then requires rootView itself to
      // be a LinearLayout.
      return new TradeSpotLayoutExchangeBinding((LinearLayout) rootView, btnMarketAmount,
          btnMarketTotal, btnSubmit, clMarket, inputAmount, inputLimitPrice, inputMarket,
          inputStopLimitPrice, inputStopPrice, inputTotal, ivPercentMinus, ivPercentPlus, percentBar,
          percentSlider, spaceBelowMarketLabel, tvBalance, tvFiatPrice, tvMarketLabel);
    }
    // id still holds the value assigned just before the failing break; getResourceName turns it
    // into the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
