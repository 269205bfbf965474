/*
 * Holds direct references to the root ConstraintLayout and the single symbol text view of layout
 * h1, found by id. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view. Both paths end in bind, which throws when the text view is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchTradingPairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvSymbol;

  private ItemSearchTradingPairBinding(ConstraintLayout rootView,
      AppCompatTextView tvSymbol) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSearchTradingPairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchTradingPairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. It is added below only on request, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchTradingPairBinding bind(View rootView) {
    int id;
    // A break out of this block jumps to the error path, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.Ja;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemSearchTradingPairBinding((ConstraintLayout) rootView, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
