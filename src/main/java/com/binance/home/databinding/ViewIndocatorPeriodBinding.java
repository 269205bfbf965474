/*
 * View binding for a ConstraintLayout from R$layout.e2 that holds one RecyclerView. inflate
 * inflates without attaching, adds the root to the parent when asked, and calls bind. With a
 * single required view, bind uses a plain null check instead of a labeled block, and throws
 * NullPointerException naming R$id.e6 when the RecyclerView is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ViewIndocatorPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ViewIndocatorPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndocatorPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndocatorPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R$layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndocatorPeriodBinding bind(@NonNull View rootView) {
    int id = R$id.e6;
    // Searches below rootView only. A view with this id that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new ViewIndocatorPeriodBinding((ConstraintLayout) rootView, rv);
  }
}
