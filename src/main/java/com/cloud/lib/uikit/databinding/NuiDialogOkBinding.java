/*
 * Binds the nui_dialog_ok layout, exposing eleven child views of a ConstraintLayout root: three
 * buttons, a card, a frame, two images, a button holder and three text views, plus the root again
 * under a second name. bind resolves each child in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that view's resource name. A complete lookup
 * builds the binding with every field non-null. inflate creates the view tree from the layout and
 * hands it to bind.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;

/**
 * A view binding class for the layout layout/nui_dialog_ok.xml
 */
public final class NuiDialogOkBinding implements ViewBinding {
  /**
   * Returned by getRoot; uikitOkDialogRoot refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton nuiBtnCancel;

  @NonNull
  public final NuiButton nuiBtnConfirm;

  @NonNull
  public final NuiButton nuiBtnTextCancel;

  @NonNull
  public final CardView nuiCardView;

  @NonNull
  public final FrameLayout nuiFlCustomLayout;

  @NonNull
  public final AppCompatImageView nuiIvClose;

  @NonNull
  public final AppCompatImageView nuiIvTipImg;

  @NonNull
  public final RelativeLayout nuiRlBtnHolder;

  @NonNull
  public final AppCompatTextView nuiTvContent;

  @NonNull
  public final TextView nuiTvSubtitle;

  @NonNull
  public final TextView nuiTvTitle;

  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NuiDialogOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton nuiBtnCancel, @NonNull NuiButton nuiBtnConfirm,
      @NonNull NuiButton nuiBtnTextCancel, @NonNull CardView nuiCardView,
      @NonNull FrameLayout nuiFlCustomLayout, @NonNull AppCompatImageView nuiIvClose,
      @NonNull AppCompatImageView nuiIvTipImg, @NonNull RelativeLayout nuiRlBtnHolder,
      @NonNull AppCompatTextView nuiTvContent, @NonNull TextView nuiTvSubtitle,
      @NonNull TextView nuiTvTitle, @NonNull ConstraintLayout uikitOkDialogRoot) {
    this.rootView = rootView;
    this.nuiBtnCancel = nuiBtnCancel;
    this.nuiBtnConfirm = nuiBtnConfirm;
    this.nuiBtnTextCancel = nuiBtnTextCancel;
    this.nuiCardView = nuiCardView;
    this.nuiFlCustomLayout = nuiFlCustomLayout;
    this.nuiIvClose = nuiIvClose;
    this.nuiIvTipImg = nuiIvTipImg;
    this.nuiRlBtnHolder = nuiRlBtnHolder;
    this.nuiTvContent = nuiTvContent;
    this.nuiTvSubtitle = nuiTvSubtitle;
    this.nuiTvTitle = nuiTvTitle;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiDialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiDialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent for the root's layout
    // params while adding the root only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nui_dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiDialogOkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and each one sets id before searching, so the first missing
    // view is the one reported and later ones are never tried.
    missingId: {
      id = R.id.nui_btn_cancel;
      NuiButton nuiBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (nuiBtnCancel == null) {
        break missingId;
      }

      id = R.id.nui_btn_confirm;
      NuiButton nuiBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (nuiBtnConfirm == null) {
        break missingId;
      }

      id = R.id.nui_btn_text_cancel;
      NuiButton nuiBtnTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (nuiBtnTextCancel == null) {
        break missingId;
      }

      id = R.id.nui_card_view;
      CardView nuiCardView = ViewBindings.findChildViewById(rootView, id);
      if (nuiCardView == null) {
        break missingId;
      }

      id = R.id.nui_fl_custom_layout;
      FrameLayout nuiFlCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (nuiFlCustomLayout == null) {
        break missingId;
      }

      id = R.id.nui_iv_close;
      AppCompatImageView nuiIvClose = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvClose == null) {
        break missingId;
      }

      id = R.id.nui_iv_tip_img;
      AppCompatImageView nuiIvTipImg = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvTipImg == null) {
        break missingId;
      }

      id = R.id.nui_rl_btn_holder;
      RelativeLayout nuiRlBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (nuiRlBtnHolder == null) {
        break missingId;
      }

      // Worked case: if the layout lacks nui_tv_content, the eight lookups before it succeed, id
      // is left at R.id.nui_tv_content when the break fires, and the exception names that view.
      id = R.id.nui_tv_content;
      AppCompatTextView nuiTvContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvContent == null) {
        break missingId;
      }

      id = R.id.nui_tv_subtitle;
      TextView nuiTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvSubtitle == null) {
        break missingId;
      }

      id = R.id.nui_tv_title;
      TextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitle == null) {
        break missingId;
      }

      // The root is a required cast rather than a lookup; a root of another type throws a
      // ClassCastException here.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      return new NuiDialogOkBinding((ConstraintLayout) rootView, nuiBtnCancel, nuiBtnConfirm,
          nuiBtnTextCancel, nuiCardView, nuiFlCustomLayout, nuiIvClose, nuiIvTipImg,
          nuiRlBtnHolder, nuiTvContent, nuiTvSubtitle, nuiTvTitle, uikitOkDialogRoot);
    }
    // Reached only through a break, so the constructor is never called with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
