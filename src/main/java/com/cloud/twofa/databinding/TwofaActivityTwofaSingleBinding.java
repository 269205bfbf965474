/*
 * Binds the twofa_activity_twofa_single layout, rooted in a ConstraintLayout, to typed fields: a
 * title bar, Google and SMS tab labels each with an underline view, a divider and a ViewPager2.
 * inflate creates the layout and passes its root to bind, which finds each view in order and
 * throws on the first absent one, so every field is non-null once an instance is constructed.
 */
package com.cloud.twofa.databinding;

import com.cloud.twofa.R;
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

public final class TwofaActivityTwofaSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvGoogleAuth;

  @NonNull
  public final AppCompatTextView tvSmsAuth;

  /**
   * Plain View field; bind asks only for View, so any view type under this ID is accepted, as it
   * is for the two underline fields.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGoogleAuthUnderline;

  @NonNull
  public final View viewSmsAuthUnderline;

  /**
   * Pager for the auth pages; this class only exposes it and sets no adapter.
   */
  @NonNull
  public final ViewPager2 vpAuth;

  private TwofaActivityTwofaSingleBinding(@NonNull ConstraintLayout rootView,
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
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to add getRoot to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, when requested, is done by addView after inflating,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.twofa_activity_twofa_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaActivityTwofaSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, skipping
    // the constructor.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TwofaActivityTwofaSingleBinding((ConstraintLayout) rootView, titlebar,
          tvGoogleAuth, tvSmsAuth, viewDivider, viewGoogleAuthUnderline, viewSmsAuthUnderline,
          vpAuth);
    }
    // Converts the failing ID to its resource name, e.g. one ending in id/vp_auth when the pager
    // is absent, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
