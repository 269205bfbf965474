/*
 * Binds an inflated LinearLayout to a ViewBinding holding eight typed children: a NuiButton, three
 * NuiInput fields, three NuiInputSelector fields and an AppCompatTextView. Both inflate overloads
 * finish in bind, which looks up the eight ids one by one. The private constructor is called only
 * after every lookup returns a view. The first null ends binding with a NullPointerException
 * naming that id, so a caller never receives a partly filled binding.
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
import com.cloud.lib.uikit.input.NuiInputSelector;

public final class CryptoDeclarationFragmentFillInPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  @NonNull
  public final NuiInput inputAddress;

  @NonNull
  public final NuiInputSelector inputBirthdate;

  @NonNull
  public final NuiInputSelector inputCity;

  @NonNull
  public final NuiInputSelector inputCountry;

  @NonNull
  public final NuiInput inputID;

  @NonNull
  public final NuiInput inputName;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Parameters come in the same order bind looks the views up; several share a type, so swapping
   * two NuiInput or two NuiInputSelector arguments would still compile.
   */
  private CryptoDeclarationFragmentFillInPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnNext, @NonNull NuiInput inputAddress,
      @NonNull NuiInputSelector inputBirthdate, @NonNull NuiInputSelector inputCity,
      @NonNull NuiInputSelector inputCountry, @NonNull NuiInput inputID, @NonNull NuiInput inputName,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputAddress = inputAddress;
    this.inputBirthdate = inputBirthdate;
    this.inputCity = inputCity;
    this.inputCountry = inputCountry;
    this.inputID = inputID;
    this.inputName = inputName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent branch below does that and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentFillInPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups in a row, id decides the message: if R.id.k through R.id.Z resolve but
    // R.id.a0 returns null, the break leaves id at R.id.a0, and R.id.U, R.id.c0 and R.id.v2 are
    // never searched.
    missingId: {
      id = R.id.k;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.W;
      NuiInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      // Three consecutive lookups assign to NuiInputSelector; a view of another type under any of
      // these ids fails with ClassCastException at assignment.
      id = R.id.Y;
      NuiInputSelector inputBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthdate == null) {
        break missingId;
      }

      id = R.id.Z;
      NuiInputSelector inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.a0;
      NuiInputSelector inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.U;
      NuiInput inputID = ViewBindings.findChildViewById(rootView, id);
      if (inputID == null) {
        break missingId;
      }

      id = R.id.c0;
      NuiInput inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found.
      return new CryptoDeclarationFragmentFillInPersonalInfoBinding((LinearLayout) rootView, btnNext,
          inputAddress, inputBirthdate, inputCity, inputCountry, inputID, inputName, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
