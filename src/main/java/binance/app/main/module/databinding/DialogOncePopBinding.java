/*
 * Binds the once-pop dialog layout to typed final fields: a ConstraintLayout root with a card, two
 * KitButtons, a check box, text views, an image and two linear holders. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when every lookup succeeds. If any required child is absent,
 * bind stops at that child and throws a NullPointerException naming its resource, so the layout
 * and these lookups must keep matching ids.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.main.module.R;

import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOncePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final KitButton dialogBtnCancel;

  @NonNull
  public final KitButton dialogBtnOk;

  @NonNull
  public final CheckBox dialogCheckBox;

  @NonNull
  public final TextView okDialogTxt;

  @NonNull
  public final LinearLayout uikitOkDialogBtnLlHolder;

  @NonNull
  public final TextView uikitOkDialogHeaderTv;

  /**
   * This is not a child lookup: bind assigns the root ConstraintLayout itself here, so this field
   * and rootView hold the same view.
   */
  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  @NonNull
  public final AppCompatImageView uikitOkDialogTiImg;

  @NonNull
  public final LinearLayout uikitOkDilaogHolder;

  private DialogOncePopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull KitButton dialogBtnCancel, @NonNull KitButton dialogBtnOk,
      @NonNull CheckBox dialogCheckBox, @NonNull TextView okDialogTxt,
      @NonNull LinearLayout uikitOkDialogBtnLlHolder, @NonNull TextView uikitOkDialogHeaderTv,
      @NonNull ConstraintLayout uikitOkDialogRoot, @NonNull AppCompatImageView uikitOkDialogTiImg,
      @NonNull LinearLayout uikitOkDilaogHolder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogCheckBox = dialogCheckBox;
    this.okDialogTxt = okDialogTxt;
    this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
    this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
    this.uikitOkDialogTiImg = uikitOkDialogTiImg;
    this.uikitOkDilaogHolder = uikitOkDilaogHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOncePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOncePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent only supply layout parameters. Passing
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_once_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOncePopBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view. For example, if dialog_btn_ok is absent, the checks stop before
    // dialog_check_box and the error reports dialog_btn_ok.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, which skips the
    // constructor and falls through to the error path below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      KitButton dialogBtnCancel = (KitButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      KitButton dialogBtnOk = (KitButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_check_box;
      CheckBox dialogCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckBox == null) {
        break missingId;
      }

      id = R.id.ok_dialog_txt;
      TextView okDialogTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okDialogTxt == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_btn_ll_holder;
      LinearLayout uikitOkDialogBtnLlHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogBtnLlHolder == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_header_tv;
      TextView uikitOkDialogHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogHeaderTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      id = R.id.uikit_ok_dialog_ti_img;
      AppCompatImageView uikitOkDialogTiImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTiImg == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dilaog_holder;
      LinearLayout uikitOkDilaogHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDilaogHolder == null) {
        break missingId;
      }

      return new DialogOncePopBinding((ConstraintLayout) rootView, cardView, dialogBtnCancel,
          dialogBtnOk, dialogCheckBox, okDialogTxt, uikitOkDialogBtnLlHolder, uikitOkDialogHeaderTv,
          uikitOkDialogRoot, uikitOkDialogTiImg, uikitOkDilaogHolder);
    }
    // Converting the numeric id to its resource name, in package:type/entry form, makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
