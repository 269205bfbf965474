/*
 * Binds the selfie pose-estimation screen layout: a CameraX preview, an oval overlay, two Lottie
 * animations, an arrow image, a manual capture image and two text views. inflate always inflates
 * detached and then optionally attaches the view to the parent. bind checks each required child ID
 * in a fixed order and builds the binding only when all are present. Otherwise it throws, naming
 * the first missing ID. The constraint layout exposed as poseEstimationLayout is the root itself,
 * so it and rootLayout refer to the same object.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView;
import com.meltenia.widget.AmaniTextView;

/**
 * Every field is final and assigned once in the constructor, so the references never change for
 * the binding's life.
 */
public final class SelfiePoseEstimationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationCompleted;

  @NonNull
  public final LottieAnimationView animationCurrentOrder;

  @NonNull
  public final ImageView animationCurrentOrderArrow;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AmaniTextView counterText;

  @NonNull
  public final ImageView manualCaptureBttn;

  @NonNull
  public final AmaniTextView messageText;

  @NonNull
  public final OvalCameraView ovalView;

  /**
   * Set from the same object as rootLayout, not from a separate child lookup.
   */
  @NonNull
  public final ConstraintLayout poseEstimationLayout;

  public SelfiePoseEstimationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationCompleted,
      @NonNull LottieAnimationView animationCurrentOrder,
      @NonNull ImageView animationCurrentOrderArrow, @NonNull PreviewView cameraPreview,
      @NonNull AmaniTextView counterText, @NonNull ImageView manualCaptureBttn,
      @NonNull AmaniTextView messageText, @NonNull OvalCameraView ovalView,
      @NonNull ConstraintLayout poseEstimationLayout) {
    this.rootLayout = rootView;
    this.animationCompleted = animationCompleted;
    this.animationCurrentOrder = animationCurrentOrder;
    this.animationCurrentOrderArrow = animationCurrentOrderArrow;
    this.cameraPreview = cameraPreview;
    this.counterText = counterText;
    this.manualCaptureBttn = manualCaptureBttn;
    this.messageText = messageText;
    this.ovalView = ovalView;
    this.poseEstimationLayout = poseEstimationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent provides layout params without attaching the view. Attachment
    // follows below only when requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.selfie_pose_estimation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfiePoseEstimationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that ID. Every check
    // after it is skipped. For example, if camera_preview is absent, the two animations and the
    // arrow have already been found, and the error names camera_preview.
    missingId: {
      id = R.id.animation_completed;
      LottieAnimationView animationCompleted = rootView.findViewById(id);
      if (animationCompleted == null) {
        break missingId;
      }

      id = R.id.animation_current_order;
      LottieAnimationView animationCurrentOrder = rootView.findViewById(id);
      if (animationCurrentOrder == null) {
        break missingId;
      }

      // This ID and messageText are camelCase in the resources, unlike the snake_case IDs around
      // them. Renaming either in the layout breaks this lookup.
      id = R.id.animationCurrentOrderArrow;
      ImageView animationCurrentOrderArrow = rootView.findViewById(id);
      if (animationCurrentOrderArrow == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.counter_text;
      AmaniTextView counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.manual_capture_bttn;
      ImageView manualCaptureBttn = rootView.findViewById(id);
      if (manualCaptureBttn == null) {
        break missingId;
      }

      id = R.id.messageText;
      AmaniTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.oval_view;
      OvalCameraView ovalView = rootView.findViewById(id);
      if (ovalView == null) {
        break missingId;
      }

      // The root has no child lookup of its own, so no ID check guards it. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout poseEstimationLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootLayout and once as poseEstimationLayout.
      return new SelfiePoseEstimationFragmentBinding((ConstraintLayout) rootView,
          animationCompleted, animationCurrentOrder, animationCurrentOrderArrow, cameraPreview,
          counterText, manualCaptureBttn, messageText, ovalView, poseEstimationLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
