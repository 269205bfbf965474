/*
 * Binds the pullable_imageview layout, a PullToRefreshLayout root wrapping a PullableImageView
 * with id content_view. inflate creates the view tree. bind confirms the child is present, casts
 * the root and stores the views in final fields.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableImageviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableImageView contentView;

  /**
   * Holds the root under its own name; rootView and refreshView point to one object.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableImageviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableImageView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view to it is left to the next step, so
    // bind receives the layout root in either case.
    View root = inflater.inflate(R.layout.pullable_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      PullableImageView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // PullToRefreshLayout.
      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableImageviewBinding((PullToRefreshLayout) rootView, contentView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
