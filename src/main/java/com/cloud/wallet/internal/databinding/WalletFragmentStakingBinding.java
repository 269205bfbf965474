/*
 * Binds R.layout.y, a LinearLayout root holding an app bar, a coordinator, a refresh layout, a
 * search bar, a tab layout, a view pager and an included header with its own binding. Both inflate
 * overloads funnel into bind, which looks up ten children in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. Only when every lookup succeeds is the
 * private constructor called, so all public fields of a returned binding are non-null.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.cloud.wallet.internal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentStakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final CoordinatorLayout coordinatorFix;

  /**
   * Holds the header's own binding, not its raw view, so header children are reached through this
   * field.
   */
  @NonNull
  public final WalletIncludeStakingHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout rllyList;

  @NonNull
  public final NuiSearchBar searchBar;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final View topTargetView;

  @NonNull
  public final ViewPager2 vpContent;

  private WalletFragmentStakingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull CoordinatorLayout coordinatorFix,
      @NonNull WalletIncludeStakingHeaderBinding includeHeader, @NonNull ImageView ivSearch,
      @NonNull CommonRefreshLayout layoutRefresh, @NonNull RelativeLayout rllyList,
      @NonNull NuiSearchBar searchBar, @NonNull KitTabLayout tabLayout,
      @NonNull View topTargetView, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.coordinatorFix = coordinatorFix;
    this.includeHeader = includeHeader;
    this.ivSearch = ivSearch;
    this.layoutRefresh = layoutRefresh;
    this.rllyList = rllyList;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.topTargetView = topTargetView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentStakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment follows only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentStakingBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id pointing at the
    // missing view: if a and y resolve but Y does not, the exception names Y and the lookups from
    // L0 onward never run.
    missingId: {
      id = R.id.a;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.y;
      CoordinatorLayout coordinatorFix = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorFix == null) {
        break missingId;
      }

      id = R.id.Y;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found; a missing view inside it makes this nested
      // bind throw before ivSearch is looked up.
      WalletIncludeStakingHeaderBinding binding_includeHeader = WalletIncludeStakingHeaderBinding.bind(includeHeader);

      id = R.id.L0;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.Y0;
      CommonRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.a2;
      RelativeLayout rllyList = ViewBindings.findChildViewById(rootView, id);
      if (rllyList == null) {
        break missingId;
      }

      id = R.id.p2;
      NuiSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.A2;
      KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.E2;
      // Typed as plain View, so a view of any type with this id satisfies the lookup.
      View topTargetView = ViewBindings.findChildViewById(rootView, id);
      if (topTargetView == null) {
        break missingId;
      }

      id = R.id.A5;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new WalletFragmentStakingBinding((LinearLayout) rootView, applayout, coordinatorFix,
          binding_includeHeader, ivSearch, layoutRefresh, rllyList, searchBar, tabLayout,
          topTargetView, vpContent);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
