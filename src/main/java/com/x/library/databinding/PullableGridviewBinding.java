/*
 * Binds the pullable_gridview layout, a PullToRefreshLayout root with a PullableGridView child
 * under content_view. Both inflate forms end in bind, which performs the single child lookup and
 * throws if it fails.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableGridviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableGridView contentView;

  /**
   * Same instance as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableGridviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableGridView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pullable_gridview, parent, false);
    // When attachToParent is true and parent is null, this call fails with NullPointerException,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      PullableGridView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableGridviewBinding((PullToRefreshLayout) rootView, contentView, refreshView);
    }
    // Reached only after the lookup broke out. id still holds R.id.content_view, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
