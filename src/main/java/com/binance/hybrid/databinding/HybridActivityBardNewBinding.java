/*
 * Binds the hybrid page layout, whose ConstraintLayout root is also exposed as activityBardNew, to
 * a nested toolbar binding, a ViewStub for video and a FrameLayout for the web view. bind finds
 * the included toolbar view and hands it to BsBardToolbarBinding.bind, then looks up the stub and
 * the container. The first absent id ends in a NullPointerException carrying its name.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HybridActivityBardNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout activityBardNew;

  /**
   * Holds a full child binding rather than a View, so callers reach toolbarTitle and the icons
   * through this field.
   */
  public final BsBardToolbarBinding toolbar;

  public final ViewStub videoContainerStub;

  public final FrameLayout webviewContainer;

  private HybridActivityBardNewBinding(ConstraintLayout rootView,
      ConstraintLayout activityBardNew, BsBardToolbarBinding toolbar,
      ViewStub videoContainerStub, FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.activityBardNew = activityBardNew;
    this.toolbar = toolbar;
    this.videoContainerStub = videoContainerStub;
    this.webviewContainer = webviewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HybridActivityBardNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HybridActivityBardNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hybrid_activity_bard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HybridActivityBardNewBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout activityBardNew = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks. If an icon or title inside the toolbar is absent, it
      // throws from there with that inner id, not from this method.
      BsBardToolbarBinding binding_toolbar = BsBardToolbarBinding.bind(toolbar);

      id = R.id.video_container_stub;
      // The stub is stored as found; this binding does not track whatever view replaces it once it
      // is inflated.
      ViewStub videoContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerStub == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new HybridActivityBardNewBinding((ConstraintLayout) rootView, activityBardNew,
          binding_toolbar, videoContainerStub, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
