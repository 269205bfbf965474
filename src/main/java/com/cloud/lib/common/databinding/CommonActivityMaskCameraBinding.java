/*
 * Binds the common_activity_mask_camera layout to typed references: its root ConstraintLayout, an
 * ImageView, a MaskView, a CameraX PreviewView and a NuiTitleBar. Inflation through either inflate
 * overload funnels into bind, which checks the four ids in order and throws on the first one
 * absent. A returned holder therefore has all four views set. Its only behaviour is returning the
 * root from getRoot.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;
import com.cloud.lib.common.camera.maskcamera.MaskView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonActivityMaskCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final NuiTitleBar titleBar;

  private CommonActivityMaskCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTakePicture, @NonNull MaskView maskview,
      @NonNull PreviewView surfaceView, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.ivTakePicture = ivTakePicture;
    this.maskview = maskview;
    this.surfaceView = surfaceView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityMaskCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped because there is no parent to interpret them, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityMaskCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the root rather than the
    // parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_activity_mask_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityMaskCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups descend from the root's children, so the ids may sit at any depth below the root but
    // never on the root itself. A matching view of another class throws ClassCastException rather
    // than counting as missing.
    missingId: {
      id = R.id.iv_take_picture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.surface_view;
      PreviewView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after the lookups pass.
      return new CommonActivityMaskCameraBinding((ConstraintLayout) rootView, ivTakePicture,
          maskview, surfaceView, titleBar);
    }
    // For example, if iv_take_picture and maskview are found but surface_view is not, the message
    // names surface_view and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
