/*
 * Inflates or binds layout R.layout.u1 and keeps typed references to eleven children found by id,
 * plus the root. The root is also exposed as uikitTooltipContent. The id set matches
 * UikitTooltipBinding except that R.id.m0 gives a FrameLayout flTipContainer and there is no
 * tvTip. Both inflate overloads end in bind, which searches in a fixed order and throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout because
 * bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitTooltipCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flDown;

  /**
   * Found under R.id.m0, which the bind method of UikitTooltipBinding does not search.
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
   * The root view itself, so getRoot() returns the same object.
   */
  @NonNull
  public final ConstraintLayout uikitTooltipContent;

  @NonNull
  public final ConstraintLayout uikitTooltipTipLayout;

  private UikitTooltipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDown, @NonNull FrameLayout flTipContainer,
      @NonNull ConstraintLayout flUp, @NonNull ImageView ivDownCenter,
      @NonNull ImageView ivDownLeft, @NonNull ImageView ivDownRight, @NonNull ImageView ivUpCenter,
      @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight,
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
  public static UikitTooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back and is bound even when parent is
    // non-null. parent then only supplies layout params.
    View root = inflater.inflate(R.layout.u1, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTooltipCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The search order is R.id.j0, R.id.m0, R.id.n0, R.id.d1, R.id.e1, R.id.f1, R.id.i1, R.id.j1,
    // R.id.k1, R.id.j6, R.id.l6. If R.id.m0 is missing, only R.id.j0 has been checked, and the
    // error names R.id.m0.
    missingId: {
      id = R.id.j0;
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
        break missingId;
      }

      id = R.id.m0;
      // The generic return of findChildViewById is cast to FrameLayout here, so a view of another
      // type under R.id.m0 throws ClassCastException rather than the missing-view error.
      FrameLayout flTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTipContainer == null) {
        break missingId;
      }

      id = R.id.n0;
      ConstraintLayout flUp = ViewBindings.findChildViewById(rootView, id);
      if (flUp == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView ivDownCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDownCenter == null) {
        break missingId;
      }

      id = R.id.e1;
      ImageView ivDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLeft == null) {
        break missingId;
      }

      id = R.id.f1;
      ImageView ivDownRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRight == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView ivUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUpCenter == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView ivUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLeft == null) {
        break missingId;
      }

      id = R.id.k1;
      ImageView ivUpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUpRight == null) {
        break missingId;
      }

      id = R.id.j6;
      ImageView uikitTooltipCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipCloseIc == null) {
        break missingId;
      }

      // The cast comes before the R.id.l6 lookup, so a root of the wrong type throws
      // ClassCastException at this point even if R.id.l6 would also be missing.
      ConstraintLayout uikitTooltipContent = (ConstraintLayout) rootView;

      id = R.id.l6;
      ConstraintLayout uikitTooltipTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipTipLayout == null) {
        break missingId;
      }

      // rootView is passed as both the root and uikitTooltipContent.
      return new UikitTooltipCustomBinding((ConstraintLayout) rootView, flDown, flTipContainer,
          flUp, ivDownCenter, ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight,
          uikitTooltipCloseIc, uikitTooltipContent, uikitTooltipTipLayout);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
