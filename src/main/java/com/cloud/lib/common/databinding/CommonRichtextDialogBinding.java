/*
 * Wraps the common_richtext_dialog layout and exposes its root ConstraintLayout and nine named
 * views as final fields, so callers need no lookups of their own. Both inflate overloads build the
 * view tree detached and hand it to bind, which is the only caller of the private constructor. A
 * binding is complete or not made at all: bind throws on the first absent id, so every field is
 * non-null once an instance exists.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;
import com.cloud.lib.common.widget.richtext.RichtextWebView;
import com.cloud.lib.uikit.button.NuiButton;

public final class CommonRichtextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NuiButton dialogBtnCancel;

  @NonNull
  public final NuiButton dialogBtnOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout uikitOkDialogBtnLlHolder;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  @NonNull
  public final AppCompatImageView uikitOkDialogTiImg;

  @NonNull
  public final LinearLayout uikitOkDilaogHolder;

  @NonNull
  public final RichtextWebView webview;

  private CommonRichtextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull NuiButton dialogBtnCancel,
      @NonNull NuiButton dialogBtnOk, @NonNull TextView tvTitle,
      @NonNull LinearLayout uikitOkDialogBtnLlHolder,
      @NonNull ConstraintLayout uikitOkDialogRoot,
      @NonNull AppCompatImageView uikitOkDialogTiImg, @NonNull LinearLayout uikitOkDilaogHolder,
      @NonNull RichtextWebView webview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.tvTitle = tvTitle;
    this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
    this.uikitOkDialogTiImg = uikitOkDialogTiImg;
    this.uikitOkDilaogHolder = uikitOkDilaogHolder;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRichtextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRichtextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, since addView
    // is called on it with no check.
    View root = inflater.inflate(R.layout.common_richtext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRichtextDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      NuiButton dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      NuiButton dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_btn_ll_holder;
      LinearLayout uikitOkDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogBtnLlHolder == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the view it is given, so the root cannot be found by
      // its own id and is cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the image and holder lookups run.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      id = R.id.uikit_ok_dialog_ti_img;
      AppCompatImageView uikitOkDialogTiImg = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTiImg == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dilaog_holder;
      LinearLayout uikitOkDilaogHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDilaogHolder == null) {
        break missingId;
      }

      id = R.id.webview;
      RichtextWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new CommonRichtextDialogBinding((ConstraintLayout) rootView, cardView, dialogBtnCancel,
          dialogBtnOk, tvTitle, uikitOkDialogBtnLlHolder, uikitOkDialogRoot, uikitOkDialogTiImg,
          uikitOkDilaogHolder, webview);
    }
    // This line is reached only by a break, with id still holding the failed lookup. For example,
    // if cardView and dialog_btn_cancel are found but dialog_btn_ok is not, id is
    // R.id.dialog_btn_ok and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
