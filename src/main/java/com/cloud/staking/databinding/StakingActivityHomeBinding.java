/*
 * Binds the staking home layout, a ConstraintLayout root with sixteen children, to one holder of
 * typed fields that screen code reads directly. The children are three image views, two linear
 * layouts, a refresh layout, a RecyclerView, a search bar, a title bar and seven text views.
 * inflate turns the layout resource into a view tree and calls bind. bind resolves every child in
 * field order and either returns a fully populated binding or throws naming the first missing id.
 * All fields are final and set once, so a binding always points into a single tree.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

public final class StakingActivityHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEstSortArrow;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final LinearLayout llLabelEstSort;

  @NonNull
  public final LinearLayout llPlans;

  /**
   * bind only needs this view to exist somewhere below the root, not as a direct child, because
   * the lookup searches each child's subtree.
   */
  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchBar searchbar;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvLabelDuration;

  @NonNull
  public final TextView tvLabelEstSort;

  @NonNull
  public final TextView tvLabelProduct;

  @NonNull
  public final TextView tvPlans;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeFlexible;

  @NonNull
  public final TextView tvTypeLocked;

  /**
   * Instances come only from bind, which passes each argument after checking it is non-null. Seven
   * parameters are adjacent TextViews, so swapping two of them in the call still compiles but
   * binds the wrong view to a field.
   */
  private StakingActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEstSortArrow, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivFilterDot, @NonNull LinearLayout llLabelEstSort,
      @NonNull LinearLayout llPlans, @NonNull CommonRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull NuiSearchBar searchbar,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvLabelDuration,
      @NonNull TextView tvLabelEstSort, @NonNull TextView tvLabelProduct,
      @NonNull TextView tvPlans, @NonNull TextView tvTypeAll, @NonNull TextView tvTypeFlexible,
      @NonNull TextView tvTypeLocked) {
    this.rootView = rootView;
    this.ivEstSortArrow = ivEstSortArrow;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.llLabelEstSort = llLabelEstSort;
    this.llPlans = llPlans;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchbar = searchbar;
    this.titleBar = titleBar;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelEstSort = tvLabelEstSort;
    this.tvLabelProduct = tvLabelProduct;
    this.tvPlans = tvPlans;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeFlexible = tvTypeFlexible;
    this.tvTypeLocked = tvTypeLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; attachment is done manually below so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.staking_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, which decides what gets reported. If both iv_filter and
      // tv_plans are missing, iv_filter fails second and the message names it, while tv_plans is
      // never checked.
      id = R.id.iv_est_sort_arrow;
      AppCompatImageView ivEstSortArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEstSortArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter_dot;
      AppCompatImageView ivFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDot == null) {
        break missingId;
      }

      id = R.id.ll_label_est_sort;
      LinearLayout llLabelEstSort = ViewBindings.findChildViewById(rootView, id);
      if (llLabelEstSort == null) {
        break missingId;
      }

      id = R.id.ll_plans;
      LinearLayout llPlans = ViewBindings.findChildViewById(rootView, id);
      if (llPlans == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This id is searchbar with no underscore, unlike the other ids here, so the layout must
      // declare it exactly that way.
      id = R.id.searchbar;
      NuiSearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      // This layout uses title_bar, the same spelling as the FAQ layout and not the titleBar of
      // the about layout.
      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label_duration;
      TextView tvLabelDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_est_sort;
      TextView tvLabelEstSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEstSort == null) {
        break missingId;
      }

      id = R.id.tv_label_product;
      TextView tvLabelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProduct == null) {
        break missingId;
      }

      id = R.id.tv_plans;
      TextView tvPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlans == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_flexible;
      TextView tvTypeFlexible = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFlexible == null) {
        break missingId;
      }

      id = R.id.tv_type_locked;
      TextView tvTypeLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLocked == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StakingActivityHomeBinding((ConstraintLayout) rootView, ivEstSortArrow, ivFilter,
          ivFilterDot, llLabelEstSort, llPlans, refreshLayout, rvList, searchbar, titleBar,
          tvLabelDuration, tvLabelEstSort, tvLabelProduct, tvPlans, tvTypeAll, tvTypeFlexible,
          tvTypeLocked);
    }
    // getResourceName yields the full name in package:id/entry form, so the message identifies the
    // id by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
