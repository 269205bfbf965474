/*
 * Binds a layout whose root view is itself the RecyclerView, so the same object fills both
 * rootView and recyclerView. The inflate overloads inflate R.layout.G1 and pass the root to bind.
 * bind does no child lookup and only checks for null before casting.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.binance.home.R;

public final class MarginPopKlineSetSelectWidthBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MarginPopKlineSetSelectWidthBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginPopKlineSetSelectWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginPopKlineSetSelectWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginPopKlineSetSelectWidthBinding bind(@NonNull View rootView) {
    // With no child id to search for, a null root is the only case reported with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;
    // Both fields get the same instance, so getRoot() and recyclerView return the same view.
    return new MarginPopKlineSetSelectWidthBinding(recyclerView, recyclerView);
  }
}
