/*
 * Binds the favorites recommendation list, a LinearLayout holding a NuiButton, a RecyclerView and
 * a TextView, to typed final fields. Callers go through either inflate method, both of which end
 * in bind, or call bind on an existing root. bind checks three child ids in order and throws on
 * the first one missing. The public root field is the root view itself rather than a looked-up
 * child.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketIncludeFavoriteRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnAddFavorite;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAddOthers;

  private MarketIncludeFavoriteRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnAddFavorite, @NonNull LinearLayout root,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvAddOthers) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.root = root;
    this.rvRecommend = rvRecommend;
    this.tvAddOthers = tvAddOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketIncludeFavoriteRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the list unattached and without layout attributes from any container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout attributes during inflation; addView does the
   * attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MarketIncludeFavoriteRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_include_favorite_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketIncludeFavoriteRecommendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is btn_add_favorite, rv_recommend, tv_add_others; when both the button and
    // the RecyclerView are missing, the reported id is btn_add_favorite.
    missingId: {
      id = R.id.btn_add_favorite;
      NuiButton btnAddFavorite = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      // Cast here between the first and second lookups; a root that is not a LinearLayout throws
      // ClassCastException, and the id name is never reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_add_others;
      TextView tvAddOthers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOthers == null) {
        break missingId;
      }

      // All three children are known non-null here, which is what the @NonNull fields promise.
      return new MarketIncludeFavoriteRecommendListBinding((LinearLayout) rootView, btnAddFavorite,
          root, rvRecommend, tvAddOthers);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
