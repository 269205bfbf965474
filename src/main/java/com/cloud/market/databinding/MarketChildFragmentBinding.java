/*
 * Binds the child market list layout: a FrameLayout root holding two LinearLayouts, an included
 * sort header, a CommonRefreshLayout, a RecyclerView and a plain View. The inflate methods build
 * the view tree and hand it to bind. bind resolves the six children in a fixed order and fails
 * with the resource name of the first one it cannot find. The included header is wrapped by
 * MarketIncludeListSortBinding.bind in the middle of this lookup chain, so that nested binding
 * runs its own checks before the remaining views are searched for.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.market.R;

public final class MarketChildFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hsvContent;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under include_sort.
   */
  @NonNull
  public final MarketIncludeListSortBinding includeSort;

  @NonNull
  public final LinearLayout llFilterParent;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final View viewGuideTop;

  private MarketChildFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hsvContent, @NonNull MarketIncludeListSortBinding includeSort,
      @NonNull LinearLayout llFilterParent, @NonNull CommonRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMarket, @NonNull View viewGuideTop) {
    this.rootView = rootView;
    this.hsvContent = hsvContent;
    this.includeSort = includeSort;
    this.llFilterParent = llFilterParent;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
    this.viewGuideTop = viewGuideTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attachment happens through addView
    // below. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.market_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChildFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, if both rv_market and view_guide_top are absent, only rv_market is reported.
    missingId: {
      id = R.id.hsv_content;
      LinearLayout hsvContent = ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.include_sort;
      View includeSort = ViewBindings.findChildViewById(rootView, id);
      if (includeSort == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before ll_filter_parent and the
      // later views are looked up.
      MarketIncludeListSortBinding binding_includeSort = MarketIncludeListSortBinding.bind(includeSort);

      id = R.id.ll_filter_parent;
      LinearLayout llFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterParent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.view_guide_top;
      View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The argument order must follow the
      // constructor's parameters, because both LinearLayouts share a type and could be swapped
      // without a compile error.
      return new MarketChildFragmentBinding((FrameLayout) rootView, hsvContent, binding_includeSort,
          llFilterParent, refreshLayout, rvMarket, viewGuideTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
