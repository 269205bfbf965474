/*
 * Holds the activity layout's root LinearLayout and its fragment container. Both inflate overloads
 * inflate R.layout.activity_spot_trade and funnel into bind, which fails with a
 * NullPointerException when the container is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ActivitySpotTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySpotTradeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the root is
    // added by hand below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_spot_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotTradeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySpotTradeBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Resolves the numeric id to its resource name so the message points at the layout entry that
    // lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
