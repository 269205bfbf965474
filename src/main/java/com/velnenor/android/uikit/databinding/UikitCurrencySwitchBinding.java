/*
 * Binds a CardView-rooted tree with two ImageButton children to final fields. bind checks both
 * buttons by ID and exposes the root card both through getRoot and as its own field. inflate
 * creates the tree first and then calls bind.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitCurrencySwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton uikitCurrencyViewFirstIb;

  @NonNull
  public final ImageButton uikitCurrencyViewSecondIb;

  /**
   * Same object as rootView, filled from the cast root in bind.
   */
  @NonNull
  public final CardView uikitSecondaryBtn;

  private UikitCurrencySwitchBinding(@NonNull CardView rootView,
      @NonNull ImageButton uikitCurrencyViewFirstIb,
      @NonNull ImageButton uikitCurrencyViewSecondIb, @NonNull CardView uikitSecondaryBtn) {
    this.rootView = rootView;
    this.uikitCurrencyViewFirstIb = uikitCurrencyViewFirstIb;
    this.uikitCurrencyViewSecondIb = uikitCurrencyViewSecondIb;
    this.uikitSecondaryBtn = uikitSecondaryBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCurrencySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCurrencySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the CardView root. Attachment, if
    // requested, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCurrencySwitchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Only two lookups can fail. If the first ImageButton is missing, the second is never searched
    // and id holds the first ID.
    missingId: {
      id = R.id.Y3;
      ImageButton uikitCurrencyViewFirstIb = ViewBindings.findChildViewById(rootView, id);
      if (uikitCurrencyViewFirstIb == null) {
        break missingId;
      }

      id = R.id.Z3;
      ImageButton uikitCurrencyViewSecondIb = ViewBindings.findChildViewById(rootView, id);
      if (uikitCurrencyViewSecondIb == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches descendants only, so it is
      // cast instead; a root that is not a CardView throws ClassCastException.
      CardView uikitSecondaryBtn = (CardView) rootView;

      return new UikitCurrencySwitchBinding((CardView) rootView, uikitCurrencyViewFirstIb,
          uikitCurrencyViewSecondIb, uikitSecondaryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
