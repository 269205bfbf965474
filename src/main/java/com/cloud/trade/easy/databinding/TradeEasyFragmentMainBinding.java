/*
 * Holds typed references into an inflated layout whose root is a ConstraintLayout. The references
 * cover a NuiTitleBar, a NestedScrollView, a LinearLayout, a NuiNumKeyboard and three included
 * sub-layouts, each wrapped in its own binding class. An instance comes from inflate, which
 * inflates R.layout.h and then calls bind, or from bind on a view inflated elsewhere. bind
 * searches for each child in a fixed order and throws a NullPointerException at the first missing
 * id, so no field of a returned instance is null.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.keyboard.NuiNumKeyboard;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.trade.easy.R;

public final class TradeEasyFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TradeEasyIncludeKycStepWarnBinding includeKycSteps;

  @NonNull
  public final NuiNumKeyboard keyboard;

  @NonNull
  public final TradeEasyLayoutExchangeBinding layoutExchange;

  @NonNull
  public final TradeEasyLayoutMarketBinding layoutMarket;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final NuiTitleBar titlebar;

  private TradeEasyFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TradeEasyIncludeKycStepWarnBinding includeKycSteps,
      @NonNull NuiNumKeyboard keyboard, @NonNull TradeEasyLayoutExchangeBinding layoutExchange,
      @NonNull TradeEasyLayoutMarketBinding layoutMarket, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvContent, @NonNull NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.includeKycSteps = includeKycSteps;
    this.keyboard = keyboard;
    this.layoutExchange = layoutExchange;
    this.layoutMarket = layoutMarket;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent instead
    // of the layout root, and bind must receive the root; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this labeled block leaves id on
    // the first missing view and skips the rest.
    missingId: {
      id = R.id.m;
      View includeKycSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeKycSteps == null) {
        break missingId;
      }
      // Binds the include at once; its own bind may throw for a missing inner view before the
      // later views here are checked.
      TradeEasyIncludeKycStepWarnBinding binding_includeKycSteps = TradeEasyIncludeKycStepWarnBinding.bind(includeKycSteps);

      id = R.id.u;
      NuiNumKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.v;
      View layoutExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchange == null) {
        break missingId;
      }
      TradeEasyLayoutExchangeBinding binding_layoutExchange = TradeEasyLayoutExchangeBinding.bind(layoutExchange);

      id = R.id.w;
      View layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }
      TradeEasyLayoutMarketBinding binding_layoutMarket = TradeEasyLayoutMarketBinding.bind(layoutMarket);

      id = R.id.y;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.G;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.L;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when every child was found.
      return new TradeEasyFragmentMainBinding((ConstraintLayout) rootView, binding_includeKycSteps,
          keyboard, binding_layoutExchange, binding_layoutMarket, llContent, nsvContent, titlebar);
    }
    // Reached only by a break; for example, with R.id.v absent, id still holds R.id.v and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
