/*
 * Binds the asset view holder layout, giving typed access to an icon, an asset text view and the
 * root container. inflate produces the layout and passes it to bind, which looks up the two child
 * views by id and throws naming the first one missing. The root is exposed twice, as rootView
 * through getRoot and as the public field viewholderSearchIsolatedItem, and both refer to the same
 * object.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingViewholderAssetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAsset;

  /**
   * Same ConstraintLayout object as rootView, because bind assigns it from the root instead of
   * searching for it; a change made through either reference affects the one view.
   */
  @NonNull
  public final ConstraintLayout viewholderSearchIsolatedItem;

  private StakingViewholderAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvAsset,
      @NonNull ConstraintLayout viewholderSearchIsolatedItem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAsset = tvAsset;
    this.viewholderSearchIsolatedItem = viewholderSearchIsolatedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingViewholderAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingViewholderAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout params; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.staking_viewholder_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingViewholderAssetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The break carries id out of the block, so the exception names whichever of iv_icon or
    // tvAsset was not found first.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // No lookup is done for the container: the root itself is that view, and the cast fails with
      // a ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout viewholderSearchIsolatedItem = (ConstraintLayout) rootView;

      return new StakingViewholderAssetItemBinding((ConstraintLayout) rootView, ivIcon, tvAsset,
          viewholderSearchIsolatedItem);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
