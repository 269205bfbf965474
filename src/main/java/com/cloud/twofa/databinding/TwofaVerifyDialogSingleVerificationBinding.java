/*
 * Exposes seven required descendants of the twofa_verify_dialog_single_verification layout, whose
 * root is a ConstraintLayout. Among them are a ViewPager2, two AppCompatTextViews and their two
 * underline Views. inflate creates the tree and bind finds every child in a fixed order. Only a
 * complete set reaches the private constructor; any gap ends in a NullPointerException. getRoot
 * returns the ConstraintLayout itself for the caller to place.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.twofa.R;

public final class TwofaVerifyDialogSingleVerificationBinding implements ViewBinding {
  /**
   * The root is kept private and typed as ConstraintLayout. getRoot narrows the ViewBinding return
   * type to it, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvGoogleAuth;

  @NonNull
  public final AppCompatTextView tvSmsAuth;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGoogleAuthUnderline;

  @NonNull
  public final View viewSmsAuthUnderline;

  /**
   * Only the view reference is held; this binding sets no adapter or page state on it.
   */
  @NonNull
  public final ViewPager2 vpAuth;

  private TwofaVerifyDialogSingleVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvGoogleAuth,
      @NonNull AppCompatTextView tvSmsAuth, @NonNull View viewDivider,
      @NonNull View viewGoogleAuthUnderline, @NonNull View viewSmsAuthUnderline,
      @NonNull ViewPager2 vpAuth) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvGoogleAuth = tvGoogleAuth;
    this.tvSmsAuth = tvSmsAuth;
    this.viewDivider = viewDivider;
    this.viewGoogleAuthUnderline = viewGoogleAuthUnderline;
    this.viewSmsAuthUnderline = viewSmsAuthUnderline;
    this.vpAuth = vpAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyDialogSingleVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyDialogSingleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives root the parent's LayoutParams type while
    // keeping root as the returned view. addView below then attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.twofa_verify_dialog_single_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyDialogSingleVerificationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_google_auth;
      AppCompatTextView tvGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleAuth == null) {
        break missingId;
      }

      id = R.id.tv_sms_auth;
      AppCompatTextView tvSmsAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsAuth == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_google_auth_underline;
      View viewGoogleAuthUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewGoogleAuthUnderline == null) {
        break missingId;
      }

      id = R.id.view_sms_auth_underline;
      View viewSmsAuthUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSmsAuthUnderline == null) {
        break missingId;
      }

      id = R.id.vp_auth;
      ViewPager2 vpAuth = ViewBindings.findChildViewById(rootView, id);
      if (vpAuth == null) {
        break missingId;
      }

      // This is reached only after all seven lookups return non-null views. The ConstraintLayout
      // cast throws ClassCastException if rootView has a different type.
      return new TwofaVerifyDialogSingleVerificationBinding((ConstraintLayout) rootView, titlebar,
          tvGoogleAuth, tvSmsAuth, viewDivider, viewGoogleAuthUnderline, viewSmsAuthUnderline,
          vpAuth);
    }
    // The break leaves id at the failed lookup. When titlebar, tv_google_auth and tv_sms_auth
    // resolve but view_divider does not, the message names view_divider and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
