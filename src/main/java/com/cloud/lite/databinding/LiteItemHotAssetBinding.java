/*
 * Gives typed access to the lite_item_hot_asset layout, whose RelativeLayout root holds five
 * required children: a ConstraintLayout, an ImageView and three TextViews. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in order and constructs the
 * instance only when every lookup succeeds, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

public final class LiteItemHotAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout found beneath the RelativeLayout root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final ImageView ivAsset;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, and it calls only after all five views are found.
   */
  private LiteItemHotAssetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout hotLayout, @NonNull ImageView ivAsset, @NonNull TextView tvAsset,
      @NonNull TextView tvChange, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.ivAsset = ivAsset;
    this.tvAsset = tvAsset;
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteItemHotAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteItemHotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind always receives the layout root; parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lite_item_hot_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteItemHotAssetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first miss, leaving id set to that view's id for the error message.
    missingId: {
      id = R.id.hot_layout;
      ConstraintLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.iv_asset;
      ImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new LiteItemHotAssetBinding((RelativeLayout) rootView, hotLayout, ivAsset, tvAsset,
          tvChange, tvPrice);
    }
    // The message ends with the full resource name, for example one ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
