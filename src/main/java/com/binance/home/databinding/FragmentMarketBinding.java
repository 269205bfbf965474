/*
 * Wraps an inflated fragment_market layout: its root LinearLayout, a feedback ImageView, a
 * material TabLayout, a ViewPager2 and a search LinearLayout. inflate always inflates unattached,
 * optionally adds the root to the parent, and then calls bind. bind looks up the four child views
 * by id and returns them only if all four are present. Otherwise it throws NullPointerException
 * naming the first id it failed to find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final LinearLayout xllSearch;

  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedback,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpContent,
      @NonNull LinearLayout xllSearch) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
    this.xllSearch = xllSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (iv_feedback, tabLayout, vpContent, xll_search). The first
    // missing view breaks out of the block with its id still in id, so only that one is reported.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.xll_search;
      LinearLayout xllSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (xllSearch == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new FragmentMarketBinding((LinearLayout) rootView, ivFeedback, tabLayout, vpContent,
          xllSearch);
    }
    // getResourceName turns the failed id into its resource name for the message; an id unknown to
    // these resources would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
