/*
 * Binds the common_activity_web layout to typed references: its root RelativeLayout, a
 * BaseWebView, a progress bar, an error page container with its text views, a ScrollView and a
 * TitleBar. Inflation through either inflate overload ends in bind, which resolves seven ids in
 * order. bind returns an immutable holder only when every one is found; otherwise it throws naming
 * the first id it could not find. getRoot returns the RelativeLayout the holder was bound to.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.lib.common.widget.web.BaseWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final LinearLayout pageError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView svRemindParent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLink;

  private CommonActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseWebView mWebView, @NonNull LinearLayout pageError,
      @NonNull ProgressBar progressBar, @NonNull ScrollView svRemindParent,
      @NonNull TitleBar titleBar, @NonNull TextView tvError, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.pageError = pageError;
    this.progressBar = progressBar;
    this.svRemindParent = svRemindParent;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and no
    // attach happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root instead of the parent.
    // The separate addView attaches it on request, and that throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.common_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookups start below the root and stop at the first match in child order. A root that is
    // not a ViewGroup makes every lookup return null, so mWebView would be reported missing.
    missingId: {
      id = R.id.mWebView;
      BaseWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.page_error;
      LinearLayout pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sv_remind_parent;
      ScrollView svRemindParent = ViewBindings.findChildViewById(rootView, id);
      if (svRemindParent == null) {
        break missingId;
      }

      // The same id name can appear in other layouts. Here the view found under title_bar must be
      // a TitleBar, or the assignment throws ClassCastException.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all seven lookups succeed.
      return new CommonActivityWebBinding((RelativeLayout) rootView, mWebView, pageError,
          progressBar, svRemindParent, titleBar, tvError, tvLink);
    }
    // For example, a layout without sv_remind_parent but with the three ids before it produces a
    // message naming sv_remind_parent; title_bar, tv_error and tv_link are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
