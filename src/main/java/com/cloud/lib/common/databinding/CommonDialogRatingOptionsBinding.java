/*
 * Binds the common_dialog_rating_options layout, which holds two options, good and okay, each a
 * ConstraintLayout with its own icon and text. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds all six views by id, good first and then okay, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogRatingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the good option; goodIcon and goodText are looked up from the root, not from
   * this container, so they are found wherever they sit beneath the root.
   */
  @NonNull
  public final ConstraintLayout good;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final ConstraintLayout okay;

  @NonNull
  public final ImageView okayIcon;

  @NonNull
  public final TextView okayText;

  private CommonDialogRatingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout good, @NonNull ImageView goodIcon, @NonNull TextView goodText,
      @NonNull ConstraintLayout okay, @NonNull ImageView okayIcon, @NonNull TextView okayText) {
    this.rootView = rootView;
    this.good = good;
    this.goodIcon = goodIcon;
    this.goodText = goodText;
    this.okay = okay;
    this.okayIcon = okayIcon;
    this.okayText = okayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRatingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRatingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; a true attachToParent then adds the root to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.common_dialog_rating_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRatingOptionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup overwrites id first; if okayIcon is missing, the three good views and okay
      // were already found and the error names okayIcon.
      id = R.id.good;
      ConstraintLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.goodIcon;
      ImageView goodIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.goodText;
      TextView goodText = ViewBindings.findChildViewById(rootView, id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.okay;
      ConstraintLayout okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.okayIcon;
      ImageView okayIcon = ViewBindings.findChildViewById(rootView, id);
      if (okayIcon == null) {
        break missingId;
      }

      id = R.id.okayText;
      TextView okayText = ViewBindings.findChildViewById(rootView, id);
      if (okayText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all six lookups, so a root of another type
      // throws ClassCastException only when every child exists.
      return new CommonDialogRatingOptionsBinding((LinearLayout) rootView, good, goodIcon,
          goodText, okay, okayIcon, okayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
