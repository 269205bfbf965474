/*
 * Binds the labelled input frame's content slot, title icon, error, tip and title views. Unlike
 * the other bindings here, its layout is inflated straight into a caller-given parent, and that
 * parent becomes the binding's root, so bind searches the parent's subtree for the required ids. A
 * missing id stops binding with a NullPointerException naming that id.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout nuiFlContent;

  @NonNull
  public final AppCompatImageView nuiIvTitleIcon;

  @NonNull
  public final AppCompatTextView nuiTvError;

  @NonNull
  public final AppCompatTextView nuiTvTip;

  @NonNull
  public final AppCompatTextView nuiTvTitle;

  private NuiViewInputLayoutBinding(@NonNull View rootView, @NonNull FrameLayout nuiFlContent,
      @NonNull AppCompatImageView nuiIvTitleIcon, @NonNull AppCompatTextView nuiTvError,
      @NonNull AppCompatTextView nuiTvTip, @NonNull AppCompatTextView nuiTvTitle) {
    this.rootView = rootView;
    this.nuiFlContent = nuiFlContent;
    this.nuiIvTitleIcon = nuiIvTitleIcon;
    this.nuiTvError = nuiTvError;
    this.nuiTvTip = nuiTvTip;
    this.nuiTvTitle = nuiTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is just "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent must be the view
    // that hosts them; the returned view is not used, and parent is bound instead.
    inflater.inflate(R.layout.nui_view_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NuiViewInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups go in field order and stop at the first missing id; no cast is made, so any View
    // root is accepted as long as all five children are found below it.
    missingId: {
      id = R.id.nuiFlContent;
      FrameLayout nuiFlContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiFlContent == null) {
        break missingId;
      }

      id = R.id.nuiIvTitleIcon;
      AppCompatImageView nuiIvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvTitleIcon == null) {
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

      return new NuiViewInputLayoutBinding(rootView, nuiFlContent, nuiIvTitleIcon, nuiTvError,
          nuiTvTip, nuiTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
