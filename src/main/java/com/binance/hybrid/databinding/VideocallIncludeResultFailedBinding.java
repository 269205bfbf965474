/*
 * Binds the videocall_include_result_failed layout, a ConstraintLayout holding a NuiButton, two
 * ImageViews and two TextViews under ids btn_next, iv_result, iv_tips, tv_reason and tv_result.
 * inflate turns the layout into views and passes the root to bind. bind finds the five children
 * one after another and builds the binding only when every one of them is present.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.hybrid.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class VideocallIncludeResultFailedBinding implements ViewBinding {
  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already proven each argument non-null.
   */
  private VideocallIncludeResultFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnNext, @NonNull ImageView ivResult, @NonNull ImageView ivTips,
      @NonNull TextView tvReason, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivResult = ivResult;
    this.ivTips = ivTips;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallIncludeResultFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallIncludeResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.videocall_include_result_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallIncludeResultFailedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Views are checked in field order. If tv_reason and tv_result are both missing, the exception
    // names tv_reason, the fourth lookup, and the check stops there.
    missingId: {
      id = R.id.btn_next;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; this cast is the only check of the root's
      // type.
      return new VideocallIncludeResultFailedBinding((ConstraintLayout) rootView, btnNext, ivResult,
          ivTips, tvReason, tvResult);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
