/*
 * Holds the roll-text container layout: its root ConstraintLayout and a single RecyclerView.
 * inflate creates R.layout.common_view_rolltextview detached and optionally adds it to the parent.
 * bind then resolves the list by id.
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

import com.binance.home.R;

public final class CommonViewRolltextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoll;

  private CommonViewRolltextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoll) {
    this.rootView = rootView;
    this.rvRoll = rvRoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewRolltextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewRolltextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_view_rolltextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewRolltextviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_roll;
      RecyclerView rvRoll = ViewBindings.findChildViewById(rootView, id);
      if (rvRoll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CommonViewRolltextviewBinding((ConstraintLayout) rootView, rvRoll);
    }
    // Only reached when rvRoll was not found, so id holds R.id.rv_roll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
