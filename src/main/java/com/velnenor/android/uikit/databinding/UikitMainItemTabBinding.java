/*
 * Holds typed references to a linear root, an animation view and a text view, found once by id so
 * callers can reach them without repeated lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each child in a fixed order, then either builds the immutable
 * binding or throws, naming the first id it could not find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velnenor.android.uikit.R;

public final class UikitMainItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title;

  private UikitMainItemTabBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView title) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitMainItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitMainItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params that fit that parent.
    // Attaching happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitMainItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.B1;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UikitMainItemTabBinding((LinearLayout) rootView, lottieView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
