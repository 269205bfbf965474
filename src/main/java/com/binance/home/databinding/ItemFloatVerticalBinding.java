/*
 * Wraps the item_float_vertical layout, whose root is a LinearLayout holding a title and a value
 * TextView. Inflation never attaches inside LayoutInflater; it adds the root to the parent itself
 * if requested, then calls bind. bind resolves both children in order and stops at the first
 * missing one.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ItemFloatVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private ItemFloatVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false keeps its layout params but defers adding,
    // which the next line does; a null parent with attachToParent true would throw.
    View root = inflater.inflate(R$layout.item_float_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the missing view.
    missingId: {
      id = R$id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R$id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFloatVerticalBinding((LinearLayout) rootView, tvItemTitle, tvItemValue);
    }
    // Resolves the id to its resource name so the exception reports a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
