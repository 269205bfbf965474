/*
 * Binds the pullable_expandablelistview layout, whose root is a PullToRefreshLayout wrapping a
 * PullableExpandableListView with id content_view. Callers inflate the layout, optionally attach
 * it to a parent, and bind it. They then use contentView for the list and refreshView for the pull
 * container.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableExpandableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableExpandablelistviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableExpandableListView contentView;

  /**
   * Alias of rootView; it is always the same instance that getRoot() returns.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableExpandablelistviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableExpandableListView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that the returned
    // view is the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.pullable_expandablelistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableExpandablelistviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      // A view with this id that is not a PullableExpandableListView throws ClassCastException at
      // this assignment.
      PullableExpandableListView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableExpandablelistviewBinding((PullToRefreshLayout) rootView, contentView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
