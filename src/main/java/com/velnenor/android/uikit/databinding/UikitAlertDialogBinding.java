/*
 * Wraps an inflated view tree in one object whose final fields point at its required children: two
 * LinearLayouts, a RelativeLayout, two TextViews, a RecyclerView, a CardView and two KitButtons.
 * Both inflate overloads build the tree and pass its root to bind, which can also be used on a
 * tree inflated elsewhere. bind looks the children up by ID in a fixed order and constructs the
 * binding only when every lookup succeeds; otherwise it throws, naming the first absent ID. The
 * fields are set once, so a binding stays tied to the tree it was built from.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uikitAlertContentHolder;

  @NonNull
  public final RelativeLayout uikitAlertDialogBtnLlHolder;

  /**
   * Same object as rootView, because bind fills both from the cast root rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout uikitAlertDialogRoot;

  @NonNull
  public final TextView uikitAlertDialogTitleTv;

  @NonNull
  public final TextView uikitAlertDialogTxt;

  @NonNull
  public final LinearLayout uikitAlertDilaogHolder;

  @NonNull
  public final RecyclerView uikitAlertMultiHeaderRv;

  @NonNull
  public final CardView uikitAlertViewCv;

  @NonNull
  public final KitButton uikitDialogBtnAlert;

  @NonNull
  public final KitButton uikitDialogBtnCancel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UikitAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uikitAlertContentHolder,
      @NonNull RelativeLayout uikitAlertDialogBtnLlHolder,
      @NonNull ConstraintLayout uikitAlertDialogRoot, @NonNull TextView uikitAlertDialogTitleTv,
      @NonNull TextView uikitAlertDialogTxt, @NonNull LinearLayout uikitAlertDilaogHolder,
      @NonNull RecyclerView uikitAlertMultiHeaderRv, @NonNull CardView uikitAlertViewCv,
      @NonNull KitButton uikitDialogBtnAlert, @NonNull KitButton uikitDialogBtnCancel) {
    this.rootView = rootView;
    this.uikitAlertContentHolder = uikitAlertContentHolder;
    this.uikitAlertDialogBtnLlHolder = uikitAlertDialogBtnLlHolder;
    this.uikitAlertDialogRoot = uikitAlertDialogRoot;
    this.uikitAlertDialogTitleTv = uikitAlertDialogTitleTv;
    this.uikitAlertDialogTxt = uikitAlertDialogTxt;
    this.uikitAlertDilaogHolder = uikitAlertDilaogHolder;
    this.uikitAlertMultiHeaderRv = uikitAlertMultiHeaderRv;
    this.uikitAlertViewCv = uikitAlertViewCv;
    this.uikitDialogBtnAlert = uikitDialogBtnAlert;
    this.uikitDialogBtnCancel = uikitDialogBtnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because with true LayoutInflater.inflate returns
    // the parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.W, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitAlertDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the ID that was not
    // found. For example, if the first two lookups succeed and the third fails, id equals the
    // third ID and the error names it.
    missingId: {
      id = R.id.I3;
      LinearLayout uikitAlertContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertContentHolder == null) {
        break missingId;
      }

      id = R.id.J3;
      RelativeLayout uikitAlertDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogBtnLlHolder == null) {
        break missingId;
      }

      // The root is not found by ID because findChildViewById searches only below rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout uikitAlertDialogRoot = (ConstraintLayout) rootView;

      id = R.id.M3;
      TextView uikitAlertDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView uikitAlertDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogTxt == null) {
        break missingId;
      }

      id = R.id.O3;
      LinearLayout uikitAlertDilaogHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDilaogHolder == null) {
        break missingId;
      }

      id = R.id.P3;
      RecyclerView uikitAlertMultiHeaderRv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertMultiHeaderRv == null) {
        break missingId;
      }

      id = R.id.Q3;
      CardView uikitAlertViewCv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertViewCv == null) {
        break missingId;
      }

      id = R.id.a4;
      KitButton uikitDialogBtnAlert = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnAlert == null) {
        break missingId;
      }

      id = R.id.b4;
      KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnCancel == null) {
        break missingId;
      }

      return new UikitAlertDialogBinding((ConstraintLayout) rootView, uikitAlertContentHolder,
          uikitAlertDialogBtnLlHolder, uikitAlertDialogRoot, uikitAlertDialogTitleTv,
          uikitAlertDialogTxt, uikitAlertDilaogHolder, uikitAlertMultiHeaderRv, uikitAlertViewCv,
          uikitDialogBtnAlert, uikitDialogBtnCancel);
    }
    // Turns the numeric ID into its resource name so the message says in readable form which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
