/*
 * Gives typed access to the root LinearLayout of the numeric keyboard layout and to its
 * RecyclerView, so callers skip repeated id lookups. Both inflate overloads create the view tree
 * and pass it to bind. bind resolves the RecyclerView by id and wraps it with the root in an
 * instance whose fields are final. If the RecyclerView is absent, bind throws a
 * NullPointerException naming the missing id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitCustomNumKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomKeyboardList;

  private UikitCustomNumKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomKeyboardList) {
    this.rootView = rootView;
    this.rvCustomKeyboardList = rvCustomKeyboardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCustomNumKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCustomNumKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a non-null parent only supplies layout params and the
    // view is attached by hand below. attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.uikit_custom_num_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCustomNumKeyboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_custom_keyboard_list;
      RecyclerView rvCustomKeyboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomKeyboardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout, even
      // when the child lookup succeeded.
      return new UikitCustomNumKeyboardBinding((LinearLayout) rootView, rvCustomKeyboardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
