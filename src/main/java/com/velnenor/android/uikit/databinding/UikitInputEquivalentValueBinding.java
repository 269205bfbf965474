/*
 * Wraps the uikit_input_equivalent_value layout, whose root is itself a single TextView, so there
 * are no child lookups and no missing-view path. inflate passes the new view to bind, which casts
 * it and stores the same TextView as both the root and tvEquivalentValue.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class UikitInputEquivalentValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEquivalentValue;

  private UikitInputEquivalentValueBinding(@NonNull TextView rootView,
      @NonNull TextView tvEquivalentValue) {
    this.rootView = rootView;
    this.tvEquivalentValue = tvEquivalentValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitInputEquivalentValueBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned TextView has no parent and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitInputEquivalentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_input_equivalent_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitInputEquivalentValueBinding bind(@NonNull View rootView) {
    // The only check is for a null argument, which fails with a message that is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvEquivalentValue = (TextView) rootView;

    return new UikitInputEquivalentValueBinding((TextView) rootView, tvEquivalentValue);
  }
}
