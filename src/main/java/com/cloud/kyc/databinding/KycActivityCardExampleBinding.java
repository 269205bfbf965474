/*
 * Binds the kyc_activity_card_example layout: a title bar, a next button, a progress include, a
 * nested ConstraintLayout, and several image and text views. bind resolves sixteen children in
 * field order and wraps the progress include in its own binding. Only then does it build the
 * object, so callers get either every view or an exception naming the first absent id.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class KycActivityCardExampleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared types must match the views in the layout: findChildViewById is generic, so a wrong
   * type is caught only by the cast at assignment, as a ClassCastException.
   */
  public final NuiButton btnNext;

  /**
   * A ConstraintLayout nested inside the root, found by id like any other child.
   */
  public final ConstraintLayout clNote;

  /**
   * Holds the binding of the included progress layout, not the include's root view.
   */
  public final KycIncludeStep1ProgressBinding includeProgress;

  /**
   * Image fields ivBlurry through ivTips and text fields tvBlurry through tvTitle follow
   * alphabetical id order, which is also the order bind checks them in.
   */
  public final ImageView ivBlurry;

  public final ImageView ivCropped;

  public final ImageView ivGlare;

  public final ImageView ivGood;

  public final ImageView ivNote;

  public final ImageView ivTips;

  public final NuiTitleBar titleBar;

  public final TextView tvBlurry;

  public final TextView tvCropped;

  public final TextView tvGlare;

  public final TextView tvGood;

  public final TextView tvNote;

  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes views already checked for null.
   */
  private KycActivityCardExampleBinding(ConstraintLayout rootView,
      NuiButton btnNext, ConstraintLayout clNote,
      KycIncludeStep1ProgressBinding includeProgress, ImageView ivBlurry,
      ImageView ivCropped, ImageView ivGlare, ImageView ivGood,
      ImageView ivNote, ImageView ivTips, NuiTitleBar titleBar,
      TextView tvBlurry, TextView tvCropped, TextView tvGlare,
      TextView tvGood, TextView tvNote, TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clNote = clNote;
    this.includeProgress = includeProgress;
    this.ivBlurry = ivBlurry;
    this.ivCropped = ivCropped;
    this.ivGlare = ivGlare;
    this.ivGood = ivGood;
    this.ivNote = ivNote;
    this.ivTips = ivTips;
    this.titleBar = titleBar;
    this.tvBlurry = tvBlurry;
    this.tvCropped = tvCropped;
    this.tvGlare = tvGlare;
    this.tvGood = tvGood;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching.
   */
  public static KycActivityCardExampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycActivityCardExampleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.kyc_activity_card_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycActivityCardExampleBinding bind(View rootView) {
    int id;
    // Every lookup writes id first, so a break carries the right id to the exception. For example,
    // if only iv_glare is missing, iv_blurry and iv_cropped pass and the message names iv_glare.
    missingId: {
      id = R.id.btn_next;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.include_progress;
      // Found as a plain View; the include's own bind then resolves and checks its children.
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // If the included layout lacks a child, its bind throws here, before iv_blurry and the later
      // views are looked up.
      KycIncludeStep1ProgressBinding binding_includeProgress = KycIncludeStep1ProgressBinding.bind(includeProgress);

      id = R.id.iv_blurry;
      ImageView ivBlurry = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurry == null) {
        break missingId;
      }

      id = R.id.iv_cropped;
      ImageView ivCropped = ViewBindings.findChildViewById(rootView, id);
      if (ivCropped == null) {
        break missingId;
      }

      id = R.id.iv_glare;
      ImageView ivGlare = ViewBindings.findChildViewById(rootView, id);
      if (ivGlare == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_blurry;
      TextView tvBlurry = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurry == null) {
        break missingId;
      }

      id = R.id.tv_cropped;
      TextView tvCropped = ViewBindings.findChildViewById(rootView, id);
      if (tvCropped == null) {
        break missingId;
      }

      id = R.id.tv_glare;
      TextView tvGlare = ViewBindings.findChildViewById(rootView, id);
      if (tvGlare == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; all sixteen children are non-null at this
      // point.
      return new KycActivityCardExampleBinding((ConstraintLayout) rootView, btnNext, clNote,
          binding_includeProgress, ivBlurry, ivCropped, ivGlare, ivGood, ivNote, ivTips, titleBar,
          tvBlurry, tvCropped, tvGlare, tvGood, tvNote, tvTitle);
    }
    // Reached only by a break; id still holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
