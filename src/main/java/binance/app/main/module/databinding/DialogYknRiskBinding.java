/*
 * Binds the risk dialog layout, whose root is a LinearLayout, to typed fields: agree and sign-out
 * NuiButtons, an image check box, header and content text views, an image and a button holder.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when every one is found. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import binance.app.main.module.R;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogYknRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton dialogBtnAgree;

  @NonNull
  public final NuiButton dialogBtnSignout;

  @NonNull
  public final NuiImgCheckBox dialogCheckBox;

  @NonNull
  public final TextView okDialogTxt;

  @NonNull
  public final LinearLayout uikitOkDialogBtnLlHolder;

  @NonNull
  public final TextView uikitOkDialogContentTv;

  @NonNull
  public final TextView uikitOkDialogHeaderTv;

  @NonNull
  public final AppCompatImageView uikitOkDialogTiImg;

  /**
   * Holds the root LinearLayout itself rather than a child, so it is the same view that rootView
   * and getRoot return.
   */
  @NonNull
  public final LinearLayout uikitOkDilaogHolder;

  private DialogYknRiskBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton dialogBtnAgree, @NonNull NuiButton dialogBtnSignout,
      @NonNull NuiImgCheckBox dialogCheckBox, @NonNull TextView okDialogTxt,
      @NonNull LinearLayout uikitOkDialogBtnLlHolder, @NonNull TextView uikitOkDialogContentTv,
      @NonNull TextView uikitOkDialogHeaderTv, @NonNull AppCompatImageView uikitOkDialogTiImg,
      @NonNull LinearLayout uikitOkDilaogHolder) {
    this.rootView = rootView;
    this.dialogBtnAgree = dialogBtnAgree;
    this.dialogBtnSignout = dialogBtnSignout;
    this.dialogCheckBox = dialogCheckBox;
    this.okDialogTxt = okDialogTxt;
    this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
    this.uikitOkDialogContentTv = uikitOkDialogContentTv;
    this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
    this.uikitOkDialogTiImg = uikitOkDialogTiImg;
    this.uikitOkDilaogHolder = uikitOkDilaogHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYknRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYknRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so any parent only supplies layout
    // parameters. The explicit addView runs only when attachToParent is set, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ykn_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYknRiskBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check fails it still holds the failing id. For example,
    // if uikit_ok_dialog_content_tv is absent, the later header and image lookups never run and
    // that id is reported.
    int id;
    missingId: {
      id = R.id.dialog_btn_agree;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view carries the id; each lookup below follows the same pattern.
      NuiButton dialogBtnAgree = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnAgree == null) {
        break missingId;
      }

      id = R.id.dialog_btn_signout;
      NuiButton dialogBtnSignout = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSignout == null) {
        break missingId;
      }

      id = R.id.dialog_check_box;
      NuiImgCheckBox dialogCheckBox = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.uikit_ok_dialog_content_tv;
      TextView uikitOkDialogContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogContentTv == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_header_tv;
      TextView uikitOkDialogHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogHeaderTv == null) {
        break missingId;
      }

      id = R.id.uikit_ok_dialog_ti_img;
      AppCompatImageView uikitOkDialogTiImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (uikitOkDialogTiImg == null) {
        break missingId;
      }

      // Cast rather than looked up, so a layout whose top element is not a LinearLayout fails here
      // with a ClassCastException, even after all child checks pass.
      LinearLayout uikitOkDilaogHolder = (LinearLayout) rootView;

      return new DialogYknRiskBinding((LinearLayout) rootView, dialogBtnAgree, dialogBtnSignout,
          dialogCheckBox, okDialogTxt, uikitOkDialogBtnLlHolder, uikitOkDialogContentTv,
          uikitOkDialogHeaderTv, uikitOkDialogTiImg, uikitOkDilaogHolder);
    }
    // Reached only through a break. The name of the unresolved id is appended to the message
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
