/*
 * Wraps the lite_include_kyc_steps3 layout, whose ConstraintLayout root holds five required
 * children: a nested ConstraintLayout, a LinearLayout and three TextViews. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an existing
 * root straight to bind, as LiteIncludeKycStepsBinding does for include_kyc_step3. bind resolves
 * each id in a fixed order and throws a NullPointerException for the first one it cannot find.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

public final class LiteIncludeKycSteps3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clTryDeposit;

  @NonNull
  public final LinearLayout lnlyTips;

  @NonNull
  public final TextView tvDepositTry;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTips1;

  /**
   * Private; only bind creates instances, once every lookup has found its view.
   */
  private LiteIncludeKycSteps3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTryDeposit, @NonNull LinearLayout lnlyTips,
      @NonNull TextView tvDepositTry, @NonNull TextView tvHeader, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.clTryDeposit = clTryDeposit;
    this.lnlyTips = lnlyTips;
    this.tvDepositTry = tvDepositTry;
    this.tvHeader = tvHeader;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteIncludeKycSteps3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteIncludeKycSteps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; parent, if given,
    // only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lite_include_kyc_steps3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteIncludeKycSteps3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found, and
    // lookups after it are skipped.
    missingId: {
      id = R.id.cl_try_deposit;
      ConstraintLayout clTryDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clTryDeposit == null) {
        break missingId;
      }

      id = R.id.lnly_tips;
      LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTips == null) {
        break missingId;
      }

      id = R.id.tv_deposit_try;
      TextView tvDepositTry = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTry == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new LiteIncludeKycSteps3Binding((ConstraintLayout) rootView, clTryDeposit, lnlyTips,
          tvDepositTry, tvHeader, tvTips1);
    }
    // The message carries the full resource name, for example one ending in id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
