/*
 * Holds direct references to the views of fragment_document_cropper: a CameraX PreviewView, a
 * DocumentCropperView, a message text, a capture ImageView, a bottom LinearLayout and the root
 * RelativeLayout. No field keeps the binding of any included layout. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. A fresh inflation and an existing tree therefore yield the same type, and
 * the views stay fixed once the constructor has run.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.document_capture.view.DocumentCropperView;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentDocumentCropperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final DocumentCropperView cropView;

  @NonNull
  public final AmaniTextView msgTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Keeps the six views a subclass found and hands _localFieldCount on to ViewDataBinding.
   */
  public FragmentDocumentCropperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView captureBtn,
      DocumentCropperView cropView, AmaniTextView msgTextView, RelativeLayout parentLayout,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.cropView = cropView;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return ViewDataBinding.<FragmentDocumentCropperBinding>inflateInternal(inflater, R.layout.fragment_document_cropper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes no parent and does not attach, so the result stands alone.
    return ViewDataBinding.<FragmentDocumentCropperBinding>inflateInternal(inflater, R.layout.fragment_document_cropper, null, false, component);
  }

  public static FragmentDocumentCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentCropperBinding bind(@NonNull View view, Object component) {
    // view should be the root of an inflated fragment_document_cropper tree for this cast to hold.
    return (FragmentDocumentCropperBinding)bind(component, view, R.layout.fragment_document_cropper);
  }
}
