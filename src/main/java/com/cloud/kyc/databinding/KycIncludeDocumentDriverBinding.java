/*
 * Binds the two views of the driver document entry layout, an image and a label under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind. bind looks
 * up both ids in order and builds the binding only if both are found; otherwise it throws and
 * names the missing id.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.kyc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KycIncludeDocumentDriverBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocumentType;

  @NonNull
  public final TextView tvDocumentType;

  /**
   * Only bind calls this, after both views were found.
   */
  private KycIncludeDocumentDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDocumentType, @NonNull TextView tvDocumentType) {
    this.rootView = rootView;
    this.ivDocumentType = ivDocumentType;
    this.tvDocumentType = tvDocumentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeDocumentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeDocumentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the layout root that bind casts.
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_document_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeDocumentDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Leaving this block early means a lookup failed; id still holds the id that was searched.
    missingId: {
      id = R.id.iv_document_type;
      ImageView ivDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new KycIncludeDocumentDriverBinding((ConstraintLayout) rootView, ivDocumentType,
          tvDocumentType);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
