/*
 * Inflates wallet_fragment_asset_list, whose RelativeLayout root holds a LinearLayout container
 * and a RecyclerView, and binds typed references to both. bind requires both children and reports
 * the first one absent, checking no_records_container before rv_list.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentAssetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noRecordsContainer;

  @NonNull
  public final RecyclerView rvList;

  private WalletFragmentAssetListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noRecordsContainer, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.noRecordsContainer = noRecordsContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it, even though
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.wallet_fragment_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentAssetListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With no_records_container present and rv_list missing, id holds R.id.rv_list when the block
    // is left, so the message names rv_list.
    missingId: {
      id = R.id.no_records_container;
      LinearLayout noRecordsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noRecordsContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose type is not
      // RelativeLayout.
      return new WalletFragmentAssetListBinding((RelativeLayout) rootView, noRecordsContainer,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
