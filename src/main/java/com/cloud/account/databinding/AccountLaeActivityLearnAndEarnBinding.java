/*
 * Binds the learn-and-earn screen layout R.layout.p, exposing a refresh layout, a title bar, a
 * ViewPager and two included sections. Each included section is wrapped in its own binding:
 * AccountLaeLayoutHeaderBinding for the header, AccountLaeLayoutTablayoutBinding for the tab
 * layout. inflate inflates the layout and delegates to bind. bind finds each view in order and
 * passes each included section's root to that section's own bind before moving on. It throws,
 * naming the first missing ID, if any lookup finds nothing.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cloud.account.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountLaeActivityLearnAndEarnBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Kept as a nested binding rather than as a View, so callers reach the header's children through
   * it.
   */
  public final AccountLaeLayoutHeaderBinding layoutHeader;

  public final CommonRefreshLayout refreshLayout;

  public final AccountLaeLayoutTablayoutBinding tablayout;

  public final TitleBar titlebar;

  public final ViewPager vpMission;

  private AccountLaeActivityLearnAndEarnBinding(LinearLayout rootView,
      AccountLaeLayoutHeaderBinding layoutHeader,
      CommonRefreshLayout refreshLayout, AccountLaeLayoutTablayoutBinding tablayout,
      TitleBar titlebar, ViewPager vpMission) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.vpMission = vpMission;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountLaeActivityLearnAndEarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountLaeActivityLearnAndEarnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the screen itself; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountLaeActivityLearnAndEarnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.G1;
      // Looked up as a plain View, because only the wrapping binding built from it is stored.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's own bind runs before refreshLayout is looked up, so any failure it raises
      // surfaces ahead of the remaining lookups here.
      AccountLaeLayoutHeaderBinding binding_layoutHeader = AccountLaeLayoutHeaderBinding.bind(layoutHeader);

      id = R.id.l2;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.E2;
      View tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is handed to the tab layout section's bind, and
      // only the resulting binding is kept.
      AccountLaeLayoutTablayoutBinding binding_tablayout = AccountLaeLayoutTablayoutBinding.bind(tablayout);

      id = R.id.K2;
      // K2 also names a NuiTitleBar in the inbox layouts; here the view under it must be
      // assignable to TitleBar, or the assignment throws ClassCastException.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.Z3;
      ViewPager vpMission = ViewBindings.findChildViewById(rootView, id);
      if (vpMission == null) {
        break missingId;
      }

      // The cast requires the screen root to be a LinearLayout.
      return new AccountLaeActivityLearnAndEarnBinding((LinearLayout) rootView,
          binding_layoutHeader, refreshLayout, binding_tablayout, titlebar, vpMission);
    }
    // id holds the first of G1, l2, E2, K2 or Z3 that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
