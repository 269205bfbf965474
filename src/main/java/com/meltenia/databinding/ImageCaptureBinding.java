/*
 * Abstract data-binding holder for the image_capture layout: a capture screen with a camera
 * preview, a SelfieCameraView, text and button controls, and two Lottie animation groups. Fields
 * are set once from the subclass's mapped views. The inflate and bind overloads route through
 * ViewDataBinding with the image_capture layout id, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import com.meltenia.screens.selfie.selfie_manual.SelfieCameraView;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ImageCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LinearLayout animationLayoutSmall;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewSmall;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AmaniTextView descriptionTv;

  /**
   * A CameraX PreviewView, which shows frames only once a Preview use case has been given its
   * surface provider.
   */
  @NonNull
  public final PreviewView javaCam;

  @NonNull
  public final AmaniButton manualCropper;

  @NonNull
  public final AmaniTextView opencvTv;

  @NonNull
  public final RelativeLayout parentImageCapture;

  /**
   * The only nullable field: the subclass passes null when the included view's slot is empty, so
   * callers must check it.
   */
  @Nullable
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final LinearLayout smallViewLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView viewChip;

  /**
   * Typed as the app's SelfieCameraView, so the layout must declare that class for this view or
   * the subclass cast fails.
   */
  @NonNull
  public final SelfieCameraView windowView;

  /**
   * Parameters are in alphabetical field order, and the subclass must match that order when it
   * passes its slots.
   */
  public ImageCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout animationLayout, LinearLayout animationLayoutSmall,
      LottieAnimationView animationView, LottieAnimationView animationViewSmall,
      RelativeLayout bottomLayout, AmaniTextView descriptionTv, PreviewView javaCam,
      AmaniButton manualCropper, AmaniTextView opencvTv, RelativeLayout parentImageCapture,
      PoweredByAmaniBinding poweredByAmani, LinearLayout smallViewLayout, LinearLayout topLayout,
      ImageView viewChip, SelfieCameraView windowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLayout = animationLayout;
    this.animationLayoutSmall = animationLayoutSmall;
    this.animationView = animationView;
    this.animationViewSmall = animationViewSmall;
    this.bottomLayout = bottomLayout;
    this.descriptionTv = descriptionTv;
    this.javaCam = javaCam;
    this.manualCropper = manualCropper;
    this.opencvTv = opencvTv;
    this.parentImageCapture = parentImageCapture;
    this.poweredByAmani = poweredByAmani;
    this.smallViewLayout = smallViewLayout;
    this.topLayout = topLayout;
    this.viewChip = viewChip;
    this.windowView = windowView;
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete class that is built and returned.
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, null, false, component);
  }

  public static ImageCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result built for the image_capture layout id.
    return (ImageCaptureBinding)bind(component, view, R.layout.image_capture);
  }
}
