/*
 * Binds the Google Authenticator screen's layout to typed fields: a ConstraintLayout root holding
 * a TitleBar and a ViewPager2. inflate builds the tree from
 * R.layout.account_security_activity_google_authenticator and passes it to bind. bind looks up
 * title_bar, then view_pager_content, and throws naming the first one missing, so an instance
 * exists only when both were found.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.account.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityGoogleAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private AccountSecurityActivityGoogleAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityGoogleAuthenticatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // If both views are missing, only title_bar is reported, because the block is left at the
      // first failed lookup.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; any other root type makes this cast throw
      // ClassCastException.
      return new AccountSecurityActivityGoogleAuthenticatorBinding((ConstraintLayout) rootView,
          titleBar, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityGoogleAuthenticatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityGoogleAuthenticatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, if given, supplies layout params only. Attaching
    // is done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_security_activity_google_authenticator, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
