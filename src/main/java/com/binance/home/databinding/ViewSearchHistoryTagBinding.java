/*
 * Binds a layout whose FrameLayout root holds a single text view, tvHistoryWord. inflate creates
 * the root, optionally adds it to a parent and calls bind. bind finds the text view by id, throws
 * a NullPointerException naming that id if it is absent, and otherwise wraps the root and the text
 * view in a new instance.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ViewSearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHistoryWord;

  private ViewSearchHistoryTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHistoryWord) {
    this.rootView = rootView;
    this.tvHistoryWord = tvHistoryWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only lends layout params and the call returns the root
    // itself, which bind needs; attaching is done separately.
    View root = inflater.inflate(R.layout.i2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryTagBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.r9;
      TextView tvHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryWord == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new ViewSearchHistoryTagBinding((FrameLayout) rootView, tvHistoryWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
