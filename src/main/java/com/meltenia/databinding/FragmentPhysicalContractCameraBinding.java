/*
 * Holds direct references to the views of fragment_physical_contract_camera: an
 * AutoFitTextureView, a message text, a capture ImageView, an upload button, a bottom
 * RelativeLayout and the root RelativeLayout. No field holds the binding of an included layout.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads reach ViewDataBinding.bind. A fresh inflation and an existing tree therefore give
 * the same type, and each field is set once by the constructor.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentPhysicalContractCameraBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final AutoFitTextureView mTexture;

  @NonNull
  public final AmaniTextView msgTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AmaniButton uploadPdf;

  /**
   * bottomLayout and parentLayout are both RelativeLayout, so their order here must match the
   * subclass call; otherwise they would be swapped silently.
   */
  public FragmentPhysicalContractCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ImageView captureBtn,
      AutoFitTextureView mTexture, AmaniTextView msgTextView, RelativeLayout parentLayout,
      AmaniButton uploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
    this.uploadPdf = uploadPdf;
  }

  @NonNull
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return ViewDataBinding.<FragmentPhysicalContractCameraBinding>inflateInternal(inflater, R.layout.fragment_physical_contract_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes no parent and does not attach, so the result stands alone.
    return ViewDataBinding.<FragmentPhysicalContractCameraBinding>inflateInternal(inflater, R.layout.fragment_physical_contract_camera, null, false, component);
  }

  public static FragmentPhysicalContractCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalContractCameraBinding bind(@NonNull View view, Object component) {
    // view should be the root of an inflated fragment_physical_contract_camera tree for this cast
    // to hold.
    return (FragmentPhysicalContractCameraBinding)bind(component, view, R.layout.fragment_physical_contract_camera);
  }
}
