/*
 * Binds two TextViews under a RelativeLayout root and also exposes the root itself through a
 * public field. inflate builds the tree and passes its root to bind. bind looks up the two text
 * views, casts the root and builds the binding. It throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutBiometricPromptDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, since bind passes the
   * root cast to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Despite its name, this is a public field holding the root RelativeLayout itself, not a child
   * of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView stateTv;

  private LayoutBiometricPromptDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout rootView, @NonNull TextView stateTv) {
    this.rootLayout = rootLayout;
    this.cancelBtn = cancelBtn;
    this.rootView = rootView;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R$id.p;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches beneath the
      // root's children and would not match the root. This cast runs before stateTv is looked up,
      // so a root that is not a RelativeLayout throws ClassCastException first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R$id.V0;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // rootView and rootView_ refer to the same view, so getRoot and the public rootView field
      // return one object.
      return new LayoutBiometricPromptDialogBinding((RelativeLayout) rootView, cancelBtn, rootView_,
          stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
