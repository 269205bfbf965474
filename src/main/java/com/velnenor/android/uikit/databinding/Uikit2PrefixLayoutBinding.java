/*
 * Wraps the view tree of R.layout.uikit2_prefix_layout: a LinearLayout root holding an arrow
 * image, an icon image and a text view. Callers reach those children through final fields instead
 * of repeated lookups. inflate creates the tree and passes it to bind. bind resolves each child by
 * id in a fixed order and throws NullPointerException naming the first id it cannot find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2PrefixLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final TextView tvPrefixText;

  private Uikit2PrefixLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivCountryIcon,
      @NonNull TextView tvPrefixText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCountryIcon = ivCountryIcon;
    this.tvPrefixText = tvPrefixText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2PrefixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2PrefixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_prefix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2PrefixLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is declared outside the labelled block so that it still holds the last id tried when a
    // break jumps past the return. For example, if iv_arrow is found but iv_country_icon is not,
    // the message names iv_country_icon and tv_prefix_text is never checked.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.tv_prefix_text;
      TextView tvPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A wrong root type
      // therefore throws ClassCastException rather than the missing-view error.
      return new Uikit2PrefixLayoutBinding((LinearLayout) rootView, ivArrow, ivCountryIcon,
          tvPrefixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
