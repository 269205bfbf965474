/*
 * Binds a ConstraintLayout-rooted layout with six AppCompatImageViews and two AppCompatTextViews
 * into final public fields. inflate produces the view tree, and bind resolves the eight IDs W, Z,
 * a0, b0, d0, e0, v0, C0 in that order. It creates the binding only when each is found, and
 * otherwise throws with the name of the first one missing. NuiViewTitleBarBigBinding uses the same
 * W, Z, a0, b0, v0 and C0, but this class requires d0 and e0 where that one requires m0 and N0.
 */
package com.cloud.lib.uikit.databinding;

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

import com.cloud.lib.uikit.R;

public final class NuiViewTitleBarBinding implements ViewBinding {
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
  public final AppCompatImageView nuiIvTitleIcon;

  @NonNull
  public final AppCompatImageView nuiIvTitleIconRight;

  @NonNull
  public final AppCompatTextView nuiTvRightText;

  @NonNull
  public final AppCompatTextView nuiTvTitle;

  private NuiViewTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nuiIvLeftIcon, @NonNull AppCompatImageView nuiIvRightIcon,
      @NonNull AppCompatImageView nuiIvRightIcon2, @NonNull AppCompatImageView nuiIvRightIcon3,
      @NonNull AppCompatImageView nuiIvTitleIcon, @NonNull AppCompatImageView nuiIvTitleIconRight,
      @NonNull AppCompatTextView nuiTvRightText, @NonNull AppCompatTextView nuiTvTitle) {
    this.rootView = rootView;
    this.nuiIvLeftIcon = nuiIvLeftIcon;
    this.nuiIvRightIcon = nuiIvRightIcon;
    this.nuiIvRightIcon2 = nuiIvRightIcon2;
    this.nuiIvRightIcon3 = nuiIvRightIcon3;
    this.nuiIvTitleIcon = nuiIvTitleIcon;
    this.nuiIvTitleIconRight = nuiIvTitleIconRight;
    this.nuiTvRightText = nuiTvRightText;
    this.nuiTvTitle = nuiTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root has no layout params
    // from a parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // must receive; passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewTitleBarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Each step stores the ID before searching, so after any break id names exactly the child
      // that was not found. For example, a layout without e0 reaches the error with id equal to
      // R.id.e0 after the first five lookups succeed.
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

      id = R.id.d0;
      AppCompatImageView nuiIvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvTitleIcon == null) {
        break missingId;
      }

      id = R.id.e0;
      AppCompatImageView nuiIvTitleIconRight = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvTitleIconRight == null) {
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

      // Reached only after all eight lookups return non-null, which is what lets every field carry
      // @NonNull.
      return new NuiViewTitleBarBinding((ConstraintLayout) rootView, nuiIvLeftIcon, nuiIvRightIcon,
          nuiIvRightIcon2, nuiIvRightIcon3, nuiIvTitleIcon, nuiIvTitleIconRight, nuiTvRightText,
          nuiTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the resource name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
