/*
 * Gives typed, final references to eleven views inside a layout whose root is a ConstraintLayout,
 * so callers do not repeat lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the children in a fixed order and either returns a complete binding or
 * throws with the name of the first id it could not find. The binding keeps no other state, and
 * its references are set once in the constructor.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.library.R$id;
import com.x.library.R$layout;
import com.x.library.widget.BarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentactivityScanVBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, so callers attach
   * or remove the whole layout through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final SurfaceView sfvCapture;

  @NonNull
  public final BarView statusBar;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentactivityScanVBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentactivityScanVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentactivityScanVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view. The inflater therefore returns the inflated root rather
    // than the parent, which is what bind needs. Attaching happens explicitly on the next step.
    View root = inflater.inflate(R$layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentactivityScanVBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so on a null result it still holds that view's
      // id. For example, if the first view is found but the second is not, id holds the second id
      // at the break, and the message names that view.
      id = R$id.S;
      // findChildViewById searches beneath the root's children. The result is cast to the declared
      // type on assignment, so a view of the wrong class throws ClassCastException instead of
      // breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.c0;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R$id.P0;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R$id.Q0;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R$id.T0;
      SurfaceView sfvCapture = ViewBindings.findChildViewById(rootView, id);
      if (sfvCapture == null) {
        break missingId;
      }

      id = R$id.W0;
      BarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R$id.h1;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R$id.T1;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R$id.W1;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R$id.X1;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R$id.Y1;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentactivityScanVBinding((ConstraintLayout) rootView, ivBack, ivScanLine,
          rlParent, rlScan, sfvCapture, statusBar, tvAlbum, viewBottom, viewLeft, viewRight,
          viewTop);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
