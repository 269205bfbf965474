/*
 * Gives typed access to a ConstraintLayout-rooted view with a content container, two TextViews,
 * three icon views and a right-hand ConstraintLayout. inflate builds the tree from R.layout.T0 and
 * passes it to bind. bind checks seven child IDs in order and returns the binding only when all
 * seven are present; otherwise it throws a NullPointerException naming the first missing ID. The
 * root is stored twice, as rootView and as uikitNotificationContainer.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitNotificationContainer;

  /**
   * This view is found by R.id.h5, the same ID the fold binding reads as a NotificationTextView.
   * Here it must be a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout uikitNotificationContent;

  @NonNull
  public final TextView uikitNotificationContentLink;

  @NonNull
  public final TextView uikitNotificationContentTip;

  @NonNull
  public final ImageView uikitNotificationLeftIc;

  @NonNull
  public final ImageView uikitNotificationRightIc;

  @NonNull
  public final ConstraintLayout uikitNotificationRightLayout;

  @NonNull
  public final AppCompatImageView uikitNotificationRightTopIc;

  /**
   * The constructor is private, and bind calls it only after every child has been found, so the
   * NonNull fields are never null.
   */
  private UikitNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitNotificationContainer,
      @NonNull ConstraintLayout uikitNotificationContent,
      @NonNull TextView uikitNotificationContentLink,
      @NonNull TextView uikitNotificationContentTip, @NonNull ImageView uikitNotificationLeftIc,
      @NonNull ImageView uikitNotificationRightIc,
      @NonNull ConstraintLayout uikitNotificationRightLayout,
      @NonNull AppCompatImageView uikitNotificationRightTopIc) {
    this.rootView = rootView;
    this.uikitNotificationContainer = uikitNotificationContainer;
    this.uikitNotificationContent = uikitNotificationContent;
    this.uikitNotificationContentLink = uikitNotificationContentLink;
    this.uikitNotificationContentTip = uikitNotificationContentTip;
    this.uikitNotificationLeftIc = uikitNotificationLeftIc;
    this.uikitNotificationRightIc = uikitNotificationRightIc;
    this.uikitNotificationRightLayout = uikitNotificationRightLayout;
    this.uikitNotificationRightTopIc = uikitNotificationRightTopIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params. The
    // addView below attaches instead, which makes a non-null parent a precondition when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    missingId: {
      // This is the root itself, taken by cast without a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout uikitNotificationContainer = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so at a break it holds the ID just tried. If R.id.n5
      // is absent, the five IDs before it have matched, and the message reports n5's resource
      // name.
      id = R.id.h5;
      ConstraintLayout uikitNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationContent == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView uikitNotificationContentLink = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationContentLink == null) {
        break missingId;
      }

      id = R.id.j5;
      TextView uikitNotificationContentTip = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationContentTip == null) {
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

      id = R.id.n5;
      ConstraintLayout uikitNotificationRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationRightLayout == null) {
        break missingId;
      }

      id = R.id.o5;
      AppCompatImageView uikitNotificationRightTopIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitNotificationRightTopIc == null) {
        break missingId;
      }

      return new UikitNotificationLayoutBinding((ConstraintLayout) rootView,
          uikitNotificationContainer, uikitNotificationContent, uikitNotificationContentLink,
          uikitNotificationContentTip, uikitNotificationLeftIc, uikitNotificationRightIc,
          uikitNotificationRightLayout, uikitNotificationRightTopIc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
