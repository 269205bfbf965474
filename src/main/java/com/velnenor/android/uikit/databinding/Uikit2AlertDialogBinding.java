/*
 * Holds typed references to the views of the uikit2_alert_dialog layout, so callers avoid repeated
 * findViewById lookups. Both inflate overloads inflate the layout without attaching it and then
 * pass the root to bind. bind finds every required child by id and builds the binding in one step.
 * If any id is absent, bind throws a NullPointerException that names it, so a binding never holds
 * a null field. The layout root must be a ConstraintLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.button.KitButton;

/**
 * A view binding class for the layout uikit2_alert_dialog.xml.
 */
public final class Uikit2AlertDialogBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The linear layout which holds the content of the alert dialog.
   */
  @NonNull
  public final LinearLayout uikitAlertContentHolder;

  @NonNull
  public final RelativeLayout uikitAlertDialogBtnLlHolder;

  /**
   * The root view of the alert dialog layout.
   */
  @NonNull
  public final ConstraintLayout uikitAlertDialogRoot;

  /**
   * The TextView for the title of the alert dialog.
   */
  @NonNull
  public final TextView uikitAlertDialogTitleTv;

  /**
   * The TextView for the message of the alert dialog.
   */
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
   * Private, so instances come only from bind, after every view has been found.
   */
  private Uikit2AlertDialogBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same object as uikitAlertDialogRoot.
    return rootView;
  }

  @NonNull
  public static Uikit2AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are ignored until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout parameters
    // from that parent; the later addView then uses those parameters.
    View root = inflater.inflate(R.layout.uikit2_alert_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2AlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before it searches, which lets the code after the block report the
    // right view.
    missingId: {
      id = R.id.uikit_alert_content_holder;
      LinearLayout uikitAlertContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertContentHolder == null) {
        break missingId;
      }

      id = R.id.uikit_alert_dialog_btn_ll_holder;
      RelativeLayout uikitAlertDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogBtnLlHolder == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view, so this field and getRoot return the
      // same object. The cast throws ClassCastException if the layout root is another type.
      ConstraintLayout uikitAlertDialogRoot = (ConstraintLayout) rootView;

      id = R.id.uikit_alert_dialog_title_tv;
      TextView uikitAlertDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.uikit_alert_dialog_txt;
      TextView uikitAlertDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogTxt == null) {
        break missingId;
      }

      id = R.id.uikit_alert_dilaog_holder;
      LinearLayout uikitAlertDilaogHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDilaogHolder == null) {
        break missingId;
      }

      id = R.id.uikit_alert_multi_header_rv;
      RecyclerView uikitAlertMultiHeaderRv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertMultiHeaderRv == null) {
        break missingId;
      }

      id = R.id.uikit_alert_view_cv;
      CardView uikitAlertViewCv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertViewCv == null) {
        break missingId;
      }

      id = R.id.uikit_dialog_btn_alert;
      KitButton uikitDialogBtnAlert = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnAlert == null) {
        break missingId;
      }

      id = R.id.uikit_dialog_btn_cancel;
      KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitDialogBtnCancel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both constructor arguments refer to one
      // object.
      return new Uikit2AlertDialogBinding((ConstraintLayout) rootView, uikitAlertContentHolder,
          uikitAlertDialogBtnLlHolder, uikitAlertDialogRoot, uikitAlertDialogTitleTv,
          uikitAlertDialogTxt, uikitAlertDilaogHolder, uikitAlertMultiHeaderRv, uikitAlertViewCv,
          uikitDialogBtnAlert, uikitDialogBtnCancel);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
