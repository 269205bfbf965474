/*
 * Wraps one step-bar title item: a LinearLayout root holding a title and a description TextView.
 * inflate builds the item and calls bind, which looks up tv_description then tv_title and throws a
 * NullPointerException naming the first one missing.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2VerticalTitledStepBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_description; checked before tvTitle.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private Uikit2VerticalTitledStepBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2VerticalTitledStepBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2VerticalTitledStepBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.uikit2_vertical_titled_step_bar_item, parent, false);
    // The item is added manually; a null parent here throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2VerticalTitledStepBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds each ID as it is tried, so a missing one is still known after the break.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a LinearLayout.
      return new Uikit2VerticalTitledStepBarItemBinding((LinearLayout) rootView, tvDescription,
          tvTitle);
    }
    // Names the missing ID in the error text through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
