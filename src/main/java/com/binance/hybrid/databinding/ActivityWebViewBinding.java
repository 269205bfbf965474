/*
 * Binds the web view activity layout, whose ConstraintLayout root doubles as activityWebView, to
 * three required child containers found by id. bind checks the video container, the webview row
 * and the webview container in that order, and throws a NullPointerException naming the first one
 * absent. The inflate overloads inflate the layout detached and attach it by hand when asked.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout activityWebView;

  public final FrameLayout flVideoContainer;

  public final LinearLayout llWebview;

  public final FrameLayout webViewContainer;

  private ActivityWebViewBinding(ConstraintLayout rootView,
      ConstraintLayout activityWebView, FrameLayout flVideoContainer,
      LinearLayout llWebview, FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.flVideoContainer = flVideoContainer;
    this.llWebview = llWebview;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-id message.
      ConstraintLayout activityWebView = (ConstraintLayout) rootView;

      // id is reassigned before every lookup so the code after the block can report which view was
      // absent.
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.webView_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, activityWebView,
          flVideoContainer, llWebview, webViewContainer);
    }
    // Reached only through a break. For example, if ll_webview is absent, id still holds
    // R.id.ll_webview and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
