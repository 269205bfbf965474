/*
 * Holds typed references to the views of the frag_slefie_capture layout, so callers can reach the
 * camera preview, the SelfieCameraView, the capture button and the message text without looking
 * each one up. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Every bind overload ends in the base bind call for a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(), so the two forms
 * behave the same unless a custom component is installed.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragSlefieCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout parentImageCapture;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SelfieCameraView selfieView;

  /**
   * Only stores the views it is given. A subclass has to resolve them from the inflated tree
   * before it calls this. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  public FragSlefieCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView btnCapture, TextView messageTextView,
      ConstraintLayout parentImageCapture, PreviewView previewView, SelfieCameraView selfieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCapture = btnCapture;
    this.messageTextView = messageTextView;
    this.parentImageCapture = parentImageCapture;
    this.previewView = previewView;
    this.selfieView = selfieView;
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout parameters from a container and
    // is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view tree belongs to the returned binding alone. The
    // caller must add binding.getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, null, false, component);
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies the layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of this call.
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, root, attachToRoot, component);
  }

  public static FragSlefieCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSlefieCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build, so view must be the root of a
    // frag_slefie_capture layout.
    return (FragSlefieCaptureBinding)bind(component, view, R.layout.frag_slefie_capture);
  }
}
