/*
 * Wraps an inflated fragment_kline layout: its root ConstraintLayout and the FrameLayout with id
 * kline_container. Instances come from inflate, which inflates the layout and then binds it, or
 * from bind on a view that already exists. bind looks up the container and fails fast when it is
 * absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentKlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout klineContainer;

  private FragmentKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout klineContainer) {
    this.rootView = rootView;
    this.klineContainer = klineContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that root is the layout's own top view and bind
    // searches from there; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_kline, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that was not found,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.kline_container;
      FrameLayout klineContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (klineContainer == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new FragmentKlineBinding((ConstraintLayout) rootView, klineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
