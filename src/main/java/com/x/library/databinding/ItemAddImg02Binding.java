/*
 * Binds four views under a LinearLayout root: a FrameLayout, two ImageViews and a RelativeLayout.
 * Either inflate overload produces the tree and passes its root to bind. bind looks the children
 * up in order and either returns a fully populated binding or throws for the first missing id. The
 * instance only holds these references, so it is as long-lived as the view tree it wraps.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddImg02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlSelected;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private ItemAddImg02Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlSelected) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.ivSelected = ivSelected;
    this.rlSelected = rlSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImg02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImg02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root for that container without
    // adding it. Adding is explicit and optional, so bind always gets the inflated root.
    View root = inflater.inflate(R$layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImg02Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, at a break, it still holds the id that returned
      // null. For example, if flImg and ivImg are found but ivSelected is not, the message names
      // ivSelected's id.
      id = R$id.F;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R$id.Y;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The assignment casts the found view to ImageView, so a view of another class with this id
      // throws ClassCastException rather than reporting it as missing.
      id = R$id.d0;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R$id.R0;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new ItemAddImg02Binding((LinearLayout) rootView, flImg, ivImg, ivSelected,
          rlSelected);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
