/*
 * Binds the summary dialog layout under a ConstraintLayout root to nine required children: a
 * NuiButton, two Group helpers and six TextViews. Both inflate overloads end in bind. bind
 * resolves the IDs in a fixed order and builds the object only after the last lookup succeeds. A
 * missing view therefore yields an exception naming it, never a partly filled binding.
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

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class StakingDialogSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnOk;

  /**
   * Group is a ConstraintLayout helper, so setting its visibility applies to every view ID it
   * references, not only to the helper itself.
   */
  @NonNull
  public final Group groupBonus;

  @NonNull
  public final Group groupRealtime;

  @NonNull
  public final TextView tvAprWarning;

  @NonNull
  public final TextView tvBonusApr;

  @NonNull
  public final TextView tvBonusAprDesc;

  @NonNull
  public final TextView tvRealtimeApr;

  @NonNull
  public final TextView tvRealtimeAprDesc;

  @NonNull
  public final TextView tvTitle;

  private StakingDialogSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnOk,
      @NonNull Group groupBonus, @NonNull Group groupRealtime, @NonNull TextView tvAprWarning,
      @NonNull TextView tvBonusApr, @NonNull TextView tvBonusAprDesc,
      @NonNull TextView tvRealtimeApr, @NonNull TextView tvRealtimeAprDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.groupBonus = groupBonus;
    this.groupRealtime = groupRealtime;
    this.tvAprWarning = tvAprWarning;
    this.tvBonusApr = tvBonusApr;
    this.tvBonusAprDesc = tvBonusAprDesc;
    this.tvRealtimeApr = tvRealtimeApr;
    this.tvRealtimeAprDesc = tvRealtimeAprDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the method gets the layout's own root rather than
    // parent. It is added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.staking_dialog_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Groups are looked up like any other view. A layout that drops the group_bonus ID fails
      // here even if the views the group covers are all present.
      id = R.id.group_bonus;
      Group groupBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupBonus == null) {
        break missingId;
      }

      id = R.id.group_realtime;
      Group groupRealtime = ViewBindings.findChildViewById(rootView, id);
      if (groupRealtime == null) {
        break missingId;
      }

      id = R.id.tv_apr_warning;
      TextView tvAprWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAprWarning == null) {
        break missingId;
      }

      id = R.id.tv_bonus_apr;
      TextView tvBonusApr = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusApr == null) {
        break missingId;
      }

      id = R.id.tv_bonus_apr_desc;
      TextView tvBonusAprDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAprDesc == null) {
        break missingId;
      }

      id = R.id.tv_realtime_apr;
      TextView tvRealtimeApr = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeApr == null) {
        break missingId;
      }

      id = R.id.tv_realtime_apr_desc;
      TextView tvRealtimeAprDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeAprDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This check comes
      // last, after the nine child lookups.
      return new StakingDialogSummaryBinding((ConstraintLayout) rootView, btnOk, groupBonus,
          groupRealtime, tvAprWarning, tvBonusApr, tvBonusAprDesc, tvRealtimeApr, tvRealtimeAprDesc,
          tvTitle);
    }
    // id still holds the failed lookup's ID. For example, it is R.id.tv_bonus_apr_desc when the
    // first five were found and that one was not. getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so any caller that catches it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
