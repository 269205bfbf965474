/*
 * Binds the pullable_webview layout, whose PullToRefreshLayout root holds a PullableWebView with
 * id content_view. Callers either inflate the layout or pass an existing root to bind. In both
 * cases bind checks that the web view is there and returns a binding that holds the root and the
 * child.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableWebviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableWebView contentView;

  /**
   * Identical to rootView; bind passes the cast root for both.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableWebviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableWebView contentView, @NonNull PullToRefreshLayout refreshView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params for that parent, while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.pullable_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      // A null here, meaning no view with id content_view under the root, sends control to the
      // throw below.
      PullableWebView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableWebviewBinding((PullToRefreshLayout) rootView, contentView, refreshView);
    }
    // The resource name of R.id.content_view completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
