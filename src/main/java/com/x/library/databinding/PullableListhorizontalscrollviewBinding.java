/*
 * Binds the pullable_listhorizontalscrollview layout, a PullToRefreshLayout root containing a
 * PullableListHorizontalScrollView at content_view. A caller inflates the layout through either
 * overload or binds an existing view. Every path ends in bind, which checks the child and then
 * builds the binding around the root.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListHorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableListhorizontalscrollviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableListHorizontalScrollView contentView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot().
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableListhorizontalscrollviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableListHorizontalScrollView contentView,
      @NonNull PullToRefreshLayout refreshView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    // Returns the root typed as PullToRefreshLayout, narrower than the View that the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static PullableListhorizontalscrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableListhorizontalscrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pullable_listhorizontalscrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableListhorizontalscrollviewBinding bind(@NonNull View rootView) {
    int id;
    // Every missing-view path breaks out of this labeled block to the throw; success returns from
    // inside it.
    missingId: {
      id = R.id.content_view;
      PullableListHorizontalScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableListhorizontalscrollviewBinding((PullToRefreshLayout) rootView,
          contentView, refreshView);
    }
    // With id equal to R.id.content_view, the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
