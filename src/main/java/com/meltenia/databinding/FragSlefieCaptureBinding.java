/*
 * Exposes the nine views of the selfie capture layout as final fields. They are a camera
 * PreviewView, a SelfieCameraView, a capture image, a progress bar with its linear layout, a
 * message text, a frame container, and the bottom and parent layouts. The static factories inflate
 * that layout or wrap an existing tree, each route ending in a ViewDataBinding helper keyed by
 * R.layout.frag_slefie_capture. The concrete subclass supplies the views.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.selfie.selfie_manual.SelfieCameraView;
import com.meltenia.widget.AmaniTextView;

public abstract class FragSlefieCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final AmaniTextView messageTextView;

  @NonNull
  public final RelativeLayout parentImageCapture;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SelfieCameraView selfieView;

  /**
   * Parameters follow the fields' alphabetical order, from bottomLayout to selfieView, and a
   * subclass has to match it. Two LinearLayout parameters sit in first and fourth place, so
   * swapping them would still compile.
   */
  public FragSlefieCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView btnCapture, FrameLayout container,
      LinearLayout linearProgressBar, AmaniTextView messageTextView,
      RelativeLayout parentImageCapture, PreviewView previewView, ProgressBar progressBar,
      SelfieCameraView selfieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCapture = btnCapture;
    this.container = container;
    this.linearProgressBar = linearProgressBar;
    this.messageTextView = messageTextView;
    this.parentImageCapture = parentImageCapture;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.selfieView = selfieView;
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered, and inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root non-null, the tree joins root; otherwise root at most
    // supplies layout parameters.
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, null, false, component);
  }

  @NonNull
  public static FragSlefieCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSlefieCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a tree already inflated from this layout, so no new views are created.
    return (FragSlefieCaptureBinding)bind(component, view, R.layout.frag_slefie_capture);
  }
}
