/*
 * Binds a ConstraintLayout root to three views found beneath it: a ProgressBar, a RecyclerView and
 * a TextView. inflate always passes its result to bind. bind checks each child in turn, throws a
 * NullPointerException naming the first absent id, and otherwise stores the references in final
 * fields through the private constructor.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountLaeFragmentMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMission;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMissionCount;

  private AccountLaeFragmentMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMission, @NonNull RecyclerView rvList,
      @NonNull TextView tvMissionCount) {
    this.rootView = rootView;
    this.progressBarMission = progressBarMission;
    this.rvList = rvList;
    this.tvMissionCount = tvMissionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeFragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeFragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeFragmentMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // The checks run progressBarMission, then rvList, then tvMissionCount. If both the
    // RecyclerView and the TextView were absent, the error would name only R.id.m2.
    missingId: {
      id = R.id.j2;
      ProgressBar progressBarMission = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMission == null) {
        break missingId;
      }

      id = R.id.m2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView tvMissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCount == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root view is some other type.
      return new AccountLaeFragmentMissionBinding((ConstraintLayout) rootView, progressBarMission,
          rvList, tvMissionCount);
    }
    // id still holds the id of the lookup that failed, so the message reports that view and no
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
