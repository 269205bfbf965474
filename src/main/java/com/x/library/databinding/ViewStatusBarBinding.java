/*
 * Binds the view_status_bar layout, whose only content is its BarView root, exposed both by
 * getRoot and by a public field that reference the same object.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.library.R;
import com.x.library.widget.BarView;

public final class ViewStatusBarBinding implements ViewBinding {
  @NonNull
  private final BarView rootView;

  @NonNull
  public final BarView baseFragmentactivityViewStatusBar;

  private ViewStatusBarBinding(@NonNull BarView rootView,
      @NonNull BarView baseFragmentactivityViewStatusBar) {
    this.rootView = rootView;
    this.baseFragmentactivityViewStatusBar = baseFragmentactivityViewStatusBar;
  }

  @Override
  @NonNull
  public BarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBarBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView, since this bind has no
    // child lookup that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    BarView baseFragmentactivityViewStatusBar = (BarView) rootView;

    return new ViewStatusBarBinding((BarView) rootView, baseFragmentactivityViewStatusBar);
  }
}
