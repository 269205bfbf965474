/*
 * Binds the verification-code input: six single edit fields, the container that holds them, an
 * error text and a title. inflate builds the layout tree and passes it to bind, which resolves
 * nine ids strictly in field order and only then runs the constructor, so a returned binding never
 * has a null field. The six code fields are held as separate views with no grouping, and any
 * handling across them is left to callers.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, and a different object from rootView even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout clShowVerifyCode;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode1;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode2;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode3;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode4;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode5;

  @NonNull
  public final AppCompatEditText nuiEtVerifyCode6;

  @NonNull
  public final AppCompatTextView nuiTvError;

  /**
   * The layout's view for this id must be a TextView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView nuiTvTitle;

  private NuiViewInputVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowVerifyCode, @NonNull AppCompatEditText nuiEtVerifyCode1,
      @NonNull AppCompatEditText nuiEtVerifyCode2, @NonNull AppCompatEditText nuiEtVerifyCode3,
      @NonNull AppCompatEditText nuiEtVerifyCode4, @NonNull AppCompatEditText nuiEtVerifyCode5,
      @NonNull AppCompatEditText nuiEtVerifyCode6, @NonNull AppCompatTextView nuiTvError,
      @NonNull TextView nuiTvTitle) {
    this.rootView = rootView;
    this.clShowVerifyCode = clShowVerifyCode;
    this.nuiEtVerifyCode1 = nuiEtVerifyCode1;
    this.nuiEtVerifyCode2 = nuiEtVerifyCode2;
    this.nuiEtVerifyCode3 = nuiEtVerifyCode3;
    this.nuiEtVerifyCode4 = nuiEtVerifyCode4;
    this.nuiEtVerifyCode5 = nuiEtVerifyCode5;
    this.nuiEtVerifyCode6 = nuiEtVerifyCode6;
    this.nuiTvError = nuiTvError;
    this.nuiTvTitle = nuiTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself before the view can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the return value as the layout's
    // own root in both branches; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.nui_view_input_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break exits this block and skips the constructor, so a partly filled binding is never
    // created.
    missingId: {
      id = R.id.clShowVerifyCode;
      ConstraintLayout clShowVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clShowVerifyCode == null) {
        break missingId;
      }

      // The code fields are checked 1 through 6; with fields 3 and 5 both missing, id holds
      // nuiEtVerifyCode3 when the block breaks, and only that name appears in the error.
      id = R.id.nuiEtVerifyCode1;
      AppCompatEditText nuiEtVerifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.nuiEtVerifyCode2;
      AppCompatEditText nuiEtVerifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.nuiEtVerifyCode3;
      AppCompatEditText nuiEtVerifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.nuiEtVerifyCode4;
      AppCompatEditText nuiEtVerifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.nuiEtVerifyCode5;
      AppCompatEditText nuiEtVerifyCode5 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode5 == null) {
        break missingId;
      }

      id = R.id.nuiEtVerifyCode6;
      AppCompatEditText nuiEtVerifyCode6 = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtVerifyCode6 == null) {
        break missingId;
      }

      id = R.id.nuiTvError;
      AppCompatTextView nuiTvError = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvError == null) {
        break missingId;
      }

      id = R.id.nuiTvTitle;
      TextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new NuiViewInputVerifyCodeBinding((ConstraintLayout) rootView, clShowVerifyCode,
          nuiEtVerifyCode1, nuiEtVerifyCode2, nuiEtVerifyCode3, nuiEtVerifyCode4, nuiEtVerifyCode5,
          nuiEtVerifyCode6, nuiTvError, nuiTvTitle);
    }
    // Only the first missing id is named here, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
