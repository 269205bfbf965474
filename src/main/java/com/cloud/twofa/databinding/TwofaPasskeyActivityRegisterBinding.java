/*
 * Binds the children of the twofa_passkey_activity_register layout to typed, final fields, so
 * callers can reach them without looking each one up. Both inflate overloads end in bind. bind
 * looks up each required child by its R.id, stops at the first one that is absent, and builds an
 * instance only once all eleven are found. getRoot returns the root that was inflated or passed to
 * bind, so every field refers to a view inside that root.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.twofa.R;

public final class TwofaPasskeyActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a successful lookup in bind, so none is
   * null after construction.
   */
  @NonNull
  public final NuiButton btnAddPasskey;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView ivAuthenticator;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSecurity;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvSubtitle1;

  @NonNull
  public final AppCompatTextView tvSubtitle2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after it has found every view.
   */
  private TwofaPasskeyActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnAddPasskey, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatImageView ivAuthenticator, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSecurity, @NonNull NuiTitleBar titleBar,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvSubtitle1, @NonNull AppCompatTextView tvSubtitle2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddPasskey = btnAddPasskey;
    this.btnSkip = btnSkip;
    this.ivAuthenticator = ivAuthenticator;
    this.ivIcon = ivIcon;
    this.ivSecurity = ivSecurity;
    this.titleBar = titleBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to become layout
   * params for. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static TwofaPasskeyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaPasskeyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes produce layout params for it.
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.twofa_passkey_activity_register, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaPasskeyActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the
    // resource ID of the lookup that came back null.
    missingId: {
      id = R.id.btn_add_passkey;
      NuiButton btnAddPasskey = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPasskey == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If btn_add_passkey is present but btn_skip is not, this
      // check breaks with id equal to R.id.btn_skip, and the message names that entry.
      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_authenticator;
      AppCompatImageView ivAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_security;
      AppCompatImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      AppCompatTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new TwofaPasskeyActivityRegisterBinding((ConstraintLayout) rootView, btnAddPasskey,
          btnSkip, ivAuthenticator, ivIcon, ivSecurity, titleBar, tvContent1, tvContent2,
          tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which layout ID
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
