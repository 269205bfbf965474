/*
 * Exposes the activity_rec layout's TextureView, four ImageViews, BarView, TextView and a plain
 * View as typed fields on a FrameLayout root. The inflate overloads inflate the layout and pass
 * the root to bind, which resolves each child by id through ViewBindings and fails fast on the
 * first one absent. The returned holder is immutable, so callers keep it for as long as they use
 * the views.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.BarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of layout R.layout.activity_rec; all eight children are required and are looked up in
 * declaration order.
 */
public final class ActivityRecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final BarView statusBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is
   * guaranteed non-null.
   */
  private ActivityRecBinding(@NonNull FrameLayout rootView, @NonNull TextureView content,
      @NonNull ImageView ivBack, @NonNull ImageView ivMask, @NonNull ImageView ivRec,
      @NonNull ImageView ivSwitch, @NonNull BarView statusBar, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.ivMask = ivMask;
    this.ivRec = ivRec;
    this.ivSwitch = ivSwitch;
    this.statusBar = statusBar;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_rec, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView would otherwise throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the missing
    // view; if both content and iv_back are absent, only content is reported.
    missingId: {
      id = R.id.content;
      // If the view under R.id.content is not a TextureView, this cast throws ClassCastException
      // rather than the missing-id error.
      TextureView content = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // R.id.iv_mask is also looked up in ActivityClipBinding, so one id is shared across layouts and is
      // resolved only within this root.
      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.status_bar;
      BarView statusBar = (BarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast is applied, so any View subclass under R.id.view_bottom is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityRecBinding((FrameLayout) rootView, content, ivBack, ivMask, ivRec,
          ivSwitch, statusBar, tvTime, viewBottom);
    }
    // Converts the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
