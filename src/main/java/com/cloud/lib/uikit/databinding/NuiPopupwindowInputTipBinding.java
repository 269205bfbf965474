/*
 * Wraps an inflated layout whose root is a LinearLayout in typed fields for its image, text and
 * container views. Both inflate overloads end in bind, which either finds every required child or
 * throws a NullPointerException naming the first absent id.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.lib.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiPopupwindowInputTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownCenter;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvTip;

  private NuiPopupwindowInputTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDownCenter, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivDownCenter = ivDownCenter;
    this.llContainer = llContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiPopupwindowInputTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiPopupwindowInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, because attaching would
    // make LayoutInflater return the parent instead. The parent still supplies layout params, and
    // the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.nui_popupwindow_input_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiPopupwindowInputTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_down_center;
      AppCompatImageView ivDownCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDownCenter == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast and reused, so llContainer and getRoot() are one
      // object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new NuiPopupwindowInputTipBinding((LinearLayout) rootView, ivDownCenter, llContainer,
          tvTip);
    }
    // id still holds the last id tried, so if only tv_tip is absent, the message ends with the
    // full resource name of tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
