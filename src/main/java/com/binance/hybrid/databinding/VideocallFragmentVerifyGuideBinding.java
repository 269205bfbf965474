/*
 * Binds the videocall_fragment_verify_guide layout, rooted at a LinearLayout, to twelve typed view
 * references, including a NuiButton, a Guideline, a RelativeLayout and several image and text
 * views. inflate builds the view tree and passes it to bind. bind looks up each id in turn and
 * calls the private constructor only once all twelve are found, so every public field is non-null
 * for the life of the binding. If the layout lacks any of these ids, bind throws a
 * NullPointerException that names that id.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.hybrid.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class VideocallFragmentVerifyGuideBinding implements ViewBinding {
  @NonNull
  public final NuiButton btnVideocall;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEstTime;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvEstTimeValue;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held privately and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  private VideocallFragmentVerifyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnVideocall, @NonNull Guideline guideline, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivEstTime, @NonNull ImageView ivMic,
      @NonNull RelativeLayout topTitle, @NonNull TextView tvCamera,
      @NonNull AppCompatTextView tvEstTime, @NonNull AppCompatTextView tvEstTimeValue,
      @NonNull TextView tvMic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVideocall = btnVideocall;
    this.guideline = guideline;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivEstTime = ivEstTime;
    this.ivMic = ivMic;
    this.topTitle = topTitle;
    this.tvCamera = tvCamera;
    this.tvEstTime = tvEstTime;
    this.tvEstTimeValue = tvEstTimeValue;
    this.tvMic = tvMic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallFragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallFragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only for layout params and the
    // explicit addView below does the attaching. A caller passing true must therefore also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.videocall_fragment_verify_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallFragmentVerifyGuideBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared. The first one that returns null breaks out
    // of this block, with id still holding that view's id. For example, if both iv_close and
    // tv_title are absent, iv_close is checked fourth and is the one reported; tv_title is never
    // reached.
    missingId: {
      id = R.id.btn_videocall;
      NuiButton btnVideocall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideocall == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_est_time;
      AppCompatImageView ivEstTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEstTime == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.topTitle;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_est_time;
      AppCompatTextView tvEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tv_est_time_value;
      AppCompatTextView tvEstTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve lookups succeed. A root of another
      // type fails here with a ClassCastException rather than with a missing-id message.
      return new VideocallFragmentVerifyGuideBinding((LinearLayout) rootView, btnVideocall,
          guideline, ivCamera, ivClose, ivEstTime, ivMic, topTitle, tvCamera, tvEstTime,
          tvEstTimeValue, tvMic, tvTitle);
    }
    // Reached only via break. It resolves the saved id to its full resource name, so the message
    // reads like "Missing required view with ID: package:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
