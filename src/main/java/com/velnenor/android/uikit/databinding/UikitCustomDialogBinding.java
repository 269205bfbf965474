/*
 * Wraps a FrameLayout root that has no required children, so bind does no lookups. It only checks
 * the root for null, casts it, and exposes it both through getRoot and as uikitCustomLayout.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class UikitCustomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uikitCustomLayout;

  private UikitCustomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uikitCustomLayout) {
    this.rootView = rootView;
    this.uikitCustomLayout = uikitCustomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCustomDialogBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding with null fields,
    // because no lookup here would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout uikitCustomLayout = (FrameLayout) rootView;

    return new UikitCustomDialogBinding((FrameLayout) rootView, uikitCustomLayout);
  }
}
