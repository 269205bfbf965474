/*
 * Binds a ConstraintLayout-rooted tree that holds a NotificationTextView and two ImageViews, each
 * exposed as a final field. inflate builds the tree from R.layout.S0 and passes it to bind. bind
 * looks the children up in a fixed order, then either builds the binding or throws an exception
 * naming the first ID it could not find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.notification.NotificationTextView;

public final class UikitNotificationFoldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root by cast, not by lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout uikitNotificationContainer;

  @NonNull
  public final NotificationTextView uikitNotificationContent;

  @NonNull
  public final ImageView uikitNotificationLeftIc;

  @NonNull
  public final ImageView uikitNotificationRightIc;

  private UikitNotificationFoldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitNotificationContainer,
      @NonNull NotificationTextView uikitNotificationContent,
      @NonNull ImageView uikitNotificationLeftIc, @NonNull ImageView uikitNotificationRightIc) {
    this.rootView = rootView;
    this.uikitNotificationContainer = uikitNotificationContainer;
    this.uikitNotificationContent = uikitNotificationContent;
    this.uikitNotificationLeftIc = uikitNotificationLeftIc;
    this.uikitNotificationRightIc = uikitNotificationRightIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitNotificationFoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitNotificationFoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent serves only to build the root's layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitNotificationFoldLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the ID that was absent.
    // For example, if R.id.l5 is not found, the content view was already found and the message
    // names l5.
    missingId: {
      ConstraintLayout uikitNotificationContainer = (ConstraintLayout) rootView;

      id = R.id.h5;
      // The target type is inferred from this declaration. A view with this ID that is not a
      // NotificationTextView therefore throws ClassCastException here instead of breaking out.
      NotificationTextView uikitNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationContent == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView uikitNotificationLeftIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationLeftIc == null) {
        break missingId;
      }

      id = R.id.m5;
      ImageView uikitNotificationRightIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationRightIc == null) {
        break missingId;
      }

      return new UikitNotificationFoldLayoutBinding((ConstraintLayout) rootView,
          uikitNotificationContainer, uikitNotificationContent, uikitNotificationLeftIc,
          uikitNotificationRightIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
