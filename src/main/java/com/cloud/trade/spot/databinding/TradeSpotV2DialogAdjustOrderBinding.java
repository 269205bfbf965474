/*
 * Binds the trade_spot_v2_dialog_adjust_order layout: a LinearLayout root holding a NuiButton,
 * four TextViews named btnP25 to btnP100, two NuiNumInput fields, a NuiNumKeyboard and a
 * NuiTitleBar. inflate always inflates detached, adds the view to parent itself when asked, and
 * hands the root to bind. bind looks up the nine child views by id in a fixed order and throws
 * NullPointerException naming the first one missing. Because every lookup must succeed before the
 * constructor runs, a binding never holds a null view. The fields are final, so they keep pointing
 * at the same views for the binding's lifetime.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiNumInput;
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogAdjustOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final TextView btnP100;

  @NonNull
  public final TextView btnP25;

  @NonNull
  public final TextView btnP50;

  @NonNull
  public final TextView btnP75;

  @NonNull
  public final NuiNumInput inputAmount;

  @NonNull
  public final NuiNumInput inputPrice;

  @NonNull
  public final NuiNumKeyboard keyboard;

  @NonNull
  public final NuiTitleBar titleBar;

  /**
   * Parameters arrive in the order bind resolved them and are stored unchanged; the class adds no
   * listeners or state.
   */
  private TradeSpotV2DialogAdjustOrderBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull TextView btnP100, @NonNull TextView btnP25,
      @NonNull TextView btnP50, @NonNull TextView btnP75, @NonNull NuiNumInput inputAmount,
      @NonNull NuiNumInput inputPrice, @NonNull NuiNumKeyboard keyboard,
      @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnP100 = btnP100;
    this.btnP25 = btnP25;
    this.btnP50 = btnP50;
    this.btnP75 = btnP75;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.keyboard = keyboard;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotV2DialogAdjustOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2DialogAdjustOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by addView returns the layout root rather than parent, while
    // parent's layout params still apply. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_adjust_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2DialogAdjustOrderBinding bind(@NonNull View rootView) {
    // The lookups run in this order: btn_confirm, btn_p100, btn_p25, btn_p50, btn_p75,
    // input_amount, input_price, keyboard, title_bar. If several are missing, only the earliest is
    // reported.
    NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
    if (btnConfirm == null) {
      // Each failure message names the id's resource, which tells which required view the layout
      // lacks.
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_confirm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Declared as TextView, so the view with this id may be a TextView or any subclass of it.
    TextView btnP100 = ViewBindings.findChildViewById(rootView, R.id.btn_p100);
    if (btnP100 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_p100);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView btnP25 = ViewBindings.findChildViewById(rootView, R.id.btn_p25);
    if (btnP25 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_p25);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView btnP50 = ViewBindings.findChildViewById(rootView, R.id.btn_p50);
    if (btnP50 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_p50);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView btnP75 = ViewBindings.findChildViewById(rootView, R.id.btn_p75);
    if (btnP75 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btn_p75);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assigning to NuiNumInput casts the found view; a view of another type under this id throws
    // ClassCastException.
    NuiNumInput inputAmount = ViewBindings.findChildViewById(rootView, R.id.input_amount);
    if (inputAmount == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.input_amount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    NuiNumInput inputPrice = ViewBindings.findChildViewById(rootView, R.id.input_price);
    if (inputPrice == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.input_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The keyboard is found by id like the other views; this class does not connect it to either
    // input.
    NuiNumKeyboard keyboard = ViewBindings.findChildViewById(rootView, R.id.keyboard);
    if (keyboard == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.keyboard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // title_bar is checked last, so it is reported only when every earlier view exists.
    NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    if (titleBar == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.title_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root; another root type throws ClassCastException.
    return new TradeSpotV2DialogAdjustOrderBinding((LinearLayout) rootView, btnConfirm, btnP100,
        btnP25, btnP50, btnP75, inputAmount, inputPrice, keyboard, titleBar);
  }
}
