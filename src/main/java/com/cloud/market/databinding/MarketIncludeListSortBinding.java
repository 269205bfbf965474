/*
 * Binds the list sort header, a RelativeLayout root holding five ImageViews, five LinearLayouts,
 * an AppCompatTextView and a plain View, to typed final fields. The header is built either from
 * its own layout through inflate, or as a nested binding when MarketHoldingsFragmentBinding.bind
 * hands it the view found under include_sort. In both paths bind checks twelve child ids in a
 * fixed order before construction and throws on the first missing one. layoutSort is not looked
 * up: it is the root view itself.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind; every public field points into the one RelativeLayout passed
 * there.
 */
public final class MarketIncludeListSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditFavorite;

  /**
   * Each ivSort field is an ImageView paired by name with an llSort LinearLayout; both kinds are
   * separate ids, and each is checked separately.
   */
  @NonNull
  public final ImageView ivSort24hChange;

  @NonNull
  public final ImageView ivSortLastPrice;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final ImageView ivSortVol;

  /**
   * Refers to the same object as rootView and getRoot(), taken from the root cast rather than an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout layoutSort;

  @NonNull
  public final LinearLayout ll24hChangeSort;

  @NonNull
  public final LinearLayout llLastPriceSort;

  @NonNull
  public final LinearLayout llNameSort;

  @NonNull
  public final LinearLayout llVolSort;

  /**
   * lnlyNameVol is checked after the four sort containers, so it is reported only when all of
   * those were found.
   */
  @NonNull
  public final LinearLayout lnlyNameVol;

  @NonNull
  public final AppCompatTextView tvSlash;

  @NonNull
  public final View viewFavoriteLine;

  /**
   * Receives thirteen views that bind has already null-checked, plus the root, with layoutSort and
   * rootView being the same object.
   */
  private MarketIncludeListSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditFavorite, @NonNull ImageView ivSort24hChange,
      @NonNull ImageView ivSortLastPrice, @NonNull ImageView ivSortName,
      @NonNull ImageView ivSortVol, @NonNull RelativeLayout layoutSort,
      @NonNull LinearLayout ll24hChangeSort, @NonNull LinearLayout llLastPriceSort,
      @NonNull LinearLayout llNameSort, @NonNull LinearLayout llVolSort,
      @NonNull LinearLayout lnlyNameVol, @NonNull AppCompatTextView tvSlash,
      @NonNull View viewFavoriteLine) {
    this.rootView = rootView;
    this.ivEditFavorite = ivEditFavorite;
    this.ivSort24hChange = ivSort24hChange;
    this.ivSortLastPrice = ivSortLastPrice;
    this.ivSortName = ivSortName;
    this.ivSortVol = ivSortVol;
    this.layoutSort = layoutSort;
    this.ll24hChangeSort = ll24hChangeSort;
    this.llLastPriceSort = llLastPriceSort;
    this.llNameSort = llNameSort;
    this.llVolSort = llVolSort;
    this.lnlyNameVol = lnlyNameVol;
    this.tvSlash = tvSlash;
    this.viewFavoriteLine = viewFavoriteLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketIncludeListSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone header with no parent; when the header comes through an include in the
    // holdings screen, this path is not used.
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout attributes during inflation; the explicit addView
   * attaches it, which requires parent non-null when attachToParent is true.
   */
  @NonNull
  public static MarketIncludeListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_include_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketIncludeListSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Search order is iv_edit_favorite, the four iv_sort ids, then the four ll sort ids,
    // lnly_name_vol, tv_slash and view_favorite_line. With iv_sort_vol and tv_slash both absent,
    // the break leaves id at iv_sort_vol.
    missingId: {
      id = R.id.iv_edit_favorite;
      // ViewBindings.findChildViewById searches below rootView, so ids outside this header are not
      // found even when they exist elsewhere in the holdings screen.
      ImageView ivEditFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditFavorite == null) {
        break missingId;
      }

      id = R.id.iv_sort_24h_change;
      ImageView ivSort24hChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort24hChange == null) {
        break missingId;
      }

      id = R.id.iv_sort_last_price;
      ImageView ivSortLastPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortLastPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_name;
      ImageView ivSortName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.iv_sort_vol;
      ImageView ivSortVol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSortVol == null) {
        break missingId;
      }

      // Cast after five image lookups; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout layoutSort = (RelativeLayout) rootView;

      id = R.id.ll_24h_change_sort;
      LinearLayout ll24hChangeSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll24hChangeSort == null) {
        break missingId;
      }

      id = R.id.ll_last_price_sort;
      LinearLayout llLastPriceSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_name_sort;
      LinearLayout llNameSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameSort == null) {
        break missingId;
      }

      id = R.id.ll_vol_sort;
      LinearLayout llVolSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVolSort == null) {
        break missingId;
      }

      id = R.id.lnly_name_vol;
      LinearLayout lnlyNameVol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyNameVol == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      AppCompatTextView tvSlash = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.view_favorite_line;
      // Kept as a plain View, so no widget-type cast can fail for this id.
      View viewFavoriteLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteLine == null) {
        break missingId;
      }

      return new MarketIncludeListSortBinding((RelativeLayout) rootView, ivEditFavorite,
          ivSort24hChange, ivSortLastPrice, ivSortName, ivSortVol, layoutSort, ll24hChangeSort,
          llLastPriceSort, llNameSort, llVolSort, lnlyNameVol, tvSlash, viewFavoriteLine);
    }
    // The resource name of the failing id ends up in the message; when this runs nested inside the
    // holdings screen's bind, that exception passes up through that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
