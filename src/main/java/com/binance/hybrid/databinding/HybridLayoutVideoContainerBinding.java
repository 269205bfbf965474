/*
 * Binds a layout that is a single FrameLayout with nothing to look up, exposing it both as the
 * root and as flVideoContainer.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;

public final class HybridLayoutVideoContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flVideoContainer;

  private HybridLayoutVideoContainerBinding(FrameLayout rootView,
      FrameLayout flVideoContainer) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HybridLayoutVideoContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HybridLayoutVideoContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hybrid_layout_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HybridLayoutVideoContainerBinding bind(View rootView) {
    // An explicit null check is needed because no lookup runs; without it a null root would
    // produce a binding with null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so nothing can be absent and there is no missing-id path.
    FrameLayout flVideoContainer = (FrameLayout) rootView;

    return new HybridLayoutVideoContainerBinding((FrameLayout) rootView, flVideoContainer);
  }
}
