/*
 * Wraps the views of image_capture in typed fields: a RelativeLayout root, a PreviewView, a
 * SelfieCameraView named windowView, a LinearLayout, two ImageViews, and poweredByAmani, which is
 * held as a plain View. The inflate overloads create the views from R.layout.image_capture through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to views that already
 * exist. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView;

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

public abstract class ImageCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView manualCropper;

  @NonNull
  public final RelativeLayout parentImageCapture;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout smallViewLayout;

  @NonNull
  public final ImageView viewChip;

  @NonNull
  public final SelfieCameraView windowView;

  /**
   * Only keeps references. poweredByAmani is typed as View, so callers get no subtype-specific
   * methods through it.
   */
  public ImageCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView manualCropper, RelativeLayout parentImageCapture, View poweredByAmani,
      PreviewView previewView, LinearLayout smallViewLayout, ImageView viewChip,
      SelfieCameraView windowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manualCropper = manualCropper;
    this.parentImageCapture = parentImageCapture;
    this.poweredByAmani = poweredByAmani;
    this.previewView = previewView;
    this.smallViewLayout = smallViewLayout;
    this.viewChip = viewChip;
    this.windowView = windowView;
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, equivalent to passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's getRoot() is the new RelativeLayout, which is not yet in any
    // hierarchy.
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, null, false, component);
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the root its parent's LayoutParams while leaving attachment to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for image_capture ends here.
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, root, attachToRoot, component);
  }

  public static ImageCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an image_capture root, because the base uses the layout id to choose the
    // binding it returns.
    return (ImageCaptureBinding)bind(component, view, R.layout.image_capture);
  }
}
