/*
 * Turns an inflated LinearLayout into a ViewBinding with four typed children: a NuiButton, a
 * NuiInput, a NuiNumInput and an AppCompatTextView. inflate hands the tree to bind, which resolves
 * the four ids in a fixed order. bind stops at the first id not found; otherwise it passes all
 * references to the private constructor.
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
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.input.NuiNumInput;

public final class CryptoDeclarationFragmentFillInEntityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final NuiInput inputName;

  @NonNull
  public final NuiNumInput inputTIN;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Stores references only; no view is created or altered here.
   */
  private CryptoDeclarationFragmentFillInEntityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnNext, @NonNull NuiInput inputName, @NonNull NuiNumInput inputTIN,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputName = inputName;
    this.inputTIN = inputTIN;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInEntityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInEntityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps parent's layout params on the root
    // while letting the caller choose attachment; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInEntityInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code with id
    // still set; e.g. R.id.k found but R.id.c0 null reports R.id.c0, and R.id.V and R.id.v2 are
    // never looked up.
    missingId: {
      id = R.id.k;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.c0;
      NuiInput inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.V;
      NuiNumInput inputTIN = ViewBindings.findChildViewById(rootView, id);
      if (inputTIN == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new CryptoDeclarationFragmentFillInEntityInfoBinding((LinearLayout) rootView, btnNext,
          inputName, inputTIN, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
