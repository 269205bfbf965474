/*
 * Binds the xprogressbar layout, a LinearLayout root holding one ImageView, into a holder where
 * llParent and getRoot return the same root. Inflation goes through bind, which casts the root,
 * finds progress_bar1 among its descendants and throws with that id's name if it is absent.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

public final class XProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView progressBar1;

  private XProgressbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull ImageView progressBar1) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xprogressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XProgressbarBinding bind(@NonNull View rootView) {
    // llParent is the root itself, taken by cast because child lookups do not include the root. A
    // non-LinearLayout root throws ClassCastException before the lookup.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.progress_bar1;
      // Declared as ImageView, so a view of another class with this id fails at this assignment.
      ImageView progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new XProgressbarBinding((LinearLayout) rootView, llParent, progressBar1);
    }
    // There is only one lookup, so this path always reports progress_bar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
