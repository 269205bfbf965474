/*
 * Binds a layout with a ConstraintLayout root to twelve public view fields: up and down frames,
 * six images named by direction and side, a tip text, a close icon and a tip layout. The content
 * field is the root itself. inflate produces the root and hands it to bind, which checks the ids
 * in alphabetical order and stops at the first one findChildViewById cannot find, reporting it by
 * resource name. The holder is created only after every lookup succeeds.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flDown;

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
  public final AppCompatTextView tvTip;

  @NonNull
  public final ImageView uikitTooltipCloseIc;

  /**
   * Holds the same object as rootView; bind fills it with a cast of the root, not with a lookup.
   */
  @NonNull
  public final ConstraintLayout uikitTooltipContent;

  @NonNull
  public final ConstraintLayout uikitTooltipTipLayout;

  /**
   * Private, so instances come only from bind after all eleven lookups return non-null. Every
   * field is therefore set for the holder's lifetime.
   */
  private NuiTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flDown,
      @NonNull ConstraintLayout flUp, @NonNull ImageView ivDownCenter,
      @NonNull ImageView ivDownLeft, @NonNull ImageView ivDownRight, @NonNull ImageView ivUpCenter,
      @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight, @NonNull AppCompatTextView tvTip,
      @NonNull ImageView uikitTooltipCloseIc, @NonNull ConstraintLayout uikitTooltipContent,
      @NonNull ConstraintLayout uikitTooltipTipLayout) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.flUp = flUp;
    this.ivDownCenter = ivDownCenter;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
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
  public static NuiTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated layout rather than the parent; the parent only
    // shapes layout params until the view is added below.
    View root = inflater.inflate(R.layout.nui_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiTooltipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // findChildViewById searches below rootView and returns null when nothing matches; each null
    // breaks out of this block straight to the throw.
    missingId: {
      id = R.id.fl_down;
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      // If fl_down exists but fl_up does not, id is fl_up when the break fires, so the exception
      // names fl_up and none of the later ids are checked.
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

      // Cast, not looked up, so no id is assigned here. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout uikitTooltipContent = (ConstraintLayout) rootView;

      id = R.id.uikit_tooltip_tip_layout;
      ConstraintLayout uikitTooltipTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipTipLayout == null) {
        break missingId;
      }

      return new NuiTooltipBinding((ConstraintLayout) rootView, flDown, flUp, ivDownCenter,
          ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight, tvTip, uikitTooltipCloseIc,
          uikitTooltipContent, uikitTooltipTipLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
