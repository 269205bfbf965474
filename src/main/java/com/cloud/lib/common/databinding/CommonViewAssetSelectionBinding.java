/*
 * Binds the common_view_asset_selection layout: a ConstraintLayout root holding two images
 * (iv_arrow, iv_icon) and two text views (tv_fullName, tv_name). inflate builds the tree detached,
 * and bind resolves the four children in that order. Bind returns a binding only when all four are
 * present and throws for the first one missing.
 */
package com.cloud.lib.common.databinding;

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

import com.cloud.lib.common.R;

public final class CommonViewAssetSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvName;

  private CommonViewAssetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewAssetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewAssetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout's root rather than parent. bind
    // relies on this, since it casts that view and searches below it.
    View root = inflater.inflate(R.layout.common_view_asset_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewAssetSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_fullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child is non-null by this point. The ConstraintLayout cast can still throw
      // ClassCastException if the root is of another type.
      return new CommonViewAssetSelectionBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          tvFullName, tvName);
    }
    // id holds whichever lookup failed. For example, if both images are found but tv_fullName is
    // absent, the message names tv_fullName and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
