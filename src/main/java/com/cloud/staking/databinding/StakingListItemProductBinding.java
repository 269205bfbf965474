/*
 * Holds typed references to the product list item's asset icon and three text views, taken from an
 * inflated layout. inflate creates the layout, optionally adds it to a parent, and hands it to
 * bind. bind looks up the four children by id in a fixed order and either returns a filled binding
 * or throws naming the first id it could not find. The fields are final and set once in the
 * private constructor.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingListItemProductBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAssetIcon;

  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvDuration;

  private StakingListItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAssetIcon, @NonNull TextView tvApr, @NonNull TextView tvAsset,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivAssetIcon = ivAssetIcon;
    this.tvApr = tvApr;
    this.tvAsset = tvAsset;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // root; addView below does the attaching and throws a NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.staking_list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingListItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes right before its lookup, so when a lookup returns null and
    // breaks out, id names exactly that view; for example, if tv_apr and tv_duration are both
    // missing, the message reports tv_apr.
    missingId: {
      id = R.id.iv_asset_icon;
      AppCompatImageView ivAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetIcon == null) {
        break missingId;
      }

      id = R.id.tv_apr;
      TextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which is what backs the NonNull annotations
      // on the fields.
      return new StakingListItemProductBinding((ConstraintLayout) rootView, ivAssetIcon, tvApr,
          tvAsset, tvDuration);
    }
    // The resource name, not the raw integer, goes into the message so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
