/*
 * Binds an inflated LinearLayout to a ViewBinding exposing an AppCompatImageView and an
 * AppCompatTextView. inflate produces the tree and passes it to bind, which resolves R.id.q0 and
 * then R.id.Y1. The binding is created only when both exist; otherwise bind throws a
 * NullPointerException with the missing id's resource name.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoDeclarationListItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvName;

  private CryptoDeclarationListItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationListItemCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationListItemCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added after inflation, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationListItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if R.id.q0 is found and R.id.Y1 is not, the break leaves id at
    // R.id.Y1 for the message.
    missingId: {
      id = R.id.q0;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.Y1;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CryptoDeclarationListItemCountryBinding((LinearLayout) rootView, ivSelected,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
