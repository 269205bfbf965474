/*
 * Binds a LinearLayout-rooted view with three TextViews, held in tvStart, tvTo and tvEnd. inflate
 * loads R.layout.V0 and calls bind. bind finds the three children by ID and throws a
 * NullPointerException naming the first one that is absent.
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

import com.velnenor.android.uikit.R;

public final class UikitPeriodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself under another name. bind assigns it by cast, so it never causes a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  private UikitPeriodViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPeriod,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTo) {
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
  public static UikitPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPeriodViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    missingId: {
      LinearLayout layoutPeriod = (LinearLayout) rootView;

      // Lookups run K2, Y2, d3 in that order, and id holds the one just tried. If Y2 is absent,
      // the message names Y2 even when d3 is absent too.
      id = R.id.K2;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new UikitPeriodViewBinding((LinearLayout) rootView, layoutPeriod, tvEnd, tvStart, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
