/*
 * Wraps a dialog tree rooted at a ConstraintLayout that holds a CardView, two KitButtons, three
 * TextViews, a close ImageView, an AppCompatImageView and two holder layouts. Both inflate
 * overloads load R.layout.U0 and delegate to bind. bind finds ten children by ID in a fixed order
 * and builds the binding, or throws a NullPointerException naming the first ID not found. The root
 * is also exposed as uikitOkDialogRoot.
 */
package com.velnenor.android.uikit.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.KitButton;

public final class UikitOkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final KitButton uikitDialogBtnCancel;

  @NonNull
  public final KitButton uikitDialogBtnOk;

  @NonNull
  public final RelativeLayout uikitOkDialogBtnLlHolder;

  @NonNull
  public final TextView uikitOkDialogHeaderTv;

  @NonNull
  public final ImageView uikitOkDialogIvClose;

  /**
   * This is the same object as rootView; bind sets it from the root by cast, not by ID lookup.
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

  private UikitOkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull KitButton uikitDialogBtnCancel, @NonNull KitButton uikitDialogBtnOk,
      @NonNull RelativeLayout uikitOkDialogBtnLlHolder, @NonNull TextView uikitOkDialogHeaderTv,
      @NonNull ImageView uikitOkDialogIvClose, @NonNull ConstraintLayout uikitOkDialogRoot,
      @NonNull TextView uikitOkDialogSubTitle, @NonNull AppCompatImageView uikitOkDialogTiImg,
      @NonNull TextView uikitOkDialogTxt, @NonNull LinearLayout uikitOkDilaogHolder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.uikitDialogBtnCancel = uikitDialogBtnCancel;
    this.uikitDialogBtnOk = uikitDialogBtnOk;
    this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
    this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
    this.uikitOkDialogIvClose = uikitOkDialogIvClose;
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

  @NonNull
  public static UikitOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout
    // width and height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only for layout params. The explicit addView
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitOkDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    // id holds the ID being tried at each step, so a break reports it. For example, if R.id.p5 is
    // absent, u, b4 and c4 were found and the message names p5.
    missingId: {
      id = R.id.u;
      // The type is inferred from the declaration. A view with this ID of another class throws
      // ClassCastException instead of breaking out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.b4;
      KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.c4;
      KitButton uikitDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.p5;
      RelativeLayout uikitOkDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogBtnLlHolder == null) {
        break missingId;
      }

      id = R.id.q5;
      TextView uikitOkDialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogHeaderTv == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView uikitOkDialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogIvClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, but only
      // after the first six lookups have passed.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      id = R.id.s5;
      TextView uikitOkDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.t5;
      AppCompatImageView uikitOkDialogTiImg = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTiImg == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView uikitOkDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTxt == null) {
        break missingId;
      }

      id = R.id.v5;
      LinearLayout uikitOkDilaogHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDilaogHolder == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as uikitOkDialogRoot.
      return new UikitOkDialogBinding((ConstraintLayout) rootView, cardView, uikitDialogBtnCancel,
          uikitDialogBtnOk, uikitOkDialogBtnLlHolder, uikitOkDialogHeaderTv, uikitOkDialogIvClose,
          uikitOkDialogRoot, uikitOkDialogSubTitle, uikitOkDialogTiImg, uikitOkDialogTxt,
          uikitOkDilaogHolder);
    }
    // getResourceName gives the package:type/entry form of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
