/*
 * Wraps the error popup layout, whose root is itself a TextView with nothing to look up. bind only
 * null-checks and casts that root, so both fields hold the same view.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.lorladex.R;

/**
 * rootView and tvError are one object here, so getRoot() and tvError are interchangeable.
 */
public final class LorladexErrorPopwindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvError;

  private LorladexErrorPopwindowBinding(@NonNull TextView rootView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LorladexErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lorladex_error_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexErrorPopwindowBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that could fail. A null root
    // throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvError = (TextView) rootView;

    return new LorladexErrorPopwindowBinding((TextView) rootView, tvError);
  }
}
