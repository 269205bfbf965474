/*
 * Binds the views of the auth_activity_register_input_email layout, whose root is a LinearLayout,
 * to six typed fields. Either inflate overload passes the inflated root to bind. bind looks up
 * each child by id in field order and either builds the instance or, at the first id not found,
 * throws a NullPointerException naming that id.
 */
package com.cloud.auth.databinding;

import com.cloud.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityRegisterInputEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NuiButton btnNext;

  public final NuiInput inputEmail;

  /**
   * Only a reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView rvEmail;

  public final NuiTitleBar titleBar;

  public final AppCompatTextView tvHaveAccount;

  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, so none of the arguments is null.
   */
  private AuthActivityRegisterInputEmailBinding(LinearLayout rootView,
      NuiButton btnNext, NuiInput inputEmail, RecyclerView rvEmail,
      NuiTitleBar titleBar, AppCompatTextView tvHaveAccount,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputEmail = inputEmail;
    this.rvEmail = rvEmail;
    this.titleBar = titleBar;
    this.tvHaveAccount = tvHaveAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AuthActivityRegisterInputEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthActivityRegisterInputEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only supplies layout params here; attaching during inflation as
    // well would make the addView below fail, because the root would already have a parent.
    View root = inflater.inflate(R.layout.auth_activity_register_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthActivityRegisterInputEmailBinding bind(View rootView) {
    int id;
    // Lookups stop at the first miss, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.btn_next;
      NuiButton btnNext = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_email;
      NuiInput inputEmail = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.rv_email;
      // A view of the wrong type at this id ends in ClassCastException, not the missing-view
      // message.
      RecyclerView rvEmail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_have_account;
      AppCompatTextView tvHaveAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new AuthActivityRegisterInputEmailBinding((LinearLayout) rootView, btnNext, inputEmail,
          rvEmail, titleBar, tvHaveAccount, tvTitle);
    }
    // id names the lookup that broke out, for example R.id.rv_email when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
