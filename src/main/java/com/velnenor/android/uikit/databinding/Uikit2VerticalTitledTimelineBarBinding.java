/*
 * Binds a titled timeline-bar layout inflated directly into a caller's container, exposing its
 * KitTimelineBar and the LinearLayout of titles. inflate attaches the layout's views to parent and
 * binds against parent, so the binding's root is that container rather than a separate inflated
 * view.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.steps.KitTimelineBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2VerticalTitledTimelineBarBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built by inflate, the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KitTimelineBar kitTimelineBar;

  @NonNull
  public final LinearLayout llTitlesContainer;

  private Uikit2VerticalTitledTimelineBarBinding(@NonNull View rootView,
      @NonNull KitTimelineBar kitTimelineBar, @NonNull LinearLayout llTitlesContainer) {
    this.rootView = rootView;
    this.kitTimelineBar = kitTimelineBar;
    this.llTitlesContainer = llTitlesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this attaching form exists; the layout cannot be inflated without a parent.
   */
  @NonNull
  public static Uikit2VerticalTitledTimelineBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are added to it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the layout's views to that parent.
    inflater.inflate(R.layout.uikit2_vertical_titled_timeline_bar, parent);
    // Binds against parent so getRoot returns the container the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The timeline bar is checked first, so it is the one reported if both IDs are missing.
      id = R.id.kit_timeline_bar;
      KitTimelineBar kitTimelineBar = ViewBindings.findChildViewById(rootView, id);
      if (kitTimelineBar == null) {
        break missingId;
      }

      id = R.id.ll_titles_container;
      LinearLayout llTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitlesContainer == null) {
        break missingId;
      }

      return new Uikit2VerticalTitledTimelineBarBinding(rootView, kitTimelineBar, llTitlesContainer);
    }
    // Resolves the missing ID's resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
