/*
 * Binds the first Google-auth step layout, exposing downloadGoogleAuthContainer, ivIcon, tvBind
 * and tvTips as final fields. inflate creates the tree from
 * R.layout.account_security_fragment_google_auth_step_one and passes the root to bind. bind
 * requires all four ids and a ConstraintLayout root.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityFragmentGoogleAuthStepOneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout downloadGoogleAuthContainer;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvBind;

  public final AppCompatTextView tvTips;

  private AccountSecurityFragmentGoogleAuthStepOneBinding(ConstraintLayout rootView,
      ConstraintLayout downloadGoogleAuthContainer, AppCompatImageView ivIcon,
      AppCompatTextView tvBind, AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.downloadGoogleAuthContainer = downloadGoogleAuthContainer;
    this.ivIcon = ivIcon;
    this.tvBind = tvBind;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityFragmentGoogleAuthStepOneBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSecurityFragmentGoogleAuthStepOneBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; a manual addView follows when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.account_security_fragment_google_auth_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityFragmentGoogleAuthStepOneBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out here with id holding that view's id. For example, a missing
    // tv_bind leaves id equal to R.id.tv_bind, and tv_tips is never checked.
    missingId: {
      id = R.id.download_google_auth_container;
      ConstraintLayout downloadGoogleAuthContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadGoogleAuthContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached when all four views exist; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new AccountSecurityFragmentGoogleAuthStepOneBinding((ConstraintLayout) rootView,
          downloadGoogleAuthContainer, ivIcon, tvBind, tvTips);
    }
    // Reports the missing view by resource name instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
