/*
 * Inflates or binds layout R.layout.x1, whose root is a NestedScrollView containing one
 * FrameLayout found under R.id.f5. Both inflate overloads go through bind, which finds that child,
 * casts the root to NestedScrollView and stores both. A missing child causes a
 * NullPointerException naming its resource.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitTopNavBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout uikitNavContainerFrame;

  private UikitTopNavBodyLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout uikitNavContainerFrame) {
    this.rootView = rootView;
    this.uikitNavContainerFrame = uikitNavContainerFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTopNavBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTopNavBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root is returned and bound, with parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.x1, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTopNavBodyLayoutBinding bind(@NonNull View rootView) {
    // The single required child. Its id is resolved to a resource name only when the lookup fails.
    int id = R.id.f5;
    FrameLayout uikitNavContainerFrame = ViewBindings.findChildViewById(rootView, id);
    if (uikitNavContainerFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a NestedScrollView, and only after the
    // child lookup has succeeded.
    return new UikitTopNavBodyLayoutBinding((NestedScrollView) rootView, uikitNavContainerFrame);
  }
}
