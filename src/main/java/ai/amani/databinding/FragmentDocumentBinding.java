/*
 * Exposes the views of fragment_document as typed fields: a camera PreviewView, a CropImageView
 * named polygonView, the confirm and tryAgain TextViews, a manual capture ImageView and the root
 * ConstraintLayout. Callers get an instance from inflate, which creates new views from the layout,
 * or from bind, which wraps a view that already exists. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the longer ones. Those end in
 * ViewDataBinding.inflateInternal or the base bind call.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.lib_image_cropper.CropImageView;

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

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView manualCaptureBttn;

  @NonNull
  public final ConstraintLayout parentImageCapture;

  @NonNull
  public final CropImageView polygonView;

  @NonNull
  public final TextView tryAgain;

  /**
   * Stores the resolved views. The subclass passes _localFieldCount as zero because nothing in
   * this layout is observed.
   */
  public FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, TextView confirm, ImageView manualCaptureBttn,
      ConstraintLayout parentImageCapture, CropImageView polygonView, TextView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.confirm = confirm;
    this.manualCaptureBttn = manualCaptureBttn;
    this.parentImageCapture = parentImageCapture;
    this.polygonView = polygonView;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself, since no parent is involved.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent's LayoutParams without attaching when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of fragment_document passes through this line.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches what the layout id selects; view has to be that layout's root.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
