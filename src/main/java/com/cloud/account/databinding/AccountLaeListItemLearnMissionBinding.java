/*
 * Binds a ConstraintLayout root to seven views inside it: a PrimaryButton, two ImageViews and four
 * TextViews. It uses the same ids as AccountLaeListItemAcionMissionBinding plus R.id.U2 for
 * tvCountdown. inflate creates the tree and passes it to bind. bind checks every child by id in a
 * fixed order, throws a NullPointerException naming the first absent id, and otherwise stores the
 * references in final fields through the private constructor.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

public final class AccountLaeListItemLearnMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnClaim;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all seven views were found, so no argument is null.
   */
  private AccountLaeListItemLearnMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnClaim, @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvReward,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeListItemLearnMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeListItemLearnMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The separate addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.v, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeListItemLearnMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Order is Z, l1, w1, T2, U2, z3, O3.
    missingId: {
      id = R.id.Z;
      PrimaryButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.w1;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The only id this binding needs that the action-mission binding does not. Binding a tree
      // inflated for that other item passes the first four checks and then fails here, with the
      // error naming R.id.U2.
      id = R.id.U2;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new AccountLaeListItemLearnMissionBinding((ConstraintLayout) rootView, btnClaim,
          ivArrow, ivSuccess, tvContent, tvCountdown, tvReward, tvTitle);
    }
    // The id left in id is the one that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
