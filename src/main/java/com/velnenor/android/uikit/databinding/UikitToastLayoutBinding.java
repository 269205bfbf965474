/*
 * Inflates or binds layout R.layout.s1 and keeps typed references to four child views plus the
 * root. Both inflate overloads finish in bind. bind looks up four ids and also exposes the root
 * ConstraintLayout under a second field, so uikitToastRoot and getRoot() return the same object. A
 * missing child causes a NullPointerException naming its resource, and a root that is not a
 * ConstraintLayout causes a ClassCastException.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitToastLeftIcon;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout uikitToastRoot;

  @NonNull
  public final TextView uikitToastShowText;

  @NonNull
  public final Space uikitToastSpace;

  @NonNull
  public final ImageView uikitToastTopIcon;

  private UikitToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitToastLeftIcon, @NonNull ConstraintLayout uikitToastRoot,
      @NonNull TextView uikitToastShowText, @NonNull Space uikitToastSpace,
      @NonNull ImageView uikitToastTopIcon) {
    this.rootView = rootView;
    this.uikitToastLeftIcon = uikitToastLeftIcon;
    this.uikitToastRoot = uikitToastRoot;
    this.uikitToastShowText = uikitToastShowText;
    this.uikitToastSpace = uikitToastSpace;
    this.uikitToastTopIcon = uikitToastTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned and bound, even when parent is given
    // to supply layout params.
    View root = inflater.inflate(R.layout.s1, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitToastLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The lookup order is R.id.d6, R.id.f6, R.id.g6, R.id.h6. id keeps the one being tried, so the
    // error names the first missing view and skips the rest.
    missingId: {
      id = R.id.d6;
      ImageView uikitToastLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (uikitToastLeftIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. The cast runs after R.id.d6 is found,
      // so a root of the wrong type throws ClassCastException here before R.id.f6 is searched.
      ConstraintLayout uikitToastRoot = (ConstraintLayout) rootView;

      id = R.id.f6;
      TextView uikitToastShowText = ViewBindings.findChildViewById(rootView, id);
      if (uikitToastShowText == null) {
        break missingId;
      }

      id = R.id.g6;
      Space uikitToastSpace = ViewBindings.findChildViewById(rootView, id);
      if (uikitToastSpace == null) {
        break missingId;
      }

      id = R.id.h6;
      ImageView uikitToastTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (uikitToastTopIcon == null) {
        break missingId;
      }

      // rootView and uikitToastRoot are passed as the same ConstraintLayout, once for getRoot()
      // and once as a public field.
      return new UikitToastLayoutBinding((ConstraintLayout) rootView, uikitToastLeftIcon,
          uikitToastRoot, uikitToastShowText, uikitToastSpace, uikitToastTopIcon);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
