/*
 * Binds the pullable_scrollview layout, a PullToRefreshLayout root containing a LinearLayout under
 * images_layout. This layout exposes no content_view: bind looks up images_layout and throws if it
 * is absent.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableScrollviewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  /**
   * 显示的图片的布局
   */
  @NonNull
  public final LinearLayout imagesLayout;

  /**
   * Points to the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableScrollviewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull LinearLayout imagesLayout, @NonNull PullToRefreshLayout refreshView) {
    this.rootView = rootView;
    this.imagesLayout = imagesLayout;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullableScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but is not attached to here. Attaching is done explicitly
    // below, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.pullable_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableScrollviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.images_layout;
      // The lookup searches the root's children and their subtrees, not the root itself, so
      // images_layout must sit below the PullToRefreshLayout.
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableScrollviewBinding((PullToRefreshLayout) rootView, imagesLayout,
          refreshView);
    }
    // id is still R.id.images_layout here, so the message names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
