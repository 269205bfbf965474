/*
 * Binds the flexible APR dialog layout, R.layout.l: a tab layout, a ViewPager2, three text views
 * and a divider. inflate creates the tree and delegates to bind. bind checks the six children in
 * declaration order and throws a NullPointerException naming the first absent id. The resulting
 * binding holds final, non-null references that never change.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.staking.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class StakingDialogFlexibleAprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalApr;

  @NonNull
  public final TextView tvTotalAprValue;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vpApr;

  /**
   * Private; only bind constructs it, after every argument has been found.
   */
  private StakingDialogFlexibleAprBinding(@NonNull ConstraintLayout rootView,
      @NonNull KitTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull TextView tvTotalApr,
      @NonNull TextView tvTotalAprValue, @NonNull View viewDivider,
      @NonNull ViewPager2 vpApr) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvTotalApr = tvTotalApr;
    this.tvTotalAprValue = tvTotalAprValue;
    this.viewDivider = viewDivider;
    this.vpApr = vpApr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogFlexibleAprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogFlexibleAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the new root; the parent
    // is still used to build layout params.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogFlexibleAprBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.k1;
      KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView tvTotalApr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalApr == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView tvTotalAprValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAprValue == null) {
        break missingId;
      }

      id = R.id.z3;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.H3;
      // The lookup result is cast to ViewPager2; a view with this id but another class throws
      // ClassCastException.
      ViewPager2 vpApr = ViewBindings.findChildViewById(rootView, id);
      if (vpApr == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or this
      // cast fails.
      return new StakingDialogFlexibleAprBinding((ConstraintLayout) rootView, tabLayout, tvTitle,
          tvTotalApr, tvTotalAprValue, viewDivider, vpApr);
    }
    // Example: if every view but vpApr is present, id is R.id.H3 here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
