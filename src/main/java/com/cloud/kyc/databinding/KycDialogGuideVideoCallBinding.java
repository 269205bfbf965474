/*
 * Holds typed references to the fourteen views of the kyc_dialog_guide_video_call layout: a
 * ConstraintLayout root with a verify button, a VideoCallLottieView icon, a nested
 * ConstraintLayout cl_ensure, a Guideline, image and text pairs for two ensure points, an ensure
 * title, estimated-time views, and tip and title texts. inflate builds the tree from that layout
 * and passes it to bind, and bind can also take an existing tree. bind finds each view by id once
 * and keeps it in a final field, so later access needs no search. If any one id is absent, bind
 * throws and no binding is returned.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.VideoCallLottieView;

/**
 * Instances are made only by bind through the private constructor, and every public field is final
 * and non-null after bind succeeds.
 */
public final class KycDialogGuideVideoCallBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns as the view to attach or show; it is a separate
   * object from the nested clEnsure.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  /**
   * A ConstraintLayout inside the root, bound like any other child, so its own children are
   * reachable through the other fields as well.
   */
  @NonNull
  public final ConstraintLayout clEnsure;

  /**
   * A Guideline is a View, so it is looked up and required like the visible views; leaving it out
   * of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivEnsurePoint1;

  @NonNull
  public final AppCompatImageView ivEnsurePoint2;

  @NonNull
  public final AppCompatImageView ivEstTime;

  /**
   * Must be a VideoCallLottieView in the layout, or bind's cast throws a ClassCastException.
   */
  @NonNull
  public final VideoCallLottieView ivIcon;

  @NonNull
  public final AppCompatTextView tvEnsurePoint1;

  @NonNull
  public final AppCompatTextView tvEnsurePoint2;

  @NonNull
  public final AppCompatTextView tvEnsureTitle;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvEstTimeValue;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the root and the fourteen views without checking them, since bind has already rejected
   * any missing one.
   */
  private KycDialogGuideVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull ConstraintLayout clEnsure,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivEnsurePoint1,
      @NonNull AppCompatImageView ivEnsurePoint2, @NonNull AppCompatImageView ivEstTime,
      @NonNull VideoCallLottieView ivIcon, @NonNull AppCompatTextView tvEnsurePoint1,
      @NonNull AppCompatTextView tvEnsurePoint2, @NonNull AppCompatTextView tvEnsureTitle,
      @NonNull AppCompatTextView tvEstTime, @NonNull AppCompatTextView tvEstTimeValue,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clEnsure = clEnsure;
    this.guideline = guideline;
    this.ivEnsurePoint1 = ivEnsurePoint1;
    this.ivEnsurePoint2 = ivEnsurePoint2;
    this.ivEstTime = ivEstTime;
    this.ivIcon = ivIcon;
    this.tvEnsurePoint1 = tvEnsurePoint1;
    this.tvEnsurePoint2 = tvEnsurePoint2;
    this.tvEnsureTitle = tvEnsureTitle;
    this.tvEstTime = tvEstTime;
    this.tvEstTimeValue = tvEstTimeValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static KycDialogGuideVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static KycDialogGuideVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for it without attaching;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.kyc_dialog_guide_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree carrying this layout's ids, not only one made by inflate, and returns a
   * complete binding or throws, never null.
   */
  @NonNull
  public static KycDialogGuideVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups follow a fixed order and stop at the first miss: if guideline, the third of
      // fourteen, is absent, btn_verify and cl_ensure are dropped and iv_ensure_point1 onward are
      // never searched.
      id = R.id.btn_verify;
      // findChildViewById searches the whole subtree below the root but not the root itself, so
      // views nested inside a child group such as cl_ensure are still found, and an unknown id
      // gives null.
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_ensure;
      ConstraintLayout clEnsure = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnsure == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_ensure_point1;
      AppCompatImageView ivEnsurePoint1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnsurePoint1 == null) {
        break missingId;
      }

      id = R.id.iv_ensure_point2;
      AppCompatImageView ivEnsurePoint2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnsurePoint2 == null) {
        break missingId;
      }

      id = R.id.iv_est_time;
      AppCompatImageView ivEstTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEstTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      VideoCallLottieView ivIcon = (VideoCallLottieView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_ensure_point1;
      AppCompatTextView tvEnsurePoint1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnsurePoint1 == null) {
        break missingId;
      }

      id = R.id.tv_ensure_point2;
      AppCompatTextView tvEnsurePoint2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnsurePoint2 == null) {
        break missingId;
      }

      id = R.id.tv_ensure_title;
      AppCompatTextView tvEnsureTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureTitle == null) {
        break missingId;
      }

      id = R.id.tv_est_time;
      AppCompatTextView tvEstTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tv_est_time_value;
      AppCompatTextView tvEstTimeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws a ClassCastException
      // here even after all fourteen children were found.
      return new KycDialogGuideVideoCallBinding((ConstraintLayout) rootView, btnVerify, clEnsure,
          guideline, ivEnsurePoint1, ivEnsurePoint2, ivEstTime, ivIcon, tvEnsurePoint1,
          tvEnsurePoint2, tvEnsureTitle, tvEstTime, tvEstTimeValue, tvTip, tvTitle);
    }
    // Only a break reaches this line, so id still holds the missing view's id, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
