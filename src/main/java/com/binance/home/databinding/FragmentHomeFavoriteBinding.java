/*
 * Binds fragment_home_favorite: a FrameLayout root with an add-favorite TextView, an included
 * title layout, two LinearLayout sections and one RecyclerView in each. bind resolves the six ids
 * in declaration order. For the include it finds the include's root view and wraps it in
 * IncludeHomeMarketTitleBinding, so that nested binding's own lookups run before the remaining ids
 * here are checked. The first missing id ends the search and is named in the exception.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class FragmentHomeFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddFavorite;

  /**
   * This is the nested binding for the included title layout; that layout's views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeHomeMarketTitleBinding includeTitle;

  @NonNull
  public final LinearLayout lnlyFavorite;

  @NonNull
  public final LinearLayout lnlyRecommend;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvRecommend;

  private FragmentHomeFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddFavorite, @NonNull IncludeHomeMarketTitleBinding includeTitle,
      @NonNull LinearLayout lnlyFavorite, @NonNull LinearLayout lnlyRecommend,
      @NonNull RecyclerView rvFavorite, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.includeTitle = includeTitle;
    this.lnlyFavorite = lnlyFavorite;
    this.lnlyRecommend = lnlyRecommend;
    this.rvFavorite = rvFavorite;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so bind receives this layout's root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_favorite;
      TextView btnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View and handed to the nested bind, which does its own
      // cast to the included layout's root type.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, this throws from the nested
      // bind, naming that inner id, before lnly_favorite and the later ids are checked.
      IncludeHomeMarketTitleBinding binding_includeTitle = IncludeHomeMarketTitleBinding.bind(includeTitle);

      id = R.id.lnly_favorite;
      LinearLayout lnlyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lnlyFavorite == null) {
        break missingId;
      }

      id = R.id.lnly_recommend;
      LinearLayout lnlyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lnlyRecommend == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      // rv_favorite and rv_recommend share a type, so only their ids tell them apart.
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Arguments are matched by position. Swapping two of the same type, such as the
      // RecyclerViews or the LinearLayouts, would still compile and bind the wrong view.
      return new FragmentHomeFavoriteBinding((FrameLayout) rootView, btnAddFavorite,
          binding_includeTitle, lnlyFavorite, lnlyRecommend, rvFavorite, rvRecommend);
    }
    // id still holds the lookup that failed, so the message names the first missing view from this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
