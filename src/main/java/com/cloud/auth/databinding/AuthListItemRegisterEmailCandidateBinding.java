/*
 * Binds the auth_list_item_register_email_candidate layout to two typed text views under a
 * LinearLayout root. inflate creates the view tree, attaching it to parent only on request, and
 * passes the root to bind. bind finds tv_domain and tv_email, then constructs the binding. If
 * either is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.cloud.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.auth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthListItemRegisterEmailCandidateBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDomain;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Private; instances come only from bind, after both text views are found.
   */
  private AuthListItemRegisterEmailCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDomain, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.tvDomain = tvDomain;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthListItemRegisterEmailCandidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthListItemRegisterEmailCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent, while
    // inflate still returns the new root for bind.
    View root = inflater.inflate(R.layout.auth_list_item_register_email_candidate, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthListItemRegisterEmailCandidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // tv_domain is checked before tv_email, so if both are absent only tv_domain is named in the
    // exception.
    missingId: {
      id = R.id.tv_domain;
      AppCompatTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new AuthListItemRegisterEmailCandidateBinding((LinearLayout) rootView, tvDomain,
          tvEmail);
    }
    // Resolves the numeric id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
