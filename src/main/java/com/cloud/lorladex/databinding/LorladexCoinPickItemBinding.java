/*
 * Wraps the coin pick row layout by finding its three children by ID and storing them alongside
 * the ConstraintLayout root. Both inflate overloads delegate to bind, so all checking happens in
 * one place. A missing child ends in a NullPointerException naming its resource, never in a
 * binding with null fields.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * Binding for lorladex_coin_pick_item, with two image views and a label under a ConstraintLayout
 * root.
 */
public final class LorladexCoinPickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPickCoinIcon;

  @NonNull
  public final AppCompatImageView ivPickCoinPicker;

  @NonNull
  public final TextView tvPickCoin;

  private LorladexCoinPickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPickCoinIcon, @NonNull AppCompatImageView ivPickCoinPicker,
      @NonNull TextView tvPickCoin) {
    this.rootView = rootView;
    this.ivPickCoinIcon = ivPickCoinIcon;
    this.ivPickCoinPicker = ivPickCoinPicker;
    this.tvPickCoin = tvPickCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexCoinPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexCoinPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. Attachment is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lorladex_coin_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexCoinPickItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The icon is looked up first. If it and the label are both absent, only iv_pick_coin_icon
      // is reported.
      id = R.id.iv_pick_coin_icon;
      AppCompatImageView ivPickCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_pick_coin_picker;
      AppCompatImageView ivPickCoinPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivPickCoinPicker == null) {
        break missingId;
      }

      id = R.id.tv_pick_coin;
      TextView tvPickCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCoin == null) {
        break missingId;
      }

      // This cast succeeds only for a ConstraintLayout root. Otherwise bind throws
      // ClassCastException instead of the missing-view error.
      return new LorladexCoinPickItemBinding((ConstraintLayout) rootView, ivPickCoinIcon,
          ivPickCoinPicker, tvPickCoin);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
