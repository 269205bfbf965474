/*
 * Inflates wallet_fragment_history_common, whose root is a CommonRefreshLayout wrapping a
 * LinearLayout and a RecyclerView, and binds typed references to them. bind requires both children
 * by id, while the refresh field is taken from the root itself rather than looked up.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentHistoryCommonBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshLayout rootView;

  @NonNull
  public final LinearLayout lnlyEmpty;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final CommonRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  private WalletFragmentHistoryCommonBinding(@NonNull CommonRefreshLayout rootView,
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
  public static WalletFragmentHistoryCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentHistoryCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.wallet_fragment_history_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentHistoryCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lnly_empty;
      // Checked first, so a layout missing both children reports lnly_empty.
      LinearLayout lnlyEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmpty == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it cannot trigger the missing-view path. A root of
      // another type throws ClassCastException here, before rv_content is checked.
      CommonRefreshLayout refresh = (CommonRefreshLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new WalletFragmentHistoryCommonBinding((CommonRefreshLayout) rootView, lnlyEmpty,
          refresh, rvContent);
    }
    // Reached only with id set to the first child not found, either lnly_empty or rv_content; the
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
