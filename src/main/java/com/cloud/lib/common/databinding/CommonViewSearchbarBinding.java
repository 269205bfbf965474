/*
 * Binds a search bar with a text field, two icons and a cancel label under a LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind resolves the four children by id in a
 * fixed order and returns a binding only when every one is found.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewSearchbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The view with this id must be an AppCompatTextView in the layout. A plain TextView with this
   * id would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  private CommonViewSearchbarBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attaching is an explicit addView after
   * inflation. The parent is also used by the inflater to form layout params.
   */
  @NonNull
  public static CommonViewSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing child. With et_content,
    // iv_clear and iv_icon present but tv_cancel absent, the message names tv_cancel.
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

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This is reached only after all four children have resolved. The root itself is cast to
      // LinearLayout.
      return new CommonViewSearchbarBinding((LinearLayout) rootView, etContent, ivClear, ivIcon,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
