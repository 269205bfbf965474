/*
 * Wraps the custom tooltip layout the same way Uikit2TooltipBinding wraps its own, with twelve
 * public view fields: up and down pointer groups, a close icon, the tip layout and a FrameLayout
 * container in place of a text view. inflate builds the tree and calls bind, which resolves every
 * ID in order and throws a NullPointerException naming the first one it cannot find. Only bind
 * calls the private constructor, so a returned binding always has all twelve views set.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2TooltipCustomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored as uikitTooltipContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flDown;

  /**
   * A FrameLayout found under R.id.fl_tip_container; bind checks only that it exists, not what it
   * contains.
   */
  @NonNull
  public final FrameLayout flTipContainer;

  @NonNull
  public final ConstraintLayout flUp;

  @NonNull
  public final ImageView ivDownCenter;

  @NonNull
  public final ImageView ivDownLeft;

  @NonNull
  public final ImageView ivDownRight;

  @NonNull
  public final ImageView ivUpCenter;

  @NonNull
  public final ImageView ivUpLeft;

  @NonNull
  public final ImageView ivUpRight;

  @NonNull
  public final ImageView uikitTooltipCloseIc;

  /**
   * Holds the root itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout uikitTooltipContent;

  @NonNull
  public final ConstraintLayout uikitTooltipTipLayout;

  /**
   * Reachable only from bind, which passes the views it found.
   */
  private Uikit2TooltipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDown, @NonNull FrameLayout flTipContainer,
      @NonNull ConstraintLayout flUp, @NonNull ImageView ivDownCenter,
      @NonNull ImageView ivDownLeft, @NonNull ImageView ivDownRight,
      @NonNull ImageView ivUpCenter, @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight,
      @NonNull ImageView uikitTooltipCloseIc, @NonNull ConstraintLayout uikitTooltipContent,
      @NonNull ConstraintLayout uikitTooltipTipLayout) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.flTipContainer = flTipContainer;
    this.flUp = flUp;
    this.ivDownCenter = ivDownCenter;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
    this.ivUpCenter = ivUpCenter;
    this.ivUpLeft = ivUpLeft;
    this.ivUpRight = ivUpRight;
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
  public static Uikit2TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2TooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.uikit2_tooltip_custom, parent, false);
    // Adding by hand means a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2TooltipCustomBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the throw after the block can report which one failed.
    int id;
    // A break from any null check lands after this block; lookups go from fl_down through
    // uikit_tooltip_tip_layout, and the first missing one is reported.
    missingId: {
      id = R.id.fl_down;
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      id = R.id.fl_tip_container;
      FrameLayout flTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTipContainer == null) {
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

      id = R.id.uikit_tooltip_close_ic;
      ImageView uikitTooltipCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipCloseIc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout uikitTooltipContent = (ConstraintLayout) rootView;

      id = R.id.uikit_tooltip_tip_layout;
      ConstraintLayout uikitTooltipTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipTipLayout == null) {
        break missingId;
      }

      return new Uikit2TooltipCustomBinding((ConstraintLayout) rootView, flDown, flTipContainer,
          flUp, ivDownCenter, ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight,
          uikitTooltipCloseIc, uikitTooltipContent, uikitTooltipTipLayout);
    }
    // getResourceName gives the ID's resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
