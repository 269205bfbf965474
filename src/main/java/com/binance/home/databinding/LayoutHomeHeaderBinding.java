/*
 * Binds layout B1, a LinearLayout root with a Banner and a RollTextView from com.x.library.widget
 * beneath it. inflate creates the tree and hands it to bind. bind requires both children and
 * either returns the holder or throws a NullPointerException naming the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;
import com.x.library.widget.RollTextView;
import com.x.library.widget.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RollTextView rollTextview;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RollTextView rollTextview) {
    this.rootView = rootView;
    this.banner = banner;
    this.rollTextview = rollTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById is generic, and its result is assigned to Banner and RollTextView. A view of
   * another class under w or Z5 therefore fails with ClassCastException rather than the missing-id
   * error.
   */
  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.w;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.Z5;
      RollTextView rollTextview = ViewBindings.findChildViewById(rootView, id);
      if (rollTextview == null) {
        break missingId;
      }

      return new LayoutHomeHeaderBinding((LinearLayout) rootView, banner, rollTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the LinearLayout root that bind casts.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.B1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
