/*
 * Binds the fill-in provider info layout to typed references. inflate builds
 * R.layout.crypto_declaration_dialog_fill_in_prodiver_info. bind finds a NuiButton and a NuiInput
 * by id, then stores them with the root. If either is missing, bind throws a NullPointerException
 * with that view's resource name.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDeclarationDialogFillInProdiverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final NuiInput inputName;

  /**
   * Private, so only bind builds instances.
   */
  private CryptoDeclarationDialogFillInProdiverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnNext, @NonNull NuiInput inputName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputName = inputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationDialogFillInProdiverInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationDialogFillInProdiverInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.crypto_declaration_dialog_fill_in_prodiver_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationDialogFillInProdiverInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // btn_next is checked before input_name, so if both are missing the message names btn_next.
    missingId: {
      id = R.id.btn_next;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_name;
      NuiInput inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CryptoDeclarationDialogFillInProdiverInfoBinding((LinearLayout) rootView, btnNext,
          inputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
