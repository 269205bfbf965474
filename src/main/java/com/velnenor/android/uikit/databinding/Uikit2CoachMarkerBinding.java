/*
 * Binds the coach marker layout: the inflate overloads build it, and bind resolves eight required
 * children by id, three of them KitButton instances. Only then does the private constructor store
 * them with the root in final fields. A missing child ends bind with a NullPointerException naming
 * that resource instead of returning a partial binding. uikitCmDialogRoot is the root view itself,
 * the same object getRoot returns.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2CoachMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KitButton bOk;

  @NonNull
  public final KitButton bPrevious;

  @NonNull
  public final KitButton bSkip;

  @NonNull
  public final ImageView ivGraphics;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView uikitCmDialogCard;

  /**
   * Not a child: bind assigns the cast root here, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout uikitCmDialogRoot;

  @NonNull
  public final ImageView upImgContent;

  private Uikit2CoachMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull KitButton bOk,
      @NonNull KitButton bPrevious, @NonNull KitButton bSkip, @NonNull ImageView ivGraphics,
      @NonNull TextView tvBody, @NonNull TextView tvTitle, @NonNull CardView uikitCmDialogCard,
      @NonNull ConstraintLayout uikitCmDialogRoot, @NonNull ImageView upImgContent) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.bPrevious = bPrevious;
    this.bSkip = bSkip;
    this.ivGraphics = ivGraphics;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.uikitCmDialogCard = uikitCmDialogCard;
    this.uikitCmDialogRoot = uikitCmDialogRoot;
    this.upImgContent = upImgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2CoachMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2CoachMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root is added only by the addView below, and only when
    // asked; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.uikit2_coach_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2CoachMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the error path, with id holding the id of the lookup that
    // failed.
    missingId: {
      // The lookup order decides which id the message reports when several views are missing; for
      // instance, b_skip is reported before tv_body.
      id = R.id.b_ok;
      KitButton bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.b_previous;
      KitButton bPrevious = ViewBindings.findChildViewById(rootView, id);
      if (bPrevious == null) {
        break missingId;
      }

      id = R.id.b_skip;
      KitButton bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.iv_graphics;
      ImageView ivGraphics = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphics == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uikit_cm_dialog_card;
      CardView uikitCmDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (uikitCmDialogCard == null) {
        break missingId;
      }

      // The cast sits after seven lookups, so a root that is not a ConstraintLayout but also lacks
      // b_ok fails with the missing-view NullPointerException rather than ClassCastException.
      ConstraintLayout uikitCmDialogRoot = (ConstraintLayout) rootView;

      id = R.id.up_img_content;
      ImageView upImgContent = ViewBindings.findChildViewById(rootView, id);
      if (upImgContent == null) {
        break missingId;
      }

      return new Uikit2CoachMarkerBinding((ConstraintLayout) rootView, bOk, bPrevious, bSkip,
          ivGraphics, tvBody, tvTitle, uikitCmDialogCard, uikitCmDialogRoot, upImgContent);
    }
    // Resolves the failing id to its full resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
