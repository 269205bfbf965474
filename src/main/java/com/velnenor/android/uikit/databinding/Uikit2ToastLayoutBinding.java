/*
 * Binds the toast layout: a ConstraintLayout root that is also exposed as uikitToastRoot, plus the
 * uikit_toast_show_text text view inside it. inflate builds the tree from
 * R.layout.uikit2_toast_layout and attaches it to parent only when asked. bind checks the text
 * view before wrapping both views, and throws NullPointerException naming that id if it is
 * missing.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitToastRoot;

  @NonNull
  public final TextView uikitToastShowText;

  private Uikit2ToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitToastRoot, @NonNull TextView uikitToastShowText) {
    this.rootView = rootView;
    this.uikitToastRoot = uikitToastRoot;
    this.uikitToastShowText = uikitToastShowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters from the XML are not applied. To
    // get them, call the three-argument form with a parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2ToastLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The root is the toast root view itself, so it is cast rather than searched for. A root of
      // another class throws ClassCastException here, before the text view is checked.
      ConstraintLayout uikitToastRoot = (ConstraintLayout) rootView;

      id = R.id.uikit_toast_show_text;
      TextView uikitToastShowText = ViewBindings.findChildViewById(rootView, id);
      if (uikitToastShowText == null) {
        break missingId;
      }

      return new Uikit2ToastLayoutBinding((ConstraintLayout) rootView, uikitToastRoot,
          uikitToastShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
