/*
 * Binds the empty-favorites panel, a FrameLayout holding a LinearLayout and a NuiButton, to typed
 * final fields. Both inflate methods feed bind, which checks the two child ids in order and throws
 * on the first that is missing. The public root field is not looked up at all: bind takes it from
 * the root view itself.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketIncludeFavoriteRecommendEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnlyEmptyFavorite;

  /**
   * Refers to the same object as rootView and getRoot(); it carries no separate id check.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NuiButton tvAddFavorite;

  private MarketIncludeFavoriteRecommendEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnlyEmptyFavorite, @NonNull FrameLayout root,
      @NonNull NuiButton tvAddFavorite) {
    this.rootView = rootView;
    this.lnlyEmptyFavorite = lnlyEmptyFavorite;
    this.root = root;
    this.tvAddFavorite = tvAddFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketIncludeFavoriteRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the inflater's layout attributes; attaching happens through addView, so a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static MarketIncludeFavoriteRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_include_favorite_recommend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketIncludeFavoriteRecommendEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only two ids are searched, lnly_empty_favorite then tv_add_favorite, so id ends holding one
    // of these two when the block breaks.
    missingId: {
      id = R.id.lnly_empty_favorite;
      LinearLayout lnlyEmptyFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmptyFavorite == null) {
        break missingId;
      }

      // This cast happens before tv_add_favorite is checked, so a non-FrameLayout root fails with
      // ClassCastException even if that button is missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_add_favorite;
      NuiButton tvAddFavorite = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      return new MarketIncludeFavoriteRecommendEmptyBinding((FrameLayout) rootView,
          lnlyEmptyFavorite, root, tvAddFavorite);
    }
    // The message carries the resource name of whichever of the two ids failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
