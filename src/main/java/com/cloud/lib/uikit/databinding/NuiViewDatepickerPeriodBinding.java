/*
 * Binds a LinearLayout-rooted layout holding start, "to" and end texts to typed fields. bind takes
 * layoutPeriod from the root by cast, then finds the three texts by id, throwing a
 * NullPointerException naming the first absent id. Otherwise it returns a holder whose getRoot and
 * layoutPeriod give the same object.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiViewDatepickerPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  private NuiViewDatepickerPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPeriod, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.layoutPeriod = layoutPeriod;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewDatepickerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewDatepickerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the layout's own root, which bind needs; the parent only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.nui_view_datepicker_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewDatepickerPeriodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout layoutPeriod = (LinearLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new NuiViewDatepickerPeriodBinding((LinearLayout) rootView, layoutPeriod, tvEnd,
          tvStart, tvTo);
    }
    // If tv_start is the first absent view, id holds tv_start at the break and tv_to is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
