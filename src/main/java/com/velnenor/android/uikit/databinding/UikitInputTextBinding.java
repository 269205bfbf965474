/*
 * Wraps layout R.layout.u0 and keeps final references to its ConstraintLayout root and to each
 * child view the caller works with, so those views are reached as fields instead of through
 * repeated lookups. Both inflate overloads end in bind. Only bind calls the private constructor,
 * and it does so only after every child id has been found below the root, so an instance never
 * holds a null view. A tree lacking any of the required ids makes bind throw a
 * NullPointerException naming the first such id in lookup order.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.input.AccessibilityActionBlockingEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitInputTextBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of another class fails there with ClassCastException once all child lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final ConstraintLayout clLabelTipLayout;

  /**
   * The lookup in bind assigns the found view to this class, so the view under R.id.Y must be an
   * AccessibilityActionBlockingEditText or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AccessibilityActionBlockingEditText etInputContent;

  @NonNull
  public final ImageView icArrowTip;

  @NonNull
  public final ImageView ivInputCancel;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView uikitBottomTip;

  @NonNull
  public final LinearLayout uikitClContentLayout;

  @NonNull
  public final ConstraintLayout uikitClSelectLayout;

  @NonNull
  public final ImageView uikitIcCountry;

  @NonNull
  public final ImageView uikitIcLabel;

  /**
   * Typed as plain View, so any view class under R.id.u4 is accepted; the same holds for
   * uikitInputSplitRight under R.id.v4.
   */
  @NonNull
  public final View uikitInputSplitLeft;

  @NonNull
  public final View uikitInputSplitRight;

  @NonNull
  public final TextView uikitTipLabel;

  @NonNull
  public final TextView uikitTipUnit;

  @NonNull
  public final TextView uikitTvPhoneNum;

  private UikitInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputLayout, @NonNull ConstraintLayout clLabelTipLayout,
      @NonNull AccessibilityActionBlockingEditText etInputContent, @NonNull ImageView icArrowTip,
      @NonNull ImageView ivInputCancel, @NonNull TextView tvInputTip,
      @NonNull TextView tvInputTitle, @NonNull TextView uikitBottomTip,
      @NonNull LinearLayout uikitClContentLayout, @NonNull ConstraintLayout uikitClSelectLayout,
      @NonNull ImageView uikitIcCountry, @NonNull ImageView uikitIcLabel,
      @NonNull View uikitInputSplitLeft, @NonNull View uikitInputSplitRight,
      @NonNull TextView uikitTipLabel, @NonNull TextView uikitTipUnit,
      @NonNull TextView uikitTvPhoneNum) {
    this.rootView = rootView;
    this.clInputLayout = clInputLayout;
    this.clLabelTipLayout = clLabelTipLayout;
    this.etInputContent = etInputContent;
    this.icArrowTip = icArrowTip;
    this.ivInputCancel = ivInputCancel;
    this.tvInputTip = tvInputTip;
    this.tvInputTitle = tvInputTitle;
    this.uikitBottomTip = uikitBottomTip;
    this.uikitClContentLayout = uikitClContentLayout;
    this.uikitClSelectLayout = uikitClSelectLayout;
    this.uikitIcCountry = uikitIcCountry;
    this.uikitIcLabel = uikitIcLabel;
    this.uikitInputSplitLeft = uikitInputSplitLeft;
    this.uikitInputSplitRight = uikitInputSplitRight;
    this.uikitTipLabel = uikitTipLabel;
    this.uikitTipUnit = uikitTipUnit;
    this.uikitTvPhoneNum = uikitTvPhoneNum;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout; this is the view to place
   * in a hierarchy when inflate ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static UikitInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToRoot false so it returns the layout's own root;
   * with true it would return parent instead. Passing parent still lets the root's layout_
   * attributes become params for that parent. Attaching is then done by hand, so attachToParent
   * true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static UikitInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the fixed order A, B, Y, G0 and onward to m6. The view passed in must be
   * a ConstraintLayout whose tree holds every one of these ids.
   */
  @NonNull
  public static UikitInputTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // written before each lookup, so after a jump it holds exactly the id that came back null.
    missingId: {
      id = R.id.A;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.B;
      ConstraintLayout clLabelTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLabelTipLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      AccessibilityActionBlockingEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView icArrowTip = ViewBindings.findChildViewById(rootView, id);
      if (icArrowTip == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView ivInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivInputCancel == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView uikitBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (uikitBottomTip == null) {
        break missingId;
      }

      id = R.id.T3;
      LinearLayout uikitClContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitClContentLayout == null) {
        break missingId;
      }

      id = R.id.U3;
      ConstraintLayout uikitClSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitClSelectLayout == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView uikitIcCountry = ViewBindings.findChildViewById(rootView, id);
      if (uikitIcCountry == null) {
        break missingId;
      }

      id = R.id.t4;
      ImageView uikitIcLabel = ViewBindings.findChildViewById(rootView, id);
      if (uikitIcLabel == null) {
        break missingId;
      }

      id = R.id.u4;
      View uikitInputSplitLeft = ViewBindings.findChildViewById(rootView, id);
      if (uikitInputSplitLeft == null) {
        break missingId;
      }

      id = R.id.v4;
      View uikitInputSplitRight = ViewBindings.findChildViewById(rootView, id);
      if (uikitInputSplitRight == null) {
        break missingId;
      }

      id = R.id.b6;
      TextView uikitTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (uikitTipLabel == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView uikitTipUnit = ViewBindings.findChildViewById(rootView, id);
      if (uikitTipUnit == null) {
        break missingId;
      }

      id = R.id.m6;
      TextView uikitTvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (uikitTvPhoneNum == null) {
        break missingId;
      }

      return new UikitInputTextBinding((ConstraintLayout) rootView, clInputLayout, clLabelTipLayout,
          etInputContent, icArrowTip, ivInputCancel, tvInputTip, tvInputTitle, uikitBottomTip,
          uikitClContentLayout, uikitClSelectLayout, uikitIcCountry, uikitIcLabel,
          uikitInputSplitLeft, uikitInputSplitRight, uikitTipLabel, uikitTipUnit, uikitTvPhoneNum);
    }
    // Reached only through a break. For example, if R.id.A and R.id.B resolve but R.id.Y does not,
    // id still equals R.id.Y here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
