/*
 * Binds the kline_fragment_not_open layout. It exposes a NuiCountdownView and the include_header
 * include, which is wrapped in a nested KlineIncludeHeaderViewBinding. Both inflate overloads end
 * in bind. bind checks the two ids in order, binds the include, and then builds the instance
 * through the private constructor. A missing id makes bind throw a NullPointerException naming
 * that id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.countdown.NuiCountdownView;

public final class KlineFragmentNotOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiCountdownView countdownView;

  /**
   * A nested binding, not a View; the include's children are reached through its fields.
   */
  @NonNull
  public final KlineIncludeHeaderViewBinding includeHeader;

  private KlineFragmentNotOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiCountdownView countdownView, @NonNull KlineIncludeHeaderViewBinding includeHeader) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineFragmentNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineFragmentNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params only. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kline_fragment_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineFragmentNotOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.countdown_view;
      NuiCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any failure raised inside KlineIncludeHeaderViewBinding.bind propagates out of this method
      // before the instance is built.
      KlineIncludeHeaderViewBinding binding_includeHeader = KlineIncludeHeaderViewBinding.bind(includeHeader);

      return new KlineFragmentNotOpenBinding((ConstraintLayout) rootView, countdownView,
          binding_includeHeader);
    }
    // Example: if countdown_view is found but include_header is not, id holds R.id.include_header.
    // The message ends with a name of the form package:id/include_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
