/*
 * Wraps R.layout.account_bind_telegram_web_activity, a LinearLayout-rooted tree holding a
 * NuiTitleBar and a WebView, in a binding whose two public fields are filled only after bind has
 * found both ids. Both inflate overloads inflate and then call bind, and getRoot returns the
 * LinearLayout.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountBindTelegramWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiTitleBar titlebar;

  @NonNull
  public final WebView webview;

  private AccountBindTelegramWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NuiTitleBar titlebar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindTelegramWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindTelegramWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_bind_telegram_web_activity, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBindTelegramWebActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // titlebar is checked before webview, so if both are absent the error names titlebar.
    missingId: {
      id = R.id.titlebar;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AccountBindTelegramWebActivityBinding((LinearLayout) rootView, titlebar, webview);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
