/*
 * Inflates one layout resource into a ViewBinding with a LinearLayout root, one AppCompatImageView
 * and one AppCompatTextView. bind looks up R.id.q0 and R.id.Y1 in that order, the same ids
 * CryptoDeclarationListItemCountryBinding uses. It builds the binding only if both are present.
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

public final class CryptoDeclarationListItemProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so that bind, after both lookups succeed, is the only place instances are made.
   */
  private CryptoDeclarationListItemProviderBinding(@NonNull LinearLayout rootView,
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
  public static CryptoDeclarationListItemProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationListItemProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationListItemProviderBinding bind(@NonNull View rootView) {
    int id;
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

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new CryptoDeclarationListItemProviderBinding((LinearLayout) rootView, ivSelected,
          tvName);
    }
    // Reached only via break, with id set to the lookup that returned null; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
