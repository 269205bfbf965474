/*
 * Wraps a layout whose root is itself a TitleBar, exposing that same view as both the root and the
 * mtbTitle field. inflate builds the tree and passes its root to bind. bind checks for null, casts
 * the root and builds the binding, with no child lookups.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$layout;
import com.x.library.widget.TitleBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * The same object as the private root, since bind passes the one cast view to both constructor
   * parameters.
   */
  @NonNull
  public final TitleBar mtbTitle;

  private LayoutTitleBinding(@NonNull TitleBar rootView, @NonNull TitleBar mtbTitle) {
    this.rootView = rootView;
    this.mtbTitle = mtbTitle;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so null input is the only case bind reports by name. The
    // message is just the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TitleBar throws ClassCastException here, the only other way bind can
    // fail.
    TitleBar mtbTitle = (TitleBar) rootView;
    return new LayoutTitleBinding((TitleBar) rootView, mtbTitle);
  }
}
