/*
 * Inflates wallet_fragment_container or binds an existing copy. It gathers typed references to an
 * app bar, a coordinator, a refresh layout, a search icon and search bar, a tab layout, a pager, a
 * RelativeLayout and a plain target view, plus a nested binding for the included header. bind
 * walks these ten ids in a fixed order inside a labeled block and stops at the first absent one.
 * The included header is found as a plain View and passed to WalletIncludeHeaderFirstBinding.bind,
 * which resolves its inner views. The holder is built only when every lookup succeeds and the root
 * is a ConstraintLayout.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.cloud.wallet.internal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final CoordinatorLayout coordinatorFix;

  /**
   * Nested binding for the included header, built in bind from the include's view rather than
   * being the view itself.
   */
  @NonNull
  public final WalletIncludeHeaderFirstBinding includeHeaderWallet;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CommonRefreshLayout refreshWallet;

  @NonNull
  public final RelativeLayout rllyList;

  @NonNull
  public final NuiSearchBar searchBar;

  @NonNull
  public final KitTabLayout tabLayout;

  /**
   * Left as a plain View: bind never casts it, so any widget type with the top_target_view id
   * satisfies the lookup.
   */
  @NonNull
  public final View topTargetView;

  @NonNull
  public final ViewPager2 vpAssetStaking;

  private WalletFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull CoordinatorLayout coordinatorFix,
      @NonNull WalletIncludeHeaderFirstBinding includeHeaderWallet, @NonNull ImageView ivSearch,
      @NonNull CommonRefreshLayout refreshWallet, @NonNull RelativeLayout rllyList,
      @NonNull NuiSearchBar searchBar, @NonNull KitTabLayout tabLayout,
      @NonNull View topTargetView, @NonNull ViewPager2 vpAssetStaking) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.coordinatorFix = coordinatorFix;
    this.includeHeaderWallet = includeHeaderWallet;
    this.ivSearch = ivSearch;
    this.refreshWallet = refreshWallet;
    this.rllyList = rllyList;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.topTargetView = topTargetView;
    this.vpAssetStaking = vpAssetStaking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the bound root is always the layout's own ConstraintLayout.
    // With attachToParent true, the caller's parent receives it through addView below and must not
    // be null.
    View root = inflater.inflate(R.layout.wallet_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both applayout and coordinator_fix are
      // missing, only applayout is named.
      id = R.id.applayout;
      AppBarLayout applayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.coordinator_fix;
      CoordinatorLayout coordinatorFix = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFix == null) {
        break missingId;
      }

      id = R.id.include_header_wallet;
      // Found as a plain View and not cast, because the nested binding's bind takes the include's
      // view as it is.
      View includeHeaderWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderWallet == null) {
        break missingId;
      }
      // This runs before iv_search and the five later ids are checked. Any exception thrown by the
      // nested bind is raised ahead of those checks and takes precedence over a missing view
      // further down.
      WalletIncludeHeaderFirstBinding binding_includeHeaderWallet = WalletIncludeHeaderFirstBinding.bind(includeHeaderWallet);

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_wallet;
      CommonRefreshLayout refreshWallet = (CommonRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshWallet == null) {
        break missingId;
      }

      id = R.id.rlly_list;
      RelativeLayout rllyList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rllyList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      NuiSearchBar searchBar = (NuiSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KitTabLayout tabLayout = (KitTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_target_view;
      View topTargetView = ViewBindings.findChildViewById(rootView, id);
      if (topTargetView == null) {
        break missingId;
      }

      id = R.id.vp_asset_staking;
      ViewPager2 vpAssetStaking = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpAssetStaking == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; only the root cast to ConstraintLayout can still
      // fail, with ClassCastException.
      return new WalletFragmentContainerBinding((ConstraintLayout) rootView, applayout,
          coordinatorFix, binding_includeHeaderWallet, ivSearch, refreshWallet, rllyList, searchBar,
          tabLayout, topTargetView, vpAssetStaking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
