/*
 * Holds typed references to the common_view_input_composite_num layout: an EditText, an image
 * view, a LinearLayout and three TextViews beneath a LinearLayout root. inflate builds the tree
 * and passes the root to bind. bind looks up the six children by id in field order and constructs
 * the instance only when all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewInputCompositeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvBottomPrompt;

  @NonNull
  public final TextView tvRightText1;

  @NonNull
  public final TextView tvRightText2;

  /**
   * Private; bind supplies every argument after its null check, so no field is ever null.
   */
  private CommonViewInputCompositeNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout llInput, @NonNull TextView tvBottomPrompt,
      @NonNull TextView tvRightText1, @NonNull TextView tvRightText2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.llInput = llInput;
    this.tvBottomPrompt = tvBottomPrompt;
    this.tvRightText1 = tvRightText1;
    this.tvRightText2 = tvRightText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewInputCompositeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewInputCompositeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent. Attaching happens just after
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_view_input_composite_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewInputCompositeNumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so on a break id names the failing view.
      // For example, with tv_rightText1 absent the message names tv_rightText1 even if
      // tv_rightText2 is also absent.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_bottom_prompt;
      TextView tvBottomPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rightText1;
      TextView tvRightText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText1 == null) {
        break missingId;
      }

      id = R.id.tv_rightText2;
      TextView tvRightText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText2 == null) {
        break missingId;
      }

      // The LinearLayout cast is only reached after all six lookups pass; a root of another type
      // throws ClassCastException.
      return new CommonViewInputCompositeNumBinding((LinearLayout) rootView, etContent, ivClear,
          llInput, tvBottomPrompt, tvRightText1, tvRightText2);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
