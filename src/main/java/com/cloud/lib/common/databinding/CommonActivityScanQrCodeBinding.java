/*
 * Binds the common_activity_scan_qr_code layout to typed references: its root FrameLayout and
 * eleven descendant views, among them a SurfaceView, two RelativeLayouts and several plain Views.
 * Either inflate overload inflates the layout and passes the root to bind. bind can also take a
 * root that already exists. bind checks the eleven ids in a fixed order and either returns a
 * holder with every field set or throws naming the first absent id. The holder has no mutable
 * state; its only method besides the factories is getRoot, which returns the FrameLayout.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final SurfaceView sfvCapture;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  private CommonActivityScanQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivScanLine,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlScan,
      @NonNull SurfaceView sfvCapture, @NonNull View statusBar, @NonNull TextView tvAlbum,
      @NonNull View viewBottom, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScanLine = ivScanLine;
    this.rlParent = rlParent;
    this.rlScan = rlScan;
    this.sfvCapture = sfvCapture;
    this.statusBar = statusBar;
    this.tvAlbum = tvAlbum;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied. attachToParent is false, so
    // the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the returned view as the layout root,
    // while the parent still supplies layout params. The explicit addView then attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each lookup walks the root's direct children and their subtrees in child order and returns
    // the first match. A duplicate id deeper in a later child is therefore never the one bound.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.sfv_capture;
      SurfaceView sfvCapture = ViewBindings.findChildViewById(rootView, id);
      if (sfvCapture == null) {
        break missingId;
      }

      // status_bar is typed as plain View, so any view under that id satisfies the lookup; only
      // its absence can fail here.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // The four view_ lookups are also typed as View and can fail only on absence. Reordering
      // them would change which id the error names when several are missing.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; a root of another container type passes all eleven
      // lookups and then throws ClassCastException here.
      return new CommonActivityScanQrCodeBinding((FrameLayout) rootView, ivBack, ivScanLine,
          rlParent, rlScan, sfvCapture, statusBar, tvAlbum, viewBottom, viewLeft, viewRight,
          viewTop);
    }
    // Only a break reaches this line. For example, if the first six ids resolve but tv_album does
    // not, id still holds R.id.tv_album, the message names it, and the four view_ ids are left
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
