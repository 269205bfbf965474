/*
 * Binds the selector dialog's layout: a LinearLayout root with a single RecyclerView. The inflate
 * methods inflate the layout and delegate to bind, which requires that one child.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.market.R;

public final class MarketDialogRankingMarketSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private MarketDialogRankingMarketSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogRankingMarketSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogRankingMarketSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent is applied through addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.market_dialog_ranking_market_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogRankingMarketSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break always reports rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MarketDialogRankingMarketSelectorBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
