/*
 * Gives typed access to layout R.layout.k1, a RelativeLayout root with one text view, V2, below
 * it. inflate builds the layout, attaches it to a parent if asked and calls bind. bind casts the
 * root, looks up V2, and throws naming V2 if it is absent.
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

public final class UikitSliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: this is the root RelativeLayout, which bind stores under the local name
   * rviewIndicator.
   */
  @NonNull
  public final RelativeLayout mIndicatorView;

  @NonNull
  public final TextView tvProcess;

  private UikitSliderIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static UikitSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSliderIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first set. This compiles because the only break lies after id
      // = R.id.V2, so the error path always sees an assigned id.
      RelativeLayout rviewIndicator = (RelativeLayout) rootView;

      id = R.id.V2;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the indicator field, so both fields refer to
      // the same view.
      return new UikitSliderIndicatorBinding((RelativeLayout) rootView, rviewIndicator, tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
