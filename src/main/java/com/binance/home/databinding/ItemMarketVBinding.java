/*
 * Holds typed references to the five text views of the R.layout.b1 item, whose root is a
 * ConstraintLayout. Callers either inflate the layout or pass an already inflated view to bind.
 * Both paths end in bind, which looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. The binding keeps no state beyond the view references set once in
 * the private constructor.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMarketVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFiat;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvVol;

  @NonNull
  public final AppCompatTextView tvWere;

  private ItemMarketVBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvFiat,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSymbol,
      @NonNull AppCompatTextView tvVol, @NonNull AppCompatTextView tvWere) {
    this.rootView = rootView;
    this.tvFiat = tvFiat;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvVol = tvVol;
    this.tvWere = tvWere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent; attaching is then done by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketVBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before trying it, so when a break leaves the block, id names
    // the view that was missing. For example, if tvFiat is found but R.id.G7 is not, the message
    // carries the resource name of G7.
    missingId: {
      id = R.id.v7;
      AppCompatTextView tvFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      id = R.id.G7;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.N7;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.R7;
      AppCompatTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.U7;
      AppCompatTextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMarketVBinding((ConstraintLayout) rootView, tvFiat, tvPrice, tvSymbol, tvVol,
          tvWere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
