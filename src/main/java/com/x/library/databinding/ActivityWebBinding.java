/*
 * Exposes the activity_web layout's XWebView, ProgressBar, ScrollView, TextView and a plain
 * divider View as typed fields on a RelativeLayout root. The inflate overloads inflate the layout
 * and delegate to bind, which looks children up by id in a fixed order and builds an immutable
 * holder once all are found. The first absent id stops binding with a NullPointerException naming
 * that id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.web_view.XWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.activity_web with a RelativeLayout root; all five children are required.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XWebView mWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView svRemindParent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final View viewDivider;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull XWebView mWebView,
      @NonNull ProgressBar progressBar, @NonNull ScrollView svRemindParent,
      @NonNull TextView tvLink, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.progressBar = progressBar;
    this.svRemindParent = svRemindParent;
    this.tvLink = tvLink;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the first missing
    // child; with both m_web_view and tv_link absent, m_web_view is the one reported.
    missingId: {
      id = R.id.m_web_view;
      // A view under this id that is not an XWebView makes the cast throw ClassCastException.
      XWebView mWebView = (XWebView) ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sv_remind_parent;
      ScrollView svRemindParent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svRemindParent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is found without a cast, so any View type under R.id.view_divider satisfies
      // it.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Binding succeeds only when the layout root is a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, mWebView, progressBar,
          svRemindParent, tvLink, viewDivider);
    }
    // Resolves the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
