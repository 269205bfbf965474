/*
 * Binds the pullable_textview layout, a PullToRefreshLayout root wrapping a PullableTextView at
 * content_view. inflate produces the root. bind checks the child, casts the root and stores both
 * in final fields that callers reach without further lookups.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableTextviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableTextView contentView;

  /**
   * Same instance as rootView; only the name differs.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableTextviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableTextView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes have no parent to build params against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pullable_textview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw; success returns from inside the block.
    missingId: {
      id = R.id.content_view;
      PullableTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a PullToRefreshLayout.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableTextviewBinding((PullToRefreshLayout) rootView, contentView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
