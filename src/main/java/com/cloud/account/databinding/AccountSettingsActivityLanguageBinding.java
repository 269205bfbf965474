/*
 * Binds the language settings screen, a LinearLayout root holding a TitleBar and a RecyclerView.
 * inflate creates account_settings_activity_language, and bind finds both children by ID before
 * building the immutable binding.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSettingsActivityLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvList;

  public final TitleBar titlebar;

  private AccountSettingsActivityLanguageBinding(LinearLayout rootView,
      RecyclerView rvList, TitleBar titlebar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsActivityLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; the view is added by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_settings_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsActivityLanguageBinding bind(View rootView) {
    int id;
    // rvList is searched first, so if both views are absent the exception names rvList.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new AccountSettingsActivityLanguageBinding((LinearLayout) rootView, rvList, titlebar);
    }
    // Builds the message from the resource name of whichever ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
