/*
 * Exposes four required children of a ConstraintLayout root: an AppCompatImageView, a plain View,
 * a NuiSwitch and a TextView. Both inflate overloads end in bind. bind checks the ids c0, i1, j1
 * and M1 in that order and throws on the first one not found. A binding is returned only with all
 * four fields set.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.selection.NuiSwitch;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoSubscribeInfo;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.i1.
   */
  @NonNull
  public final View switchMaskView;

  @NonNull
  public final NuiSwitch switchView;

  @NonNull
  public final TextView tvAutoSubscribe;

  private StakingLayoutSubscribeAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAutoSubscribeInfo, @NonNull View switchMaskView,
      @NonNull NuiSwitch switchView, @NonNull TextView tvAutoSubscribe) {
    this.rootView = rootView;
    this.ivAutoSubscribeInfo = ivAutoSubscribeInfo;
    this.switchMaskView = switchMaskView;
    this.switchView = switchView;
    this.tvAutoSubscribe = tvAutoSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so that bind gets the root and not the parent.
    // addView runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c0;
      AppCompatImageView ivAutoSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.i1;
      // Assigned as View, so no ClassCastException can come from this lookup; only absence stops
      // here.
      View switchMaskView = ViewBindings.findChildViewById(rootView, id);
      if (switchMaskView == null) {
        break missingId;
      }

      id = R.id.j1;
      // The generic lookup is cast to NuiSwitch at this assignment, so a view of a different class
      // under R.id.j1 throws ClassCastException rather than the missing-view error.
      NuiSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView tvAutoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribe == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new StakingLayoutSubscribeAutoBinding((ConstraintLayout) rootView,
          ivAutoSubscribeInfo, switchMaskView, switchView, tvAutoSubscribe);
    }
    // For example, if only R.id.M1 is missing, the first three lookups succeed and the message
    // names R.id.M1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
