/*
 * Holds typed references to the six child views of layout R.layout.p1, which it obtains either by
 * inflating that layout or by binding a view inflated elsewhere. Both inflate overloads end in
 * bind, so all three entry points share one lookup path. bind searches for each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root must
 * be a ConstraintLayout because bind casts it. Every field is final and set once by the private
 * constructor, so a binding always refers to one view tree.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitStepsRoundPortraitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStepIndicateBg;

  @NonNull
  public final TextView tvStepIndicateDes;

  @NonNull
  public final TextView tvStepIndicateNum;

  @NonNull
  public final TextView tvStepIndicateTip;

  @NonNull
  public final View vStepIndicateLineBottom;

  @NonNull
  public final View vStepIndicateLineTop;

  private UikitStepsRoundPortraitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStepIndicateBg, @NonNull TextView tvStepIndicateDes,
      @NonNull TextView tvStepIndicateNum, @NonNull TextView tvStepIndicateTip,
      @NonNull View vStepIndicateLineBottom, @NonNull View vStepIndicateLineTop) {
    this.rootView = rootView;
    this.tvStepIndicateBg = tvStepIndicateBg;
    this.tvStepIndicateDes = tvStepIndicateDes;
    this.tvStepIndicateNum = tvStepIndicateNum;
    this.tvStepIndicateTip = tvStepIndicateTip;
    this.vStepIndicateLineBottom = vStepIndicateLineBottom;
    this.vStepIndicateLineTop = vStepIndicateLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitStepsRoundPortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached to any view and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitStepsRoundPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.p1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitStepsRoundPortraitItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view.
    // For example, if R.id.y3 and R.id.z3 are found but R.id.A3 is not, the message names R.id.A3
    // and R.id.B3, R.id.v6 and R.id.w6 are never searched.
    missingId: {
      id = R.id.y3;
      TextView tvStepIndicateBg = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndicateBg == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView tvStepIndicateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndicateDes == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView tvStepIndicateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndicateNum == null) {
        break missingId;
      }

      id = R.id.B3;
      TextView tvStepIndicateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndicateTip == null) {
        break missingId;
      }

      id = R.id.v6;
      View vStepIndicateLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vStepIndicateLineBottom == null) {
        break missingId;
      }

      id = R.id.w6;
      View vStepIndicateLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vStepIndicateLineTop == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new UikitStepsRoundPortraitItemBinding((ConstraintLayout) rootView, tvStepIndicateBg,
          tvStepIndicateDes, tvStepIndicateNum, tvStepIndicateTip, vStepIndicateLineBottom,
          vStepIndicateLineTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
