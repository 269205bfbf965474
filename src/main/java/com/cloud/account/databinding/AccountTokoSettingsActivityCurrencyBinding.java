/*
 * Binds the LinearLayout currency screen of R.layout.i0 to its RecyclerView and NuiTitleBar.
 * inflate creates the tree and passes its root to bind. bind looks up R.id.m2 then R.id.K2 and
 * returns a binding only if both exist; otherwise it throws naming the first missing id.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountTokoSettingsActivityCurrencyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  public final NuiTitleBar titlebar;

  private AccountTokoSettingsActivityCurrencyBinding(LinearLayout rootView,
      RecyclerView rvList, NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountTokoSettingsActivityCurrencyBinding inflate(
      LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so root layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static AccountTokoSettingsActivityCurrencyBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountTokoSettingsActivityCurrencyBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.m2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.K2;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type throws ClassCastException here, after both
      // children were found.
      return new AccountTokoSettingsActivityCurrencyBinding((LinearLayout) rootView, rvList,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
