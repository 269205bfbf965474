/*
 * Wraps an inflated save dialog layout whose root is a LinearLayout, holding typed references to
 * its confirm button, two Input fields and a close image. Both inflate overloads inflate the
 * layout detached, attach it to the parent if asked, and hand the root to bind. bind can also be
 * called on an already inflated view. It looks up each child by id and throws, naming the first
 * one it cannot find. llFrame refers to the same object as the root view.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.common.widget.input.Input;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatDialogSaveIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnConfirm;

  @NonNull
  public final Input inputIban;

  @NonNull
  public final Input inputLabel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llFrame;

  private FiatDialogSaveIbanBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnConfirm, @NonNull Input inputIban, @NonNull Input inputLabel,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFrame) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputIban = inputIban;
    this.inputLabel = inputLabel;
    this.ivClose = ivClose;
    this.llFrame = llFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatDialogSaveIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatDialogSaveIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the layout
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fiat_dialog_save_iban, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatDialogSaveIbanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      KitButton btnConfirm = (KitButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_iban;
      Input inputIban = (Input) ViewBindings.findChildViewById(rootView, id);
      if (inputIban == null) {
        break missingId;
      }

      id = R.id.input_label;
      Input inputLabel = (Input) ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type causes a
      // ClassCastException rather than the missing view error.
      LinearLayout llFrame = (LinearLayout) rootView;

      return new FiatDialogSaveIbanBinding((LinearLayout) rootView, btnConfirm, inputIban,
          inputLabel, ivClose, llFrame);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if btn_confirm exists but input_iban does not, the message names input_iban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
