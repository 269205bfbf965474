/*
 * Holds direct references to the views of the fragment_market_child layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, add the root to
 * the parent when asked, then pass the root to bind. bind resolves each required child by id in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first id not found. The root must be a FrameLayout, since bind casts it to one.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public final class FragmentMarketChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; every public view field is a descendant
   * of it found by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View gapView;

  @NonNull
  public final LinearLayout hsvContent;

  @NonNull
  public final ImageView ivSort24hChange;

  @NonNull
  public final ImageView ivSortLastPrice;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final ImageView ivSortVol;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout ll24hChangeSort;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llFilterParent;

  @NonNull
  public final LinearLayout llLastPriceSort;

  @NonNull
  public final LinearLayout llNameSort;

  @NonNull
  public final LinearLayout llVolSort;

  @NonNull
  public final LinearLayout lnlyNameVol;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final View viewGuideTop;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private FragmentMarketChildBinding(@NonNull FrameLayout rootView, @NonNull View gapView,
      @NonNull LinearLayout hsvContent, @NonNull ImageView ivSort24hChange,
      @NonNull ImageView ivSortLastPrice, @NonNull ImageView ivSortName,
      @NonNull ImageView ivSortVol, @NonNull LinearLayout layoutSort,
      @NonNull LinearLayout ll24hChangeSort, @NonNull LinearLayout llFavorites,
      @NonNull LinearLayout llFilterParent, @NonNull LinearLayout llLastPriceSort,
      @NonNull LinearLayout llNameSort, @NonNull LinearLayout llVolSort,
      @NonNull LinearLayout lnlyNameVol, @NonNull LinearLayout noData,
      @NonNull CommonRefreshLayout refreshLayout, @NonNull RecyclerView rvMarket,
      @NonNull View viewGuideTop) {
    this.rootView = rootView;
    this.gapView = gapView;
    this.hsvContent = hsvContent;
    this.ivSort24hChange = ivSort24hChange;
    this.ivSortLastPrice = ivSortLastPrice;
    this.ivSortName = ivSortName;
    this.ivSortVol = ivSortVol;
    this.layoutSort = layoutSort;
    this.ll24hChangeSort = ll24hChangeSort;
    this.llFavorites = llFavorites;
    this.llFilterParent = llFilterParent;
    this.llLastPriceSort = llLastPriceSort;
    this.llNameSort = llNameSort;
    this.llVolSort = llVolSort;
    this.lnlyNameVol = lnlyNameVol;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
    this.viewGuideTop = viewGuideTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, while a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_market_child, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.gap_view;
      // findChildViewById searches below the root, through its children and their descendants, so
      // the root itself is never matched.
      View gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.hsv_content;
      // The result is cast to the declared type by generic inference. A view with this id but of
      // another class therefore throws ClassCastException here instead of breaking out.
      LinearLayout hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.iv_sort_24h_change;
      ImageView ivSort24hChange = ViewBindings.findChildViewById(rootView, id);
      if (ivSort24hChange == null) {
        break missingId;
      }

      id = R.id.iv_sort_last_price;
      ImageView ivSortLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortLastPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_name;
      ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.iv_sort_vol;
      ImageView ivSortVol = ViewBindings.findChildViewById(rootView, id);
      if (ivSortVol == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.ll_24h_change_sort;
      LinearLayout ll24hChangeSort = ViewBindings.findChildViewById(rootView, id);
      if (ll24hChangeSort == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayout llFavorites = ViewBindings.findChildViewById(rootView, id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.ll_filter_parent;
      LinearLayout llFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterParent == null) {
        break missingId;
      }

      id = R.id.ll_last_price_sort;
      LinearLayout llLastPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llLastPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_name_sort;
      LinearLayout llNameSort = ViewBindings.findChildViewById(rootView, id);
      if (llNameSort == null) {
        break missingId;
      }

      id = R.id.ll_vol_sort;
      LinearLayout llVolSort = ViewBindings.findChildViewById(rootView, id);
      if (llVolSort == null) {
        break missingId;
      }

      id = R.id.lnly_name_vol;
      LinearLayout lnlyNameVol = ViewBindings.findChildViewById(rootView, id);
      if (lnlyNameVol == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.view_guide_top;
      View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTop == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentMarketChildBinding((FrameLayout) rootView, gapView, hsvContent,
          ivSort24hChange, ivSortLastPrice, ivSortName, ivSortVol, layoutSort, ll24hChangeSort,
          llFavorites, llFilterParent, llLastPriceSort, llNameSort, llVolSort, lnlyNameVol, noData,
          refreshLayout, rvMarket, viewGuideTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing rv_market gives a name ending in id/rv_market.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at bind time rather than later,
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
