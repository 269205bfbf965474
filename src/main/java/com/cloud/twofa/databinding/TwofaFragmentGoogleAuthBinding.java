/*
 * Binds the twofa_fragment_google_auth layout, a LinearLayout holding a code input, a tip text and
 * a submit button, to typed fields for a fragment. inflate creates the view tree, and bind checks
 * the three views in order and throws a NullPointerException that names the first missing one.
 */
package com.cloud.twofa.databinding;

import com.cloud.twofa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.input.Input;
import com.velnenor.android.uikit.button.KitButton;

public final class TwofaFragmentGoogleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnSubmit;

  @NonNull
  public final Input inputCode;

  @NonNull
  public final AppCompatTextView tvTip;

  private TwofaFragmentGoogleAuthBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnSubmit, @NonNull Input inputCode, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputCode = inputCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaFragmentGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaFragmentGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.twofa_fragment_google_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaFragmentGoogleAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_submit, input_code, tv_tip in that order; if input_code and tv_tip are both
    // absent, the error names input_code, the first one to fail.
    missingId: {
      id = R.id.btn_submit;
      KitButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_code;
      Input inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast to LinearLayout; binding a root of another type throws ClassCastException.
      return new TwofaFragmentGoogleAuthBinding((LinearLayout) rootView, btnSubmit, inputCode,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
