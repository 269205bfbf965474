/*
 * Binds the common_recycleview_empty_view layout, whose only exposed view is its LinearLayout
 * root. bind does no id lookups: it checks the root for null and wraps it.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.lib.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonRecycleviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout root;

  private CommonRecycleviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment, if requested, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_recycleview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleviewEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
    LinearLayout root = (LinearLayout) rootView;

    return new CommonRecycleviewEmptyViewBinding((LinearLayout) rootView, root);
  }
}
