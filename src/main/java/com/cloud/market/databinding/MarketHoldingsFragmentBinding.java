/*
 * Binds the holdings screen layout to typed fields: a FrameLayout root, two LinearLayouts, a
 * nested sort-header binding, a CommonRefreshLayout, a RecyclerView and a plain View. Both inflate
 * methods end in bind, and bind can also take a root that was inflated elsewhere. bind resolves
 * every required child by id before it constructs anything, so a returned binding never holds a
 * missing view. The sort header is checked twice: here by id, then by
 * MarketIncludeListSortBinding.bind, which checks that header's own children.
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

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and each final field is set once
 * from the views bind found.
 */
public final class MarketHoldingsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hsvContent;

  /**
   * Holds a child binding rather than a view: the include's root, found under include_sort and
   * wrapped by MarketIncludeListSortBinding.bind.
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

  private MarketHoldingsFragmentBinding(@NonNull FrameLayout rootView,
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

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and the caller must add the root to a container itself.
   */
  @NonNull
  public static MarketHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout attributes are resolved against it;
   * attaching is done by the explicit addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MarketHoldingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_holdings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MarketHoldingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, and steps run in field order. If both hsv_content
    // and rv_market are missing, only hsv_content is reported.
    missingId: {
      id = R.id.hsv_content;
      LinearLayout hsvContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.include_sort;
      // Fetched as a plain View because the child binding does the casting: it casts this root to
      // RelativeLayout and throws for its own missing children.
      View includeSort = ViewBindings.findChildViewById(rootView, id);
      if (includeSort == null) {
        break missingId;
      }
      MarketIncludeListSortBinding binding_includeSort = MarketIncludeListSortBinding.bind(includeSort);

      id = R.id.ll_filter_parent;
      LinearLayout llFilterParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilterParent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = (CommonRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.view_guide_top;
      View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new MarketHoldingsFragmentBinding((FrameLayout) rootView, hsvContent,
          binding_includeSort, llFilterParent, refreshLayout, rvMarket, viewGuideTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
