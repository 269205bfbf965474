/*
 * Binds the common_layout_x_tab layout, which is inflated straight into a required parent rather
 * than producing a root of its own. inflate adds the layout's views to parent and then binds
 * against parent. As a result getRoot returns that parent, and the indicator and title containers
 * are looked up among its descendants.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cloud.lib.common.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutXTabBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was given, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private CommonLayoutXTabBinding(@NonNull View rootView,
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
  public static CommonLayoutXTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails here with the message parent instead of inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.common_layout_x_tab, parent);
    // Binding parent, not the inflater's return value, makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutXTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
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

      return new CommonLayoutXTabBinding(rootView, indicatorContainer, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
