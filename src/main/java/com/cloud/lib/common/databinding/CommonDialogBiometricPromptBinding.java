/*
 * Binds the common_dialog_biometric_prompt layout to typed references: its RelativeLayout root and
 * two TextViews. bind looks up the two child ids and exposes the root twice, once as the private
 * rootView_ returned by getRoot and once as the public rootView field. Both fields end up holding
 * the same object. Either inflate overload feeds its freshly inflated root into bind.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogBiometricPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView stateTv;

  private CommonDialogBiometricPromptBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout rootView, @NonNull TextView stateTv) {
    this.rootView_ = rootView_;
    this.cancelBtn = cancelBtn;
    this.rootView = rootView;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonDialogBiometricPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBiometricPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the root itself, and it is attached
    // afterwards only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_biometric_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBiometricPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the field for the root's own id is
      // filled by casting the root instead of looking it up. No null check is needed. A
      // non-RelativeLayout root throws ClassCastException here, after cancel_btn has been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The first argument becomes the rootView_ returned by getRoot, and the third is the local
      // rootView_ cast above. The public rootView field therefore refers to the same object as
      // getRoot().
      return new CommonDialogBiometricPromptBinding((RelativeLayout) rootView, cancelBtn, rootView_, stateTv);
    }
    // For example, if cancel_btn exists but state_tv does not, id holds R.id.state_tv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
