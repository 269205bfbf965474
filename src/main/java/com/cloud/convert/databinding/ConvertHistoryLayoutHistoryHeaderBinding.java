/*
 * Inflates a small layout and binds two text views found by id, alongside the ConstraintLayout
 * root, into a holder with final fields; inflate delegates to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;

public final class ConvertHistoryLayoutHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private ConvertHistoryLayoutHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertHistoryLayoutHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertHistoryLayoutHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the new view; a true attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertHistoryLayoutHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and the one for tvTo below are the same constants the history detail binding uses
      // for its own tvFrom and tvTo.
      id = R.id.h0;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ConvertHistoryLayoutHistoryHeaderBinding((ConstraintLayout) rootView, tvFrom, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
