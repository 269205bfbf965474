/*
 * Binds a layout that is inflated straight into an existing container. inflate adds the layout's
 * views to the given parent and then binds the parent itself, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind then finds the indicator FrameLayout and the title
 * LinearLayout among that container's descendants.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalLayoutXTabBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever container the caller passed in, not
   * a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private KlineInternalLayoutXTabBinding(@NonNull View rootView,
      @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalLayoutXTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before any inflation, since the layout's views can only
    // be added into a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. Its result is
    // ignored and parent is bound directly, giving the same root either way.
    inflater.inflate(R.layout.kline_internal_layout_x_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static KlineInternalLayoutXTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // There is no cast, so any View type is accepted as the root once both children are found.
      return new KlineInternalLayoutXTabBinding(rootView, indicatorContainer, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
