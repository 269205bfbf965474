/*
 * Holds typed references to the eight views of the kyc_include_step2_warn layout, with the same
 * ids and view types as the step 1 warn binding but a different layout resource. inflate creates
 * that layout and passes its root to bind. bind looks up each id under the root in order and
 * constructs the binding only when all are present. The first missing id is reported as a
 * NullPointerException naming the resource. The root is cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;

public final class KycIncludeStep2WarnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvAddressVerify;

  @NonNull
  public final TextView tvIdVerify;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so view_line may be any view class without a ClassCastException.
   */
  @NonNull
  public final View viewLine;

  private KycIncludeStep2WarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull TextView tvAddressVerify, @NonNull TextView tvIdVerify,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.tvAddressVerify = tvAddressVerify;
    this.tvIdVerify = tvIdVerify;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeStep2WarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeStep2WarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is this layout's root; with true, inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.kyc_include_step2_warn, parent, false);
    // parent must be non-null when attachToParent is true; the single-argument overload passes
    // false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeStep2WarnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked from iv_step1 to view_line; when several ids are absent, the earliest in this
      // order is the one reported.
      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tv_address_verify;
      TextView tvAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVerify == null) {
        break missingId;
      }

      id = R.id.tv_id_verify;
      TextView tvIdVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerify == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new KycIncludeStep2WarnBinding((ConstraintLayout) rootView, ivStep1, ivStep2,
          tvAddressVerify, tvIdVerify, tvTime1, tvTime2, tvTitle, viewLine);
    }
    // For example, if only view_line is absent, the seven earlier lookups succeed and the message
    // names view_line's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
