/*
 * Wraps the inflated layout_webpage_error layout, a LinearLayout root holding one TextView, so
 * callers reach those views through fields instead of repeated lookups. Both inflate overloads end
 * in bind, which checks that the tv_error child exists before it builds the instance.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWebpageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and stores it under both names.
   */
  @NonNull
  public final LinearLayout pageError;

  @NonNull
  public final TextView tvError;

  private LayoutWebpageErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.pageError = pageError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebpageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebpageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view. Attaching happens in the next step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_webpage_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebpageErrorBinding bind(@NonNull View rootView) {
    LinearLayout pageError = (LinearLayout) rootView;

    int id = R.id.tv_error;
    TextView tvError = ViewBindings.findChildViewById(rootView, id);
    if (tvError == null) {
      String missingId =
                    rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutWebpageErrorBinding((LinearLayout) rootView, pageError, tvError);
  }
}
