/*
 * Binds the pullable_listview layout, a PullToRefreshLayout root around a PullableListView with id
 * content_view. The static factories either inflate the layout or accept an existing root. bind
 * resolves the child once, so later code uses the fields directly.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableListviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableListView contentView;

  /**
   * Aliases rootView; both fields hold the same PullToRefreshLayout.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableListviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableListView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root afterwards, instead of letting inflate attach it, keeps root pointing at the
    // layout root rather than at parent.
    View root = inflater.inflate(R.layout.pullable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableListviewBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the block breaks at most once, at the content_view lookup.
    missingId: {
      id = R.id.content_view;
      PullableListView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableListviewBinding((PullToRefreshLayout) rootView, contentView, refreshView);
    }
    // Builds the message from the resource name of id, which here is always R.id.content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
