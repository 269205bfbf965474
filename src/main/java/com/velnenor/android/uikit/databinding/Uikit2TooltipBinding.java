/*
 * Wraps an inflated tooltip layout and holds typed references to its sixteen public view fields,
 * so callers reach each view without repeated ID lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which checks each required ID in a fixed order and stops at the
 * first one absent, raising a NullPointerException that names it. Every field is final and set
 * only by the private constructor, so an instance exists only when every lookup succeeded.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2TooltipBinding implements ViewBinding {
  /**
   * Root of the inflated tree that getRoot returns; it is the same object as uikitTooltipContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the lookup of R.id.fl_down in bind; each public view field below is likewise
   * filled from its own ID lookup, except uikitTooltipContent.
   */
  @NonNull
  public final ConstraintLayout flDown;

  @NonNull
  public final ConstraintLayout flLeft;

  @NonNull
  public final ConstraintLayout flRight;

  @NonNull
  public final ConstraintLayout flUp;

  @NonNull
  public final ImageView ivDownCenter;

  @NonNull
  public final ImageView ivDownLeft;

  @NonNull
  public final ImageView ivDownRight;

  @NonNull
  public final ImageView ivLeftCenter;

  @NonNull
  public final ImageView ivRightCenter;

  @NonNull
  public final ImageView ivUpCenter;

  @NonNull
  public final ImageView ivUpLeft;

  @NonNull
  public final ImageView ivUpRight;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ImageView uikitTooltipCloseIc;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout uikitTooltipContent;

  @NonNull
  public final ConstraintLayout uikitTooltipTipLayout;

  /**
   * Private so that instances come only from bind, after all lookups have returned non-null views.
   */
  private Uikit2TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flDown,
      @NonNull ConstraintLayout flLeft, @NonNull ConstraintLayout flRight,
      @NonNull ConstraintLayout flUp, @NonNull ImageView ivDownCenter,
      @NonNull ImageView ivDownLeft, @NonNull ImageView ivDownRight,
      @NonNull ImageView ivLeftCenter, @NonNull ImageView ivRightCenter,
      @NonNull ImageView ivUpCenter, @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight,
      @NonNull AppCompatTextView tvTip, @NonNull ImageView uikitTooltipCloseIc,
      @NonNull ConstraintLayout uikitTooltipContent,
      @NonNull ConstraintLayout uikitTooltipTipLayout) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.flUp = flUp;
    this.ivDownCenter = ivDownCenter;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
    this.ivLeftCenter = ivLeftCenter;
    this.ivRightCenter = ivRightCenter;
    this.ivUpCenter = ivUpCenter;
    this.ivUpLeft = ivUpLeft;
    this.ivUpRight = ivUpRight;
    this.tvTip = tvTip;
    this.uikitTooltipCloseIc = uikitTooltipCloseIc;
    this.uikitTooltipContent = uikitTooltipContent;
    this.uikitTooltipTipLayout = uikitTooltipTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.uikit2_tooltip, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, parent.addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2TooltipBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each null check breaks out of this block, and only the return at its end skips the throw
    // below; since lookups run in order, if both fl_down and tv_tip are absent the message names
    // fl_down.
    missingId: {
      id = R.id.fl_down;
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      id = R.id.fl_left;
      ConstraintLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      ConstraintLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.fl_up;
      ConstraintLayout flUp = ViewBindings.findChildViewById(rootView, id);
      if (flUp == null) {
        break missingId;
      }

      id = R.id.iv_down_center;
      ImageView ivDownCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDownCenter == null) {
        break missingId;
      }

      id = R.id.iv_down_left;
      ImageView ivDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLeft == null) {
        break missingId;
      }

      id = R.id.iv_down_right;
      ImageView ivDownRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRight == null) {
        break missingId;
      }

      id = R.id.iv_left_center;
      ImageView ivLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCenter == null) {
        break missingId;
      }

      id = R.id.iv_right_center;
      ImageView ivRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCenter == null) {
        break missingId;
      }

      id = R.id.iv_up_center;
      ImageView ivUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUpCenter == null) {
        break missingId;
      }

      id = R.id.iv_up_left;
      ImageView ivUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLeft == null) {
        break missingId;
      }

      id = R.id.iv_up_right;
      ImageView ivUpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUpRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.uikit_tooltip_close_ic;
      ImageView uikitTooltipCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipCloseIc == null) {
        break missingId;
      }

      // No lookup here because the root is this view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout uikitTooltipContent = (ConstraintLayout) rootView;

      id = R.id.uikit_tooltip_tip_layout;
      ConstraintLayout uikitTooltipTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipTipLayout == null) {
        break missingId;
      }

      return new Uikit2TooltipBinding((ConstraintLayout) rootView, flDown, flLeft, flRight, flUp,
          ivDownCenter, ivDownLeft, ivDownRight, ivLeftCenter, ivRightCenter, ivUpCenter, ivUpLeft,
          ivUpRight, tvTip, uikitTooltipCloseIc, uikitTooltipContent, uikitTooltipTipLayout);
    }
    // Turns the int ID into its resource name for the message, so the error shows the name of the
    // missing ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
