/*
 * Wraps the inflated tiered-bonus list item layout and exposes its image view and two text views
 * as typed fields, so callers need no repeated view lookups. Either inflate overload builds the
 * layout and passes it to bind, which resolves each child by id and constructs the instance. bind
 * can also be called directly on a view that was inflated elsewhere. A binding keeps only the view
 * references it receives once in the private constructor.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingListItemFlexibleBonusTieredBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSequence;

  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvInfo;

  private StakingListItemFlexibleBonusTieredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSequence, @NonNull TextView tvApr, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivSequence = ivSequence;
    this.tvApr = tvApr;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingListItemFlexibleBonusTieredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingListItemFlexibleBonusTieredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.staking_list_item_flexible_bonus_tiered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingListItemFlexibleBonusTieredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still holding the id that was not found. Lookups run in the order shown, so if
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.iv_sequence;
      ImageView ivSequence = ViewBindings.findChildViewById(rootView, id);
      if (ivSequence == null) {
        break missingId;
      }

      id = R.id.tv_apr;
      TextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new StakingListItemFlexibleBonusTieredBinding((ConstraintLayout) rootView, ivSequence,
          tvApr, tvInfo);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
