/*
 * Binds the display-type list item layout: a RelativeLayout root holding two LinearLayout
 * containers, two ImageViews and four TextViews, each found by id. bind checks them one by one and
 * returns a fully populated instance only when all eight lookups succeed. The inflate overloads
 * only inflate the layout and delegate to bind. Unlike the entry-type and operational-type
 * bindings, the cast that yields displayTypeRoot sits between lookups, after
 * display_image_type_holder_ll.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitListitemDisplayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout displayImageTypeHolderLl;

  /**
   * Same object as rootView; it comes from a cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout displayTypeRoot;

  @NonNull
  public final LinearLayout regularTypeDisplayHolder;

  @NonNull
  public final ImageView uikitLiDisplayTypeImageIc;

  @NonNull
  public final TextView uikitLiDisplayTypeImageTv1;

  @NonNull
  public final TextView uikitLiDisplayTypeImageTv2;

  @NonNull
  public final ImageView uikitLiDisplayTypeIv1;

  @NonNull
  public final TextView uikitLiDisplayTypeTv1;

  @NonNull
  public final TextView uikitLiDisplayTypeTv2;

  /**
   * Private: only bind builds it, after every lookup has returned a view.
   */
  private UikitListitemDisplayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout displayImageTypeHolderLl,
      @NonNull RelativeLayout displayTypeRoot,
      @NonNull LinearLayout regularTypeDisplayHolder,
      @NonNull ImageView uikitLiDisplayTypeImageIc,
      @NonNull TextView uikitLiDisplayTypeImageTv1,
      @NonNull TextView uikitLiDisplayTypeImageTv2, @NonNull ImageView uikitLiDisplayTypeIv1,
      @NonNull TextView uikitLiDisplayTypeTv1, @NonNull TextView uikitLiDisplayTypeTv2) {
    this.rootView = rootView;
    this.displayImageTypeHolderLl = displayImageTypeHolderLl;
    this.displayTypeRoot = displayTypeRoot;
    this.regularTypeDisplayHolder = regularTypeDisplayHolder;
    this.uikitLiDisplayTypeImageIc = uikitLiDisplayTypeImageIc;
    this.uikitLiDisplayTypeImageTv1 = uikitLiDisplayTypeImageTv1;
    this.uikitLiDisplayTypeImageTv2 = uikitLiDisplayTypeImageTv2;
    this.uikitLiDisplayTypeIv1 = uikitLiDisplayTypeIv1;
    this.uikitLiDisplayTypeTv1 = uikitLiDisplayTypeTv1;
    this.uikitLiDisplayTypeTv2 = uikitLiDisplayTypeTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static UikitListitemDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitListitemDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.uikit_listitem_display_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitListitemDisplayTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The fixed lookup order decides the error message: if both holders are missing, the message
    // names display_image_type_holder_ll because it is checked first.
    missingId: {
      id = R.id.display_image_type_holder_ll;
      LinearLayout displayImageTypeHolderLl = ViewBindings.findChildViewById(rootView, id);
      if (displayImageTypeHolderLl == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing display_image_type_holder_ll is
      // reported before the root type is checked. Otherwise a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout displayTypeRoot = (RelativeLayout) rootView;

      id = R.id.regular_type_display_holder;
      LinearLayout regularTypeDisplayHolder = ViewBindings.findChildViewById(rootView, id);
      if (regularTypeDisplayHolder == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_image_ic;
      ImageView uikitLiDisplayTypeImageIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeImageIc == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_image_tv1;
      TextView uikitLiDisplayTypeImageTv1 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeImageTv1 == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_image_tv2;
      TextView uikitLiDisplayTypeImageTv2 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeImageTv2 == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_iv1;
      ImageView uikitLiDisplayTypeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeIv1 == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_tv1;
      TextView uikitLiDisplayTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeTv1 == null) {
        break missingId;
      }

      id = R.id.uikit_li_display_type_tv2;
      TextView uikitLiDisplayTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiDisplayTypeTv2 == null) {
        break missingId;
      }

      return new UikitListitemDisplayTypeBinding((RelativeLayout) rootView,
          displayImageTypeHolderLl, displayTypeRoot, regularTypeDisplayHolder,
          uikitLiDisplayTypeImageIc, uikitLiDisplayTypeImageTv1, uikitLiDisplayTypeImageTv2,
          uikitLiDisplayTypeIv1, uikitLiDisplayTypeTv1, uikitLiDisplayTypeTv2);
    }
    // getResourceName turns id, the last one tried, into a readable name. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
