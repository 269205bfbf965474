/*
 * Gives typed access to layout R.layout.m1, a ConstraintLayout root with two step containers, C
 * and D, and six text views. Each step has a background, a number and a tip view. inflate builds
 * the layout, adds it to a parent on request and hands the root to bind. bind looks up the
 * containers, casts the root, then looks up the six text views in step order. It returns a binding
 * only when all eight children exist, and otherwise throws naming the first one absent.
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

public final class UikitStepsArrowNum2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNum2Step1;

  @NonNull
  public final ConstraintLayout clNum2Step2;

  /**
   * Not a child: this is the root ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clStepArrow2;

  /**
   * The step 1 views are found under j3, k3 and l3 and the step 2 views under m3, n3 and o3, each
   * step in the order background, number, tip.
   */
  @NonNull
  public final TextView tvNum2Step1Bg;

  @NonNull
  public final TextView tvNum2Step1Num;

  @NonNull
  public final TextView tvNum2Step1Tip;

  @NonNull
  public final TextView tvNum2Step2Bg;

  @NonNull
  public final TextView tvNum2Step2Num;

  @NonNull
  public final TextView tvNum2Step2Tip;

  private UikitStepsArrowNum2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNum2Step1, @NonNull ConstraintLayout clNum2Step2,
      @NonNull ConstraintLayout clStepArrow2, @NonNull TextView tvNum2Step1Bg,
      @NonNull TextView tvNum2Step1Num, @NonNull TextView tvNum2Step1Tip,
      @NonNull TextView tvNum2Step2Bg, @NonNull TextView tvNum2Step2Num,
      @NonNull TextView tvNum2Step2Tip) {
    this.rootView = rootView;
    this.clNum2Step1 = clNum2Step1;
    this.clNum2Step2 = clNum2Step2;
    this.clStepArrow2 = clStepArrow2;
    this.tvNum2Step1Bg = tvNum2Step1Bg;
    this.tvNum2Step1Num = tvNum2Step1Num;
    this.tvNum2Step1Tip = tvNum2Step1Tip;
    this.tvNum2Step2Bg = tvNum2Step2Bg;
    this.tvNum2Step2Num = tvNum2Step2Num;
    this.tvNum2Step2Tip = tvNum2Step2Tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitStepsArrowNum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitStepsArrowNum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens just below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitStepsArrowNum2Binding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block, leaving id at the ID that failed. If C, D and j3
    // resolve but k3 does not, the exception names k3 and the later lookups are skipped.
    missingId: {
      id = R.id.C;
      ConstraintLayout clNum2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (clNum2Step1 == null) {
        break missingId;
      }

      id = R.id.D;
      ConstraintLayout clNum2Step2 = ViewBindings.findChildViewById(rootView, id);
      if (clNum2Step2 == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after C and D resolve and before any text view is looked up.
      ConstraintLayout clStepArrow2 = (ConstraintLayout) rootView;

      id = R.id.j3;
      TextView tvNum2Step1Bg = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step1Bg == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView tvNum2Step1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step1Num == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView tvNum2Step1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step1Tip == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView tvNum2Step2Bg = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step2Bg == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView tvNum2Step2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step2Num == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView tvNum2Step2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Step2Tip == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. Since the six text views share one type,
      // swapping any two still compiles but binds the wrong fields.
      return new UikitStepsArrowNum2Binding((ConstraintLayout) rootView, clNum2Step1, clNum2Step2,
          clStepArrow2, tvNum2Step1Bg, tvNum2Step1Num, tvNum2Step1Tip, tvNum2Step2Bg, tvNum2Step2Num,
          tvNum2Step2Tip);
    }
    // Only a break reaches this point, so id is always the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
