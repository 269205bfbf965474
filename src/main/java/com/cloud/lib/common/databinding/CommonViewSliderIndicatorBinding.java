/*
 * Binds an indicator layout whose RelativeLayout root holds a single required TextView. bind needs
 * only that one child, and the root is also exposed as mIndicatorView.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewSliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view, taken by cast in bind, so no lookup or missing-id
   * check applies to it.
   */
  @NonNull
  public final RelativeLayout mIndicatorView;

  @NonNull
  public final TextView tvProcess;

  private CommonViewSliderIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mIndicatorView, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.mIndicatorView = mIndicatorView;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because the view is added to it after
   * inflation. A false flag returns a detached view.
   */
  @NonNull
  public static CommonViewSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_slider_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewSliderIndicatorBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root of another type fails with
    // ClassCastException before tvProcess is checked.
    RelativeLayout mIndicatorView = (RelativeLayout) rootView;
    int id = R.id.tvProcess;
    TextView tvProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvProcess == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CommonViewSliderIndicatorBinding((RelativeLayout) rootView, mIndicatorView,
        tvProcess);
  }
}
