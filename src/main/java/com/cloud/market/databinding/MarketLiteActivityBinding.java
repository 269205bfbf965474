/*
 * Binds the lite market activity screen: bind finds the container frame and the title bar by ID
 * under a LinearLayout root and keeps them in final fields, and inflate builds the layout and then
 * delegates to bind. The binding only holds these views; it sets no content or title itself.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.market.R;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class MarketLiteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout marketContainer;

  @NonNull
  public final NuiTitleBar titleBar;

  private MarketLiteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout marketContainer, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.marketContainer = marketContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLiteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only informs the layout parameters. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.market_lite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLiteActivityBinding bind(@NonNull View rootView) {
    int id;
    // market_container is checked before title_bar, so if both are missing the exception names
    // market_container.
    missingId: {
      id = R.id.market_container;
      FrameLayout marketContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type ends in a
      // ClassCastException rather than the missing-view message.
      return new MarketLiteActivityBinding((LinearLayout) rootView, marketContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
