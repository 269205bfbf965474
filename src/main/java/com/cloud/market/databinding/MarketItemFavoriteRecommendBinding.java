/*
 * Binds one favorite-recommendation item, a RelativeLayout holding a CheckBox and two TextViews,
 * to typed final fields. The inflate methods inflate market_item_favorite_recommend and pass the
 * result to bind. bind checks the three child ids in order and returns a full binding or throws
 * naming the first missing id.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all three public
 * fields are final references into one item view.
 */
public final class MarketItemFavoriteRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final TextView tvBaseAsset;

  @NonNull
  public final TextView tvQuoteAsset;

  private MarketItemFavoriteRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavorite, @NonNull TextView tvBaseAsset, @NonNull TextView tvQuoteAsset) {
    this.rootView = rootView;
    this.cbFavorite = cbFavorite;
    this.tvBaseAsset = tvBaseAsset;
    this.tvQuoteAsset = tvQuoteAsset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemFavoriteRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the item is returned detached and its root layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent affects only how the inflater treats the root's layout attributes; attachment is the
   * separate addView, which needs parent when attachToParent is true.
   */
  @NonNull
  public static MarketItemFavoriteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_favorite_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemFavoriteRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run cb_favorite, tv_base_asset, tv_quote_asset; if the CheckBox is missing, the
    // quote TextView is never searched.
    missingId: {
      id = R.id.cb_favorite;
      // A view found under cb_favorite must be a CheckBox, or the cast throws ClassCastException
      // instead of the missing-view message.
      CheckBox cbFavorite = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.tv_base_asset;
      TextView tvBaseAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAsset == null) {
        break missingId;
      }

      id = R.id.tv_quote_asset;
      TextView tvQuoteAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAsset == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MarketItemFavoriteRecommendBinding((RelativeLayout) rootView, cbFavorite,
          tvBaseAsset, tvQuoteAsset);
    }
    // Names the failing id by resource name in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
