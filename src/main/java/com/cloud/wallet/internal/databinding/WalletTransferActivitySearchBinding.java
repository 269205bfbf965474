/*
 * Binds R.layout.m0, a LinearLayout-rooted layout with a search navigation bar, two RecyclerViews,
 * a history container with a delete icon and divider, and an empty-state container. inflate
 * creates the view tree and bind resolves the seven children in declaration order. Success returns
 * an instance whose fields are all non-null. The first missing id aborts the binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.searchbar.NuiSearchNavigation;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletTransferActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchNavigation searchbar;

  /**
   * Typed as a plain View, so any view class carrying R.id.v5 satisfies the lookup.
   */
  @NonNull
  public final View viewHistoryLine;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private WalletTransferActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvList, @NonNull NuiSearchNavigation searchbar,
      @NonNull View viewHistoryLine) {
    this.rootView = rootView;
    this.flHistory = flHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llNoData = llNoData;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.searchbar = searchbar;
    this.viewHistoryLine = viewHistoryLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m0, parent, false);
    // Attachment happens here rather than through the inflater, which keeps root pointing at the
    // inflated layout that bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.P;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.q1;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.i2;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // R.id.j2 also identifies rvList in the history screen binding. The search is scoped to
      // rootView's descendants, so the shared id is unambiguous here.
      id = R.id.j2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.q2;
      NuiSearchNavigation searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.v5;
      View viewHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is reached only after all seven lookups succeed.
      return new WalletTransferActivitySearchBinding((LinearLayout) rootView, flHistory,
          ivDeleteHistory, llNoData, rvHistory, rvList, searchbar, viewHistoryLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
