/*
 * Binds one email-candidate item layout: a LinearLayout root holding two TextViews for the email
 * and its domain. Callers either inflate through the two inflate overloads or hand an existing
 * view to bind. Both paths reach bind, which fails with the missing id's resource name if either
 * text view is absent.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.login.R;

public final class RegisterEmailCandidateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailDomain;

  private RegisterEmailCandidateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView emailDomain) {
    this.rootView = rootView;
    this.email = email;
    this.emailDomain = emailDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEmailCandidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmailCandidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so root stays the layout root that
    // bind casts; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.register_email_candidate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmailCandidateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_domain;
      TextView emailDomain = ViewBindings.findChildViewById(rootView, id);
      if (emailDomain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, as when bind is
      // handed some other view.
      return new RegisterEmailCandidateItemBinding((LinearLayout) rootView, email, emailDomain);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
