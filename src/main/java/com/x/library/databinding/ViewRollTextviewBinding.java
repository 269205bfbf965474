/*
 * Binds the view_roll_textview layout, a LinearLayout root holding two TextViews, into a holder
 * whose layout2 field and getRoot both return that root. Inflation delegates to bind. bind casts
 * the root first, then looks up tv_time and tv_title in that order, throwing with the name of the
 * first one not found.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

public final class ViewRollTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewRollTextviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRollTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRollTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_roll_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRollTextviewBinding bind(@NonNull View rootView) {
    // layout2 names the root itself, which the child lookups cannot reach, so it is obtained by
    // cast. A root of another type fails here before any lookup.
    LinearLayout layout2 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only checked once tv_time was found, so if both are absent the error names tv_time.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRollTextviewBinding((LinearLayout) rootView, layout2, tvTime, tvTitle);
    }
    // id still holds whichever of the two ids failed, since it is reassigned just before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
