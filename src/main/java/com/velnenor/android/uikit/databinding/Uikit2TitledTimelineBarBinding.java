/*
 * Inflates the timeline bar content into a required parent, which becomes the binding's root. The
 * KitTimelineBar and the llTitlesContainer LinearLayout found beneath that root are exposed as
 * fields. inflate must be called with a parent. bind can also be used on its own with a view that
 * already holds this content.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.steps.KitTimelineBar;

public final class Uikit2TitledTimelineBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KitTimelineBar kitTimelineBar;

  @NonNull
  public final LinearLayout llTitlesContainer;

  private Uikit2TitledTimelineBarBinding(@NonNull View rootView,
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

  @NonNull
  public static Uikit2TitledTimelineBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws before inflating when parent is null, since the content is attached to parent
    // and parent is also what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit2_titled_timeline_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static Uikit2TitledTimelineBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.kit_timeline_bar;
      // The result is cast to KitTimelineBar here, so a view with this id of a different class
      // fails with ClassCastException rather than the missing-view error.
      KitTimelineBar kitTimelineBar = ViewBindings.findChildViewById(rootView, id);
      if (kitTimelineBar == null) {
        break missingId;
      }

      id = R.id.ll_titles_container;
      LinearLayout llTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitlesContainer == null) {
        break missingId;
      }

      // Both children were found, so the holder's fields are non-null; rootView keeps whatever
      // View was passed to bind.
      return new Uikit2TitledTimelineBarBinding(rootView, kitTimelineBar, llTitlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
