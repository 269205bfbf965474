/*
 * Binds the common_loading_toko layout, which exposes no child views, only its FrameLayout root
 * through getRoot. inflate builds the tree, and bind wraps it without any id lookup.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cloud.lib.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonLoadingTokoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonLoadingTokoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingTokoBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a FrameLayout; any other type throws ClassCastException.
    return new CommonLoadingTokoBinding((FrameLayout) rootView);
  }
}
