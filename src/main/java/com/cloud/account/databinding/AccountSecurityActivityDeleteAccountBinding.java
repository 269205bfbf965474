/*
 * Binds the delete-account screen's layout to typed fields: the LinearLayout root plus four
 * required children, namely a SecondaryButton, a TitleBar and two TextViews. inflate builds the
 * tree from R.layout.account_security_activity_delete_account and passes it to bind. bind finds
 * each child by id and throws if any is absent, so a returned instance always holds all four
 * views.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.SecondaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton btnContactSupport;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvHint;

  private AccountSecurityActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButton btnContactSupport, @NonNull TitleBar titleBar,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.titleBar = titleBar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Checked in field order, and the first absent view stops the search. For example, a missing
      // tv_hint is reported only after the three earlier lookups have succeeded.
      id = R.id.btn_contact_support;
      SecondaryButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new AccountSecurityActivityDeleteAccountBinding((LinearLayout) rootView,
          btnContactSupport, titleBar, tvDeleteAccount, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was current at the break, so it
    // names exactly one missing view even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and parent, when given, only supplies layout params.
    // Attaching happens below with addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_security_activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
