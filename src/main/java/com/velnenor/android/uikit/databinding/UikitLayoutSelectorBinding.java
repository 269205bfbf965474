/*
 * Wraps layout R.layout.A0: a ConstraintLayout root holding three AppCompatTextView instances
 * under R.id.V5, W5 and X5 and one WheelView under R.id.Y5. Both inflate overloads delegate to
 * bind. bind checks the four ids in that order and builds the binding only when all are present,
 * and otherwise throws a NullPointerException naming the first absent id. The three text-view ids
 * are also required by UikitLayoutMultiSelectorBinding, which adds three wheels and a
 * LinearLayout.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitLayoutSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView uikitSelectorCancel;

  @NonNull
  public final AppCompatTextView uikitSelectorConfirm;

  @NonNull
  public final AppCompatTextView uikitSelectorTitle;

  /**
   * bind assigns the view under R.id.Y5 to WheelView, so another class there fails with
   * ClassCastException.
   */
  @NonNull
  public final WheelView uikitSelectorWheelView;

  private UikitLayoutSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView uikitSelectorCancel,
      @NonNull AppCompatTextView uikitSelectorConfirm,
      @NonNull AppCompatTextView uikitSelectorTitle, @NonNull WheelView uikitSelectorWheelView) {
    this.rootView = rootView;
    this.uikitSelectorCancel = uikitSelectorCancel;
    this.uikitSelectorConfirm = uikitSelectorConfirm;
    this.uikitSelectorTitle = uikitSelectorTitle;
    this.uikitSelectorWheelView = uikitSelectorWheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout root with params fitted to
    // parent; attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.A0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If V5 and W5 resolve but X5 does not, the break leaves id on R.id.X5, and Y5 is never looked
    // up.
    missingId: {
      id = R.id.V5;
      AppCompatTextView uikitSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorCancel == null) {
        break missingId;
      }

      id = R.id.W5;
      AppCompatTextView uikitSelectorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorConfirm == null) {
        break missingId;
      }

      id = R.id.X5;
      AppCompatTextView uikitSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorTitle == null) {
        break missingId;
      }

      id = R.id.Y5;
      WheelView uikitSelectorWheelView = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectorWheelView == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails with ClassCastException only
      // after all four children are found.
      return new UikitLayoutSelectorBinding((ConstraintLayout) rootView, uikitSelectorCancel,
          uikitSelectorConfirm, uikitSelectorTitle, uikitSelectorWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
