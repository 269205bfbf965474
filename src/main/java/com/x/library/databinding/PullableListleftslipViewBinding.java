/*
 * Binds the pullable_listleftslip_view layout, in which a PullToRefreshLayout root holds a
 * PullableListLeftSlipView under content_view. inflate builds the tree, and bind checks that the
 * child is present before exposing both views.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListLeftSlipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PullableListleftslipViewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullableListLeftSlipView contentView;

  /**
   * Not a separate view: bind fills it with the cast root, so it equals getRoot().
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  private PullableListleftslipViewBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullableListLeftSlipView contentView, @NonNull PullToRefreshLayout refreshView) {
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
  public static PullableListleftslipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullableListleftslipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false yields the layout's own root, with
    // layout params for that parent.
    View root = inflater.inflate(R.layout.pullable_listleftslip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullableListleftslipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      // A null result means the layout has no content_view child. A view of any other class at
      // that id raises ClassCastException at this line instead.
      PullableListLeftSlipView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      PullToRefreshLayout refreshView = (PullToRefreshLayout) rootView;

      return new PullableListleftslipViewBinding((PullToRefreshLayout) rootView, contentView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
