/*
 * Gives typed access to the four TextViews of the header line indicator layout through Android
 * view binding. inflate creates the layout detached and, if asked, adds it to the parent itself
 * before delegating to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are found; otherwise it throws with the name of the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderLineIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWidth;

  private HeaderLineIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvIndex, @NonNull TextView tvValue, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvIndex = tvIndex;
    this.tvValue = tvValue;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so bind receives the layout root, not the parent.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.header_line_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLineIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the view that was not
    // found.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      return new HeaderLineIndicatorBinding((LinearLayout) rootView, tvColor, tvIndex, tvValue,
          tvWidth);
    }
    // For example, if tv_color and tv_index are found but tv_value is absent, id is R.id.tv_value
    // here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
