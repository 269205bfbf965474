/*
 * Binds a ScrollView root to ten required descendants: a ConstraintLayout, two
 * AppCompatImageViews, six AppCompatTextViews, a RecyclerView and a plain View. Both inflate
 * overloads end in bind. bind resolves the descendants one after another in field order and exits
 * the labeled block on the first missing one. The constructor runs only when all ten lookups
 * succeed, so every public field is non-null for the life of the object. Lookups search inside the
 * root, so a child nested deeper, such as one inside the ConstraintLayout, is found as well.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingFragmentTierRateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout currentCoinGroup;

  @NonNull
  public final AppCompatImageView currentCoinIcon;

  @NonNull
  public final AppCompatTextView currentCoinName;

  @NonNull
  public final AppCompatTextView declare;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView moreCoinIcon;

  @NonNull
  public final AppCompatTextView rateTitle;

  @NonNull
  public final RecyclerView tierApyList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind alone decides when an instance can exist. Its argument order must stay in
   * step with the call at the end of bind.
   */
  private StakingFragmentTierRateBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout currentCoinGroup, @NonNull AppCompatImageView currentCoinIcon,
      @NonNull AppCompatTextView currentCoinName, @NonNull AppCompatTextView declare,
      @NonNull AppCompatTextView desc, @NonNull View divider,
      @NonNull AppCompatImageView moreCoinIcon, @NonNull AppCompatTextView rateTitle,
      @NonNull RecyclerView tierApyList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.currentCoinGroup = currentCoinGroup;
    this.currentCoinIcon = currentCoinIcon;
    this.currentCoinName = currentCoinName;
    this.declare = declare;
    this.desc = desc;
    this.divider = divider;
    this.moreCoinIcon = moreCoinIcon;
    this.rateTitle = rateTitle;
    this.tierApyList = tierApyList;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentTierRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentTierRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ScrollView itself, which bind needs as its root. The
    // parent only supplies layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentTierRateBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at any break it names exactly the child that was
    // not found.
    int id;
    missingId: {
      // Ids r through v are tried first, then B, K0, U0, m1 and o1. If, say, R.id.t is absent,
      // currentCoinGroup and currentCoinIcon are found, the break fires, and the message carries
      // R.id.t's name.
      id = R.id.r;
      ConstraintLayout currentCoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentCoinGroup == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatImageView currentCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentCoinIcon == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView currentCoinName = ViewBindings.findChildViewById(rootView, id);
      if (currentCoinName == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatTextView declare = ViewBindings.findChildViewById(rootView, id);
      if (declare == null) {
        break missingId;
      }

      id = R.id.v;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.B;
      // Typed as View, so any view class under R.id.B is accepted here, unlike the typed fields
      // that throw ClassCastException on a mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.K0;
      AppCompatImageView moreCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreCoinIcon == null) {
        break missingId;
      }

      id = R.id.U0;
      AppCompatTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.m1;
      RecyclerView tierApyList = ViewBindings.findChildViewById(rootView, id);
      if (tierApyList == null) {
        break missingId;
      }

      // R.id.o1 is the same id constant used for title in the product-sheet binding.
      id = R.id.o1;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other type throws ClassCastException only after all ten
      // lookups have passed.
      return new StakingFragmentTierRateBinding((ScrollView) rootView, currentCoinGroup,
          currentCoinIcon, currentCoinName, declare, desc, divider, moreCoinIcon, rateTitle,
          tierApyList, title);
    }
    // Resolves the failed id to its resource name, or throws Resources.NotFoundException if the id
    // has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
