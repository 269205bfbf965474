/*
 * Binds a ConstraintLayout-rooted list item from R.layout.e0 to two ImageViews and two TextViews.
 * These are the same three views as the LinearLayout currency item plus tvCurrencyFullName under
 * R.id.W2. inflate builds the tree and hands its root to bind, which can also be called on an
 * existing tree and returns a binding only once every required child is found.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountSettingsListItemCurrencyNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final ImageView ivSelected;

  public final TextView tvCurrency;

  public final TextView tvCurrencyFullName;

  private AccountSettingsListItemCurrencyNewBinding(ConstraintLayout rootView,
      ImageView ivIcon, ImageView ivSelected, TextView tvCurrency,
      TextView tvCurrencyFullName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyFullName = tvCurrencyFullName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsListItemCurrencyNewBinding inflate(
      LayoutInflater inflater) {
    // Without a parent the inflater has no container to take layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static AccountSettingsListItemCurrencyNewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stops at the first null, so with both R.id.v1 and
   * R.id.W2 absent the error names only R.id.v1. The root is cast unchecked, so a root that is not
   * a ConstraintLayout throws ClassCastException instead of the missing-view error.
   */
  public static AccountSettingsListItemCurrencyNewBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.r1;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView tvCurrencyFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      return new AccountSettingsListItemCurrencyNewBinding((ConstraintLayout) rootView, ivIcon,
          ivSelected, tvCurrency, tvCurrencyFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
