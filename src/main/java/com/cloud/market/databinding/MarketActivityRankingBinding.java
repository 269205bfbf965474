/*
 * Binds the ranking screen's layout to typed fields: a LinearLayout root that holds a
 * KitTabLayout, a NuiTitleBar and a ViewPager2. Callers either inflate the layout through one of
 * the inflate methods or pass an existing view to bind, and both paths end in bind. bind looks up
 * each required child and builds a binding only when all three are found. The fields are final and
 * set once in the private constructor, so a binding keeps pointing at the views found when it was
 * bound.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.market.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class MarketActivityRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final ViewPager2 vpToken;

  private MarketActivityRankingBinding(@NonNull LinearLayout rootView,
      @NonNull KitTabLayout tabLayout, @NonNull NuiTitleBar titleBar,
      @NonNull ViewPager2 vpToken) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpToken = vpToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the check below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.market_activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view.
    // The lookups run tab_layout, title_bar, vp_token.
    missingId: {
      id = R.id.tab_layout;
      KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_token;
      ViewPager2 vpToken = ViewBindings.findChildViewById(rootView, id);
      if (vpToken == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MarketActivityRankingBinding((LinearLayout) rootView, tabLayout, titleBar,
          vpToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
