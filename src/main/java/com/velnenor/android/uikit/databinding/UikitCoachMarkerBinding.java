/*
 * Collects the children of a ConstraintLayout-rooted tree into final fields: a FrameLayout and a
 * ConstraintLayout container, seven ImageViews, a CardView, an AppCompatTextView and a TextView.
 * The inflate overloads create the tree and hand its root to bind, which resolves twelve children
 * by ID in field order and builds the binding only when all are present. The root itself is also
 * exposed as a named field alongside getRoot. A child that cannot be found aborts binding with a
 * NullPointerException naming its ID.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitCoachMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrowDownContainer;

  /**
   * A ConstraintLayout nested under the root and found by ID, distinct from the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout arrowUpContainer;

  @NonNull
  public final ImageView ivDownCenter;

  @NonNull
  public final ImageView ivDownLeft;

  @NonNull
  public final ImageView ivDownRight;

  @NonNull
  public final ImageView ivUpCenter;

  @NonNull
  public final ImageView ivUpLeft;

  @NonNull
  public final ImageView ivUpRight;

  @NonNull
  public final CardView uikitCmDialogCard;

  @NonNull
  public final AppCompatTextView uikitCmDialogOkBtn;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout uikitCmDialogRoot;

  @NonNull
  public final TextView uikitCmDialogText;

  @NonNull
  public final ImageView upImgContent;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private UikitCoachMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arrowDownContainer, @NonNull ConstraintLayout arrowUpContainer,
      @NonNull ImageView ivDownCenter, @NonNull ImageView ivDownLeft,
      @NonNull ImageView ivDownRight, @NonNull ImageView ivUpCenter, @NonNull ImageView ivUpLeft,
      @NonNull ImageView ivUpRight, @NonNull CardView uikitCmDialogCard,
      @NonNull AppCompatTextView uikitCmDialogOkBtn, @NonNull ConstraintLayout uikitCmDialogRoot,
      @NonNull TextView uikitCmDialogText, @NonNull ImageView upImgContent) {
    this.rootView = rootView;
    this.arrowDownContainer = arrowDownContainer;
    this.arrowUpContainer = arrowUpContainer;
    this.ivDownCenter = ivDownCenter;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
    this.ivUpCenter = ivUpCenter;
    this.ivUpLeft = ivUpLeft;
    this.ivUpRight = ivUpRight;
    this.uikitCmDialogCard = uikitCmDialogCard;
    this.uikitCmDialogOkBtn = uikitCmDialogOkBtn;
    this.uikitCmDialogRoot = uikitCmDialogRoot;
    this.uikitCmDialogText = uikitCmDialogText;
    this.upImgContent = upImgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCoachMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCoachMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind, while the parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.Z, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCoachMarkerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The order of lookups decides which ID is reported: if both arrow containers are missing, the
    // first lookup fails and only that ID appears in the message.
    missingId: {
      id = R.id.d;
      FrameLayout arrowDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownContainer == null) {
        break missingId;
      }

      id = R.id.e;
      ConstraintLayout arrowUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpContainer == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView ivDownCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDownCenter == null) {
        break missingId;
      }

      id = R.id.e1;
      ImageView ivDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLeft == null) {
        break missingId;
      }

      id = R.id.f1;
      ImageView ivDownRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRight == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView ivUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUpCenter == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView ivUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLeft == null) {
        break missingId;
      }

      id = R.id.k1;
      ImageView ivUpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUpRight == null) {
        break missingId;
      }

      id = R.id.V3;
      CardView uikitCmDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (uikitCmDialogCard == null) {
        break missingId;
      }

      id = R.id.W3;
      AppCompatTextView uikitCmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (uikitCmDialogOkBtn == null) {
        break missingId;
      }

      // Taken from the cast root rather than a lookup, because findChildViewById only searches
      // below rootView. This step sits between two lookups but cannot break out.
      ConstraintLayout uikitCmDialogRoot = (ConstraintLayout) rootView;

      id = R.id.X3;
      TextView uikitCmDialogText = ViewBindings.findChildViewById(rootView, id);
      if (uikitCmDialogText == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView upImgContent = ViewBindings.findChildViewById(rootView, id);
      if (upImgContent == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups found views; the cast assumes a
      // ConstraintLayout root.
      return new UikitCoachMarkerBinding((ConstraintLayout) rootView, arrowDownContainer,
          arrowUpContainer, ivDownCenter, ivDownLeft, ivDownRight, ivUpCenter, ivUpLeft, ivUpRight,
          uikitCmDialogCard, uikitCmDialogOkBtn, uikitCmDialogRoot, uikitCmDialogText, upImgContent);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
