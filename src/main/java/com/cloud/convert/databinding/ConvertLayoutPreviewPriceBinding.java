/*
 * Binds an image, a progress bar and a text view found by id, plus a LinearLayout root, into a
 * holder with final fields. inflate defers attachment and calls bind, which throws a
 * NullPointerException naming the first id it cannot find; the root is exposed both as rootView
 * and as llFrame.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;

public final class ConvertLayoutPreviewPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreviewTransfer;

  /**
   * Not looked up by id: bind assigns the root itself, so this equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvPreviewPrice;

  private ConvertLayoutPreviewPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPreviewTransfer, @NonNull LinearLayout llFrame,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvPreviewPrice) {
    this.rootView = rootView;
    this.ivPreviewTransfer = ivPreviewTransfer;
    this.llFrame = llFrame;
    this.progressBar = progressBar;
    this.tvPreviewPrice = tvPreviewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertLayoutPreviewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertLayoutPreviewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the new root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.p, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertLayoutPreviewPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s;
      AppCompatImageView ivPreviewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewTransfer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image lookup
      // has succeeded but before the progress bar is looked up.
      LinearLayout llFrame = (LinearLayout) rootView;

      id = R.id.K;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.q0;
      AppCompatTextView tvPreviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPrice == null) {
        break missingId;
      }

      return new ConvertLayoutPreviewPriceBinding((LinearLayout) rootView, ivPreviewTransfer,
          llFrame, progressBar, tvPreviewPrice);
    }
    // id still holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
