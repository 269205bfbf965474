/*
 * Gives typed access to the fragmentactivity_scan layout, which has a FrameLayout root holding two
 * ImageViews, two RelativeLayouts, a SurfaceView, a BarView, a TextView and four plain Views.
 * inflate builds the tree and defers to bind. bind resolves the eleven ids in a fixed order and
 * constructs the binding only when all are present, casting every result except the four plain
 * Views. The first id that cannot be found ends binding with a NullPointerException naming it, so
 * a returned binding never holds a null field.
 */
package com.x.library.databinding;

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

import com.x.library.R;
import com.x.library.widget.BarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentactivityScanBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot gives callers FrameLayout methods without a cast. bind
   * requires the inflated root to be of that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * Exposed as the SurfaceView found under sfv_capture. The binding does no surface setup.
   */
  @NonNull
  public final SurfaceView sfvCapture;

  @NonNull
  public final BarView statusBar;

  @NonNull
  public final TextView tvAlbum;

  /**
   * viewBottom, viewLeft, viewRight and viewTop are all plain Views, so bind checks only that they
   * exist, not their class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  private FragmentactivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScanLine, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlScan, @NonNull SurfaceView sfvCapture,
      @NonNull BarView statusBar, @NonNull TextView tvAlbum, @NonNull View viewBottom,
      @NonNull View viewLeft, @NonNull View viewRight, @NonNull View viewTop) {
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

  /**
   * Uses no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static FragmentactivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach. When attachToParent is true, addView places the root as the
   * parent's last child, and parent must then be non-null.
   */
  @NonNull
  public static FragmentactivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmentactivity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run from iv_back to view_top, with id rewritten before each. If rl_scan and
   * view_top were both missing, rl_scan is checked first, so it is the name in the message.
   */
  @NonNull
  public static FragmentactivityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.sfv_capture;
      SurfaceView sfvCapture = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (sfvCapture == null) {
        break missingId;
      }

      id = R.id.status_bar;
      BarView statusBar = (BarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The last four lookups skip the cast, so a view of any class under these ids satisfies the
      // binding.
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

      // The root is cast to FrameLayout here, so a layout with a different root class fails with a
      // ClassCastException even after every child was found.
      return new FragmentactivityScanBinding((FrameLayout) rootView, ivBack, ivScanLine, rlParent,
          rlScan, sfvCapture, statusBar, tvAlbum, viewBottom, viewLeft, viewRight, viewTop);
    }
    // Only a break out of the labeled block reaches this line. id then holds the first missing
    // child, which getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
