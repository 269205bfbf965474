/*
 * Binds the favorites layout: a FrameLayout root holding three included layouts, a
 * CommonRefreshLayout and a RecyclerView. inflate builds the tree and delegates to bind. bind
 * walks the five ids in order; for each include it finds the container view and immediately wraps
 * it in that include's own binding class. The first missing id stops the walk and is reported by
 * resource name. A returned binding therefore has every field, nested bindings included, resolved.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.market.R;

public final class MarketFavoriteFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the view found at include_favorite_recommend, not the view itself.
   */
  @NonNull
  public final MarketIncludeFavoriteRecommendListBinding includeFavoriteRecommend;

  /**
   * Nested binding over include_favorite_recommend_empty. Both recommend includes are bound
   * together, so both must exist in the layout.
   */
  @NonNull
  public final MarketIncludeFavoriteRecommendEmptyBinding includeFavoriteRecommendEmpty;

  @NonNull
  public final MarketIncludeListSortBinding includeSort;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFavorite;

  private MarketFavoriteFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MarketIncludeFavoriteRecommendListBinding includeFavoriteRecommend,
      @NonNull MarketIncludeFavoriteRecommendEmptyBinding includeFavoriteRecommendEmpty,
      @NonNull MarketIncludeListSortBinding includeSort,
      @NonNull CommonRefreshLayout refreshLayout, @NonNull RecyclerView rvFavorite) {
    this.rootView = rootView;
    this.includeFavoriteRecommend = includeFavoriteRecommend;
    this.includeFavoriteRecommendEmpty = includeFavoriteRecommendEmpty;
    this.includeSort = includeSort;
    this.refreshLayout = refreshLayout;
    this.rvFavorite = rvFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens below, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.market_favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFavoriteFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so the code after the block can report exactly which
    // child was missing.
    missingId: {
      id = R.id.include_favorite_recommend;
      View includeFavoriteRecommend = ViewBindings.findChildViewById(rootView, id);
      if (includeFavoriteRecommend == null) {
        break missingId;
      }
      // Wraps the include right after it is found. An exception inside this nested bind escapes
      // before include_favorite_recommend_empty is looked up.
      MarketIncludeFavoriteRecommendListBinding binding_includeFavoriteRecommend = MarketIncludeFavoriteRecommendListBinding.bind(includeFavoriteRecommend);

      id = R.id.include_favorite_recommend_empty;
      View includeFavoriteRecommendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeFavoriteRecommendEmpty == null) {
        break missingId;
      }
      // Same pattern for the empty-state include; its nested bind runs before include_sort is
      // searched for.
      MarketIncludeFavoriteRecommendEmptyBinding binding_includeFavoriteRecommendEmpty = MarketIncludeFavoriteRecommendEmptyBinding.bind(includeFavoriteRecommendEmpty);

      id = R.id.include_sort;
      View includeSort = ViewBindings.findChildViewById(rootView, id);
      if (includeSort == null) {
        break missingId;
      }
      // The third nested bind. Any failure here skips the refresh_layout and rv_favorite lookups.
      MarketIncludeListSortBinding binding_includeSort = MarketIncludeListSortBinding.bind(includeSort);

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The nested bindings are passed, not the raw
      // include views found above.
      return new MarketFavoriteFragmentBinding((FrameLayout) rootView,
          binding_includeFavoriteRecommend, binding_includeFavoriteRecommendEmpty, binding_includeSort,
          refreshLayout, rvFavorite);
    }
    // Reached only through a break; the resource name of id is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
