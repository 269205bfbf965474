/*
 * Binds the videocall_include_result_process layout, a ConstraintLayout root with a NuiButton, an
 * ImageView, a ProgressBar and three TextViews. Both inflate overloads end in bind. Only bind
 * calls the private constructor, and only after locating all six children by id, so a binding
 * never holds a null field. Code that updates these views can rely on each reference being found
 * under the view returned by getRoot.
 */
package com.binance.hybrid.databinding;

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

import com.binance.hybrid.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class VideocallIncludeResultProcessBinding implements ViewBinding {
  @NonNull
  public final NuiButton btnHome;

  @NonNull
  public final ImageView ivTips;

  /**
   * Non-null like every field here, because bind throws if the progressbar id is absent. Callers
   * need no null check before setting progress.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  private final ConstraintLayout rootView;

  private VideocallIncludeResultProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnHome, @NonNull ImageView ivTips, @NonNull ProgressBar progressbar,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull TextView tvStatusTips) {
    this.rootView = rootView;
    this.btnHome = btnHome;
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
  public static VideocallIncludeResultProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach: the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallIncludeResultProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root. When asked to
    // attach, the root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.videocall_include_result_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallIncludeResultProcessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If btn_home is present but iv_tips is not, the block exits at the second lookup with id set
    // to iv_tips, and the four later lookups never run.
    missingId: {
      id = R.id.btn_home;
      NuiButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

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

      return new VideocallIncludeResultProcessBinding((ConstraintLayout) rootView, btnHome, ivTips,
          progressbar, tvProgress, tvStatus, tvStatusTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
