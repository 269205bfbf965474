/*
 * Holds typed references to every view in the subscribe-result layout, so callers use fields
 * instead of repeated lookups. Callers either use an inflate overload, which inflates R.layout.i
 * and passes the new root to bind, or call bind on a view tree they already have. bind looks up
 * each required child by id in a fixed order and wraps the included auto-subscribe view in its own
 * binding. Only when every child is found does it call the private constructor; the first absent
 * id ends the lookups with a NullPointerException naming that id. The fields are final, so a
 * binding never changes after construction.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.SuccessfulLottieView;
import com.cloud.staking.R;

public final class StakingActivitySubscribeResultBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; it is the same view passed to bind, already cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnBack;

  @NonNull
  public final NuiButton btnView;

  @NonNull
  public final ConstraintLayout clDate;

  /**
   * A constraint-layout Group applies its visibility to all the views it references, so this field
   * and groupLocked can each show or hide a set of views with one call.
   */
  @NonNull
  public final Group groupFlexible;

  @NonNull
  public final Group groupLocked;

  @NonNull
  public final SuccessfulLottieView ivResult;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final StakingLayoutSubscribeAutoBinding layoutAutoSubscribe;

  @NonNull
  public final TextView tvFlexibleDistributionDate;

  @NonNull
  public final TextView tvFlexibleDistributionDateValue;

  @NonNull
  public final TextView tvFlexibleStartDate;

  @NonNull
  public final TextView tvFlexibleStartDateValue;

  @NonNull
  public final TextView tvFlexibleSubscribeDate;

  @NonNull
  public final TextView tvFlexibleSubscribeDateValue;

  @NonNull
  public final TextView tvFlexibleTag1;

  @NonNull
  public final TextView tvFlexibleTag2;

  @NonNull
  public final TextView tvFlexibleTag3;

  @NonNull
  public final TextView tvLockedReturnDate;

  @NonNull
  public final TextView tvLockedReturnDateValue;

  @NonNull
  public final TextView tvLockedSubscribeDate;

  @NonNull
  public final TextView tvLockedSubscribeDateValue;

  @NonNull
  public final TextView tvLockedTag1;

  @NonNull
  public final TextView tvLockedTag2;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubscribeAmount;

  @NonNull
  public final View viewFlexibleLine;

  @NonNull
  public final View viewLockedLine;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and does no lookups.
   */
  private StakingActivitySubscribeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnBack, @NonNull NuiButton btnView, @NonNull ConstraintLayout clDate,
      @NonNull Group groupFlexible, @NonNull Group groupLocked,
      @NonNull SuccessfulLottieView ivResult,
      @NonNull StakingLayoutSubscribeAutoBinding layoutAutoSubscribe,
      @NonNull TextView tvFlexibleDistributionDate,
      @NonNull TextView tvFlexibleDistributionDateValue, @NonNull TextView tvFlexibleStartDate,
      @NonNull TextView tvFlexibleStartDateValue, @NonNull TextView tvFlexibleSubscribeDate,
      @NonNull TextView tvFlexibleSubscribeDateValue, @NonNull TextView tvFlexibleTag1,
      @NonNull TextView tvFlexibleTag2, @NonNull TextView tvFlexibleTag3,
      @NonNull TextView tvLockedReturnDate, @NonNull TextView tvLockedReturnDateValue,
      @NonNull TextView tvLockedSubscribeDate, @NonNull TextView tvLockedSubscribeDateValue,
      @NonNull TextView tvLockedTag1, @NonNull TextView tvLockedTag2,
      @NonNull TextView tvResult, @NonNull TextView tvSubscribeAmount,
      @NonNull View viewFlexibleLine, @NonNull View viewLockedLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnView = btnView;
    this.clDate = clDate;
    this.groupFlexible = groupFlexible;
    this.groupLocked = groupLocked;
    this.ivResult = ivResult;
    this.layoutAutoSubscribe = layoutAutoSubscribe;
    this.tvFlexibleDistributionDate = tvFlexibleDistributionDate;
    this.tvFlexibleDistributionDateValue = tvFlexibleDistributionDateValue;
    this.tvFlexibleStartDate = tvFlexibleStartDate;
    this.tvFlexibleStartDateValue = tvFlexibleStartDateValue;
    this.tvFlexibleSubscribeDate = tvFlexibleSubscribeDate;
    this.tvFlexibleSubscribeDateValue = tvFlexibleSubscribeDateValue;
    this.tvFlexibleTag1 = tvFlexibleTag1;
    this.tvFlexibleTag2 = tvFlexibleTag2;
    this.tvFlexibleTag3 = tvFlexibleTag3;
    this.tvLockedReturnDate = tvLockedReturnDate;
    this.tvLockedReturnDateValue = tvLockedReturnDateValue;
    this.tvLockedSubscribeDate = tvLockedSubscribeDate;
    this.tvLockedSubscribeDateValue = tvLockedSubscribeDateValue;
    this.tvLockedTag1 = tvLockedTag1;
    this.tvLockedTag2 = tvLockedTag2;
    this.tvResult = tvResult;
    this.tvSubscribeAmount = tvSubscribeAmount;
    this.viewFlexibleLine = viewFlexibleLine;
    this.viewLockedLine = viewLockedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingActivitySubscribeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; use the
    // three-argument form when the root will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingActivitySubscribeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so inflate returns the new root
    // rather than the parent. The parent is still passed so the root's layout params are built for
    // that container; attaching is done by hand below.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingActivitySubscribeResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out it still holds the id of the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block and skips the constructor; the block
    // itself ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.f;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but another class fails with
      // ClassCastException.
      NuiButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btnBack is found but btnView is not, id is R.id.k at the break and the
      // exception names that resource; views later in the order are never checked.
      id = R.id.k;
      NuiButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.n;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.N;
      Group groupFlexible = ViewBindings.findChildViewById(rootView, id);
      if (groupFlexible == null) {
        break missingId;
      }

      id = R.id.O;
      Group groupLocked = ViewBindings.findChildViewById(rootView, id);
      if (groupLocked == null) {
        break missingId;
      }

      id = R.id.q0;
      SuccessfulLottieView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.u0;
      // Looked up as a plain View because it is the root of an included layout. It is passed to
      // StakingLayoutSubscribeAutoBinding.bind before the remaining lookups run, so anything that
      // call throws stops this method first.
      View layoutAutoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoSubscribe == null) {
        break missingId;
      }
      StakingLayoutSubscribeAutoBinding binding_layoutAutoSubscribe = StakingLayoutSubscribeAutoBinding.bind(layoutAutoSubscribe);

      id = R.id.n2;
      TextView tvFlexibleDistributionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDate == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView tvFlexibleDistributionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDateValue == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView tvFlexibleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleStartDate == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView tvFlexibleStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleStartDateValue == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView tvFlexibleSubscribeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleSubscribeDate == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView tvFlexibleSubscribeDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleSubscribeDateValue == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView tvFlexibleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleTag1 == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView tvFlexibleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleTag2 == null) {
        break missingId;
      }

      id = R.id.y2;
      TextView tvFlexibleTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleTag3 == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView tvLockedReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedReturnDate == null) {
        break missingId;
      }

      id = R.id.L2;
      TextView tvLockedReturnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedReturnDateValue == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView tvLockedSubscribeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSubscribeDate == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView tvLockedSubscribeDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSubscribeDateValue == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView tvLockedTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTag1 == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvLockedTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTag2 == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView tvSubscribeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeAmount == null) {
        break missingId;
      }

      id = R.id.C3;
      View viewFlexibleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexibleLine == null) {
        break missingId;
      }

      id = R.id.D3;
      View viewLockedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLockedLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException even when every child was found.
      return new StakingActivitySubscribeResultBinding((ConstraintLayout) rootView, btnBack,
          btnView, clDate, groupFlexible, groupLocked, ivResult, binding_layoutAutoSubscribe,
          tvFlexibleDistributionDate, tvFlexibleDistributionDateValue, tvFlexibleStartDate,
          tvFlexibleStartDateValue, tvFlexibleSubscribeDate, tvFlexibleSubscribeDateValue,
          tvFlexibleTag1, tvFlexibleTag2, tvFlexibleTag3, tvLockedReturnDate,
          tvLockedReturnDateValue, tvLockedSubscribeDate, tvLockedSubscribeDateValue, tvLockedTag1,
          tvLockedTag2, tvResult, tvSubscribeAmount, viewFlexibleLine, viewLockedLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers of bind and inflate always get a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
