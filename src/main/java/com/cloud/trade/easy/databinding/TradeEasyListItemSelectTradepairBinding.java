/*
 * Binds an inflated layout with a ConstraintLayout root to two AppCompatImageViews, ivAsset and
 * ivCheck, and two AppCompatTextViews, tvAsset and tvAssetFull. inflate builds the tree from
 * R.layout.n and then calls bind, which can also wrap a view inflated elsewhere. bind looks the
 * four ids up in order and throws a NullPointerException naming the first that is missing, so a
 * returned instance has every field set.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyListItemSelectTradepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAsset;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvAssetFull;

  private TradeEasyListItemSelectTradepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAsset, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatTextView tvAsset, @NonNull AppCompatTextView tvAssetFull) {
    this.rootView = rootView;
    this.ivAsset = ivAsset;
    this.ivCheck = ivCheck;
    this.tvAsset = tvAsset;
    this.tvAssetFull = tvAssetFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyListItemSelectTradepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyListItemSelectTradepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyListItemSelectTradepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      AppCompatImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.p;
      // A view of another class under R.id.p fails with ClassCastException at this assignment,
      // because the lookup's return type comes from the variable.
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.O;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.P;
      AppCompatTextView tvAssetFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFull == null) {
        break missingId;
      }

      return new TradeEasyListItemSelectTradepairBinding((ConstraintLayout) rootView, ivAsset,
          ivCheck, tvAsset, tvAssetFull);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
