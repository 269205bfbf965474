/*
 * Binds the nui_layout_input_prefix layout, a LinearLayout root holding an arrow image, an icon
 * image and a text view. bind looks them up in that order and throws a NullPointerException naming
 * the first missing one. Both inflate overloads call bind after inflating, so every instance has
 * all three views present.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding class for the layout layout/nui_layout_input_prefix.xml
 */
public final class NuiLayoutInputPrefixBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three child fields are looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nuiIvPrefixArrow;

  @NonNull
  public final AppCompatImageView nuiIvPrefixIcon;

  @NonNull
  public final TextView nuiTvPrefixText;

  private NuiLayoutInputPrefixBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nuiIvPrefixArrow, @NonNull AppCompatImageView nuiIvPrefixIcon,
      @NonNull TextView nuiTvPrefixText) {
    this.rootView = rootView;
    this.nuiIvPrefixArrow = nuiIvPrefixArrow;
    this.nuiIvPrefixIcon = nuiIvPrefixIcon;
    this.nuiTvPrefixText = nuiTvPrefixText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiLayoutInputPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiLayoutInputPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.nui_layout_input_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiLayoutInputPrefixBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path below, with id naming the view that failed.
    missingId: {
      id = R.id.nui_iv_prefix_arrow;
      AppCompatImageView nuiIvPrefixArrow = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvPrefixArrow == null) {
        break missingId;
      }

      // If the arrow is found but the icon is missing, id now holds R.id.nui_iv_prefix_icon, so
      // that name is reported.
      id = R.id.nui_iv_prefix_icon;
      AppCompatImageView nuiIvPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvPrefixIcon == null) {
        break missingId;
      }

      id = R.id.nui_tv_prefix_text;
      TextView nuiTvPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvPrefixText == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails this cast with a ClassCastException.
      return new NuiLayoutInputPrefixBinding((LinearLayout) rootView, nuiIvPrefixArrow,
          nuiIvPrefixIcon, nuiTvPrefixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
