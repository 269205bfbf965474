/*
 * Connects the verify-code layout to typed fields. inflate builds R.layout.uikit_verify_code and
 * passes the root to bind. bind looks up each required child by ID, in a fixed order, and either
 * builds the binding or throws with the name of the first ID it did not find. Callers reach the
 * six cells and two texts through the public fields, and the root through getRoot.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of KitVerifyCode (R.layout.uikit_verify_code): the title, six one-character cells and the error
 * tip, under a LinearLayout root.
 */
public final class UikitVerifyCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText etVerifyCode1;
  @NonNull
  public final EditText etVerifyCode2;
  @NonNull
  public final EditText etVerifyCode3;
  @NonNull
  public final EditText etVerifyCode4;
  @NonNull
  public final EditText etVerifyCode5;
  @NonNull
  public final EditText etVerifyCode6;
  @NonNull
  public final TextView tvVerifyCodeErrorTip;
  @NonNull
  public final TextView tvVerifyCodeTitle;
  private UikitVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerifyCode1,
      @NonNull EditText etVerifyCode2,
      @NonNull EditText etVerifyCode3,
      @NonNull EditText etVerifyCode4,
      @NonNull EditText etVerifyCode5,
      @NonNull EditText etVerifyCode6,
      @NonNull TextView tvVerifyCodeErrorTip,
      @NonNull TextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.etVerifyCode1 = etVerifyCode1;
    this.etVerifyCode2 = etVerifyCode2;
    this.etVerifyCode3 = etVerifyCode3;
    this.etVerifyCode4 = etVerifyCode4;
    this.etVerifyCode5 = etVerifyCode5;
    this.etVerifyCode6 = etVerifyCode6;
    this.tvVerifyCodeErrorTip = tvVerifyCodeErrorTip;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when it will be attached, so the parent
    // still supplies layout params while adding the view stays a separate, explicit step.
    View root = inflater.inflate(R.layout.uikit_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // shared error path below.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed and
      // the message can name it.
      id = R.id.et_verify_code_1;
      EditText etVerifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code_2;
      EditText etVerifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.et_verify_code_3;
      EditText etVerifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.et_verify_code_4;
      EditText etVerifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.et_verify_code_5;
      EditText etVerifyCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode5 == null) {
        break missingId;
      }

      id = R.id.et_verify_code_6;
      EditText etVerifyCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode6 == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_error_tip;
      TextView tvVerifyCodeErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_title;
      TextView tvVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast requires the layout's root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new UikitVerifyCodeBinding((LinearLayout) rootView, etVerifyCode1, etVerifyCode2, etVerifyCode3, etVerifyCode4, etVerifyCode5, etVerifyCode6, tvVerifyCodeErrorTip, tvVerifyCodeTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
