/*
 * Inflates or binds layout R.layout.t1 and holds typed references to eleven child views found by
 * id, plus the root. The root is also exposed as uikitTooltipContent, so that field and getRoot()
 * are the same object. Both inflate overloads call bind, which searches the ids in a fixed order
 * and throws a NullPointerException naming the first one missing. The root must be a
 * ConstraintLayout. UikitTooltipCustomBinding uses the same ids for its shared fields but finds
 * R.id.m0 where this class finds R.id.C3.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitTooltipBinding implements ViewBinding {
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
   * The same object as rootView. It is assigned by cast in bind, not looked up.
   */
  @NonNull
  public final ConstraintLayout uikitTooltipContent;

  @NonNull
  public final ConstraintLayout uikitTooltipTipLayout;

  private UikitTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDown, @NonNull ConstraintLayout flUp,
      @NonNull ImageView ivDownCenter, @NonNull ImageView ivDownLeft,
      @NonNull ImageView ivDownRight, @NonNull ImageView ivUpCenter, @NonNull ImageView ivUpLeft,
      @NonNull ImageView ivUpRight, @NonNull AppCompatTextView tvTip,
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
  public static UikitTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.t1, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Each id is stored before its search, so a break leaves it on the first missing view. For
    // example, if R.id.C3 is absent, the eight earlier views are found, the error names R.id.C3,
    // and R.id.j6 and R.id.l6 are never searched.
    missingId: {
      id = R.id.j0;
      ConstraintLayout flDown = ViewBindings.findChildViewById(rootView, id);
      if (flDown == null) {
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

      id = R.id.C3;
      // findChildViewById returns a generic type, so the cast to AppCompatTextView happens at this
      // assignment. A view of another type under R.id.C3 throws ClassCastException instead of the
      // missing-view error.
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.j6;
      ImageView uikitTooltipCloseIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipCloseIc == null) {
        break missingId;
      }

      // The cast runs after ten successful lookups and before R.id.l6. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before the last lookup.
      ConstraintLayout uikitTooltipContent = (ConstraintLayout) rootView;

      id = R.id.l6;
      ConstraintLayout uikitTooltipTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipTipLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as uikitTooltipContent, so both refer to one
      // view.
      return new UikitTooltipBinding((ConstraintLayout) rootView, flDown, flUp, ivDownCenter,
          ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight, tvTip, uikitTooltipCloseIc,
          uikitTooltipContent, uikitTooltipTipLayout);
    }
    // getResourceName gives the package:type/entry form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
