/*
 * Binds a RelativeLayout, a ProgressBar and a TextView under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind finds the three children in order and either returns
 * a complete binding or throws a NullPointerException naming the first missing id. The binding
 * holds only these final view references.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R$id;
import com.x.library.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id. It is unrelated to the parent argument of inflate and is
   * not the container the root is added to.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvText;

  private LayoutLoadmoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progress, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.parent = parent;
    this.progress = progress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument sets layout params only. Attaching is done afterwards, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R$layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadmoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a null result, it names that view. If parent is
      // found but progress is missing, the message reports progress's id.
      id = R$id.x0;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R$id.z0;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R$id.G1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutLoadmoreBinding((LinearLayout) rootView, parent, progress, tvText);
    }
    // Turns the id that was last set, and failed, into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
