/*
 * Binds a ConstraintLayout-rooted layout with four AppCompatImageViews, three AppCompatTextViews
 * and a Space, each exposed as a final public field. Both inflate overloads end in bind, which
 * resolves eight IDs in order and throws on the first one missing, so a binding exists only when
 * the whole set is present, the Space included. NuiViewTitleBarBinding and
 * NuiViewTitleBarCollapsingBinding also require six of these IDs: W, Z, a0, b0, v0 and C0. Among
 * the three title-bar bindings, m0 and N0 belong to this class alone.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewTitleBarBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nuiIvLeftIcon;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon2;

  @NonNull
  public final AppCompatImageView nuiIvRightIcon3;

  @NonNull
  public final AppCompatTextView nuiTvBigTitle;

  @NonNull
  public final AppCompatTextView nuiTvRightText;

  @NonNull
  public final AppCompatTextView nuiTvTitle;

  @NonNull
  public final Space space;

  private NuiViewTitleBarBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nuiIvLeftIcon, @NonNull AppCompatImageView nuiIvRightIcon,
      @NonNull AppCompatImageView nuiIvRightIcon2, @NonNull AppCompatImageView nuiIvRightIcon3,
      @NonNull AppCompatTextView nuiTvBigTitle, @NonNull AppCompatTextView nuiTvRightText,
      @NonNull AppCompatTextView nuiTvTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.nuiIvLeftIcon = nuiIvLeftIcon;
    this.nuiIvRightIcon = nuiIvRightIcon;
    this.nuiIvRightIcon2 = nuiIvRightIcon2;
    this.nuiIvRightIcon3 = nuiIvRightIcon3;
    this.nuiTvBigTitle = nuiTvBigTitle;
    this.nuiTvRightText = nuiTvRightText;
    this.nuiTvTitle = nuiTvTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewTitleBarBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created detached and without layout
    // params derived from a parent; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewTitleBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D, parent, false);
    // Attaching by hand after inflating keeps the return value of inflate as the new root. With
    // attachToRoot true, inflate would return parent, and bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewTitleBarBigBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if both m0 and N0 are missing, the break happens at
      // m0, so N0 is never checked.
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

      id = R.id.m0;
      AppCompatTextView nuiTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvBigTitle == null) {
        break missingId;
      }

      id = R.id.v0;
      AppCompatTextView nuiTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvRightText == null) {
        break missingId;
      }

      id = R.id.C0;
      AppCompatTextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitle == null) {
        break missingId;
      }

      // The Space is required like the other children, so a layout lacking it fails here even when
      // all seven views above were found.
      id = R.id.N0;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new NuiViewTitleBarBigBinding((ConstraintLayout) rootView, nuiIvLeftIcon,
          nuiIvRightIcon, nuiIvRightIcon2, nuiIvRightIcon3, nuiTvBigTitle, nuiTvRightText,
          nuiTvTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
