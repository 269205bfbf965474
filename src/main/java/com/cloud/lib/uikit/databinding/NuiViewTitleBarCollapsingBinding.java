/*
 * Binds a layout whose root is a CollapsingToolbarLayout holding four AppCompatImageViews and two
 * AppCompatTextViews. bind first takes the root itself as collapsingToolbarLayout, then resolves
 * W, Z, a0, b0, v0 and C0 in order, failing on the first one missing. The binding is built only
 * when all six are found. NuiViewTitleBarBinding and NuiViewTitleBarBigBinding also require these
 * six IDs, so fields with the same names map to the same IDs across the three bindings.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class NuiViewTitleBarCollapsingBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView nuiIvLeftIcon;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon2;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon3;

  @NonNull
  public final AppCompatTextView nuiTvRightText;

  @NonNull
  public final AppCompatTextView nuiTvTitle;

  private NuiViewTitleBarCollapsingBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView nuiIvLeftIcon, @NonNull AppCompatImageView nuiIvRightIcon,
      @NonNull AppCompatImageView nuiIvRightIcon2, @NonNull AppCompatImageView nuiIvRightIcon3,
      @NonNull AppCompatTextView nuiTvRightText, @NonNull AppCompatTextView nuiTvTitle) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.nuiIvLeftIcon = nuiIvLeftIcon;
    this.nuiIvRightIcon = nuiIvRightIcon;
    this.nuiIvRightIcon2 = nuiIvRightIcon2;
    this.nuiIvRightIcon3 = nuiIvRightIcon3;
    this.nuiTvRightText = nuiTvRightText;
    this.nuiTvTitle = nuiTvTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    // Returns the same object as collapsingToolbarLayout, since bind fills both from the one root.
    return rootView;
  }

  @NonNull
  public static NuiViewTitleBarCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached with no parent, so the root's layout_ attributes are not turned
    // into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewTitleBarCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params, but attachToRoot is false so inflate returns the new root
    // for bind. Attachment, if asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewTitleBarCollapsingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // The root is cast before any id is set, so a root of another type throws ClassCastException
      // here and never reaches the missing-ID error.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.W;
      AppCompatImageView nuiIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.Z;
      AppCompatImageView nuiIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvRightIcon == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatImageView nuiIvRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvRightIcon2 == null) {
        break missingId;
      }

      id = R.id.b0;
      AppCompatImageView nuiIvRightIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvRightIcon3 == null) {
        break missingId;
      }

      id = R.id.v0;
      AppCompatTextView nuiTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvRightText == null) {
        break missingId;
      }

      // Last lookup. If this and v0 are both absent, v0 is the one reported because the search
      // stops there.
      id = R.id.C0;
      AppCompatTextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitle == null) {
        break missingId;
      }

      return new NuiViewTitleBarCollapsingBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbarLayout, nuiIvLeftIcon, nuiIvRightIcon, nuiIvRightIcon2, nuiIvRightIcon3,
          nuiTvRightText, nuiTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
