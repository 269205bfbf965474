/*
 * Gives typed access to layout R.layout.n1, a ConstraintLayout root with three step containers, E,
 * F and G, and nine text views. Each step has a background, a number and a tip view. inflate
 * builds the layout, attaches it to a parent on request and passes the root to bind. bind casts
 * the root first, then looks up the containers and the text views in step order. It builds the
 * binding only when all twelve children exist, and otherwise throws naming the first absent one.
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

public final class UikitStepsArrowNum3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root ConstraintLayout here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clNum3Step1;

  @NonNull
  public final ConstraintLayout clNum3Step2;

  @NonNull
  public final ConstraintLayout clNum3Step3;

  /**
   * The text views are found under p3 through x3: p3, q3 and r3 for step 1, s3, t3 and u3 for step
   * 2, and v3, w3 and x3 for step 3, each in the order background, number, tip.
   */
  @NonNull
  public final TextView tvNum3Step1Bg;

  @NonNull
  public final TextView tvNum3Step1Num;

  @NonNull
  public final TextView tvNum3Step1Tip;

  @NonNull
  public final TextView tvNum3Step2Bg;

  @NonNull
  public final TextView tvNum3Step2Num;

  @NonNull
  public final TextView tvNum3Step2Tip;

  @NonNull
  public final TextView tvNum3Step3Bg;

  @NonNull
  public final TextView tvNum3Step3Num;

  @NonNull
  public final TextView tvNum3Step3Tip;

  private UikitStepsArrowNum3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clNum3Step1,
      @NonNull ConstraintLayout clNum3Step2, @NonNull ConstraintLayout clNum3Step3,
      @NonNull TextView tvNum3Step1Bg, @NonNull TextView tvNum3Step1Num,
      @NonNull TextView tvNum3Step1Tip, @NonNull TextView tvNum3Step2Bg,
      @NonNull TextView tvNum3Step2Num, @NonNull TextView tvNum3Step2Tip,
      @NonNull TextView tvNum3Step3Bg, @NonNull TextView tvNum3Step3Num,
      @NonNull TextView tvNum3Step3Tip) {
    this.rootView = rootView;
    this.cl = cl;
    this.clNum3Step1 = clNum3Step1;
    this.clNum3Step2 = clNum3Step2;
    this.clNum3Step3 = clNum3Step3;
    this.tvNum3Step1Bg = tvNum3Step1Bg;
    this.tvNum3Step1Num = tvNum3Step1Num;
    this.tvNum3Step1Tip = tvNum3Step1Tip;
    this.tvNum3Step2Bg = tvNum3Step2Bg;
    this.tvNum3Step2Num = tvNum3Step2Num;
    this.tvNum3Step2Tip = tvNum3Step2Tip;
    this.tvNum3Step3Bg = tvNum3Step3Bg;
    this.tvNum3Step3Num = tvNum3Step3Num;
    this.tvNum3Step3Tip = tvNum3Step3Tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitStepsArrowNum3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitStepsArrowNum3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and returns the layout's own root. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.n1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitStepsArrowNum3Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id still holding the ID just tried. If E
    // through r3 resolve but s3 does not, the exception names s3 and nothing after it is looked
    // up.
    missingId: {
      // The cast comes before id is first set. This compiles because every break follows an
      // assignment to id. A root of the wrong type fails here before any lookup.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.E;
      ConstraintLayout clNum3Step1 = ViewBindings.findChildViewById(rootView, id);
      if (clNum3Step1 == null) {
        break missingId;
      }

      id = R.id.F;
      ConstraintLayout clNum3Step2 = ViewBindings.findChildViewById(rootView, id);
      if (clNum3Step2 == null) {
        break missingId;
      }

      id = R.id.G;
      ConstraintLayout clNum3Step3 = ViewBindings.findChildViewById(rootView, id);
      if (clNum3Step3 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView tvNum3Step1Bg = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step1Bg == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView tvNum3Step1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step1Num == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView tvNum3Step1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step1Tip == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView tvNum3Step2Bg = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step2Bg == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvNum3Step2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step2Num == null) {
        break missingId;
      }

      id = R.id.u3;
      TextView tvNum3Step2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step2Tip == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvNum3Step3Bg = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step3Bg == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvNum3Step3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step3Num == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView tvNum3Step3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Step3Tip == null) {
        break missingId;
      }

      // The arguments match the constructor's order position by position. With nine TextView
      // arguments of one type, swapping any two still compiles but binds the wrong fields.
      return new UikitStepsArrowNum3Binding((ConstraintLayout) rootView, cl, clNum3Step1,
          clNum3Step2, clNum3Step3, tvNum3Step1Bg, tvNum3Step1Num, tvNum3Step1Tip, tvNum3Step2Bg,
          tvNum3Step2Num, tvNum3Step2Tip, tvNum3Step3Bg, tvNum3Step3Num, tvNum3Step3Tip);
    }
    // Only a break reaches this point, so id always names the view that was missing.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
