/*
 * Binds a LinearLayout-rooted list item from R.layout.d0 to typed references for its two
 * ImageViews and one TextView. Callers can either inflate, which creates the view tree and passes
 * it to bind, or call bind on an existing tree such as a recycled row. Both paths give the same
 * final set of references, and bind throws as soon as any required child is absent.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountSettingsListItemCurrencyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final ImageView ivSelected;

  public final TextView tvCurrency;

  private AccountSettingsListItemCurrencyBinding(LinearLayout rootView,
      ImageView ivIcon, ImageView ivSelected, TextView tvCurrency) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvCurrency = tvCurrency;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsListItemCurrencyBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsListItemCurrencyBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the returned view stays
    // the item root, so bind always gets the item and never the parent. Attaching happens
    // separately below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsListItemCurrencyBinding bind(View rootView) {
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

      return new AccountSettingsListItemCurrencyBinding((LinearLayout) rootView, ivIcon,
          ivSelected, tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
