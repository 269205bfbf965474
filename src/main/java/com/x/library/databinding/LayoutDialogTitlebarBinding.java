/*
 * Binds two TextViews under a RelativeLayout root. Callers use either inflate overload or call
 * bind on an existing tree. bind resolves tvClose then tvDone and throws for the first one
 * missing, so a returned binding always has both.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so instances come only from bind, after both lookups have passed.
   */
  private LayoutDialogTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without adding the view. When attachToParent is true, the
    // view is added separately, and bind then receives the inflated root.
    View root = inflater.inflate(R$layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitlebarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // tvClose is checked first, so if both ids are absent, the message names tvClose.
      id = R$id.m1;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R$id.r1;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a RelativeLayout, or this cast
      // throws.
      return new LayoutDialogTitlebarBinding((RelativeLayout) rootView, tvClose, tvDone);
    }
    // Resolves the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
