/*
 * Binds the LinearLayout language screen of R.layout.j0 to its RecyclerView and NuiTitleBar, using
 * the same ids, R.id.m2 and R.id.K2, and the same field names as the currency screen binding.
 * inflate creates the tree and hands its root to bind, which builds the binding only after both
 * lookups succeed.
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

public final class AccountTokoSettingsActivityLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  public final NuiTitleBar titlebar;

  private AccountTokoSettingsActivityLanguageBinding(LinearLayout rootView,
      RecyclerView rvList, NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountTokoSettingsActivityLanguageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountTokoSettingsActivityLanguageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the returned view while still taking layout params from
    // parent; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountTokoSettingsActivityLanguageBinding bind(View rootView) {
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

      return new AccountTokoSettingsActivityLanguageBinding((LinearLayout) rootView, rvList,
          titlebar);
    }
    // Only reached via break, with id naming the first of R.id.m2 and R.id.K2 that was absent; for
    // example, when only the title bar is missing the message names R.id.K2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
