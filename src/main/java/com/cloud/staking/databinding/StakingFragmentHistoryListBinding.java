/*
 * Binds a layout whose root is a CommonRefreshLayout containing a LinearLayout and a RecyclerView.
 * bind looks up the two children by id and exposes the root twice, once through getRoot and once
 * as the refresh field. Both inflate methods end in bind, so every instance has all four
 * references non-null.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingFragmentHistoryListBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshLayout rootView;

  @NonNull
  public final LinearLayout lnlyEmpty;

  /**
   * The same object as rootView. It is exposed as a public field so callers can reach the root
   * without going through getRoot.
   */
  @NonNull
  public final CommonRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  private StakingFragmentHistoryListBinding(@NonNull CommonRefreshLayout rootView,
      @NonNull LinearLayout lnlyEmpty, @NonNull CommonRefreshLayout refresh,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.lnlyEmpty = lnlyEmpty;
    this.refresh = refresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public CommonRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false returns the new root, keeps the parent's layout params,
    // and leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H0;
      LinearLayout lnlyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmpty == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id. A root of any other type throws
      // ClassCastException here before rvContent is looked up.
      CommonRefreshLayout refresh = (CommonRefreshLayout) rootView;

      id = R.id.W0;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new StakingFragmentHistoryListBinding((CommonRefreshLayout) rootView, lnlyEmpty,
          refresh, rvContent);
    }
    // Reached only by a break, when id holds either R.id.H0 or R.id.W0, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
