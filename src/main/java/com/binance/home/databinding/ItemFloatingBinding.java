/*
 * Wraps the item_floating layout: a LinearLayout root, a nested layoutParent LinearLayout, an
 * AppCompatTextView price and a TextView symbol. The inflate methods inflate without attaching,
 * optionally add the root to the given parent, and finish in bind. bind checks the three children
 * in a fixed order and builds the holder only when all are present.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ItemFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private ItemFloatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since it is used directly below.
    View root = inflater.inflate(R$layout.item_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layoutParent, then tvPrice, then tvSymbol; the first miss leaves id at that view
    // and exits the block.
    missingId: {
      id = R$id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R$id.tvPrice;
      // tvPrice must be an AppCompatTextView in the layout; a plain view of another class under
      // this id would fail the cast.
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R$id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all three children were found; rootView is cast to the LinearLayout root
      // type.
      return new ItemFloatingBinding((LinearLayout) rootView, layoutParent, tvPrice, tvSymbol);
    }
    // Turns the failing id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
