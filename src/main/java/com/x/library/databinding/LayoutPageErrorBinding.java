/*
 * Binds an ImageView and a TextView under a LinearLayout root and also exposes that root as the
 * public pageError field. inflate builds the tree and passes its root to bind. bind finds the two
 * children in order and casts the root, then builds the binding. It throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the root LinearLayout itself, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout pageError;

  @NonNull
  public final TextView tvHint;

  private LayoutPageErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout pageError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pageError = pageError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R$id.J;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root by casting, not by lookup, because findChildViewById only searches
      // beneath the root's children. The cast runs before tvHint is looked up, so a root of
      // another class throws ClassCastException at this point.
      LinearLayout pageError = (LinearLayout) rootView;

      // Looked up after the root cast. A missing hint view leaves id set to this value, and the
      // message names it.
      id = R$id.w1;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as pageError.
      return new LayoutPageErrorBinding((LinearLayout) rootView, imageView, pageError, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
