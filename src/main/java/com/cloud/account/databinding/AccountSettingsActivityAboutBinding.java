/*
 * Wraps the about-screen layout, whose LinearLayout root has no child views bound, so the binding
 * holds only that root.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;

public final class AccountSettingsActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AccountSettingsActivityAboutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_settings_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsActivityAboutBinding bind(View rootView) {
    // With no ID lookups there is no labelled path to report a fault, so a null root is rejected
    // explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AccountSettingsActivityAboutBinding((LinearLayout) rootView);
  }
}
