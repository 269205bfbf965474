/*
 * Binds a LinearLayout-rooted layout to a ViewBinding with three AppCompatTextView fields. Callers
 * either inflate through the two inflate overloads, which end in bind, or call bind on a view tree
 * they already have. bind checks R.id.C1, R.id.K1 and R.id.v2 in order and throws a
 * NullPointerException for the first one not found.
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

public final class CryptoDeclarationFragmentChooseEntityTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCorporateEntity;

  @NonNull
  public final AppCompatTextView tvIndividual;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private CryptoDeclarationFragmentChooseEntityTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCorporateEntity, @NonNull AppCompatTextView tvIndividual,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.tvCorporateEntity = tvCorporateEntity;
    this.tvIndividual = tvIndividual;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseEntityTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so a container does not apply the layout params
    // declared on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseEntityTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationFragmentChooseEntityTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id before searching, so the error path below can report which view was
      // absent.
      id = R.id.C1;
      AppCompatTextView tvCorporateEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateEntity == null) {
        break missingId;
      }

      id = R.id.K1;
      AppCompatTextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast is unchecked at compile time; a non-LinearLayout root fails here with
      // ClassCastException, after all three lookups succeed.
      return new CryptoDeclarationFragmentChooseEntityTypeBinding((LinearLayout) rootView,
          tvCorporateEntity, tvIndividual, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
