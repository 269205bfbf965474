/*
 * Holds typed references to the views of the kyc_include_ocr_process layout, so callers can update
 * them without repeated id lookups. Both inflate overloads end in bind. bind finds six children by
 * id under the root, wraps the include_progress child in a KycIncludeStep1ProgressBinding, and
 * hands everything to the private constructor. The first id that is not found ends the search with
 * a NullPointerException naming that resource, so a returned binding has every field set. The root
 * must be a ConstraintLayout or the cast in bind fails.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycIncludeOcrProcessBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw View; the included view itself is
   * includeProgress.getRoot().
   */
  @NonNull
  public final KycIncludeStep1ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  private KycIncludeOcrProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull KycIncludeStep1ProgressBinding includeProgress, @NonNull ImageView ivTips,
      @NonNull ProgressBar progressbar, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTips) {
    this.rootView = rootView;
    this.includeProgress = includeProgress;
    this.ivTips = ivTips;
    this.progressbar = progressbar;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeOcrProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeOcrProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true would return
    // the parent instead of the layout's own root, and bind needs that root. A non-null parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.kyc_include_ocr_process, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeOcrProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_progress is found, before the remaining ids
      // are checked, and its bind casts that view to LinearLayout.
      KycIncludeStep1ProgressBinding binding_includeProgress = KycIncludeStep1ProgressBinding.bind(includeProgress);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new KycIncludeOcrProcessBinding((ConstraintLayout) rootView, binding_includeProgress,
          ivTips, progressbar, tvProgress, tvStatus, tvStatusTips);
    }
    // id still holds the id that failed. For example, if tv_status is absent, include_progress,
    // iv_tips, progressbar and tv_progress were found first, and the message ends with the full
    // resource name of tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
