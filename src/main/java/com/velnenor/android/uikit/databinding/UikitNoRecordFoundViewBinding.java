/*
 * Wraps a view tree whose root is a FrameLayout with one TextView child, and gives typed access to
 * both. Both inflate overloads end in bind, which finds the child by R.id.V0 and builds the
 * instance. The constructor is private, so bind is the only way to get one.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitNoRecordFoundViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivEmpty;

  private UikitNoRecordFoundViewBinding(@NonNull FrameLayout rootView, @NonNull TextView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitNoRecordFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitNoRecordFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params for the root.
    // Attaching happens below instead, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitNoRecordFoundViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    missingId: {
      id = R.id.V0;
      TextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new UikitNoRecordFoundViewBinding((FrameLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
