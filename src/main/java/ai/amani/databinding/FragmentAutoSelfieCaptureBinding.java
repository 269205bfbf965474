/*
 * Gives typed access to the views of fragment_auto_selfie_capture: a camera PreviewView, an
 * auto-capture OvalCameraView, counter and error TextViews, a manual capture ImageView and the
 * root ConstraintLayout. The static inflate methods build the views from the layout and return the
 * binding that holds them. The bind methods wrap a view that was inflated elsewhere. The two-step
 * overloads forward to their component-taking counterparts with the default component, so all
 * inflation goes through ViewDataBinding.inflateInternal and all binding through the base bind
 * call.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.auto_capture.view.component.OvalCameraView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoSelfieCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autoSelfieLayout;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView manualCaptureBttn;

  @NonNull
  public final OvalCameraView ovalCameraView;

  /**
   * Assigns each final field once; the views themselves come from the subclass. _localFieldCount
   * is forwarded so the base can size its listener storage.
   */
  public FragmentAutoSelfieCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout autoSelfieLayout, PreviewView cameraPreview,
      TextView counterText, TextView errorMessage, ImageView manualCaptureBttn,
      OvalCameraView ovalCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSelfieLayout = autoSelfieLayout;
    this.cameraPreview = cameraPreview;
    this.counterText = counterText;
    this.errorMessage = errorMessage;
    this.manualCaptureBttn = manualCaptureBttn;
    this.ovalCameraView = ovalCameraView;
  }

  @NonNull
  public static FragmentAutoSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, as if a null parent and false had been given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout parameters declared on the layout's root are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentAutoSelfieCaptureBinding>inflateInternal(inflater, R.layout.fragment_auto_selfie_capture, null, false, component);
  }

  @NonNull
  public static FragmentAutoSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a real parent lets its LayoutParams type be applied to the root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where the four-argument inflate paths meet, and it always uses
    // R.layout.fragment_auto_selfie_capture.
    return ViewDataBinding.<FragmentAutoSelfieCaptureBinding>inflateInternal(inflater, R.layout.fragment_auto_selfie_capture, root, attachToRoot, component);
  }

  public static FragmentAutoSelfieCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoSelfieCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_auto_selfie_capture, because the layout id
    // decides which binding the base creates.
    return (FragmentAutoSelfieCaptureBinding)bind(component, view, R.layout.fragment_auto_selfie_capture);
  }
}
