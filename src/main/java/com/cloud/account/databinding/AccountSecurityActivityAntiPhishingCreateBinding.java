/*
 * Binds a LinearLayout-rooted layout with exactly three required children: a submit button, an
 * input and a title bar. inflate produces the tree from R.layout.C and passes it to bind. bind
 * returns a binding only when all three ids resolve to views of the declared types.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.EasyInput;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class AccountSecurityActivityAntiPhishingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  @NonNull
  public final EasyInput etCode;

  @NonNull
  public final TitleBar titlebar;

  private AccountSecurityActivityAntiPhishingCreateBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull EasyInput etCode, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by hand below, so LayoutParams come from
    // parent while attachment follows the flag.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingCreateBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // R.id.n0 is the same id that AccountSecurityActivityAntiPhishingChangeBinding uses for its
      // submit button; each lookup is scoped to the given root.
      id = R.id.n0;
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The inferred EasyInput type means a view with this id of another class throws
      // ClassCastException here rather than breaking out of the block.
      id = R.id.T0;
      EasyInput etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.K2;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out; the root cast happens here, after
      // them.
      return new AccountSecurityActivityAntiPhishingCreateBinding((LinearLayout) rootView,
          btnSubmit, etCode, titlebar);
    }
    // The numeric id is turned into a resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
