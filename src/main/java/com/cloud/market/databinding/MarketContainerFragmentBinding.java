/*
 * Binds the market container layout: a ConstraintLayout root holding an ImageView, a LinearLayout,
 * a KitTabLayout and a ViewPager2. Both inflate methods end in bind. bind finds the four children
 * in order and either returns a fully filled binding or throws NullPointerException naming the
 * first id it could not find. The public fields are final and non-null after a successful bind.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.market.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class MarketContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  private MarketContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedback, @NonNull LinearLayout searchBar,
      @NonNull KitTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, which
    // throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.market_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketContainerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is iv_feedback, search_bar, tab_layout, vp_content. If iv_feedback and
    // vp_content are both missing, the exception names iv_feedback, because the chain stops at the
    // first break.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a layout with a different root type fails here
      // with ClassCastException.
      return new MarketContainerFragmentBinding((ConstraintLayout) rootView, ivFeedback, searchBar,
          tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
