/*
 * Provides typed fields for the views of selfie_pose_estimation_fragment: a LottieAnimationView
 * and an arrow ImageView, a camera PreviewView, two AmaniTextViews for counter and message, a
 * manual capture ImageView, a pose-estimation OvalCameraView and the root ConstraintLayout.
 * inflate builds these views from the layout through ViewDataBinding.inflateInternal. bind wraps a
 * root that already exists through the base bind call. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, so every
 * path meets in one of two calls.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.base.widget.AmaniTextView;
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SelfiePoseEstimationFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout poseEstimationLayout;

  /**
   * Fields are assigned once, in parameter order. _localFieldCount goes to the base so it can size
   * its listener storage.
   */
  public SelfiePoseEstimationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationCurrentOrder,
      ImageView animationCurrentOrderArrow, PreviewView cameraPreview, AmaniTextView counterText,
      ImageView manualCaptureBttn, AmaniTextView messageText, OvalCameraView ovalView,
      ConstraintLayout poseEstimationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCurrentOrder = animationCurrentOrder;
    this.animationCurrentOrderArrow = animationCurrentOrderArrow;
    this.cameraPreview = cameraPreview;
    this.counterText = counterText;
    this.manualCaptureBttn = manualCaptureBttn;
    this.messageText = messageText;
    this.ovalView = ovalView;
    this.poseEstimationLayout = poseEstimationLayout;
  }

  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, matching a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree has no parent until the caller adds getRoot() somewhere.
    return ViewDataBinding.<SelfiePoseEstimationFragmentBinding>inflateInternal(inflater, R.layout.selfie_pose_estimation_fragment, null, false, component);
  }

  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gets the parent's LayoutParams; attachToRoot alone decides whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfiePoseEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of selfie_pose_estimation_fragment goes through this line, so the layout id
    // needs to be changed only here and in bind.
    return ViewDataBinding.<SelfiePoseEstimationFragmentBinding>inflateInternal(inflater, R.layout.selfie_pose_estimation_fragment, root, attachToRoot, component);
  }

  public static SelfiePoseEstimationFragmentBinding bind(@NonNull View view) {
    // Takes an existing root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfiePoseEstimationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for view, so view should be this layout's root.
    return (SelfiePoseEstimationFragmentBinding)bind(component, view, R.layout.selfie_pose_estimation_fragment);
  }
}
