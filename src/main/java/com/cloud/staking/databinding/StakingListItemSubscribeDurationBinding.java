/*
 * Binds the subscribe-duration list item, whose root is a LinearLayout holding one required text
 * view. inflate builds the layout and calls bind, which finds that text view by id or throws an
 * exception naming the id.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingListItemSubscribeDurationBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, and getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  private StakingListItemSubscribeDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingListItemSubscribeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingListItemSubscribeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives only layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.staking_list_item_subscribe_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingListItemSubscribeDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With a single lookup the block exits only when tv_duration is absent, and id already holds
    // that id for the message.
    missingId: {
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout.
      return new StakingListItemSubscribeDurationBinding((LinearLayout) rootView, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
