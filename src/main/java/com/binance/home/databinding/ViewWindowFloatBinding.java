/*
 * Binds a layout whose CardView root contains one RecyclerView, rvFloat. inflate creates the root,
 * adds it to parent when attachToParent is true, then calls bind. bind looks up the RecyclerView
 * by id and either builds an instance holding both views or throws a NullPointerException naming
 * the missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ViewWindowFloatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvFloat;

  private ViewWindowFloatBinding(@NonNull CardView rootView, @NonNull RecyclerView rvFloat) {
    this.rootView = rootView;
    this.rvFloat = rvFloat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root, not the parent; parent must
    // be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.j2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowFloatBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.p6;
      RecyclerView rvFloat = ViewBindings.findChildViewById(rootView, id);
      if (rvFloat == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ViewWindowFloatBinding((CardView) rootView, rvFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
