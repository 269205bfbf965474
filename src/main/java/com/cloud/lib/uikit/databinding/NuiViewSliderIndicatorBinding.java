/*
 * Binds a layout whose RelativeLayout root contains a TextView. The root is exposed twice, as
 * rootView through getRoot and as the public mIndicatorView, alongside tvProcess. bind needs just
 * one lookup, for S0, and throws when it is missing.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewSliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mIndicatorView;

  @NonNull
  public final TextView tvProcess;

  private NuiViewSliderIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static NuiViewSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewSliderIndicatorBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // mIndicatorView is the root itself, not a looked-up child, so it and getRoot return the
      // same object. This cast runs before id is set, so a root that is not a RelativeLayout
      // throws ClassCastException rather than reaching the missing-ID error.
      RelativeLayout mIndicatorView = (RelativeLayout) rootView;

      id = R.id.S0;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      return new NuiViewSliderIndicatorBinding((RelativeLayout) rootView, mIndicatorView,
          tvProcess);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the
    // resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
