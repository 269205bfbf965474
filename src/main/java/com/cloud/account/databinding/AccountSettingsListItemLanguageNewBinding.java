/*
 * Binds the FrameLayout-rooted language row of R.layout.g0 to the same two views, under the same
 * ids R.id.v1 and R.id.i3, as the row from R.layout.f0, so both layouts share field names and ids.
 * inflate creates the tree and passes its root to bind, which returns a binding only once both
 * children are found.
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

public final class AccountSettingsListItemLanguageNewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivSelected;

  public final TextView tvLanguage;

  private AccountSettingsListItemLanguageNewBinding(FrameLayout rootView,
      ImageView ivSelected, TextView tvLanguage) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvLanguage = tvLanguage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsListItemLanguageNewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsListItemLanguageNewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is attached below, so
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsListItemLanguageNewBinding bind(View rootView) {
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

      return new AccountSettingsListItemLanguageNewBinding((FrameLayout) rootView, ivSelected,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
