/*
 * Binds the slider indicator layout. Its RelativeLayout root is exposed both through getRoot() and
 * as mIndicatorView, and its only looked-up child is the tv_process text view. inflate builds the
 * tree from R.layout.uikit2_slider_indicator and passes it to bind, which throws
 * NullPointerException naming tv_process when that child is missing.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2SliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mIndicatorView;

  @NonNull
  public final TextView tvProcess;

  private Uikit2SliderIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static Uikit2SliderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2SliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. parent only provides the root's
    // layout parameters, and attaching is done explicitly with addView.
    View root = inflater.inflate(R.layout.uikit2_slider_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2SliderIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any id is assigned. This compiles because the only break comes
      // after id is set to R.id.tv_process, so id is definitely assigned on the error path.
      RelativeLayout mIndicatorView = (RelativeLayout) rootView;

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      return new Uikit2SliderIndicatorBinding((RelativeLayout) rootView, mIndicatorView,
          tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
