/*
 * Binds a ConstraintLayout root whose single required child is a RecyclerView. bind is the only
 * way to build an instance, whether the view comes from either inflate overload or from an
 * existing tree.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingFragmentTierApyAssetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetList;

  private StakingFragmentTierApyAssetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetList) {
    this.rootView = rootView;
    this.assetList = assetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentTierApyAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentTierApyAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflated root, not the parent, is what
    // reaches bind, and it is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentTierApyAssetListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error below is R.id.c.
    missingId: {
      id = R.id.c;
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      // The cast happens after the child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new StakingFragmentTierApyAssetListBinding((ConstraintLayout) rootView, assetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
