/*
 * Binds the three views of a generic document entry layout: an image, a type label and a
 * recommendation label under a ConstraintLayout root. inflate creates the tree and defers to bind.
 * bind searches the three ids in order. It returns a binding only when all three exist, and
 * otherwise throws for the first one it cannot find.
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

public final class KycIncludeDocumentItemBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocumentType;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private KycIncludeDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDocumentType, @NonNull TextView tvDocumentType,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivDocumentType = ivDocumentType;
    this.tvDocumentType = tvDocumentType;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root for bind's cast. An attach
    // request then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeDocumentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Checks iv_document_type, tv_document_type, then tv_recommend. For example, a missing
    // tv_document_type stops the block after one success, and id names tv_document_type.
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

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new KycIncludeDocumentItemBinding((ConstraintLayout) rootView, ivDocumentType,
          tvDocumentType, tvRecommend);
    }
    // Shared failure exit; names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
