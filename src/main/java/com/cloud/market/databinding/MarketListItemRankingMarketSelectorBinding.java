/*
 * Wraps the market selector list item: inflate builds the view tree from its layout and hands it
 * to bind, which looks up the required children by ID and keeps them in final fields, so callers
 * read views from the binding instead of calling findViewById. bind must succeed before any field
 * is used. A missing child makes it throw a NullPointerException naming that ID.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.market.R;


public final class MarketListItemRankingMarketSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * llMarket is the same object as the root view, because bind casts rootView rather than
   * searching for a child with that ID.
   */
  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final TextView tvMarket;

  private MarketListItemRankingMarketSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llMarket,
      @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llMarket = llMarket;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketListItemRankingMarketSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketListItemRankingMarketSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.market_list_item_ranking_market_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListItemRankingMarketSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block lets the code
    // after it report exactly which view was missing.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      LinearLayout llMarket = (LinearLayout) rootView;

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      return new MarketListItemRankingMarketSelectorBinding((LinearLayout) rootView, ivSelected,
          llMarket, tvMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
