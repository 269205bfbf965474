/*
 * Wraps the item_float_horizental layout with a LinearLayout root and a title/value pair of text
 * views. Both inflate overloads inflate without attaching and, when asked, add the root to the
 * parent themselves, then pass the root to bind. bind looks up each required child by id and
 * throws as soon as one is missing.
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

public final class ItemFloatHorizentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private ItemFloatHorizentalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTitle,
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
  public static ItemFloatHorizentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatHorizentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so when attachToParent
    // is true parent must be non-null.
    View root = inflater.inflate(R$layout.item_float_horizental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatHorizentalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // view that was not found.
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

      return new ItemFloatHorizentalBinding((LinearLayout) rootView, tvItemTitle, tvItemValue);
    }
    // Example: if tv_item_title is found but tv_item_value is not, id is tv_item_value and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
