/*
 * Binds five views under a LinearLayout root: a FrameLayout, an ImageView, two TextViews and a
 * plain View. inflate builds the tree and hands its root to bind. bind resolves each id in order
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it returns a
 * binding whose public fields callers read directly.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddImg01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddimg;

  @NonNull
  public final ImageView ivAddimg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClick;

  /**
   * Private, so the only way in is bind, which has already found every argument.
   */
  private ItemAddImg01Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAddimg,
      @NonNull ImageView ivAddimg, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.flAddimg = flAddimg;
    this.ivAddimg = ivAddimg;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImg01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes the layout params only. When attachToParent is true, the view is
    // added on the next line, and bind still receives the inflated root.
    View root = inflater.inflate(R$layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImg01Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups follow the constructor's argument order. Because id is set before each one, a
      // null result leaves id pointing at the first view that was not found.
      id = R$id.D;
      FrameLayout flAddimg = ViewBindings.findChildViewById(rootView, id);
      if (flAddimg == null) {
        break missingId;
      }

      id = R$id.Q;
      ImageView ivAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddimg == null) {
        break missingId;
      }

      id = R$id.p1;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R$id.L1;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id passes. Only its presence is
      // checked.
      id = R$id.U1;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemAddImg01Binding((LinearLayout) rootView, flAddimg, ivAddimg, tvCount, tvTitle,
          viewClick);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
