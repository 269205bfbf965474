/*
 * Binds the token list layout: a LinearLayout root holding a NuiEmptyView, an AppCompatImageView,
 * a LinearLayout, a CommonRefreshLayout, a RecyclerView and three TextViews. Both inflate methods
 * end in bind. bind looks up the eight children in sequence, keeping the current id so that a miss
 * can be named. A successful bind fills every public field with a non-null view; a miss throws
 * NullPointerException instead of returning a partial binding.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.market.R;

public final class MarketFragmentTokenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivLabel1;

  @NonNull
  public final LinearLayout llLabel1;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * The three TextView parameters are interchangeable to the compiler, so callers must pass them
   * in tvLabel1, tvLabel2, tvLabel3 order.
   */
  private MarketFragmentTokenListBinding(@NonNull LinearLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull AppCompatImageView ivLabel1,
      @NonNull LinearLayout llLabel1, @NonNull CommonRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLabel1 = ivLabel1;
    this.llLabel1 = llLabel1;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and the root keeps the layout params its own
    // layout defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. With attachToParent true the root is
    // added below, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.market_fragment_token_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentTokenListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is empty_view, iv_label1, ll_label1, refresh_layout, rv_list, tv_label1,
    // tv_label2, tv_label3. For a layout lacking both ll_label1 and tv_label3, the break happens
    // at ll_label1, so that is the only name in the message.
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_label1;
      AppCompatImageView ivLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.ll_label1;
      LinearLayout llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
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

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even after all
      // eight children were found.
      return new MarketFragmentTokenListBinding((LinearLayout) rootView, emptyView, ivLabel1,
          llLabel1, refreshLayout, rvList, tvLabel1, tvLabel2, tvLabel3);
    }
    // Reached only by a break, so id is the first child that was not found; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
