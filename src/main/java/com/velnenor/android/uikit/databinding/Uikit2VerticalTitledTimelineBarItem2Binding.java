/*
 * Wraps a timeline-bar item with three TextViews under a LinearLayout root: description, title and
 * a further one found under R.id.tv_more. inflate builds the item and calls bind, which looks up
 * tv_description, tv_more and tv_title in that order; the first one absent ends the lookups and is
 * named in a NullPointerException. A binding is returned only when all three are found.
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

public final class Uikit2VerticalTitledTimelineBarItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Found under R.id.tv_more; a layout lacking that ID cannot be bound here, even if it has the
   * other two.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private Uikit2VerticalTitledTimelineBarItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.uikit2_vertical_titled_timeline_bar_item2, parent, false);
    // Attaching is manual; attachToParent true with a null parent throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2VerticalTitledTimelineBarItem2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set to the missing ID; for example, if only tv_more
    // is missing, tv_description is found first and the error then names tv_more.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a LinearLayout.
      return new Uikit2VerticalTitledTimelineBarItem2Binding((LinearLayout) rootView, tvDescription,
          tvMore, tvTitle);
    }
    // Converts the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
