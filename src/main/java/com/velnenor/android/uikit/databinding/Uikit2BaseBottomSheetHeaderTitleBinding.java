/*
 * Gives typed, final references to the views of the bottom sheet header title layout, so callers
 * do not need repeated id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds nine required children by id, and only then calls the private constructor to
 * store them. If any child is missing, bind throws a NullPointerException naming its resource, so
 * it never returns a partly filled binding. The root field and getRoot refer to the same top-level
 * ConstraintLayout.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2BaseBottomSheetHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private Uikit2BaseBottomSheetHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull Barrier endBarrier,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull Barrier startBarrier, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatTextView startText, @NonNull TextView tvDescription,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.endBarrier = endBarrier;
    this.ivClose = ivClose;
    this.root = root;
    this.startBarrier = startBarrier;
    this.startIcon = startIcon;
    this.startText = startText;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attaching stays off
    // here; a true attachToParent needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.uikit2_base_bottom_sheet_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out to the shared error path with id still set to the resource
    // that was not found; the only normal exit is the return at the end of the block.
    missingId: {
      // Checks run in this order, so if both iv_close and tv_title are absent, the message names
      // iv_close.
      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no null check; a root of another type
      // fails here with ClassCastException once the first three lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.start_text;
      AppCompatTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Uikit2BaseBottomSheetHeaderTitleBinding((ConstraintLayout) rootView, clCenter,
          endBarrier, ivClose, root, startBarrier, startIcon, startText, tvDescription, tvSubTitle,
          tvTitle);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
