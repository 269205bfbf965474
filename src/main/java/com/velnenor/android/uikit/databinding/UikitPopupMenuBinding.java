/*
 * Binds the popup menu layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up ten required views below that root, in a fixed order, and builds one holder
 * from them and the root. The fields are final and set only in the private constructor, so a
 * caller can only get an instance through bind. If any lookup fails, bind throws instead of
 * returning a partly filled holder.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitPopupMenuBinding implements ViewBinding {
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
  public final LinearLayout uikitPopupMenuContainer;

  @NonNull
  public final HorizontalScrollView uikitPopupMenuLayout;

  /**
   * Private so that only bind can construct an instance, and it does so only after every lookup
   * has returned a non-null view.
   */
  private UikitPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDown, @NonNull ConstraintLayout flUp,
      @NonNull ImageView ivDownCenter, @NonNull ImageView ivDownLeft,
      @NonNull ImageView ivDownRight, @NonNull ImageView ivUpCenter,
      @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight,
      @NonNull LinearLayout uikitPopupMenuContainer,
      @NonNull HorizontalScrollView uikitPopupMenuLayout) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.flUp = flUp;
    this.ivDownCenter = ivDownCenter;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
    this.ivUpCenter = ivUpCenter;
    this.ivUpLeft = ivUpLeft;
    this.ivUpRight = ivUpRight;
    this.uikitPopupMenuContainer = uikitPopupMenuContainer;
    this.uikitPopupMenuLayout = uikitPopupMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the parent only supplies
    // layout params and the attach is done explicitly by addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both inflate paths yield
    // identical fields.
    return bind(root);
  }

  @NonNull
  public static UikitPopupMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside means all ten views were found.
    missingId: {
      id = R.id.fl_down;
      // findChildViewById searches the root's descendants, and because the lookups run in this
      // order, the first absent ID in the list is the one reported.
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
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

      id = R.id.uikit_popup_menu_container;
      LinearLayout uikitPopupMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (uikitPopupMenuContainer == null) {
        break missingId;
      }

      id = R.id.uikit_popup_menu_layout;
      HorizontalScrollView uikitPopupMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitPopupMenuLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new UikitPopupMenuBinding((ConstraintLayout) rootView, flDown, flUp, ivDownCenter,
          ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight, uikitPopupMenuContainer,
          uikitPopupMenuLayout);
    }
    // Example: if fl_down is found but fl_up is absent, id still holds R.id.fl_up, so the message
    // is the prefix followed by a resource name ending in id/fl_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
