/*
 * Exposes the activity_clip layout's ClipImageView, mask ImageView, XProgressView and two
 * TextViews as typed fields. Either inflate overload inflates the layout and passes the root to
 * bind, which finds each child by id and builds the holder. bind can also be called on a view
 * inflated elsewhere. A child that cannot be found ends binding with a NullPointerException naming
 * its id, and getRoot returns the FrameLayout that callers attach or set as content.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.ClipImageView;
import com.x.library.widget.XProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of layout R.layout.activity_clip; every field is looked up once in bind and never changes
 * afterwards.
 */
public final class ActivityClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final XProgressView progressView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ActivityClipBinding(@NonNull FrameLayout rootView, @NonNull ClipImageView clipImageView,
      @NonNull ImageView ivMask, @NonNull XProgressView progressView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clipImageView = clipImageView;
    this.ivMask = ivMask;
    this.progressView = progressView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent still shapes its layout params; the root is then added by hand so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_clip, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this block leaves id holding the first
    // child not found, which the code after the block reports.
    missingId: {
      id = R.id.clip_image_view;
      ClipImageView clipImageView = (ClipImageView) ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.progress_view;
      XProgressView progressView = (XProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityClipBinding((FrameLayout) rootView, clipImageView, ivMask, progressView,
          tvCancel, tvConfirm);
    }
    // getResourceName yields the full name of the form package:id/entry, so a missing
    // clip_image_view is reported with the id's entry name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
