/*
 * Binds the wallet_include_kyc_step4 layout, whose root is a LinearLayout, to typed final
 * references for its ten required children. Those children include a ConstraintLayout Guideline
 * and AppCompat image and text views. Inflation in either overload ends in bind, which checks
 * every ID in a fixed order. bind calls the private constructor only when none is missing.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletIncludeKycStep4Binding implements ViewBinding {
  /**
   * Declared LinearLayout, so the final cast in bind requires the XML root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnVideocall;

  /**
   * A Guideline draws nothing, but it is bound as a required view, so removing it from the layout
   * still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCamera;

  /**
   * The assignment in bind casts to AppCompatImageView, so the element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivEstTime;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvEstTimeValue;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked, and stores them without further validation.
   */
  private WalletIncludeKycStep4Binding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnVideocall, @NonNull Guideline guideline, @NonNull ImageView ivCamera,
      @NonNull AppCompatImageView ivEstTime, @NonNull ImageView ivMic, @NonNull TextView tvCamera,
      @NonNull AppCompatTextView tvEstTime, @NonNull AppCompatTextView tvEstTimeValue,
      @NonNull TextView tvMic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVideocall = btnVideocall;
    this.guideline = guideline;
    this.ivCamera = ivCamera;
    this.ivEstTime = ivEstTime;
    this.ivMic = ivMic;
    this.tvCamera = tvCamera;
    this.tvEstTime = tvEstTime;
    this.tvEstTimeValue = tvEstTimeValue;
    this.tvMic = tvMic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeKycStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeKycStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here on purpose. Passing true would make inflate return parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.wallet_include_kyc_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeKycStep4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code without nesting
    // ten if statements.
    missingId: {
      id = R.id.btn_videocall;
      NuiButton btnVideocall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideocall == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up like any visible child; its type comes from the Guideline local it is assigned
      // to.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_est_time;
      AppCompatImageView ivEstTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEstTime == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_est_time;
      AppCompatTextView tvEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tv_est_time_value;
      AppCompatTextView tvEstTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all ten lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new WalletIncludeKycStep4Binding((LinearLayout) rootView, btnVideocall, guideline,
          ivCamera, ivEstTime, ivMic, tvCamera, tvEstTime, tvEstTimeValue, tvMic, tvTitle);
    }
    // Reached only through a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
