/*
 * Wraps the inflated refresh_floating_listview layout so callers get its pull-to-refresh container
 * and the list inside it as typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves the one required child and builds the
 * holder. The root itself serves as the refresh view.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public final class RefreshFloatingListviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableListView refreshFloatingListviewContentView;

  @NonNull
  public final PullToRefreshLayout refreshFloatingListviewRefreshView;

  private RefreshFloatingListviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableListView refreshFloatingListviewContentView,
      @NonNull PullToRefreshLayout refreshFloatingListviewRefreshView) {
    this.rootView = rootView;
    this.refreshFloatingListviewContentView = refreshFloatingListviewContentView;
    this.refreshFloatingListviewRefreshView = refreshFloatingListviewRefreshView;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFloatingListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFloatingListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it, so the root, not the parent, comes back. Attaching is done explicitly
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.refresh_floating_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFloatingListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_floating_listview_content_view;
      PullableListView refreshFloatingListviewContentView = ViewBindings.findChildViewById(rootView, id);
      if (refreshFloatingListviewContentView == null) {
        break missingId;
      }

      // The refresh view is the root itself, so it is taken by casting rather than by a child
      // lookup, which does not match the root. A root of another type throws ClassCastException
      // here.
      PullToRefreshLayout refreshFloatingListviewRefreshView = (PullToRefreshLayout) rootView;

      return new RefreshFloatingListviewBinding((PullToRefreshLayout) rootView,
          refreshFloatingListviewContentView, refreshFloatingListviewRefreshView);
    }
    // Reached only through break. id still holds the id whose lookup returned null, so the message
    // names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
