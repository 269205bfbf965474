/*
 * Binds the flexible-redemption staking layout, a ConstraintLayout root with thirteen children, to
 * a holder of typed fields. The children are a confirm button, an amount input, a constraint
 * Group, a prompt row, a title bar, six text views and two plain views. inflate builds the tree
 * from the layout resource and calls bind. bind resolves all thirteen children in field order and
 * either returns a complete binding or throws naming the first missing id. Each field is final and
 * non-null once construction succeeds.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiNumInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

public final class StakingActivityRedeemFlexibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * Group is a View subclass from ConstraintLayout, so it is found by id like any other child.
   * Setting its visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupNote1;

  @NonNull
  public final NuiNumInput inputAmount;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAvailableRedemption;

  @NonNull
  public final TextView tvAvailableRedemptionValue;

  @NonNull
  public final TextView tvFastRedemption;

  @NonNull
  public final TextView tvFastRedemptionNote1;

  @NonNull
  public final TextView tvFastRedemptionNote2;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no cast can fail. The
   * same holds for viewDot2.
   */
  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * Reached only from bind after every argument is checked. The six TextView parameters sit next
   * to each other, so reordering them in the call compiles but silently binds the wrong views.
   */
  private StakingActivityRedeemFlexibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull Group groupNote1,
      @NonNull NuiNumInput inputAmount, @NonNull LinearLayout llPrompt,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAvailableRedemption,
      @NonNull TextView tvAvailableRedemptionValue, @NonNull TextView tvFastRedemption,
      @NonNull TextView tvFastRedemptionNote1, @NonNull TextView tvFastRedemptionNote2,
      @NonNull TextView tvPrompt, @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupNote1 = groupNote1;
    this.inputAmount = inputAmount;
    this.llPrompt = llPrompt;
    this.titleBar = titleBar;
    this.tvAvailableRedemption = tvAvailableRedemption;
    this.tvAvailableRedemptionValue = tvAvailableRedemptionValue;
    this.tvFastRedemption = tvFastRedemption;
    this.tvFastRedemptionNote1 = tvFastRedemptionNote1;
    this.tvFastRedemptionNote2 = tvFastRedemptionNote2;
    this.tvPrompt = tvPrompt;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingActivityRedeemFlexibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingActivityRedeemFlexibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given, so the attach step below is
    // the only place the view joins parent.
    View root = inflater.inflate(R.layout.staking_activity_redeem_flexible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingActivityRedeemFlexibleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup to return null ends the block. For example, with both btn_confirm and
      // tv_prompt absent, only btn_confirm is reported.
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.group_note1;
      Group groupNote1 = ViewBindings.findChildViewById(rootView, id);
      if (groupNote1 == null) {
        break missingId;
      }

      id = R.id.input_amount;
      NuiNumInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_available_redemption;
      TextView tvAvailableRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRedemption == null) {
        break missingId;
      }

      id = R.id.tv_available_redemption_value;
      TextView tvAvailableRedemptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRedemptionValue == null) {
        break missingId;
      }

      id = R.id.tv_fast_redemption;
      TextView tvFastRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRedemption == null) {
        break missingId;
      }

      id = R.id.tv_fast_redemption_note1;
      TextView tvFastRedemptionNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRedemptionNote1 == null) {
        break missingId;
      }

      id = R.id.tv_fast_redemption_note2;
      TextView tvFastRedemptionNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRedemptionNote2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The id is looked up by value only; a view of any class declared with this id in the layout
      // passes.
      id = R.id.view_dot1;
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      View viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StakingActivityRedeemFlexibleBinding((ConstraintLayout) rootView, btnConfirm,
          groupNote1, inputAmount, llPrompt, titleBar, tvAvailableRedemption,
          tvAvailableRedemptionValue, tvFastRedemption, tvFastRedemptionNote1, tvFastRedemptionNote2,
          tvPrompt, viewDot1, viewDot2);
    }
    // id holds the lookup that failed, so the exception names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
