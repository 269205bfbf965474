/*
 * Binds the verification-code input layout, exposing its text field, clear icon, input container
 * and two text views. inflate builds the layout and passes the root to bind. bind resolves five
 * required children by id in a fixed order and throws on the first one that is absent.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewInputVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Unlike in the other input layouts, this container is a child found by id, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvBottomPrompt;

  @NonNull
  public final TextView tvRightText;

  private CommonViewInputVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout llInput, @NonNull TextView tvBottomPrompt,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.tvBottomPrompt = tvBottomPrompt;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it after inflation.
   * The parent is also given to the inflater so that layout params come from it.
   */
  @NonNull
  public static CommonViewInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_input_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewInputVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that on a break it still holds the failing id. For
    // example, a layout that has the three earlier views but lacks tv_bottom_prompt yields a
    // message naming tv_bottom_prompt.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_bottom_prompt;
      TextView tvBottomPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new CommonViewInputVerificationCodeBinding((LinearLayout) rootView, etContent,
          ivClear, llInput, tvBottomPrompt, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
