/*
 * Wraps the inflated common_dialog_logout layout and holds direct references to its views, so
 * callers use typed fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind, and bind can also be called on a view that is already inflated. bind looks up each
 * required child by id, casts the root to ConstraintLayout and builds the instance through the
 * private constructor. If a child is missing, binding stops with a NullPointerException that names
 * the absent id. All fields are final and set once, so the instance reflects the view tree as it
 * was at bind time.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogLogoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private, while the same object is also
   * exposed as uikitOkDialogRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final KitButton uikitDialogBtnCancel;

  @NonNull
  public final KitButton uikitDialogBtnOk;

  @NonNull
  public final RelativeLayout uikitOkDialogBtnLlHolder;

  @NonNull
  public final TextView uikitOkDialogHeaderTv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  @NonNull
  public final TextView uikitOkDialogSubTitle;

  @NonNull
  public final AppCompatImageView uikitOkDialogTiImg;

  @NonNull
  public final TextView uikitOkDialogTxt;

  @NonNull
  public final LinearLayout uikitOkDilaogHolder;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check first.
   */
  private CommonDialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView topText, @NonNull KitButton uikitDialogBtnCancel,
      @NonNull KitButton uikitDialogBtnOk, @NonNull RelativeLayout uikitOkDialogBtnLlHolder,
      @NonNull TextView uikitOkDialogHeaderTv, @NonNull ConstraintLayout uikitOkDialogRoot,
      @NonNull TextView uikitOkDialogSubTitle, @NonNull AppCompatImageView uikitOkDialogTiImg,
      @NonNull TextView uikitOkDialogTxt, @NonNull LinearLayout uikitOkDilaogHolder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.topText = topText;
    this.uikitDialogBtnCancel = uikitDialogBtnCancel;
    this.uikitDialogBtnOk = uikitDialogBtnOk;
    this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
    this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
    this.uikitOkDialogSubTitle = uikitOkDialogSubTitle;
    this.uikitOkDialogTiImg = uikitOkDialogTiImg;
    this.uikitOkDialogTxt = uikitOkDialogTxt;
    this.uikitOkDilaogHolder = uikitOkDilaogHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller attaches getRoot itself.
   */
  @NonNull
  public static CommonDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is left to the check below, and when attachToParent is true parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.common_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLogoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed; if top_text is absent, for example, cardView was found and the error names
      // top_text.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.uikit_dialog_btn_cancel;
      KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.uikit_dialog_btn_ok;
      KitButton uikitDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_btn_ll_holder;
      RelativeLayout uikitOkDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogBtnLlHolder == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_header_tv;
      TextView uikitOkDialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogHeaderTv == null) {
        break missingId;
      }

      // The root itself serves as uikitOkDialogRoot, so there is no lookup or null check; this
      // cast and the one in the constructor call need rootView to be a ConstraintLayout, otherwise
      // a ClassCastException is thrown.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      id = R.id.uikit_ok_dialog_sub_title;
      TextView uikitOkDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_ti_img;
      AppCompatImageView uikitOkDialogTiImg = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTiImg == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_txt;
      TextView uikitOkDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTxt == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dilaog_holder;
      LinearLayout uikitOkDilaogHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDilaogHolder == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have returned views.
      return new CommonDialogLogoutBinding((ConstraintLayout) rootView, cardView, topText,
          uikitDialogBtnCancel, uikitDialogBtnOk, uikitOkDialogBtnLlHolder, uikitOkDialogHeaderTv,
          uikitOkDialogRoot, uikitOkDialogSubTitle, uikitOkDialogTiImg, uikitOkDialogTxt,
          uikitOkDilaogHolder);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
