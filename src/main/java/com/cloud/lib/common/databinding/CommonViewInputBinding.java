/*
 * Holds typed references to the ten child views of the common_view_input layout under a
 * RelativeLayout root: one EditText, three image views, two LinearLayouts and four text views.
 * Either inflate overload creates the view tree and passes its root to bind. bind finds each child
 * by id in field order and stops at the first absent one. The instance is built only once all ten
 * are found.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewInputBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayout lnlyArea;

  @NonNull
  public final LinearLayout lnlyContent;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvPaste;

  @NonNull
  public final AppCompatTextView tvSendCode;

  /**
   * Private and reached only from bind, which passes views it has already null-checked.
   */
  private CommonViewInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivArea, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivEye, @NonNull LinearLayout lnlyArea,
      @NonNull LinearLayout lnlyContent, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvPaste,
      @NonNull AppCompatTextView tvSendCode) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivArea = ivArea;
    this.ivCoin = ivCoin;
    this.ivEye = ivEye;
    this.lnlyArea = lnlyArea;
    this.lnlyContent = lnlyContent;
    this.tvArea = tvArea;
    this.tvError = tvError;
    this.tvPaste = tvPaste;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its XML layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.common_view_input, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups follow field order, and id is overwritten before each one. If, say, tv_paste is
      // absent after the first eight succeed, the error names tv_paste and no later id.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.lnly_area;
      LinearLayout lnlyArea = ViewBindings.findChildViewById(rootView, id);
      if (lnlyArea == null) {
        break missingId;
      }

      id = R.id.lnly_content;
      LinearLayout lnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (lnlyContent == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      AppCompatTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast happens after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all ten ids exist.
      return new CommonViewInputBinding((RelativeLayout) rootView, etContent, ivArea, ivCoin, ivEye,
          lnlyArea, lnlyContent, tvArea, tvError, tvPaste, tvSendCode);
    }
    // Converts the saved numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
