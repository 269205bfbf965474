/*
 * Wraps an inflated LinearLayout as a ViewBinding exposing a NuiButton, a NuiMultipleLineInput and
 * an AppCompatTextView. inflate builds the tree and passes it to bind, which finds the three
 * children by id in order. The binding is constructed only when none is null; the first null ends
 * binding with a NullPointerException that carries the resource name.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiMultipleLineInput;

public final class CryptoDeclarationFragmentFillInDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSubmit;

  @NonNull
  public final NuiMultipleLineInput input;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Reached only from bind, so the non-null annotations hold for every instance.
   */
  private CryptoDeclarationFragmentFillInDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSubmit, @NonNull NuiMultipleLineInput input,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.input = input;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToParent false; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.S;
      // The found view is assigned to NuiMultipleLineInput with no check on its type; a view of
      // another class under R.id.S throws ClassCastException here.
      NuiMultipleLineInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new CryptoDeclarationFragmentFillInDescriptionBinding((LinearLayout) rootView, btnSubmit,
          input, tvSubtitle);
    }
    // getResourceName gives the id's package:type/entry form, used only for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
