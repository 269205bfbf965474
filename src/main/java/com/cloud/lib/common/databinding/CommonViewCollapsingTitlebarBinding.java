/*
 * Holds typed references to the views of the common_view_collapsing_titlebar layout, whose root is
 * a CollapsingToolbarLayout. inflate creates the tree and passes its root to bind. bind casts the
 * root, finds the two image views and the text view by id, and builds the instance through the
 * private constructor.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CommonViewCollapsingTitlebarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot always return one view.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvRight;

  private CommonViewCollapsingTitlebarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewCollapsingTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewCollapsingTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. The parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.common_view_collapsing_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewCollapsingTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView;

      // Lookups go iv_left, iv_right, tv_right. id keeps the one being tried, so the message below
      // names the first of them that is absent.
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new CommonViewCollapsingTitlebarBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbarLayout, ivLeft, ivRight, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
