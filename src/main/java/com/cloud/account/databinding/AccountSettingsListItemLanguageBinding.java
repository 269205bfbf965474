/*
 * Binds a FrameLayout-rooted language row from R.layout.f0 to its selection ImageView and label
 * TextView. inflate creates the tree and delegates to bind, which checks R.id.v1 then R.id.i3 and
 * builds the binding only when both exist. The references are final, so a binding always points at
 * the tree it was created from.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountSettingsListItemLanguageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivSelected;

  public final TextView tvLanguage;

  private AccountSettingsListItemLanguageBinding(FrameLayout rootView,
      ImageView ivSelected, TextView tvLanguage) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvLanguage = tvLanguage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsListItemLanguageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsListItemLanguageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsListItemLanguageBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.v1;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new AccountSettingsListItemLanguageBinding((FrameLayout) rootView, ivSelected,
          tvLanguage);
    }
    // Reached only by a break, with id holding the resource of the first child not found;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
