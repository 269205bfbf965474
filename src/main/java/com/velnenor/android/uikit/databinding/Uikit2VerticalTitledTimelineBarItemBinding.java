/*
 * Wraps a timeline-bar item made of a LinearLayout root with title and description TextViews.
 * inflate builds the item and hands its root to bind, which resolves tv_description then tv_title
 * and throws a NullPointerException naming the first ID it cannot find; otherwise it returns a
 * binding holding all three views.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2VerticalTitledTimelineBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so it is the one reported when both IDs are missing.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private Uikit2VerticalTitledTimelineBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root, not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.uikit2_vertical_titled_timeline_bar_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the return at the end of this block avoids the throw; any null lookup breaks out with
    // id still set.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Uikit2VerticalTitledTimelineBarItemBinding((LinearLayout) rootView, tvDescription,
          tvTitle);
    }
    // Gives the missing ID's resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
