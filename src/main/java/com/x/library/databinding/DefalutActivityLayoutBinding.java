/*
 * Wraps the defalut_activity_layout layout, whose ParentLinearLayout root is the only view the
 * binding holds. The inflate overloads inflate the layout and pass its root to bind, which checks
 * for null and casts; no child lookup happens, so no missing-view error can arise.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.layout.ParentLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout R.layout.defalut_activity_layout; baseActivityParent is the root itself, so both fields refer to one
 * view.
 */
public final class DefalutActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  @NonNull
  public final ParentLinearLayout baseActivityParent;

  private DefalutActivityLayoutBinding(@NonNull ParentLinearLayout rootView,
      @NonNull ParentLinearLayout baseActivityParent) {
    this.rootView = rootView;
    this.baseActivityParent = baseActivityParent;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefalutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefalutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.defalut_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefalutActivityLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check stops a null root from passing the casts below and
    // producing fields that are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ParentLinearLayout.
    ParentLinearLayout baseActivityParent = (ParentLinearLayout) rootView;

    return new DefalutActivityLayoutBinding((ParentLinearLayout) rootView, baseActivityParent);
  }
}
