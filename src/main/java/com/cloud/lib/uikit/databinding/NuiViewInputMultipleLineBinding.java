/*
 * Binds the multi-line input layout: its edit text, title icon and title, content container, and
 * the count, error and tip texts. inflate builds the tree and passes it to bind, which checks
 * seven ids one by one and builds the instance only when all are found, so no field of a returned
 * binding is null. Callers of bind must pass the root of this layout, since that root is cast to
 * ConstraintLayout.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputMultipleLineBinding implements ViewBinding {
  /**
   * Returned by getRoot, already typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nuiEditText;

  @NonNull
  public final AppCompatImageView nuiIvTitleIcon;

  @NonNull
  public final LinearLayout nuiLlContent;

  @NonNull
  public final AppCompatTextView nuiTvCount;

  @NonNull
  public final AppCompatTextView nuiTvError;

  @NonNull
  public final AppCompatTextView nuiTvTip;

  @NonNull
  public final AppCompatTextView nuiTvTitle;

  private NuiViewInputMultipleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nuiEditText, @NonNull AppCompatImageView nuiIvTitleIcon,
      @NonNull LinearLayout nuiLlContent, @NonNull AppCompatTextView nuiTvCount,
      @NonNull AppCompatTextView nuiTvError, @NonNull AppCompatTextView nuiTvTip,
      @NonNull AppCompatTextView nuiTvTitle) {
    this.rootView = rootView;
    this.nuiEditText = nuiEditText;
    this.nuiIvTitleIcon = nuiIvTitleIcon;
    this.nuiLlContent = nuiLlContent;
    this.nuiTvCount = nuiTvCount;
    this.nuiTvError = nuiTvError;
    this.nuiTvTip = nuiTvTip;
    this.nuiTvTitle = nuiTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputMultipleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so its layout_ size
    // attributes are dropped; callers who need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputMultipleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the layout's own top view in both branches, whereas
    // inflating with attachment on would return parent instead.
    View root = inflater.inflate(R.layout.nui_view_input_multiple_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputMultipleLineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order nuiEditText, nuiIvTitleIcon, nuiLlContent, nuiTvCount,
    // nuiTvError, nuiTvTip, nuiTvTitle; if both nuiTvCount and nuiTvTip are absent, id holds
    // nuiTvCount's value when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.nuiEditText;
      AppCompatEditText nuiEditText = ViewBindings.findChildViewById(rootView, id);
      if (nuiEditText == null) {
        break missingId;
      }

      id = R.id.nuiIvTitleIcon;
      AppCompatImageView nuiIvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvTitleIcon == null) {
        break missingId;
      }

      id = R.id.nuiLlContent;
      LinearLayout nuiLlContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiLlContent == null) {
        break missingId;
      }

      id = R.id.nuiTvCount;
      AppCompatTextView nuiTvCount = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvCount == null) {
        break missingId;
      }

      id = R.id.nuiTvError;
      AppCompatTextView nuiTvError = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvError == null) {
        break missingId;
      }

      id = R.id.nuiTvTip;
      AppCompatTextView nuiTvTip = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTip == null) {
        break missingId;
      }

      id = R.id.nuiTvTitle;
      AppCompatTextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NuiViewInputMultipleLineBinding((ConstraintLayout) rootView, nuiEditText,
          nuiIvTitleIcon, nuiLlContent, nuiTvCount, nuiTvError, nuiTvTip, nuiTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
