/*
 * View binding for a LinearLayout from R$layout.b2 that holds five required text views. inflate
 * inflates without attaching, optionally adds the root to the parent, and calls bind. bind finds
 * the five views in order, stops at the first missing id and throws NullPointerException with its
 * resource name. The root is stored twice, as rootView and as viewCycleChoiceParent, so both
 * fields refer to the same LinearLayout.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ViewCycleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1d;

  @NonNull
  public final TextView tv1h;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv1w;

  @NonNull
  public final TextView tv1y;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout viewCycleChoiceParent;

  private ViewCycleChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1d,
      @NonNull TextView tv1h, @NonNull TextView tv1m, @NonNull TextView tv1w,
      @NonNull TextView tv1y, @NonNull LinearLayout viewCycleChoiceParent) {
    this.rootView = rootView;
    this.tv1d = tv1d;
    this.tv1h = tv1h;
    this.tv1m = tv1m;
    this.tv1w = tv1w;
    this.tv1y = tv1y;
    this.viewCycleChoiceParent = viewCycleChoiceParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment happens below,
    // so the method returns the layout root.
    View root = inflater.inflate(R$layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so that a break carries the missing view's id to the error
      // below.
      id = R$id.W7;
      TextView tv1d = ViewBindings.findChildViewById(rootView, id);
      if (tv1d == null) {
        break missingId;
      }

      id = R$id.X7;
      TextView tv1h = ViewBindings.findChildViewById(rootView, id);
      if (tv1h == null) {
        break missingId;
      }

      id = R$id.Y7;
      TextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R$id.Z7;
      TextView tv1w = ViewBindings.findChildViewById(rootView, id);
      if (tv1w == null) {
        break missingId;
      }

      id = R$id.a8;
      TextView tv1y = ViewBindings.findChildViewById(rootView, id);
      if (tv1y == null) {
        break missingId;
      }

      // No lookup is needed here. findChildViewById never returns rootView itself, so the parent
      // is taken by casting the root.
      LinearLayout viewCycleChoiceParent = (LinearLayout) rootView;

      return new ViewCycleChoiceBinding((LinearLayout) rootView, tv1d, tv1h, tv1m, tv1w, tv1y,
          viewCycleChoiceParent);
    }
    // Reached only via a break. For example, if tv1m is absent, id still holds R$id.Y7 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
