/*
 * Binds a layout whose ConstraintLayout root holds one TextView. bind uses the root itself as
 * nuiToastRoot, so that field and getRoot return the same object. It then looks up F0 as
 * nuiTvToast and throws when it is absent.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nuiToastRoot;

  @NonNull
  public final TextView nuiTvToast;

  private NuiViewToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nuiToastRoot, @NonNull TextView nuiTvToast) {
    this.rootView = rootView;
    this.nuiToastRoot = nuiToastRoot;
    this.nuiTvToast = nuiTvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewToastBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // No lookup here: the cast runs before id is assigned, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-ID message.
      ConstraintLayout nuiToastRoot = (ConstraintLayout) rootView;

      id = R.id.F0;
      TextView nuiTvToast = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvToast == null) {
        break missingId;
      }

      return new NuiViewToastBinding((ConstraintLayout) rootView, nuiToastRoot, nuiTvToast);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
