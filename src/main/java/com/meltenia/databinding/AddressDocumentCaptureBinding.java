/*
 * Holds direct references to the six views of the address document capture layout: an
 * AutoFitTextureView, a message text, a capture image, an upload button and two relative layouts.
 * Screen code can reach them through these fields without lookups. Each static factory either
 * inflates that layout or wraps a view that is already inflated, and every route ends in a
 * ViewDataBinding helper keyed by R.layout.address_document_capture. The concrete subclass fills
 * the fields.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class AddressDocumentCaptureBinding extends ViewDataBinding {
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
   * The view parameters follow the alphabetical order of the field names, so a subclass must pass
   * views in exactly this order. Adding or renaming a view shifts every later position.
   */
  public AddressDocumentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView captureBtn, AutoFitTextureView mTexture,
      AmaniTextView msgTextView, RelativeLayout parentLayout, AmaniButton uploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
    this.uploadPdf = uploadPdf;
  }

  @NonNull
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below with the default component, which DataBindingUtil
    // leaves null unless one was set, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<AddressDocumentCaptureBinding>inflateInternal(inflater, R.layout.address_document_capture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressDocumentCaptureBinding>inflateInternal(inflater, R.layout.address_document_capture, null, false, component);
  }

  @NonNull
  public static AddressDocumentCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDocumentCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an existing view tree instead of inflating a new one. The cast holds
    // because the lookup is keyed by this class's layout id.
    return (AddressDocumentCaptureBinding)bind(component, view, R.layout.address_document_capture);
  }
}
