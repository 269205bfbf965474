/*
 * Binds the R.layout.J0 filter item, a LinearLayout root holding a single required TextView that
 * is found by id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterAsset;

  private ItemHomeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterAsset) {
    this.rootView = rootView;
    this.tvFilterAsset = tvFilterAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure can concern only R.id.k9, which then appears in the
      // exception message.
      id = R.id.k9;
      TextView tvFilterAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAsset == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeFilterBinding((LinearLayout) rootView, tvFilterAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
