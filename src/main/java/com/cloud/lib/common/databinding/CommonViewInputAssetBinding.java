/*
 * Holds typed references to the EditText, image view and text view of the common_view_input_asset
 * layout under its ConstraintLayout root. inflate builds the tree and hands the root to bind. bind
 * finds the three children by id, throws if any is missing, and otherwise creates the instance
 * through the private constructor.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewInputAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvAsset;

  /**
   * Only bind calls this, after each view has been found, so all four references are non-null from
   * construction on.
   */
  private CommonViewInputAssetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatTextView tvAsset) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCoin = ivCoin;
    this.tvAsset = tvAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewInputAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewInputAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_input_asset, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewInputAssetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported first; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CommonViewInputAssetBinding((ConstraintLayout) rootView, etContent, ivCoin,
          tvAsset);
    }
    // id still holds the failed lookup. For example, it is R.id.iv_coin when et_content was found
    // but iv_coin was not, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
